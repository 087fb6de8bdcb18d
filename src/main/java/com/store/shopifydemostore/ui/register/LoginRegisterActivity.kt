/*
 * Runs the combined sign-in and create-account screen against the Shopify Storefront API,
 * switching between two included layouts by toggling their visibility. Both forms are validated
 * locally and then open a captcha dialog, and only the captcha's verified callback sends a network
 * request. Registration goes through RegisterCustomer and its listener callbacks; on success the
 * same credentials go to createCustomerAccessToken, which is also the sign-in path. A created
 * token is written to the "ShopifyStore" shared preferences, a package-scoped BROADCAST_LOGIN
 * intent is sent, a GetCustomer profile fetch is started, and the activity finishes with
 * RESULT_OK. The GetCustomer callback later overwrites the stored name, email and id and
 * broadcasts again.
 */
package com.store.shopifydemostore.ui.register

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.ActivityLoginRegisterBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.analytics.FirebaseAnalyticsLogger
import com.store.shopifydemostore.captcha.CaptchaLayout
import com.store.shopifydemostore.captcha.CaptchaUI
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient
import com.store.shopifydemostore.graphql_helper.mutation.RegisterCustomer
import com.store.shopifydemostore.graphql_helper.mutation.ResetPassword
import com.store.shopifydemostore.graphql_helper.query.storefront.GetCustomer
import com.store.shopifydemostore.helper.ButtonBackground
import com.store.shopifydemostore.helper.KeyboardHelper
import com.store.shopifydemostore.helper.TextInputBackground
import com.store.shopifydemostore.ui.forgot_password.ForgotPasswordActivity
import com.store.shopifydemostore.ui.splash.view.SplashActivity
import com.store.shopifydemostore.utils.isColorDark
import com.store.shopifydemostore.utils.showToast
import com.store.shopifydemostore.utils.transparentStatusBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements the three listener interfaces so that RegisterCustomer, ResetPassword and GetCustomer
 * report back to this activity; each of those requests is created with this activity as its
 * listener.
 */
class LoginRegisterActivity : BaseActivity(), RegisterCustomer.RegisterQueryListener,
    ResetPassword.ResetPasswordListener, GetCustomer.GetCustomerListener {

    /**
     * Holds the first customer user error from the last registration that returned errors. It is
     * null until that happens.
     */
    private var errorMessage1: String? = null
    /**
     * Assigned in onCreate by DataBindingUtil; every view access below goes through it, so no
     * callback may touch it before onCreate has run.
     */
    private lateinit var binding: ActivityLoginRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_register)

        // If either stored theme value equals the platform black color resource id, styling is
        // skipped and SplashActivity is started. onCreate does not return here, so the listeners
        // below are still attached.
        if (AppDataHolder.themeColor == android.R.color.black || AppDataHolder.themeTextColor == android.R.color.black) {
            startActivity(Intent(this@LoginRegisterActivity, SplashActivity::class.java))
        } else {

            // Button styles
            ButtonBackground.setButtonStyle(binding.layoutRegister.registerCreateAccount)
            ButtonBackground.setButtonStyle(binding.layoutSignIn.loginSignIn)

            // Input field styles
            TextInputBackground.setTextInputLayoutStyle(binding.layoutSignIn.inputEmail)
            TextInputBackground.setTextInputLayoutStyle(binding.layoutSignIn.inputPassword)

            TextInputBackground.setTextInputLayoutStyle(binding.layoutRegister.inputFirstName)
            TextInputBackground.setTextInputLayoutStyle(binding.layoutRegister.inputLastName)
            TextInputBackground.setTextInputLayoutStyle(binding.layoutRegister.inputEmail)
            TextInputBackground.setTextInputLayoutStyle(binding.layoutRegister.inputPassword)

            binding.layoutRegister.card.setCardBackgroundColor(AppDataHolder.themeColor)

            // Picks the foreground for the themed cards: white text and logo tint on a dark theme
            // color, and black on a light one.
            if (this@LoginRegisterActivity.isColorDark(AppDataHolder.themeColor)) {
                binding.layoutSignIn.loginText.setTextColor(ContextCompat.getColor(this@LoginRegisterActivity,android.R.color.white))
                binding.layoutRegister.signupText.setTextColor(ContextCompat.getColor(this@LoginRegisterActivity,android.R.color.white))
                // SRC_IN keeps the tint color only where the logo image has pixels, so the brand
                // logo that setBrandLogo loads shows as a solid white silhouette. The filter stays
                // on the ImageView when Glide sets the image later.
                binding.layoutSignIn.logoLogin.setColorFilter(ContextCompat.getColor(this@LoginRegisterActivity,android.R.color.white), PorterDuff.Mode.SRC_IN)
                binding.layoutRegister.logoRegister.setColorFilter(ContextCompat.getColor(this@LoginRegisterActivity,android.R.color.white), PorterDuff.Mode.SRC_IN)
            } else {
                binding.layoutSignIn.loginText.setTextColor(ContextCompat.getColor(this@LoginRegisterActivity,android.R.color.black))
                binding.layoutRegister.signupText.setTextColor(ContextCompat.getColor(this@LoginRegisterActivity,android.R.color.black))
                binding.layoutSignIn.logoLogin.setColorFilter(ContextCompat.getColor(this@LoginRegisterActivity,android.R.color.black), PorterDuff.Mode.SRC_IN)
                binding.layoutRegister.logoRegister.setColorFilter(ContextCompat.getColor(this@LoginRegisterActivity,android.R.color.black), PorterDuff.Mode.SRC_IN)
            }

            binding.layoutSignIn.card.setCardBackgroundColor(AppDataHolder.themeColor)

        }

        // Reports the register screen once at start; the layout toggles below report the login or
        // register screen again each time the visible layout changes.
        FirebaseAnalyticsLogger.trackScreen("Register user", "LoginRegisterActivity")

        // Back from the sign-in layout leaves the activity, while back from the register layout
        // only returns to sign-in.
        binding.layoutSignIn.ivBack.setOnClickListener {
            finish()
        }

        binding.layoutRegister.ivBack.setOnClickListener {
            title = getString(R.string.title_sign_in)
            binding.layoutRegister.root.visibility = View.GONE
            binding.layoutSignIn.root.visibility = View.VISIBLE
            FirebaseAnalyticsLogger.trackScreen("Login user", "LoginRegisterActivity")
        }

        // Switching layouts only flips visibility, so text typed into either form is kept when the
        // user goes back and forth.
        binding.layoutSignIn.loginCreateAccount.setOnClickListener {
            title = getString(R.string.title_create_account)
            binding.layoutRegister.root.visibility = View.VISIBLE
            binding.layoutSignIn.root.visibility = View.GONE
            FirebaseAnalyticsLogger.trackScreen("Register user", "LoginRegisterActivity")
        }

        binding.layoutRegister.registerSignIn.setOnClickListener {
            title = getString(R.string.title_sign_in)
            binding.layoutRegister.root.visibility = View.GONE
            binding.layoutSignIn.root.visibility = View.VISIBLE
            FirebaseAnalyticsLogger.trackScreen("Login user", "LoginRegisterActivity")
        }

        // The keyboard is hidden first, then registerCustomer validates the form and may open the
        // captcha dialog.
        binding.layoutRegister.registerCreateAccount.setOnClickListener {
            KeyboardHelper.hideKeyboard(this)
            registerCustomer()
        }

        binding.layoutSignIn.loginSignIn.setOnClickListener {
            KeyboardHelper.hideKeyboard(this)
            login()
        }

        binding.layoutSignIn.forgotPassword.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }

        setBrandLogo()

        // Clears the field's error on every edit, so an error set on the field disappears as soon
        // as the user types.
        binding.layoutSignIn.loginEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.layoutSignIn.loginEmail.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.layoutSignIn.loginPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.layoutSignIn.loginPassword.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

    }

    /**
     * The toolbar up arrow closes the activity, like the sign-in back button; other items go to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Both logos are loaded from the same brand_logo_url in the config response. The URL is read
     * once for each ImageView, and it is null when no config has been loaded.
     */
    private fun setBrandLogo() {
        var brandLogoUrl: String? = AppDataHolder.configResponse?.global_settings?.brand_logo_url

        Glide.with(this)
            .load(brandLogoUrl)
            .into(binding.layoutRegister.logoRegister)

        brandLogoUrl = AppDataHolder.configResponse?.global_settings?.brand_logo_url
        Glide.with(this)
            .load(brandLogoUrl)
            .into(binding.layoutSignIn.logoLogin)
    }

    /**
     * Touches views directly with no thread switch; it is reached from onRegisterStart and from
     * createCustomerAccessToken. Only the create-account button is disabled, not the sign-in
     * button.
     */
    private fun showLoading() {
        binding.loading?.visibility = View.VISIBLE
        binding.layoutRegister.registerCreateAccount.isEnabled = false
    }

    /**
     * Posts through runOnUiThread, so network callbacks on any thread may call it. It re-enables
     * only the create-account button.
     */
    internal fun hideLoading() {
        this.runOnUiThread(Runnable {
            binding.loading?.visibility = View.GONE
            binding.layoutRegister.registerCreateAccount.isEnabled = true
        })
    }

    /**
     * Checks run in order, and the first failure shows one toast and stops. Values are trimmed
     * before each check, so a password of "  abcd  " trims to 4 characters and fails the length
     * rule, while "abcde" passes.
     */
    private fun registerCustomer() {
        if (binding.layoutRegister.registerFirstName.text.toString().trim().isEmpty()) {
            showToast(this@LoginRegisterActivity, getString(R.string.alert_first_name))
        } else if (binding.layoutRegister.registerLastName.text.toString().trim().isEmpty()) {
            showToast(this@LoginRegisterActivity, getString(R.string.alert_last_name))
        } else if (binding.layoutRegister.registerEmail.text.toString().trim().isEmpty()) {
            showToast(this@LoginRegisterActivity, getString(R.string.alert_email_blank))
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.layoutRegister.registerEmail.text.toString().trim()).matches()) {
            showToast(this@LoginRegisterActivity, getString(R.string.alert_invalid_email))
        } else if (binding.layoutRegister.registerPassword.text.toString().trim().isEmpty()) {
            showToast(this@LoginRegisterActivity, getString(R.string.alert_password_blank))
        } else if (binding.layoutRegister.registerPassword.text.toString().trim().length < 5) {
            showToast(this@LoginRegisterActivity, getString(R.string.alert_password_length))
        } else {
            // The request is deferred to the captcha's verified callback, and cancelling the
            // captcha sends nothing. The field values are read when the captcha is verified, not
            // when the button was tapped.
            CaptchaUI.Builder(this)
                .setCaptchaButtonListener(object : CaptchaLayout.OnButtonClickedListener {
                    override fun onVerificationCodeVerified() {
                        RegisterCustomer(this@LoginRegisterActivity).registerUser(
                            this@LoginRegisterActivity,
                            binding.layoutRegister.registerFirstName.text.toString().trim(),
                            binding.layoutRegister.registerLastName.text.toString().trim(),
                            binding.layoutRegister.registerEmail.text.toString().trim(),
                            binding.layoutRegister.registerPassword.text.toString().trim()

                        )
                    }

                    override fun onNegativeButtonClicked() {}
                })
                .setCaptchaPositiveTextColor(Color.BLACK)

                .setCaptchaNegativeTextColor(Color.GRAY)

                .build()
        }
    }

    /**
     * Called by RegisterCustomer when the request begins; showLoading changes views without a
     * thread switch.
     */
    override fun onRegisterStart() {
        showLoading()
    }

    override fun onRegisterComplete(customerPayload: Storefront.CustomerCreatePayload) {
        hideLoading()

        // An empty customerUserErrors list means the account was created. Otherwise only the first
        // error's message is shown in errorRegister.
        if (customerPayload.customerUserErrors.isEmpty()) {

            FirebaseAnalyticsLogger.setUserId(customerPayload.customer.id.toString())

            // Stores the new customer's profile under the same keys that onCustomerComplete
            // overwrites after login.
            val preferences = getSharedPreferences("ShopifyStore", MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putString("CustomerId", customerPayload.customer.id.toString())
            editor.putString("FirstName", customerPayload.customer.firstName)
            editor.putString("LastName", customerPayload.customer.lastName)
            editor.putString("Email", customerPayload.customer.email)
            editor.apply()

            // Signs the new customer in through the sign-in path, using the email and password
            // still in the register fields. They are trimmed the same way as the values sent to
            // registerUser.
            createCustomerAccessToken(
                binding.layoutRegister.registerEmail.text.toString().trim(),
                binding.layoutRegister.registerPassword.text.toString().trim()
            )


        } else {
            binding.layoutRegister.errorRegister.setText(customerPayload.customerUserErrors[0].getMessage())
            errorMessage1 = customerPayload.customerUserErrors[0].getMessage()

        }


    }


    /**
     * Shows the GraphError message, or a generic retry message when it has none.
     */
    override fun onRegisterError(graphError: GraphError?) {
        // Re-enables the create-account button before reporting, so the user can retry.
        hideLoading()
        Snackbar.make(binding.coordinatorLayout, graphError?.message ?: getString(R.string.try_again_later), Snackbar.LENGTH_SHORT)
            .setAction(R.string.close) {

            }
            .setActionTextColor(ContextCompat.getColor(this@LoginRegisterActivity,android.R.color.white))
            .show()

    }

    //------------- Login ------------------------//

    private fun login() {
        // Uses the same ordered checks as registration but has no minimum password length, so any
        // non-blank password is sent.
        if (binding.layoutSignIn.loginEmail.text.toString().trim().isEmpty()) {
            showToast(this@LoginRegisterActivity, getString(R.string.alert_email_blank))
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.layoutSignIn.loginEmail.text.toString().trim())
                .matches()
        ) {
            showToast(this@LoginRegisterActivity, getString(R.string.alert_invalid_email))
        } else if (binding.layoutSignIn.loginPassword.text.toString().trim().isEmpty()) {
            showToast(this@LoginRegisterActivity, getString(R.string.alert_password_blank))
        } else {

            // As with registration, the access token request waits for the captcha's verified
            // callback, and the fields are read at that moment.
            CaptchaUI.Builder(this)
                .setCaptchaButtonListener(object : CaptchaLayout.OnButtonClickedListener {
                    override fun onVerificationCodeVerified() {
                        createCustomerAccessToken(
                            binding.layoutSignIn.loginEmail.text.toString().trim(),
                            binding.layoutSignIn.loginPassword.text.toString().trim()
                        )

                    }

                    override fun onNegativeButtonClicked() {}
                })
                .setCaptchaPositiveTextColor(Color.BLACK)

                .setCaptchaNegativeTextColor(Color.GRAY)

                .build()

        }
    }

    /**
     * Shared by sign-in and by a successful registration, with username being the email. It shows
     * the loader, sends the customerAccessTokenCreate mutation and handles the result in the
     * enqueue callback.
     */
    private fun createCustomerAccessToken(username: String, password: String) {

        showLoading()

        val input = Storefront.CustomerAccessTokenCreateInput(username, password)

        // Selects the token, its expiry, and each user error's field and message, which are the
        // values read in the callback below.
        val query = Storefront.mutation { mutation ->
            mutation.customerAccessTokenCreate(input) { createQuery ->
                createQuery.customerAccessToken { tokenQuery ->
                    tokenQuery.accessToken()
                    tokenQuery.expiresAt()
                }

                createQuery.customerUserErrors { errorsQuery ->
                    errorsQuery.field()
                    errorsQuery.message()
                }
            }
        }

        ShopifyStorefrontClient.getShopifyStorefrontClient(this@LoginRegisterActivity)?.mutateGraph(query)
            ?.enqueue {
                // The loader is cleared for every outcome, success or failure, before the result
                // is examined.
                GlobalScope.launch(Dispatchers.Main) { hideLoading() }
                when (it) {

                    is GraphCallResult.Success -> {

                        // If the response has no customerAccessTokenCreate payload, the let block
                        // is skipped and nothing happens beyond hiding the loader.
                        it.response.data?.customerAccessTokenCreate?.let { accessTokenCreate ->

                            if (accessTokenCreate.customerUserErrors.isEmpty()) {

                                // Saves the login email, the token and its expiry as strings; the
                                // expiry is stored through toString.
                                val preferences = getSharedPreferences("ShopifyStore", MODE_PRIVATE)
                                val editor = preferences.edit()
                                editor.putString("Email", username)
                                editor.putString("CustomerAccessToken", accessTokenCreate.customerAccessToken.accessToken)
                                accessTokenCreate.customerAccessToken.get("f")
                                editor.putString("CustomerAccessTokenExpireAt", accessTokenCreate.customerAccessToken.expiresAt.toString())
                                editor.apply()

                                // setPackage limits the broadcast to this app's package, so only
                                // receivers inside the app get BROADCAST_LOGIN.
                                val handoff = Intent()
                                handoff.action = "BROADCAST_LOGIN";
                                handoff.setPackage (this@LoginRegisterActivity.getPackageName())
                                this@LoginRegisterActivity.sendBroadcast (handoff)

                                // The profile fetch starts before finish; its result arrives in
                                // onCustomerComplete or onCustomerError on this activity.
                                GetCustomer(this)
                                    .getCustomer(this@LoginRegisterActivity, accessTokenCreate.customerAccessToken.accessToken)

                                // RESULT_OK tells an activity that started this one for a result
                                // that sign-in succeeded.
                                setResult(RESULT_OK)
                                finish()


                            } else {

                                // Views are changed inside a Main-dispatcher coroutine because
                                // this branch runs within the enqueue callback.
                                GlobalScope.launch(Dispatchers.Main) {
                                    binding.layoutSignIn.errorLogin.setText( accessTokenCreate.customerUserErrors[0].getMessage())
                                    binding.layoutSignIn.errorLogin.setText(getString(R.string.alert_invalid_email_password))
                                }
                            }
                        }
                    }

                    is GraphCallResult.Failure -> {
                        // A failed call shows a generic retry snackbar and logs the error message
                        // when there is one.
                        showError(R.string.try_again_later)
                        it.error.message?.let { message -> Log.e("Login", message) }
                    }
                }

            }
    }


    //----------------- reset password --------------------------//
    private fun showResetPasswordDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.reset_password_dialog_layout)
        val email = dialog.findViewById<EditText>(R.id.email)
        val reset = dialog.findViewById<TextView>(R.id.reset)
        val cancel = dialog.findViewById<TextView>(R.id.cancel)
        reset.setOnClickListener {
            verifyEmailId(email.text.toString())
            dialog.dismiss()
        }
        cancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun verifyEmailId(email: String) {
        if (email.trim().isEmpty()) {
            showError(R.string.alert_email_blank)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showError(R.string.alert_invalid_email)
        } else {
            ResetPassword(this).resetPassword(this, email)
        }
    }

    override fun onResetPasswordStart() {

    }

    /**
     * Builds the success dialog inside a Main-dispatcher coroutine, so the callback may come from
     * any thread.
     */
    override fun onResetPasswordComplete() {
        GlobalScope.launch(Dispatchers.Main) {
            val builder = AlertDialog.Builder(this@LoginRegisterActivity)
            builder.setMessage(R.string.reset_password_success)
            builder.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            builder.show()
        }
    }

    /**
     * Shows the message passed in by ResetPassword as it is, in an OK-only dialog built on the
     * main dispatcher.
     */
    override fun onResetPasswordError(errorMessage: String) {
        GlobalScope.launch(Dispatchers.Main) {
            val builder = AlertDialog.Builder(this@LoginRegisterActivity)
            builder.setMessage(errorMessage)
            builder.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            builder.show()
        }
    }

    /**
     * Any GraphError is reduced to the generic retry snackbar, and its details are dropped.
     */
    override fun onResetPasswordQueryError(graphError: GraphError) {
        showError(R.string.try_again_later)
    }

    /**
     * error is a string resource id. The Close action has an empty handler, and tapping a snackbar
     * action dismisses the snackbar.
     */
    private fun showError(error: Int) {
        Snackbar.make(binding.coordinatorLayout, error, Snackbar.LENGTH_SHORT)
            .setAction(R.string.close) {

            }
            .setActionTextColor(ContextCompat.getColor(this@LoginRegisterActivity,android.R.color.white))
            .show()
    }

    //------------ set customer profile data
    override fun onCustomerStart() {

    }

    /**
     * Each field is null when the response has no customer. putString with a null value removes
     * that key, while a null id is stored as the text "null" through toString.
     */
    override fun onCustomerComplete(response: GraphResponse<Storefront.QueryRoot>) {
        val firstName = response.data?.customer?.firstName
        val lastName = response.data?.customer?.lastName
        val email = response.data?.customer?.email
        val id = response.data?.customer?.id

        val preferences = getSharedPreferences("ShopifyStore", MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("FirstName", firstName)
        editor.putString("LastName", lastName)
        editor.putString("Email", email)
        editor.putString("CustomerId", id.toString())
        editor.apply()

        // Sends BROADCAST_LOGIN a second time, after the profile has been written, so receivers
        // that react to this one find the stored name and email.
        val handoff = Intent()
        handoff.action = "BROADCAST_LOGIN";
        handoff.setPackage (this@LoginRegisterActivity.getPackageName())
        this@LoginRegisterActivity.sendBroadcast (handoff)

    }

    /**
     * Profile fetch errors are only logged, and the token saved earlier stays in the preferences.
     */
    override fun onCustomerError(error: GraphError) {
        Log.e("GRaph_error",error.toString())
    }
}
