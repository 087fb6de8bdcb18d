/*
 * Drives the checkout screen. It reads the stored login state and shows guest, sign-in or
 * logged-in sections depending on the store's customer account type. It also loads the customer's
 * address and totals the local cart before handing off to a web checkout. onCreate wires the click
 * handlers and starts the cart total on a background coroutine; onResume re-reads login state,
 * fetches addresses when logged in and re-applies the visibility rules. Address results arrive
 * through the AddressQuery listener callbacks and are posted to the main thread, and child screens
 * report back through onActivityResult keyed by three request codes.
 */
package com.store.shopifydemostore.ui.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.shopify.buy3.GraphError
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.ActivityCheckoutBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.analytics.FirebaseAnalyticsLogger
import com.store.shopifydemostore.db.Cart
import com.store.shopifydemostore.db.CartDao
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.enums.CustomerAccountType
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.query.storefront.AddressQuery
import com.store.shopifydemostore.helper.ButtonBackground
import com.store.shopifydemostore.helper.CurrencyHelper
import com.store.shopifydemostore.ui.address.AddressActivity
import com.store.shopifydemostore.ui.address_list.AddressListActivity
import com.store.shopifydemostore.ui.note.AddNoteActivity
import com.store.shopifydemostore.ui.register.LoginRegisterActivity
import com.store.shopifydemostore.ui.splash.view.SplashActivity
import com.store.shopifydemostore.ui.web_checkout.WebCheckoutActivity
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.setToolbarColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CheckoutActivity : BaseActivity(), AddressQuery.QueryAddressListener {

    /**
     * Opacity pair used by setLoginEnabled and setLoginDisabled to make enabled and disabled
     * controls look different.
     */
    val alphaEnable: Float = 1.0f
    val alphaDisable: Float = 0.5f

    private lateinit var binding: ActivityCheckoutBinding
    /**
     * Filled by setTotalLayout on the Default dispatcher and read by setTotalInfo on Main; stays
     * null until that load finishes.
     */
    private var items: List<Cart>? = null
    private lateinit var cartDao: CartDao

    /**
     * Refreshed as a side effect of every isLoggedIn call; fetchCustomerAddress and
     * setLoginEnabled read these values, so isLoggedIn must run before them.
     */
    private var customerAccessToken: String? = null
    /**
     * Set to true when a default or first saved address is found; the shown code never sets it
     * back to false, so it stays true for the activity's lifetime.
     */
    private var hasAddress: Boolean = false
    private var emailAddress: String? = null

    /**
     * These codes tell onActivityResult which child screen is returning.
     */
    private val REQUEST_CODE_ADD_NOTE = 100
    private val REQUEST_CODE_LOGIN_REGISTER = 101
    private val REQUEST_CODE_CHECKOUT = 102

    /**
     * Holds the last note returned by AddNoteActivity so the note editor opens prefilled on the
     * next launch.
     */
    private var noteStringGloble: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout)

        val myToolbar = binding.toolbar.toolbar
        setToolbarColor(this,
            myToolbar, getString(R.string.title_checkout),
            onBackClick = {
                finish()
            })
        // Styling is applied only when neither theme colour is the plain black value; otherwise
        // the splash screen is started, and this activity is not finished.
        if (AppDataHolder.themeColor != android.R.color.black && AppDataHolder.themeTextColor != android.R.color.black) {
            ButtonBackground.setButtonStyle(binding.continuePayment)
            ButtonBackground.setButtonStyle(binding.addAddress)
            binding.signIn.setTextColor(AppDataHolder.themeColor)
        } else {
            val intent = Intent(this, SplashActivity::class.java)
            startActivity(intent)
        }
        cartDao = StoreDatabase.getDatabase(applicationContext).cartDao()
        // Clears any address left from an earlier visit; setAddress fills it again once this
        // screen loads one.
        AppDataHolder.selectedAddress = null
        // The cart DAO query runs off the main thread; setTotalLayout posts its view changes back
        // to Main.
        GlobalScope.launch(Dispatchers.Default) { setTotalLayout() }

        binding.addAddress.setOnClickListener { addAddress() }
        binding.addSpecialNote.setOnClickListener { addOrderNotes() }
        binding.selectAddress.setOnClickListener { navigateToAddressListScreen() }
        binding.signIn.setOnClickListener { signIn() }
        // The guest path sends CheckoutStatus=false and the continue button sends true, both under
        // REQUEST_CODE_CHECKOUT.
        binding.checkoutAsGuest.setOnClickListener { loadWebCheckUrl(false) }
        binding.continuePayment.setOnClickListener { loadWebCheckUrl(true) }
    }

    override fun onResume() {
        super.onResume()
        // isLoggedIn also reloads the token that fetchCustomerAddress passes to the query.
        if (isLoggedIn()) {
            fetchCustomerAddress()
        }
        // Runs on every resume so that returning from login or the address screens re-evaluates
        // which sections are shown.
        setCheckoutSettings()
        FirebaseAnalyticsLogger.trackScreen("Checkout", "CheckoutActivity")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored; a successful checkout closes this screen and passes
        // RESULT_OK on to its own caller.
        if ( resultCode == Activity.RESULT_OK ) {
            if (  requestCode == REQUEST_CODE_ADD_NOTE && data != null) {
                val noteString = data.getStringExtra("Note")
                noteString?.let { setNote(it) }
            }else if (  requestCode == REQUEST_CODE_LOGIN_REGISTER) {
                setCheckoutSettings()
            }else if (  requestCode == REQUEST_CODE_CHECKOUT) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun setNote(noteString: String) {
        noteStringGloble = noteString
        binding.note.text = "Note: $noteString"
    }

    /**
     * Both sections are hidden first, so an account type matched by the empty else branch leaves
     * email and checkout options hidden.
     */
    private fun setCheckoutSettings() {
        binding.emailLayout.visibility = View.GONE
        binding.checkoutOptionsLayout.visibility = View.GONE

        when (AppDataHolder.customerAccountType) {
            // OPTIONAL while logged out offers the guest option and disables the address, note and
            // payment controls until sign-in.
            CustomerAccountType.OPTIONAL -> {
                if (isLoggedIn()){
                    binding.emailLayout.visibility = View.VISIBLE
                    binding.checkoutOptionsLayout.visibility = View.GONE
                    setLoginEnabled()
                } else {
                    binding.emailLayout.visibility = View.GONE
                    binding.checkoutOptionsLayout.visibility = View.VISIBLE
                    binding.checkoutAsGuestLayout.visibility = View.VISIBLE
                    binding.selectAddressLayout.visibility = View.GONE
                    binding.addAddress.isEnabled = false
                    binding.addAddress.alpha = 0.3f
                    setLoginDisabled()
                }
            }
            // REQUIRED hides the guest option in both the logged-in and logged-out cases.
            CustomerAccountType.REQUIRED -> {
                binding.checkoutAsGuestLayout.visibility = View.GONE
                if (isLoggedIn()) {
                    binding.emailLayout.visibility = View.VISIBLE
                    binding.checkoutOptionsLayout.visibility = View.GONE
                    setLoginEnabled()
                } else {
                    binding.emailLayout.visibility = View.GONE
                    binding.checkoutOptionsLayout.visibility = View.VISIBLE
                    binding.signInLayout.visibility = View.VISIBLE
                    binding.checkoutAsGuestLayout.visibility = View.GONE
                    binding.selectAddressLayout.visibility = View.GONE
                    binding.addAddress.isEnabled = false
                    binding.addAddress.alpha = 0.3f
                    setLoginDisabled()
                }
            }
            // DISABLED ignores login state and hides shipping; onAddressComplete skips
            // setAddressLayout in this mode, so shipping stays hidden.
            CustomerAccountType.DISABLED -> {
                binding.emailLayout.visibility = View.GONE
                binding.checkoutOptionsLayout.visibility = View.VISIBLE
                binding.signInLayout.visibility = View.GONE
                binding.checkoutAsGuestLayout.visibility = View.VISIBLE
                binding.shippingLayout.visibility = View.GONE
                setLoginDisabled()
            }
            else -> {}
        }
    }

    /**
     * Continue payment depends on hasAddress. For example, a logged-in customer with no saved
     * address gets alpha 0.5 and a disabled button.
     */
    private fun setLoginEnabled() {
        binding.emailId.text = emailAddress
        binding.addSpecialNote.alpha = alphaEnable
        binding.addSpecialNote.isEnabled = true
        binding.shippingLayout.alpha = alphaEnable
        binding.shippingLayout.isEnabled = true
        binding.addAddress.alpha = alphaEnable
        binding.addAddress.isEnabled = true
        binding.continuePayment.alpha = if (hasAddress) alphaEnable else alphaDisable
        binding.continuePayment.isEnabled = hasAddress
    }

    private fun setLoginDisabled() {
        binding.addSpecialNote.alpha = alphaDisable
        binding.addSpecialNote.isEnabled = false
        binding.shippingLayout.alpha = alphaDisable
        binding.shippingLayout.isEnabled = false
        binding.addAddress.alpha = alphaDisable
        binding.addAddress.isEnabled = false
        binding.continuePayment.alpha = alphaDisable
        binding.continuePayment.isEnabled = false
    }

    /**
     * Shipping is shown either way; only the choice between the add-address and select-address
     * rows depends on hasAddress.
     */
    private fun setAddressLayout() {
        if(hasAddress) {
            binding.addAddressLayout.visibility = View.GONE
            binding.selectAddressLayout.visibility = View.VISIBLE
            binding.shippingLayout.visibility = View.VISIBLE
        } else {
            binding.addAddressLayout.visibility = View.VISIBLE
            binding.selectAddressLayout.visibility = View.GONE
            binding.shippingLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Both the token and the email must be non-empty; missing keys default to an empty string and
     * so count as logged out.
     */
    private fun isLoggedIn(): Boolean {
        val sharedPreferences = this.getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        var isLogin = false
        if (sharedPreferences != null) {
            customerAccessToken = sharedPreferences.getString("CustomerAccessToken", "")
            emailAddress = sharedPreferences.getString("Email", "")
            if (!customerAccessToken.isNullOrEmpty() && !emailAddress.isNullOrEmpty()) {
                isLogin =  true
            }
        }
        return isLogin
    }

    private fun addAddress() {
        val intent = Intent(this, AddressActivity::class.java)
        startActivity(intent)
    }

    private fun addOrderNotes() {
        val intent = Intent(this, AddNoteActivity::class.java)
        intent.putExtra("Note", noteStringGloble)
        startActivityForResult(intent, REQUEST_CODE_ADD_NOTE)
    }

    private fun fetchCustomerAddress() {
        val addressQuery = AddressQuery(this)
        // This activity is the listener, so the result comes back through onAddressStart,
        // onAddressComplete or onAddressError.
        addressQuery.getAddresses(this, customerAccessToken)
    }

    override fun onAddressStart() { }

    override fun onAddressComplete(response: GraphResponse<Storefront.QueryRoot>) {
        // exit records that a default address was used, so the first-address fallback below is
        // skipped.
        var exit = false
        if (response.data != null && response.data?.customer != null && response.data?.customer?.defaultAddress != null) {
            exit = true
            hasAddress = true
            GlobalScope.launch(Dispatchers.Main) {
                val address = response.data?.customer?.defaultAddress
                address?.let { setAddress(it) }
            }
        }
        // Without a default address, fall back to the first saved one
        response.data?.customer?.addresses?.edges?.let { edges ->
            if ( !exit && edges.isNotEmpty()) {
                // Here hasAddress is set inside the Main coroutine, whereas the default-address
                // branch sets it before launching.
                GlobalScope.launch(Dispatchers.Main) {
                    hasAddress = true
                    val edge = edges[0]
                    val address = edge.node
                    setAddress(address)
                }
            }
        }

        // The layout is refreshed whether or not an address was found, except in DISABLED mode.
        GlobalScope.launch(Dispatchers.Main) {
            if (AppDataHolder.customerAccountType != CustomerAccountType.DISABLED) {
                setAddressLayout()
            }
        }

    }

    /**
     * Errors are only logged; hasAddress and the layout keep their previous state.
     */
    override fun onAddressError(error: GraphError) {
        error.message?.let { Log.e("Address", it) }
    }


    private fun setAddress(address: Storefront.MailingAddress) {
        // Re-running setCheckoutSettings first lets setLoginEnabled pick up the now-true
        // hasAddress and enable continue payment.
        setCheckoutSettings()
        AppDataHolder.selectedAddress = address
        var addressDetails = "${address.firstName} ${address.lastName}\n${address.address1}"
        // The trailing comma belongs to the province, so an empty province gives "Austin,  Canada
        // - 12345" with a double space, while a set one gives "Austin, Ontario, Canada - 12345".
        val province = if (address.province.isNullOrEmpty()) "" else "${address.province},"
        // Any literal "Select State" text is removed from the whole string after it is built.
        addressDetails = "$addressDetails\n${address.city}, $province ${address.country} - ${address.zip}".replace("Select State", "")

        binding.selectAddress.text = addressDetails
    }

    /**
     * Logging out from this screen restarts the app rather than updating the checkout layout in
     * place.
     */
    override fun logout() {
        restartApp()
    }

    /**
     * Runs on the Default dispatcher; an empty or missing cart hides the whole bottom totals
     * layout.
     */
    private fun setTotalLayout() {
        items = cartDao.getCartItems()
        GlobalScope.launch(Dispatchers.Main) {
            if (items.isNullOrEmpty()) {
                binding.bottomLayout.visibility = View.GONE
            } else {
                setTotalInfo()
            }
        }
    }

    /**
     * Quantities are summed and each line adds quantity times price as Float. For example, 2 at
     * "3.50" and 1 at "1.25" give 3 items and "8.25", shown with the currency symbol of the first
     * item only.
     */
    private fun setTotalInfo() {
        var totalQuantity = 0
        var totalPrice: Float = 0.0f
        items?.let { items ->
            for (item in items) {
                totalQuantity += item.quantity
                totalPrice += item.quantity * item.price.toFloat()
            }
            binding.totalItems.text = totalQuantity.toString()
            binding.amount.text =  "${CurrencyHelper.getCurrency(items[0].currencyCode)} ${"%.2f".format(totalPrice)}"
        }
    }

    private fun navigateToAddressListScreen() {
        val intent = Intent(this, AddressListActivity::class.java)
        startActivity(intent)
    }

    /**
     * The login result triggers setCheckoutSettings in onActivityResult, and onResume also
     * re-checks login afterwards.
     */
    private fun signIn() {
        val intent = Intent(this, LoginRegisterActivity::class.java)
        startActivityForResult(intent,  REQUEST_CODE_LOGIN_REGISTER)
    }

    /**
     * WebCheckoutActivity receives the flag as CheckoutStatus; its RESULT_OK closes this screen
     * too.
     */
    private fun loadWebCheckUrl(isCheckoutWithAddress: Boolean) {
        val intent = Intent(this, WebCheckoutActivity::class.java)
        intent.putExtra("CheckoutStatus", isCheckoutWithAddress)
        startActivityForResult(intent,  REQUEST_CODE_CHECKOUT)
    }
}
