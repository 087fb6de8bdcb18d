/*
 * Shows the signed-in customer's name and email from the "ShopifyStore" shared preferences and
 * routes every account action (edit profile, change password, delete account, orders, addresses,
 * login or logout) through a login check. Profile and password edits are handed to ChangeProfile
 * and ChangePassword, which report back through the listener methods this fragment implements.
 * Account deletion runs an admin GraphQL mutation on an IO coroutine. Deletion, password change
 * and logout each clear the preferences and the cart, then send the user toward login. initialize
 * runs in onCreateView and again on every onResume, so its bindings and click listeners must be
 * safe to repeat.
 */
package com.store.shopifydemostore.ui.dashboard

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.CustomerDeleteMutation
import com.store.R
import com.store.ShopDetailsQuery
import com.store.databinding.FragmentAccountBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.captcha.CaptchaLayout
import com.store.shopifydemostore.captcha.CaptchaUI
import com.store.shopifydemostore.db.CartDao
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.db.WishListDao
import com.store.shopifydemostore.enums.CustomerAccountType
import com.store.shopifydemostore.flavor_constants.FCMSubscriber
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.ShopifyAdminClient
import com.store.shopifydemostore.graphql_helper.mutation.ChangePassword
import com.store.shopifydemostore.graphql_helper.mutation.ChangeProfile
import com.store.shopifydemostore.helper.ButtonBackground
import com.store.shopifydemostore.helper.TextInputBackground
import com.store.shopifydemostore.ui.address_list.AddressListActivity
import com.store.shopifydemostore.ui.order_list.OrderListActivity
import com.store.shopifydemostore.ui.register.LoginRegisterActivity
import com.store.shopifydemostore.ui.splash.view.SplashActivity
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.setThemeDrawable
import com.store.shopifydemostore.utils.setThemeTint
import com.store.shopifydemostore.utils.setToolbarColor
import com.store.shopifydemostore.utils.showActionSnackbar
import com.store.shopifydemostore.utils.showToast
import com.store.type.CustomerDeleteInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountFragment : Fragment(), ChangePassword.ChangePasswordListener,
    ChangeProfile.ChangeProfileListener {

    /**
     * Holds the most recently opened edit-profile or change-password dialog so updateProfile,
     * changePasswordProfile and setProfile can dismiss it; opening either sheet overwrites it.
     */
    private var dialog: Dialog? = null
    private lateinit var binding: FragmentAccountBinding
    private var cartItemsCount = 0
    private lateinit var wishlistDao: WishListDao
    /**
     * Assigned in initialize and later used from background coroutines in deleteCustomer,
     * onChangePasswordComplete and setCartItems; touching it before initialize has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cartDao: CartDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(">>>> ", "OnCreate")
    }

    companion object {
        /**
         * Static so other screens can post to the fragment without holding a reference to it; it
         * exists only between onCreateView and onDestroyView, so senders must null-check it.
         */
        var handler: Handler? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding must exist before initialize, because initialize writes isLoggedIn, name and
        // email into it.
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        initialize()

        // Message 1 refreshes the logged-in user's name and email
        handler = Handler(Looper.getMainLooper()) {
            // The callback returns false for every message, so the Handler's own handleMessage
            // still runs afterward; any what value other than 1 is ignored here.
            return@Handler when(it.what) {
                1 -> {
                    setLoggedInUserData()
                    false
                }
                else -> {
                    false
                }
            }
        }

        return binding.root
    }

    /**
     * Loads the login flag, the DAOs, button styles, user data and click listeners. Because
     * onResume calls it again, each step simply overwrites what the previous run set, including
     * the click listeners.
     */
    private fun initialize() {
        binding.isLoggedIn = isLoggedIn()
        cartDao = StoreDatabase.getDatabase(requireContext()).cartDao()
        wishlistDao = StoreDatabase.getDatabase(requireContext()).wishListDao()
        ButtonBackground.setButtonStyle(binding.btnEditProfile)
        setLoggedInUserData()

        // When either theme colour still equals the platform black resource, SplashActivity is
        // launched instead of styling the login button; in both branches clickEvents still runs
        // afterward.
        if (AppDataHolder.themeColor == android.R.color.black || AppDataHolder.themeTextColor == android.R.color.black) {
            startActivity(Intent(requireActivity(), SplashActivity::class.java))
        } else {
            ButtonBackground.setButtonStyle(binding.btnLogin)
            ButtonBackground.makeButtonBackgroundDrawable()
        }

        clickEvents()
    }

    /**
     * Fills the header only when logged in; when logged out, binding.name and binding.email keep
     * whatever they held before. Missing keys fall back to "", so FirstName "Ann" with no LastName
     * shows "Ann " with a trailing space.
     */
    private fun setLoggedInUserData() {
        if (isLoggedIn()) {
            val sharedPreferences = requireActivity().getSharedPreferences(
                "ShopifyStore",
                Context.MODE_PRIVATE
            )

            if (sharedPreferences != null) {
                val email = "${sharedPreferences.getString("Email", "")}"
                val firstName = "${sharedPreferences.getString("FirstName", "")}"
                val lastName = "${sharedPreferences.getString("LastName", "")}"

                binding.name = "$firstName $lastName"
                binding.email = email
            }
        }
    }

    /**
     * Re-running initialize here refreshes the login state and header after returning from the
     * login, order or address screens.
     */
    override fun onResume() {
        super.onResume()
        Log.d(">>>> ", "OnResume")
        initialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(">>>> ", "OnViewCreated")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any queued messages before the static handler is released, so a late message
        // cannot reach a binding whose view is gone.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * Each listener checks isLoggedIn when it is tapped rather than when it is registered.
     * Logged-out taps on the change-password, delete, orders and addresses rows show a snackbar
     * with a Login action, while the edit-profile and login rows go straight to navigateToLogin.
     */
    private fun clickEvents() {

        binding.btnEditProfile.setOnClickListener {
            if (isLoggedIn()) {
                openEditProfileBottomSheet()
            } else {
                navigateToLogin()
            }
        }

        binding.llChangePassword.setOnClickListener {
            if (isLoggedIn()) {
                openChangePasswordBottomSheet()
            } else {
                val msg = getString(R.string.login_msg_changepassword)
                showMsg(msg)
            }
        }

        // Deletion needs an explicit confirmation: only the positive button calls deleteCustomer,
        // and Cancel just closes the dialog.
        binding.llDeleteAccount.setOnClickListener {
            if (isLoggedIn()) {
                val builder =
                    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                        .setTitle("Delete Action")
                        .setMessage("Are you sure you want to delete your account?\nIf you delete your account, you will permanently lose your profile and order history.")
                        .setPositiveButton("Delete Account") { _, _ ->
                            deleteCustomer()
                        }
                        .setNegativeButton(
                            "Cancel"
                        ) { _, _ -> }
                builder.show()
            } else {
                val msg = getString(R.string.login_msg_deleteaccount)
                showMsg(msg)
            }
        }

        binding.llMyOrder.setOnClickListener {
            if (isLoggedIn()) {
                val intent = Intent(requireActivity(), OrderListActivity::class.java)
                intent.putExtra("IsFromProfileActivity", true)
                startActivity(intent)
            } else {
                val msg = getString(R.string.login_msg_order)
                showMsg(msg)
            }
        }

        binding.llMyAddress.setOnClickListener {
            if (isLoggedIn()) {
                startActivity(Intent(requireActivity(), AddressListActivity::class.java))
            } else {
                val msg = getString(R.string.login_msg_address)
                showMsg(msg)
            }
        }

        // This row acts as logout when a session exists and as login otherwise.
        binding.llLogin.setOnClickListener {
            if (isLoggedIn()) {
                showLogoutDialog()
            } else {
                navigateToLogin()
            }
        }

    }

    /**
     * Flow: an ApolloException, or a null response, data or userErrors, ends silently. Non-empty
     * userErrors show the first message. Empty userErrors together with a deletedCustomerId clear
     * the cart, the wishlist and the preferences, then go to login. Empty userErrors with a null
     * id show a permission message.
     */
    private fun deleteCustomer() {

        val sh = requireContext().getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        val customerId: String? = sh?.getString("CustomerId", "")

        // A missing CustomerId falls back to "", and the whole deletion is skipped without any
        // message.
        if(customerId != "") {
            // The application context is captured because the coroutine is not tied to the
            // fragment's lifecycle and may finish after the fragment is detached.
            val appContext = requireContext().applicationContext
            CoroutineScope(Dispatchers.IO).launch {
                val shopifyClient = ShopifyAdminClient.getShopifyAdminClient(appContext)
                val response = try {
                    shopifyClient?.mutate(CustomerDeleteMutation(input = CustomerDeleteInput(customerId!!)))?.await()
                } catch (e: ApolloException) {
                    e.printStackTrace()
                    return@launch
                }

                val userErrors = response?.data?.customerDelete?.userErrors ?: return@launch
                    if (userErrors.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            appContext.showToast(
                                userErrors[0].message
                            )
                        }
                    } else {
                        val deletedCustomerId = response.data?.customerDelete?.deletedCustomerId
                        if (deletedCustomerId != null) {
                            // These Room calls run on the IO dispatcher before switching to Main,
                            // so the local cart and wishlist are already empty when the
                            // preferences are cleared.
                            cartDao.removeAllCartItems()
                            wishlistDao.removeAllWishListItems()

                            withContext((Dispatchers.Main)) {
                                appContext.showToast("Customer account deleted successfully!")
                                val shPrefs = appContext.getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
                                if (shPrefs != null) {
                                    shPrefs.edit()?.clear()?.apply()
                                }
                                // The isAdded check matters because navigateToLogin calls
                                // requireActivity, which throws if the fragment was detached
                                // during the network call.
                                if (isAdded) navigateToLogin()
                            }
                        } else {
                            withContext((Dispatchers.Main)) {
                                appContext.showToast(
                                    "You can not delete your account because admin has not set the customer delete permission at this time, please try later."
                                )
                            }
                        }
                    }
                }
            }
    }

    /**
     * The snackbar's Login action goes through navigateToLogin, so a store with accounts disabled
     * shows its alert instead of the login screen.
     */
    private fun showMsg(msg: String) {
        val loginString = getString(R.string.login)
        binding.root.showActionSnackbar(msg, loginString) {
            navigateToLogin()
        }
    }

    /**
     * Returns true only when both CustomerAccessToken and Email are non-empty. For example, token
     * "abc" with email "" gives false. Any exception, such as requireContext throwing while the
     * fragment is detached, also gives false.
     */
    private fun isLoggedIn(): Boolean {

        try {
            val sh = requireContext().getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
            val customerAccessToken: String? = sh?.getString("CustomerAccessToken", "")
            val email: String? = sh?.getString("Email", "")
            if (!customerAccessToken.isNullOrEmpty()) {
                if (!email.isNullOrEmpty()) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Opens a full-screen dialog pre-filled from the preferences. The email field is shown, but
     * only the trimmed first and last names are passed on to updateProfile.
     */
    private fun openEditProfileBottomSheet() {
        val dialog = Dialog(requireContext(), R.style.AppTheme_FullScreenDialog)
        dialog.setContentView(R.layout.item_edit_profile_layout)
        this.dialog = dialog

        // Change Status Bar Color
        setStatusBarColor(dialog)

        val edEmail: EditText? = dialog.findViewById(R.id.edEmail)
        val tvinputEmail: TextInputLayout = dialog.findViewById(R.id.inputEmail)
        val edFirstName: EditText? = dialog.findViewById(R.id.edFirstName)
        val tvinputFirstName: TextInputLayout = dialog.findViewById(R.id.inputFirstName)
        val edLastName: EditText? = dialog.findViewById(R.id.edLastName)
        val tvinputLastName: TextInputLayout = dialog.findViewById(R.id.inputLastName)
        val btnUpdateProfile: Button = dialog.findViewById(R.id.changeProfile)
        val tvCancel: AppCompatTextView? = dialog.findViewById(R.id.tvCancel)

        tvCancel?.setOnClickListener {
            dialog.dismiss()
        }

        // Change Toolbar Color
        val toolbar = dialog.findViewById<Toolbar>(R.id.toolbar)
        setToolbarColor(dialog, toolbar, getString(R.string.edit_profile)) {
            dialog.dismiss()
        }

        ButtonBackground.setButtonStyle(btnUpdateProfile)
        TextInputBackground.setTextInputLayoutStyle(tvinputEmail)
        TextInputBackground.setTextInputLayoutStyle(tvinputFirstName)
        TextInputBackground.setTextInputLayoutStyle(tvinputLastName)

        val sh = requireContext().getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        if (sh != null) {
            val email: String? = sh.getString("Email", "")
            val firstName: String? = sh.getString("FirstName", "")
            val lastName: String? = sh.getString("LastName", "")

            edEmail?.setText(email)
            edFirstName?.setText(firstName)
            edLastName?.setText(lastName)
        }

        btnUpdateProfile.setOnClickListener {
            var validate = true

            // First name is checked before last name, so each tap shows at most one toast;
            // whitespace-only input such as "  " trims to empty and fails.
            if (edFirstName?.text.toString().trim().isEmpty()) {
                validate = false
                requireContext().showToast(getString(R.string.alert_first_name))
            } else if (edLastName?.text.toString().trim().isEmpty()) {
                validate = false
                requireContext().showToast(getString(R.string.alert_last_name))
            }

            if (validate) {
                updateProfile(
                    edFirstName?.text.toString().trim(),
                    edLastName?.text.toString().trim()
                )
            }
        }
        dialog.show()
    }

    /**
     * Builds the full-screen change-password dialog; the request only goes out after local
     * validation and a captcha both succeed.
     */
    private fun openChangePasswordBottomSheet() {
        val dialog = Dialog(requireContext(), R.style.AppTheme_FullScreenDialog)
        dialog.setContentView(R.layout.item_change_password_layout)
        this.dialog = dialog

        // Change Status Bar Color
        setStatusBarColor(dialog)

        val imgLogo = dialog.findViewById<ImageView>(R.id.ivChangePassword)
        val newPassword: EditText? = dialog.findViewById(R.id.edNewPassword)
        val confirmPassword: EditText? = dialog.findViewById(R.id.edConfirmPassword)
        val btnChangePassword: Button? = dialog.findViewById(R.id.btnChangePassword)
        val edNewPassowrdHint: TextInputLayout = dialog.findViewById(R.id.edNewPasswordLayout)
        val edConfirmPassowrdHint: TextInputLayout =
            dialog.findViewById(R.id.edConfirmPasswordLayout)
        val tvCancel: AppCompatTextView? = dialog.findViewById(R.id.tvCancel)

        tvCancel?.setOnClickListener {
            dialog.dismiss()
        }

        // Change Toolbar Color
        val toolbar = dialog.findViewById<Toolbar>(R.id.toolbar)
        setToolbarColor(dialog, toolbar, getString(R.string.change_password)) {
            dialog.dismiss()
        }

        ButtonBackground.setButtonStyle(btnChangePassword!!)
        TextInputBackground.setTextInputLayoutStyle(edNewPassowrdHint)
        TextInputBackground.setTextInputLayoutStyle(edConfirmPassowrdHint)

        imgLogo.setThemeTint()
        imgLogo.setThemeDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.circle
            )!!
        )

        btnChangePassword.setOnClickListener {

            var validate = true
            // Checks stop at the first failure, in this order: blank new password, new shorter
            // than 5 after trim, blank confirmation, confirmation shorter than 5, mismatch. For
            // example, "abcd" fails on length (4 < 5) before the confirmation is examined, and
            // "abcde" against "abcdf" passes both length checks and then fails the match.
            if (newPassword?.text.toString().trim().isEmpty()) {
                validate = false
                requireContext().showToast(getString(R.string.alert_password_blank))
            } else if (newPassword?.text.toString().trim().length < 5) {
                validate = false
                requireContext().showToast(getString(R.string.alert_password_length))
            } else if (confirmPassword?.text.toString().trim().isEmpty()) {
                validate = false
                requireContext().showToast(getString(R.string.alert_password_blank))
            } else if (confirmPassword?.text.toString().trim().length < 5) {
                validate = false
                requireContext().showToast(getString(R.string.alert_password_length))
            } else if (newPassword?.text.toString().trim() != confirmPassword?.text.toString()
                    .trim()
            ) {
                validate = false
                requireContext().showToast(getString(R.string.alert_password_match))
            }

            // Passing validation only opens the captcha; changePasswordProfile is called from
            // onVerificationCodeVerified, and choosing the negative button leaves the dialog open
            // with nothing sent.
            if (validate) {
                CaptchaUI.Builder(activity as AppCompatActivity?).setCaptchaButtonListener(
                    object : CaptchaLayout.OnButtonClickedListener {
                        override fun onVerificationCodeVerified() {
                            changePasswordProfile(
                                newPassword?.text.toString(),
                                confirmPassword?.text.toString()
                            )
                        }

                        override fun onNegativeButtonClicked() {

                        }
                    }).setCaptchaPositiveTextColor(Color.BLACK)
                    .setCaptchaNegativeTextColor(Color.GRAY)
                    .build()
            }
        }

        dialog.show()
    }

    /**
     * Sends the confirmation value, which validation has already matched to the new password after
     * trimming. The dialog is dismissed right away; the outcome arrives later through the
     * onChangePassword callbacks.
     */
    internal fun changePasswordProfile(newPassword: String, confirmPassword: String) {
        val sh = requireContext().getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        val customerAccessToken: String? = sh.getString("CustomerAccessToken", "")
        val email: String? = "${sh.getString("Email", "")}"
        ChangePassword(this).changePassword(requireContext(), confirmPassword, customerAccessToken)
        dialog?.dismiss()
    }

    /**
     * Dismisses the dialog without waiting for the server; success and failure arrive later
     * through onChangeProfileComplete and onChangeProfileError.
     */
    private fun updateProfile(firstName: String, lastName: String) {
        val sh = requireContext().getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        val customerAccessToken: String? = sh.getString("CustomerAccessToken", "")

        ChangeProfile(this@AccountFragment).changeProfile(
            requireContext(),
            firstName,
            lastName,
            customerAccessToken
        )
        dialog?.dismiss()
    }

    private fun showLoading() {
    }

    override fun onChangePasswordStart() {
        showLoading()
    }

    override fun onChangePasswordComplete() {
        hideLoading()
        // UI work is moved onto the main dispatcher, so the dialog is shown correctly whatever
        // thread ChangePassword calls back on.
        lifecycleScope.launch(Dispatchers.Main) {
            MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogTheme).apply {
                this.setMessage(getString(R.string.alert_password_change_successfully))
                // A successful password change ends the session. OK clears the cart on IO, wipes
                // the preferences, refreshes the shared shop settings, runs the cart cleanup and
                // topic unsubscribe, and opens LoginRegisterActivity.
                this.setPositiveButton(android.R.string.ok) { dialog, which ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        cartDao.removeAllCartItems()
                    }
                    val shPrefs = requireContext().getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
                    if (shPrefs != null) {
                        shPrefs.edit()?.clear()?.apply()
                    }
                    getShopDetails()
                    setCartItems()
                    startActivity(Intent(requireActivity(), LoginRegisterActivity::class.java))
                }
                this.show()
            }
        }
    }

    override fun onChangePasswordError(errorMessage: String) {
        hideLoading()
        // Shows the error text from ChangePassword in a plain dialog whose only button closes it.
        lifecycleScope.launch(Dispatchers.Main) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setMessage(errorMessage)
            builder.setPositiveButton(android.R.string.ok) { dialog, which ->
                dialog.dismiss()
            }
            builder.show()
        }
    }

    /**
     * Query-level GraphErrors are not shown to the user; a generic try-again snackbar appears
     * instead.
     */
    override fun onChangePasswordQueryError(graphError: GraphError) {
        hideLoading()
        showError(R.string.try_again_later)
    }

    override fun onChangeProfileStart() {
        showLoading()
    }

    override fun onChangeProfileComplete(
        customerPayload: Storefront.CustomerUpdatePayload,
        firstName: String,
        lastName: String
    ) {

        hideLoading()
        // The isAdded guard is needed because requireContext throws once the fragment is detached.
        // Only the name keys are rewritten, so Email and the token keep their values, and
        // setProfile then pushes the new names into the header.
        GlobalScope.launch(Dispatchers.Main) {
            if (!isAdded) return@launch
            requireContext().showToast(getString(R.string.alert_update_profile_successfully))
            val editor = requireContext().getSharedPreferences(
                "ShopifyStore",
                Context.MODE_PRIVATE
            ).edit()
            editor.putString("FirstName", firstName)
            editor.putString("LastName", lastName)
            editor.apply()
            setProfile()
        }
    }

    override fun onChangeProfileError(graphError: GraphError?) {
        hideLoading()
        // The snackbar text is graphError's toString(); the Close action has an empty body and
        // only dismisses it.
        Snackbar.make(binding.root, graphError.toString(), Snackbar.LENGTH_SHORT)
            .setAction(R.string.close) {

            }
            .setActionTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.white
                )
            ).show()
    }

    /**
     * Refreshes global shop settings on IO: an ApolloException ends the work without changes, and
     * any other exception is logged. For example, locales [en published, fr unpublished] leave
     * only en in AppDataHolder.shopLocales.
     */
    private fun getShopDetails() {
        GlobalScope.launch(Dispatchers.IO) {
            val shopifyClient = ShopifyAdminClient.getShopifyAdminClient(requireContext())

            val response = try {
                shopifyClient?.query(ShopDetailsQuery())?.await()
            } catch (e: ApolloException) {
                e.printStackTrace()
                return@launch
            }

            try {
                response?.data?.let {
                    // The list is cleared before refilling so repeated calls do not pile up
                    // duplicate locales.
                    AppDataHolder.shopLocales.clear()
                    it.shopLocales.forEach { shopLocale ->
                        if (shopLocale.published) {
                            AppDataHolder.shopLocales.add(shopLocale)
                        }
                    }

                    val customerAccountsType = it.shop.customerAccounts.name
                    // Maps the account-type name: "DISABLED" and "REQUIRED" map to their own
                    // values, and any other name, including one added later, becomes OPTIONAL.
                    AppDataHolder.customerAccountType =
                        when(customerAccountsType) {
                            "DISABLED" -> CustomerAccountType.DISABLED
                            "REQUIRED" -> CustomerAccountType.REQUIRED
                            else -> CustomerAccountType.OPTIONAL
                        }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun hideLoading() {
        requireActivity().runOnUiThread {
        }
    }

    /**
     * Empties the local cart, invalidates the activity's options menu so its items are rebuilt,
     * and unsubscribes from the FCM cart topic; it is called on logout and after a password
     * change.
     */
    private fun setCartItems() {
        GlobalScope.launch {
            cartDao.removeAllCartItems()
            requireActivity().invalidateOptionsMenu()
            FCMSubscriber.unsubscribeToCartTopic()
        }
    }

    private fun showError(error: Int) {
        Snackbar.make(binding.root, error, Snackbar.LENGTH_SHORT)
            .setAction(R.string.close) {

            }
            .setActionTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.white
                )
            ).show()
    }

    /**
     * Writes to tvUserEmail and tvUserName directly instead of through the binding variables, then
     * closes the profile dialog if one is open.
     */
    private fun setProfile() {
        val sh = requireContext().getSharedPreferences(
            "ShopifyStore",
            Context.MODE_PRIVATE
        )

        if (sh != null) {
            val email: String? =  "${sh.getString("Email", "")}"
            val firstName :String? =  "${sh.getString("FirstName", "")}"
            val lastName :String? =  "${sh.getString("LastName", "")}"

            Log.e("PROFILE",firstName.toString())
            Log.e("PROFILE",lastName.toString())

            binding.tvUserEmail.text = email
            binding.tvUserName.text = "$firstName $lastName"

            dialog?.dismiss()
        }
    }

    private fun navigateToLogin() {
        // When the store disables customer accounts, the host activity is asked to show its alert,
        // and only a BaseActivity host can do that. For any other host, nothing happens.
        if (AppDataHolder.customerAccountType == CustomerAccountType.DISABLED) {
            (requireActivity() as? BaseActivity)?.showAccountDisabledAlert()
        } else startActivity(Intent(requireActivity(), LoginRegisterActivity::class.java))
    }

    /**
     * On confirm, the preferences are wiped so isLoggedIn turns false. The cart is then cleared
     * and the cart topic dropped, DashboardActivity's handler gets message 1 if it exists, and
     * navigateToLogin runs.
     */
    fun showLogoutDialog() {
        val builder =
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
        builder.setTitle("Logout")
        builder.setMessage("Are you sure you want to logout from app?")
        builder.setPositiveButton("Logout") { dialog, _ ->
            val shPrefs = requireContext().getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
            if (shPrefs != null) {
                shPrefs.edit()?.clear()?.apply()
            }
            setCartItems()
            if (DashboardActivity.handler != null) {
                DashboardActivity.handler!!.sendEmptyMessage(1)
            }
            navigateToLogin()
        }
        builder.setNegativeButton("Cancel") { dialog, which ->
        }
        builder.show()
    }
}
