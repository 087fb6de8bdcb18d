/*
 * Hosts a web checkout for the store in a WebView, either by opening a checkout URL passed in the
 * launching intent or by building a new checkout from the locally stored cart. On the cart path,
 * onCreate reads preferences and the cart DAO, getCartItems loads rows off the main thread, and
 * createCheckout sends a checkoutCreate mutation whose returned web URL is loaded while
 * pollingCheckoutCompletion repeatedly queries the same checkout for an order. Once an order
 * appears, isOrderPlaced is set, the cart is emptied, a purchase-analytics job is queued and a
 * dialog offers navigation away. The back paths read isOrderPlaced to set RESULT_OK for the
 * caller.
 */
package com.store.shopifydemostore.ui.web_checkout

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.RetryHandler
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import com.store.R
import com.store.databinding.ActivityWebCheckoutBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.analytics.FirebaseAnalyticsLogger
import com.store.shopifydemostore.db.Cart
import com.store.shopifydemostore.db.CartDao
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient
import com.store.shopifydemostore.ui.dashboard.DashboardActivity
import com.store.shopifydemostore.ui.order_list.OrderListActivity
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.setToolbarColor
import com.store.shopifydemostore.workers.LogPurchaseEventWorker

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WebCheckoutActivity : BaseActivity() {
    val TAG = "WebCheckoutActivity"
    companion object {
        /**
         * Intent extra key holding a boolean; when true, the checkout is created with the shipping
         * address from AppDataHolder.selectedAddress and the stored email.
         */
        const val CHECKOUT_STATUS = "CheckoutStatus"
    }

    private lateinit var binding: ActivityWebCheckoutBinding

    private lateinit var cartDao: CartDao
    /**
     * Cart rows read from the database on a background coroutine; stays null on the URL-extra
     * paths because getCartItems is never called there.
     */
    private var items: List<Cart>? = null
    private var customerAccessToken: String? = null
    private var emailAddress: String? = null
    private var fcmDeviceToken: String? = null
    /**
     * Starts as an empty string but is overwritten with null when the polled checkout has no
     * order, so checks use isNullOrEmpty.
     */
    private var orderId: String? = ""
    private var isCheckoutWithAddress: Boolean = false
    /**
     * Written from the polling callback and read by checkForOrderPlaced when the user leaves.
     */
    private var isOrderPlaced: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_checkout)

        //Apply status bar color
        setStatusBarColor(this)

        val toolbar = binding.toolbar.toolbar
        setToolbarColor(this, toolbar, getString(R.string.title_checkout)) {
            finish()
        }

        // Records whether any URL extra was given; each present extra triggers its own load, so if
        // several are set, all of them are loaded into the same WebView.
        var webCheckoutCalled = false

        //abandoned cart checkout
        intent?.getStringExtra("ABANDONED_CHECKOUT_URL")?.let {
            loadWebCheckoutUrl(it)
            webCheckoutCalled = true
        }

        intent?.getStringExtra("SHOP_PAY_CHECKOUT_URL")?.let {
            loadWebCheckoutUrl(it)
            webCheckoutCalled = true
        }

        //fbt cart checkout
        intent?.getStringExtra("FBT-CHECKOUT")?.let {
            loadWebCheckoutUrl(it)
            webCheckoutCalled = true
        }

        // Preferences, the DAO and the cart are only set up on this path, so customerAccessToken
        // stays null for URL-extra launches and loadWebCheckoutUrl takes the header-less branch.
        if (!webCheckoutCalled) {
            intent?.let {
                isCheckoutWithAddress = it.getBooleanExtra(CHECKOUT_STATUS, false)
            }

            val preferences = getSharedPreferences("ShopifyStore", MODE_PRIVATE)
            preferences?.let {
                customerAccessToken = it.getString("CustomerAccessToken", "")
                emailAddress = it.getString("Email", "")
                fcmDeviceToken = it.getString("FCM_DEVICE_TOKEN", "")
            }

            //getting the database instance
            val storeDatabase = StoreDatabase.getDatabase(applicationContext)
            cartDao = storeDatabase.cartDao()

            // Kicks off the chain getCartItems, then createCheckout, then loading and polling.
            getCartItems()
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsLogger.trackScreen(screenName = "Web checkout", screenClass = TAG)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // toolbar back button
            checkForOrderPlaced()
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        checkForOrderPlaced()
        finish()
    }

    /**
     * Only sets RESULT_OK; if no order was found the activity finishes with the default canceled
     * result.
     */
    private fun checkForOrderPlaced() {
        if (isOrderPlaced) {
            setResult(RESULT_OK)
        }
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loading.visibility = View.GONE
    }

    private fun getCartItems() {
        // Reads the cart on Dispatchers.Default and calls createCheckout on that same background
        // thread, so createCheckout does not touch views directly.
        GlobalScope.launch(Dispatchers.Default) {
            items = cartDao.getCartItems()
            createCheckout()
        }
    }

    private fun removeAllCartItems() {
        GlobalScope.launch {
            cartDao.removeAllCartItems()
        }
    }

    private fun loadWebCheckoutUrl(webCheckoutUrl: String) {
        // Switches to Main because the WebView may only be touched on the UI thread, which lets
        // createCheckout call this from a network callback.
        GlobalScope.launch(Dispatchers.Main) {
            val webSettings = binding.webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

            binding.webView.webViewClient = MyWebViewClient()

            // With a stored customer token, the page request carries it in the
            // X-Shopify-Customer-Access-Token header; with null or empty it is a plain load.
            if (customerAccessToken.isNullOrEmpty()) {
                binding.webView.loadUrl(webCheckoutUrl)
            } else {
                //send customer access token in the web request header
                val headers = HashMap<String, String>()
                headers["X-Shopify-Customer-Access-Token"] = customerAccessToken.toString()
                binding.webView.loadUrl(webCheckoutUrl, headers)
            }
        }
    }

    /**
     * Using Checkout API from buy-sdk
     */
    private fun createCheckout() {
        // An empty or missing cart returns here, so no checkout is created, nothing is loaded and
        // no polling starts.
        if (items.isNullOrEmpty()) {
            return
        }

        FirebaseAnalyticsLogger.logCheckoutEvent(cartItems = items!!)
        
        val lineItems = mutableListOf<Storefront.CheckoutLineItemInput>()

        items!!.forEach {
            val quantity = it.quantity
            val variantId = it.variantId

            // One line item per cart row, using its quantity and variant id; duplicate variants in
            // the cart become separate line items.
            lineItems.add(
                Storefront.CheckoutLineItemInput(quantity, ID(variantId))
            )
        }

        val checkoutCreateInput = Storefront.CheckoutCreateInput()
        checkoutCreateInput.setLineItems(lineItems)

        // The address is only applied when the flag is set and an address is selected; email is
        // set only together with the address.
        if (isCheckoutWithAddress) {
            //apply shipping address
            val selectedAddress = AppDataHolder.selectedAddress

            selectedAddress?.let {
                val shippingAddress = Storefront.MailingAddressInput()
                shippingAddress.apply {
                    setFirstName(it.firstName)
                    setLastName(it.lastName)
                    setAddress1(it.address1)
                    setAddress2(it.address2)
                    setCity(it.city)
                    setCountry(it.country)
                    setProvince(it.province)
                    setZip(it.zip)
                    setPhone(it.phone)
                }

                checkoutCreateInput.apply {
                    setEmail(emailAddress)
                    setShippingAddress(shippingAddress)
                }
            }
        }

        // Attaches the stored device token under "did" and a fixed "pid" value to the checkout.
        val customAttributes = arrayListOf<Storefront.AttributeInput>()
        customAttributes.add(Storefront.AttributeInput("did", fcmDeviceToken) )
        customAttributes.add(Storefront.AttributeInput("pid", "1") )
        checkoutCreateInput.setCustomAttributes(customAttributes)

        // Requests the user errors and the checkout web URL from checkoutCreate.
        val query = Storefront.mutation { mutationQuery ->
            mutationQuery.checkoutCreate(checkoutCreateInput) { query ->

                query.checkoutUserErrors { checkoutUserErrorQuery ->
                    checkoutUserErrorQuery.message()
                    checkoutUserErrorQuery.code()
                    checkoutUserErrorQuery.field()
                }

                query.checkout { checkoutQuery ->
                    checkoutQuery.webUrl()
                }
            }
        }

        val shopifyStoreClient = ShopifyStorefrontClient.getShopifyStorefrontClient(this)
        val call = shopifyStoreClient?.mutateGraph(query)

        // Results arrive on a client callback thread; failures are logged and shown via a Main
        // coroutine.
        call?.enqueue { result ->
            if (result is GraphCallResult.Failure) {
                val errorMessage = result.error.message
                errorMessage?.let {
                    Log.e("Create checkout", it)
                    GlobalScope.launch(Dispatchers.Main) {
                        showError(error = it)
                    }
                }
            } else if (result is GraphCallResult.Success) {
                val payload = result.response.data?.checkoutCreate
                val errors = payload?.checkoutUserErrors

                // On success both the page load and the polling start, so the polling runs while
                // the user fills in the web form.
                if (errors.isNullOrEmpty()) {
                    payload?.checkout?.webUrl?.let {
                        loadWebCheckoutUrl(webCheckoutUrl = it)
                    }

                    payload?.checkout?.id?.let {
                        pollingCheckoutCompletion(it)
                    }
                } else {
                    // Only the first user error is shown to the user.
                    errors[0]?.let {
                        showError(error = it.message)
                    }
                }
            }
        }
    }

    private fun pollingCheckoutCompletion(checkoutId: ID) {
        val query = Storefront.query { rootQuery ->
            rootQuery.node(checkoutId) { nodeQuery ->
                nodeQuery.onCheckout { checkoutQuery ->
                    checkoutQuery.order { orderQuery ->
                        orderQuery.orderNumber()
                    }
                    checkoutQuery.ready()
                }
            }
        }

        val shopifyStoreClient = ShopifyStorefrontClient.getShopifyStorefrontClient(this)
        val call = shopifyStoreClient?.queryGraph(query)

        val cachePolicy = ShopifyStorefrontClient.getCachePolicy()

        // keep polling while the checkout has no order yet
        val handler = RetryHandler.build<Storefront.QueryRoot>(500, TimeUnit.MILLISECONDS) {
            maxAttempts(20)
            exponentialBackoff(1.2f)
            // Returning true retries; a successful response with no order attached keeps polling,
            // while a failure stops retrying at once.
            retryWhen { result ->
                Log.i(TAG, "Checking for order status...")
                if (result is GraphCallResult.Success) {
                    val checkout = result.response.data?.node as Storefront.Checkout
                    return@retryWhen checkout.order == null
                }

                return@retryWhen false
            }
            build()
        }

        // After retries end, the final result lands here; if all 20 attempts passed without an
        // order, orderId becomes null and only the log line runs.
        call?.cachePolicy(cachePolicy)?.enqueue(null, handler) { result ->
            if (result !is GraphCallResult.Failure) {
                val checkout = (result as GraphCallResult.Success).response.data
                // A non-null order id means the web checkout was completed, which triggers the
                // order-placed steps below.
                val checkoutNode = checkout?.node as Storefront.Checkout
                orderId = checkoutNode.order?.id?.toString()

                if (orderId.isNullOrEmpty().not()) {
                    isOrderPlaced = true

                    //clearing the cart
                    removeAllCartItems()

                    //log firebase event
                    orderId?.let {
                        logPurchaseEvent(orderId = it)

                        // The dialog is built on Main and skipped if the activity is already
                        // finishing or destroyed, since a dialog cannot attach to a dead window.
                        GlobalScope.launch(Dispatchers.Main) {
                            if (!isFinishing && !isDestroyed) {
                                showOrderPlacedDialog()
                            }
                        }
                    }
                }

                Log.i(TAG, "Order placed: $orderId")
            }
        }
    }

    /**
     * Hands the order id to LogPurchaseEventWorker through WorkManager so the event can be logged
     * even after this screen closes.
     */
    private fun logPurchaseEvent(orderId: String) {
        val workManager = WorkManager.getInstance(applicationContext)
        val logPurchaseWorkManager = OneTimeWorkRequest.Builder(LogPurchaseEventWorker::class.java)

        val data = Data.Builder()
        data.putString("KEY_ORDER_ID", orderId)
        logPurchaseWorkManager.setInputData(data.build())

        // Uses a unique work name with REPLACE, so queuing again while a previous job is pending
        // cancels that one and keeps the newest.
        workManager
            .beginUniqueWork("LOG_PURCHASE_ANALYTICS", ExistingWorkPolicy.REPLACE, logPurchaseWorkManager.build())
            .enqueue()
    }

    private fun showError(error: String) {
        // Shows the message with a close action colored by the app theme; binding must already be
        // set, which onCreate ensures.
        Snackbar.make(binding.coordinatorLayout, error, Snackbar.LENGTH_SHORT)
            .setAction(R.string.close) {
                // responds to click on the action
            }
            .setActionTextColor(AppDataHolder.themeColor).show()
    }

    /**
     * Drives the loading indicator from page events; every error callback hides it so the spinner
     * does not stay up after a failure.
     */
    inner class MyWebViewClient : WebViewClient() {
        /**
         * Returning false lets the WebView load the new URL itself; only the spinner is turned on
         * here.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            showLoading()

            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoading()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideLoading()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            Log.e(TAG, error.toString())
            hideLoading()
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            errorResponse?.let {
                it.reasonPhrase?.let { reason ->
                    Log.e(TAG, reason)
                }
            }
            hideLoading()
        }

        /**
         * The base WebViewClient implementation cancels the load on an SSL error; here the error
         * is only logged and the spinner hidden.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            Log.e(TAG, error.toString())
            hideLoading()
        }
    }

    /**
     * Called only from the polling callback after an order id is found.
     */
    fun showOrderPlacedDialog() {
        val builder = MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
        builder.setMessage("Your order is successfully placed!")
        // Not cancelable, so the user must pick one of the two destinations.
        builder.setCancelable(false)
        builder.setPositiveButton(
            "Order History"
        ) { dialog, which ->
            val intent =
                Intent(this, OrderListActivity::class.java)
            // Both buttons clear the task, which removes this activity and its back stack and
            // makes the chosen screen the new root.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        builder.setNegativeButton(
            "Home"
        ) { _, _ ->
            val intent = Intent(this, DashboardActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        builder.show()
    }
}
