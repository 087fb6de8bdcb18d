/*
 * Shows the signed-in customer's name and email, read from the "ShopifyStore" shared preferences,
 * and links to orders, addresses, profile editing, password change and logout. The edit and
 * password forms open in bottom sheets. Their input is checked locally before the request goes to
 * ChangeProfile or ChangePassword, with this activity passed in as their listener. The listener
 * callbacks hide the loader and answer with dialogs or snackbars. Logout and a finished password
 * change both empty the cart table, clear the preferences, reload shop details into AppDataHolder
 * and recount the cart before moving to another screen.
 */
package com.store.shopifydemostore.ui.my_profile_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.R
import com.store.ShopDetailsQuery
import com.store.databinding.ActivityMyProfileBinding
import com.store.shopifydemostore.db.CartDao
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.enums.CustomerAccountType
import com.store.shopifydemostore.flavor_constants.FCMSubscriber
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.ShopifyAdminClient
import com.store.shopifydemostore.graphql_helper.mutation.ChangePassword
import com.store.shopifydemostore.graphql_helper.mutation.ChangeProfile
import com.store.shopifydemostore.helper.ButtonBackground
import com.store.shopifydemostore.ui.address_list.AddressListActivity
import com.store.shopifydemostore.ui.dashboard.DashboardActivity
import com.store.shopifydemostore.ui.order_list.OrderListActivity
import com.store.shopifydemostore.ui.register.LoginRegisterActivity
import com.store.shopifydemostore.ui.splash.view.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements both listener interfaces so the activity can hand itself to the mutation helpers and
 * receive their start, complete and error callbacks.
 */
class MyProfileActivity : AppCompatActivity(), ChangePassword.ChangePasswordListener,
    ChangeProfile.ChangeProfileListener {

    private lateinit var binding: ActivityMyProfileBinding
    /**
     * Total of item quantities, not the number of rows, as summed by setCartItems.
     */
    private var cartItemsCount = 0
    lateinit var cartDao: CartDao
    /**
     * Set only from a bottom sheet's show listener, so it stays null until a sheet has appeared
     * and then refers to the last sheet shown.
     */
    private var dialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The logout handler and setCartItems both use cartDao, so it has to be assigned here
        // before any click can happen.
        cartDao = StoreDatabase.getDatabase(applicationContext).cartDao()

        // Fills the header once at creation; onChangeProfileComplete calls it again after the
        // stored names change.
        setProfile()
        binding.myOrder.setOnClickListener {
            val intent = Intent(this, OrderListActivity::class.java)
            intent.putExtra("IsFromProfileActivity", true)
            startActivity(intent)
        }

        binding.myAddress.setOnClickListener {
            startActivity(Intent(this, AddressListActivity::class.java))
        }

        binding.btnEditProfile.setOnClickListener {
            openEditProfileBottomSheet()
        }

        binding.btnChangePassword.setOnClickListener {
            openChangePasswordBottomSheet()
        }

        binding.btnLogout.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.logout)
            builder.setMessage(R.string.alert_logout_confirmation)
            builder.setPositiveButton(R.string.yes) { _, _ ->
                GlobalScope.launch(Dispatchers.Default) {
                    cartDao.removeAllCartItems()
                }
                val settings = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
                // clear() drops every key in this file, including the access token, email and
                // names that the other methods read.
                settings?.edit()?.clear()?.apply()
                // Reloads published locales and the customer account type into AppDataHolder for
                // the next screens.
                getShopDetails()
                setCartItems()
                startActivity(Intent(this, DashboardActivity::class.java))
                finish()
            }
            builder.setNegativeButton(R.string.no) { _, which -> }
            builder.show()
        }
    }

    private fun openChangePasswordBottomSheet() {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.item_change_password_layout)
        // Leaves a 75 pixel gap above the sheet when it is fully expanded.
        dialog.behavior.expandedOffset = 75
        // Runs only once the sheet is on screen: it swaps the sheet background and records this
        // sheet so changePasswordProfile can dismiss it.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            parentLayout!!.setBackgroundResource(R.drawable.bottom_sheet_bg)
            this.dialog = dialog
        }
        // The logo and button are unwrapped with !!, so the layout must contain these ids; the
        // text fields are nullable and read with ?.
        val logo = dialog.findViewById<ImageView>(R.id.logoProfile)!!
        val edNewPass = dialog.findViewById<EditText>(R.id.edNewPassword)
        val edConfirmPass = dialog.findViewById<EditText>(R.id.edConfirmPassword)
        val button = dialog.findViewById<Button>(R.id.btnChangePassword)!!

        Glide.with(this).load(AppDataHolder.configResponse?.global_settings?.brand_logo_url)
            .into(logo);

        ButtonBackground.setButtonStyle(button)

        // Checks run in order and only the first failure sets an error: new blank, new shorter
        // than 5, confirm blank, confirm shorter than 5, then mismatch. For example, "abcd " trims
        // to "abcd", which has length 4 and gets the length error. The comparison uses trimmed
        // text, but the values passed on are untrimmed.
        button.setOnClickListener {
            if (edNewPass?.text.toString().trim().isEmpty()) {
                edNewPass?.error = getString(R.string.alert_password_blank)
            } else if (edNewPass?.text.toString().trim().length < 5) {
                edNewPass?.error = getString(R.string.alert_password_length)
            } else if (edConfirmPass?.text.toString().trim().isEmpty()) {
                edConfirmPass?.error = getString(R.string.alert_password_blank)
            } else if (edConfirmPass?.text.toString().trim().length < 5) {
                edConfirmPass?.error = getString(R.string.alert_password_length)
            } else if (edNewPass?.text.toString().trim() != edConfirmPass?.text.toString()
                    .trim()
            ) {
                edConfirmPass?.error = getString(R.string.alert_password_match)
            } else {
                changePasswordProfile(edNewPass?.text.toString(), edConfirmPass?.text.toString())
            }
        }
        dialog.show()
    }

    private fun openEditProfileBottomSheet() {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.item_edit_profile_layout)
        dialog.behavior.expandedOffset = 75
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            parentLayout!!.setBackgroundResource(R.drawable.bottom_sheet_bg)
            this.dialog = dialog
        }
        val logo = dialog.findViewById<ImageView>(R.id.logoProfile)!!
        val edEmail = dialog.findViewById<EditText>(R.id.edEmail)
        val edFirstName = dialog.findViewById<EditText>(R.id.edFirstName)
        val edLastName = dialog.findViewById<EditText>(R.id.edLastName)
        val button = dialog.findViewById<Button>(R.id.changeProfile)!!

        Glide.with(this).load(AppDataHolder.configResponse?.global_settings?.brand_logo_url)
            .into(logo);

        ButtonBackground.setButtonStyle(button)

        // Prefills the form from preferences; a missing key yields "", so the field starts empty.
        val settings = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)

        if (settings != null) {
            val email = settings.getString("Email", "")
            val firstName = settings.getString("FirstName", "")
            val lastName = settings.getString("LastName", "")
            edEmail?.setText(email)
            edFirstName?.setText(firstName)
            edLastName?.setText(lastName)
        }

        // Only the first and last names must be non-blank after trimming, and only those trimmed
        // names are sent; the email field is shown but not submitted.
        button.setOnClickListener {
            if (edFirstName?.text.toString().trim().isEmpty()) {
                edFirstName?.error = getString(R.string.alert_first_name)
            } else if (edLastName?.text.toString().trim().isEmpty()) {
                edLastName?.error = getString(R.string.alert_last_name)
            } else {
                Log.e("Firstname", edFirstName?.text.toString());
                Log.e("Firstname", edLastName?.text.toString());
                updateProfile(
                    edFirstName?.text.toString().trim(),
                    edLastName?.text.toString().trim()
                )
            }
        }
        dialog.show()
    }

    private fun updateProfile(firstName: String, lastName: String) {
        val settings = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        val customerAccessToken = settings.getString("CustomerAccessToken", "")
        // A missing token is sent as "". The activity acts as the listener, so the loader and
        // result dialogs come from the ChangeProfileListener methods below.
        ChangeProfile(this).changeProfile(this, firstName, lastName, customerAccessToken)
        // Dismisses the sheet as soon as the request is issued, without waiting for the result.
        dialog?.dismiss()
    }

    private fun changePasswordProfile(password: String, confirmpassword: String) {
        val settings = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        val customerAccessToken = settings.getString("CustomerAccessToken", "")
        val email = settings.getString("Email", "").toString()
        // Only the confirmation text and the token are passed; the earlier check made it equal to
        // the new password after trimming.
        ChangePassword(this).changePassword(this, confirmpassword, customerAccessToken)
        dialog?.dismiss()

    }

    private fun setProfile() {
        val settings = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        if (settings != null) {
            val email = settings.getString("Email", "").toString()
            val firstName = settings.getString("FirstName", "").toString()
            val lastName = settings.getString("LastName", "").toString()
            Log.e("PROFILE", firstName)
            Log.e("PROFILE", lastName)
            binding.tvUserEmail.setText(email)
            // Joins the names with one space, so two empty names show as " ".
            binding.tvUserName.setText(firstName + ' ' + lastName)
        }
    }

    private fun getShopDetails() {
        // Runs in GlobalScope on the IO dispatcher, so it keeps running after the logout path has
        // called finish(). A null client or null call ends it without any change.
        GlobalScope.launch(Dispatchers.IO) {

            val shopifyAdminClient =
                ShopifyAdminClient.getShopifyAdminClient(this@MyProfileActivity)
                    ?: return@launch
            val call = shopifyAdminClient.query(ShopDetailsQuery()) ?: return@launch

            // A network failure is printed and ends the coroutine, leaving AppDataHolder as it
            // was.
            val response = try {
                call.await()
            } catch (e: ApolloException) {
                e.printStackTrace()
                return@launch
            }
            try {
                val data = response.data
                if (data != null) {

                    // Replaces the previous list rather than appending, keeping only published
                    // locales.
                    AppDataHolder.shopLocales.clear()
                    for (locale in data.shopLocales) {
                        if (locale.published) {
                            AppDataHolder.shopLocales.add(locale)
                        }
                    }

                    val customerAccountName = data.shop.customerAccounts.name
                    // Defaults to OPTIONAL; only the names "DISABLED" and "REQUIRED" override it,
                    // so any other value stays OPTIONAL.
                    AppDataHolder.customerAccountType = CustomerAccountType.OPTIONAL
                    when (customerAccountName) {
                        "DISABLED" -> {
                            AppDataHolder.customerAccountType = CustomerAccountType.DISABLED
                        }
                        "REQUIRED" -> {
                            AppDataHolder.customerAccountType = CustomerAccountType.REQUIRED
                        }
                    }
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
    }

    /**
     * Sets visibility directly, so it expects to be called on the main thread.
     */
    private fun showLoading() {
        binding.loader.visibility = View.VISIBLE
    }

    /**
     * Posts to the UI thread, so callers on any thread can use it.
     */
    private fun hideLoading() {
        runOnUiThread {
            binding.loader.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setCartItems() {
        // Launched on the default dispatcher. For example, items with quantities 2 and 3 give 5
        // and subscribe to the cart topic, while an empty cart gives 0 and unsubscribes.
        GlobalScope.launch {
            var count = 0
            val cartItems = cartDao.getCartItems()
            for (cartItem in cartItems) {
                count += cartItem.quantity
            }
            cartItemsCount = count
            invalidateOptionsMenu()

            if (cartItemsCount > 0) {
                FCMSubscriber.subscribeToCartTopic()
            } else {
                FCMSubscriber.unsubscribeToCartTopic()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If either theme colour still equals android.R.color.black, it opens SplashActivity
        // instead of styling the buttons, and this activity is not finished.
        if (AppDataHolder.themeColor != android.R.color.black && AppDataHolder.themeTextColor != android.R.color.black) {
            ButtonBackground.setButtonStyle(binding.btnEditProfile)
            ButtonBackground.setButtonStyle(binding.btnChangePassword)
            ButtonBackground.setButtonStyle(binding.btnLogout)
        } else {
            startActivity(Intent(this, SplashActivity::class.java))
        }
    }

    override fun onChangePasswordStart() {
        showLoading()
    }

    /**
     * Shows the success message on the main thread. Pressing OK runs the same reset as logout but
     * leads to LoginRegisterActivity, so the user has to sign in again.
     */
    override fun onChangePasswordComplete() {
        hideLoading()
        GlobalScope.launch(Dispatchers.Main) {
            val builder = AlertDialog.Builder(this@MyProfileActivity)
            builder.setMessage(getString(R.string.alert_password_change_successfully))
            builder.setPositiveButton(android.R.string.ok) { _, _ ->
                GlobalScope.launch(Dispatchers.Default) {
                    cartDao.removeAllCartItems()
                }
                val settings = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
                settings?.edit()?.clear()?.apply()
                getShopDetails()
                setCartItems()
                startActivity(Intent(this@MyProfileActivity, LoginRegisterActivity::class.java))
                finish()

            }
            builder.show()
        }
    }

    /**
     * Shows the message text it receives in a dialog whose OK button only dismisses it.
     */
    override fun onChangePasswordError(errorMessage: String) {
        hideLoading()
        GlobalScope.launch(Dispatchers.Main) {
            val builder = AlertDialog.Builder(this@MyProfileActivity)
            builder.setMessage(errorMessage)
            builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            builder.show()
        }
    }

    /**
     * The GraphError is not shown; the user sees only the generic try-again text.
     */
    override fun onChangePasswordQueryError(graphError: GraphError) {
        hideLoading()
        showError(R.string.try_again_later)
    }

    override fun onChangeProfileStart() {
        showLoading()
    }

    /**
     * The names are written to preferences only after success, using the values passed in the
     * callback. The header is then refreshed from the stored values.
     */
    override fun onChangeProfileComplete(
        customerPayload: Storefront.CustomerUpdatePayload, firstName: String,
        lastName: String
    ) {
        hideLoading()
        GlobalScope.launch(Dispatchers.Main) {
            val builder = AlertDialog.Builder(this@MyProfileActivity)
            builder.setMessage(getString(R.string.alert_update_profile_successfully))
            builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            builder.show()
            val settings = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
            val editor = settings.edit()
            editor.putString("FirstName", firstName)
            editor.putString("LastName", lastName)
            editor.apply()
            setProfile()
        }
    }

    /**
     * Shows the error's text in a short snackbar whose close action only dismisses it.
     */
    override fun onChangeProfileError(graphError: GraphError?) {
        hideLoading()
        Snackbar.make(binding.container, graphError.toString(), Snackbar.LENGTH_SHORT)
            .setAction(R.string.close) { }
            .setActionTextColor(ContextCompat.getColor(this, android.R.color.white)).show()
    }

    /**
     * Takes a string resource id, not text, and uses the same snackbar style as
     * onChangeProfileError.
     */
    private fun showError(error: Int) {
        Snackbar.make(binding.container, error, Snackbar.LENGTH_SHORT)
            .setAction(R.string.close) { }
            .setActionTextColor(ContextCompat.getColor(this, android.R.color.white)).show()
    }
}
