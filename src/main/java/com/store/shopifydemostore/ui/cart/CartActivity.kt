/*
 * Drives the cart screen. It loads stored cart rows from the local database off the main thread,
 * shows them through CartAdapter with an item count and a total, and handles the adapter's
 * quantity and remove callbacks by writing to the DAO and reloading. Optional features, switched
 * on by AppDataHolder flags, sit on top of that: a protection row priced from a store product's
 * variants and toggled by a switch, a donation prompt before checkout, a Shop Pay cart link, and
 * cart-page product bundles fetched per handle. Flags in the "ShopifyStore" preferences
 * (protection added, switch state, cart opened) tie together the switch listener, the removal path
 * and the pricing path. Buying a bundle creates a product variant through an admin API, then a
 * Storefront checkout whose web URL opens in WebCheckoutActivity.
 */
package com.store.shopifydemostore.ui.cart

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import com.store.R
import com.store.databinding.ActivityCartBinding
import com.store.databinding.DialogDonationBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.adapter.CartAdapter
import com.store.shopifydemostore.analytics.FirebaseAnalyticsLogger
import com.store.shopifydemostore.api.ShopifyAdminRetrofitBuilder
import com.store.shopifydemostore.data_models.ProductDetailResponse
import com.store.shopifydemostore.db.Cart
import com.store.shopifydemostore.db.CartDao
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.fbt.AddProductRequest
import com.store.shopifydemostore.fbt.AddProductVariant
import com.store.shopifydemostore.fbt.BundleMainAdapter
import com.store.shopifydemostore.fbt.BundleProductData
import com.store.shopifydemostore.fbt.ProductAPI
import com.store.shopifydemostore.fbt.checkIsDateInBetween
import com.store.shopifydemostore.flavor_constants.FCMSubscriber
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient
import com.store.shopifydemostore.graphql_helper.StoreProperties
import com.store.shopifydemostore.helper.ButtonBackground
import com.store.shopifydemostore.helper.CurrencyHelper
import com.store.shopifydemostore.route.RouteProtectionAPI
import com.store.shopifydemostore.route.RouteRetrofitHelper
import com.store.shopifydemostore.ui.checkout.CheckoutActivity
import com.store.shopifydemostore.ui.dashboard.DashboardActivity
import com.store.shopifydemostore.ui.splash.view.SplashActivity
import com.store.shopifydemostore.ui.web_checkout.WebCheckoutActivity
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.isNetworkConnected
import com.store.shopifydemostore.utils.isVPNConnected
import com.store.shopifydemostore.utils.roundOffDecimal
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.setToolbarColor
import com.store.shopifydemostore.utils.showNoInternetToast
import com.store.shopifydemostore.utils.showToast
import com.store.shopifydemostore.utils.showVPNConnectedDialog
import com.store.shopifydemostore.utils.visible
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Hosts the cart screen and receives row callbacks from CartAdapter through
 * CartAdapter.CartListener. The increase, decrease and remove overrides below are those callbacks,
 * and each one writes to cartDao before it refreshes the list from the database.
 */
class CartActivity : BaseActivity(), CartAdapter.CartListener {

    /**
     * Request code passed to startActivityForResult in checkout(). onActivityResult finishes this
     * screen only when a result arrives with this code together with RESULT_OK.
     */
    private val REQUEST_CODE_CHECKOUT = 100
    var routeAPI: RouteProtectionAPI? = null
    var cartAdapter: CartAdapter? = null
    var bundleMainAdapter: BundleMainAdapter? = null
    lateinit var binding: ActivityCartBinding
    lateinit var cartDao: CartDao
    /**
     * Latest snapshot of cart rows read from cartDao. setCartItems, the quantity callbacks,
     * removeItem and checkDonationAdded reassign it from background coroutines. Totals, the Shop
     * Pay URL and protection removal read it, so its contents reflect whichever of those writers
     * ran last.
     */
    private var items: List<Cart>? = null
    /**
     * Filled in onResume from the stored "Email" preference. A missing preference leaves the
     * previous value in place.
     */
    private var emailId: String? = null
    /**
     * Gate read by setTotalInfo: while it is true, each totals pass requests a fresh protection
     * price. Paths that have just written or removed the protection row set it to false, so the
     * reload they trigger does not start another price request.
     */
    var isNeedToCallRouteAPIAgain = true
    /**
     * Id of the bundle product, set by checkISBundleProductAvailable or addBundleProduct. The
     * variant methods do nothing, or only log, while it is still null.
     */
    private var bundleProductID: Long? = null
    /**
     * Subtotal without the protection row, recorded by getRouteProtectionAmount.
     * getRoutePackageItem matches it against variant prices, so a call made before any totals pass
     * works with 0.0.
     */
    var insuredValue = 0.0
    /**
     * Price text of the chosen protection variant with a "$" prefix, such as "$1.15".
     * getRoutePackageItem sets it just before it tells the adapter to redraw.
     */
    var finalRouteAmount = ""
    /**
     * Bundle the user chose to buy. addBundleVariant returns without doing anything while this is
     * null.
     */
    var selectedBundleDataForAddToCart: BundleProductData? = null
    /**
     * Bundles eligible for this cart page. Every checkBundleProductsForCart call rebuilds it from
     * scratch, then an IO coroutine fills in product details.
     */
    var listMainBundle = mutableListOf<BundleProductData>()
    /**
     * Admin API client built in onCreate. The bundle methods use it for product and variant calls
     * and skip the call when it is null.
     */
    var productAPI: ProductAPI? = null

    /**
     * Builds the view, wires the listeners and starts the first cart load. The protection switch
     * state is restored only after its listener is attached, so restoring it can add the
     * protection row.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart)
        setToolbarColor(
            this,
            binding.toolbar.toolbar,
            resources.getString(R.string.title_activity_cart)
        ) {
            finish()
        }

        // The VPN dialog is shown but the screen keeps building. The checkout and Shop Pay buttons
        // repeat the check and close the screen instead.
        if (isVPNConnected(this@CartActivity)) {
            this@CartActivity.showVPNConnectedDialog()
        }

        binding.toolbar.ivAction.visibility = View.GONE


        // Both theme values are compared with the android.R.color.black resource id. When either
        // one still equals it, SplashActivity is started instead of styling the buttons; this
        // activity is not finished and carries on with setup.
        if (AppDataHolder.themeColor != android.R.color.black && AppDataHolder.themeTextColor != android.R.color.black) {
            ButtonBackground.setButtonStyle(binding.checkOut)
            ButtonBackground.setButtonStyle(binding.startShopping)
        } else {
            startActivity(Intent(this@CartActivity, SplashActivity::class.java))
        }


        // Both Retrofit services are created from shared builder instances, with this activity
        // passed as the context.
        routeAPI = RouteRetrofitHelper.getInstance(this)
            .create(RouteProtectionAPI::class.java)

        productAPI = ShopifyAdminRetrofitBuilder.getInstance(this)
            .create(ProductAPI::class.java)


        // Database access used by every cart read and write in this class.
        cartDao = StoreDatabase.getDatabase(applicationContext).cartDao()

        // The first load runs off the main thread because setCartItems reads the DAO
        // synchronously. setCartItems switches to Dispatchers.Main itself for every view change.
        GlobalScope.launch(Dispatchers.Default) {
            setCartItems()
        }

        binding.startShopping.setOnClickListener {
            startActivity(Intent(this@CartActivity, DashboardActivity::class.java))
        }

        // Checkout path: a VPN closes the screen with a toast. Otherwise the donation flag decides
        // between going straight to checkout and first offering the donation dialog.
        binding.checkOut.setOnClickListener {
            if (isVPNConnected(this@CartActivity)) {
                showToast(this@CartActivity, getString(R.string.vpn_message))
                finish()
                return@setOnClickListener
            }
            // A null donation flag is treated the same as false: checkout opens directly.
            if (AppDataHolder.isDonationPopEnable() == null) {
                checkout()
            } else {
                if (AppDataHolder.isDonationPopEnable()!!) {
                    // isDonationAdded reads the database on IO. Awaiting it here on Main keeps the
                    // dialog or the checkout launch on the UI thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        // Offer a donation only when none is in the cart yet
                        if (isDonationAdded().await()) {
                            checkout()
                        } else {
                            showDonationDialog()
                        }
                    }
                } else {
                    checkout()
                }
            }
        }

        // The switch listener and the starting switch state are set up only when the protection
        // feature is enabled. Otherwise any protection row found in items is removed from the
        // cart.
        if (AppDataHolder.isRouteEnable()) {
            // Toggle switch listener
            binding.switchProtection.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The track uses the same grey in both states; only the thumb colour changes,
                    // between switch_enable and switch_track.
                    binding.switchProtection.trackDrawable?.setColorFilter(
                        ContextCompat.getColor(
                            this@CartActivity,
                            R.color.lightGrey
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.switchProtection.thumbDrawable?.setColorFilter(
                        ContextCompat.getColor(
                            this@CartActivity,
                            R.color.switch_enable
                        ), PorterDuff.Mode.SRC_IN
                    )
                    // The switch state is saved before any pricing call because
                    // getRouteProtectionAmount later reads it to decide whether a price refresh
                    // may also write the cart row.
                    setRouteSwitchStatus(true)
                    val preferences =
                        getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
                    // A protection row is added only when none is recorded as added and the cached
                    // cart is non-empty. getRoutePackageItem is called with its defaults here, so
                    // it inserts a new row priced from the current insuredValue.
                    if (preferences != null && !preferences.getBoolean(
                            "IS_ROUTE_PROTECTION_ADDED",
                            false
                        )
                    ) {
                        if (items?.isNotEmpty() == true) {
                            getRoutePackageItem()
                        }
                    }
                } else {
                    binding.switchProtection.trackDrawable?.setColorFilter(
                        ContextCompat.getColor(
                            this@CartActivity,
                            R.color.lightGrey
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.switchProtection.thumbDrawable?.setColorFilter(
                        ContextCompat.getColor(
                            this@CartActivity,
                            R.color.switch_track
                        ), PorterDuff.Mode.SRC_IN
                    )
                    // Turning protection off saves the state, deletes the protection row if one is
                    // in items, and shows the disclaimer every time.
                    setRouteSwitchStatus(false)
                    removeProtectionProduct()
                    showRouteDisclaimerDialog()
                }
            }

            // On later visits the saved switch state is restored. Setting isChecked fires the
            // listener above only when the value actually changes. Restoring true onto an
            // unchecked switch therefore runs the on branch, which adds the row if the added flag
            // is false.
            if (isCartAlreadyOpen()) {
                binding.switchProtection.isChecked =
                    isRouteSwitchEnable()
            } else {
                // On the first visit the count query runs on IO. With at least one row, the cart
                // is marked as opened and the switch is set on; through the listener this saves
                // the state and adds the protection row. With an empty cart nothing is marked, so
                // this branch runs again on the next visit.
                GlobalScope.launch(Dispatchers.IO) {
                    if (cartDao.getCount() != 0) {
                        withContext(Dispatchers.Main) {
                            // First visit with items: protection starts switched on
                            setIsCartAlreadyOpen(true)
                            binding.switchProtection.isChecked = true
                        }
                    }
                }
            }
        } else {
            // With the feature off, the added flag is cleared and any protection row found in
            // items is deleted. If items has not been loaded yet, only the flag is cleared.
            removeProtectionProduct()
        }

        // A null Shop Pay flag leaves the button with its layout-defined visibility and no click
        // listener.
        if (AppDataHolder.isShopPayEnable() != null) {
            if (AppDataHolder.isShopPayEnable()!!) {
                visible(binding.shopPay)
                binding.shopPay.setOnClickListener {
                    if (isVPNConnected(this@CartActivity)) {
                        showToast(this@CartActivity, getString(R.string.vpn_message))
                        finish()
                        return@setOnClickListener
                    }
                    // An offline tap shows a toast and stays on the screen, unlike the VPN case,
                    // which closes it.
                    if (!isNetworkConnected(this@CartActivity)) {
                        showNoInternetToast(this@CartActivity)
                        return@setOnClickListener
                    }

                    val intent = Intent(this@CartActivity, WebCheckoutActivity::class.java)
                    // The extra carries a cart link built from the current items;
                    // generateShopPayURL sets out the format.
                    intent.putExtra("SHOP_PAY_CHECKOUT_URL", generateShopPayURL())
                    startActivity(intent)
                }
            } else {
                gone(binding.shopPay)
            }
        }
        // Tints the free-shipping progress bar with a fixed colour. setFreeShippingBar hides the
        // bar's container on every call.
        binding.progressFreeShipping.progressDrawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Color.parseColor("#006A4E"),
                BlendModeCompat.SRC_ATOP
            )
    }

    /**
     * Refreshes the cached email and reports the screen view each time the activity comes back to
     * the foreground, not just when it is created.
     */
    override fun onResume() {
        super.onResume()

        val preferences = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        val email = preferences.getString("Email", null)
        if (email != null) {
            emailId = email
        }

        FirebaseAnalyticsLogger.trackScreen("Cart", "CartActivity")
    }

    /**
     * The toolbar home/up item closes the screen. Every other item goes to the base
     * implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Must be called off the main thread: it reads cartDao directly, then posts view work to Main.
     * It chooses the cart topic subscription by whether the cart is empty, switches between the
     * empty and footer layouts, replaces the adapter with a new one over the fresh list, and
     * recomputes totals. With bundles enabled it also rebuilds the bundle section from the items
     * loaded here.
     */
    internal fun setCartItems() {
        items = cartDao.getCartItems()

        if (items.isNullOrEmpty()) {
            // An empty or null cart unsubscribes from the cart push topic; any rows subscribe.
            // This runs on every reload, so repeated reloads repeat the same subscription call.
            FCMSubscriber.unsubscribeToCartTopic()
        } else {
            FCMSubscriber.subscribeToCartTopic()
        }

        if (items.isNullOrEmpty()) {
            // The existing adapter is only asked to redraw. The empty-state layout takes the place
            // of the footer, and the free-shipping row is hidden.
            GlobalScope.launch(Dispatchers.Main) {
                cartAdapter?.notifyDataSetChanged()
                binding.cartEmptyLayout.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.GONE
                gone(binding.llFreeShipping)
            }
        } else {
            items?.let {
                GlobalScope.launch(Dispatchers.Main) {
                    binding.cartEmptyLayout.visibility = View.GONE
                    binding.footerLayout.visibility = View.VISIBLE
                    if (it.isNotEmpty()) {
                        try {
                            // With the feature off, the first ROUTE_PROTECTION row is dropped from
                            // the in-memory list only; the database row stays until
                            // removeProtectionProduct deletes it. The cast treats the DAO result
                            // as a mutable list. Any exception is printed, and the list is shown
                            // unchanged.
                            if (!AppDataHolder.isRouteEnable()) {
                                for (position in it.indices) {
                                    if (it[position].variantType == "ROUTE_PROTECTION") {
                                        (it as MutableList<Cart>).removeAt(position)
                                        break
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // A new adapter is created on every reload, so the row positions passed back
                    // in callbacks index into this latest list.
                    cartAdapter =
                        CartAdapter(this@CartActivity, it as MutableList<Cart>, this@CartActivity)
                    binding.cartItems.layoutManager =
                        LinearLayoutManager(this@CartActivity)
                    binding.cartItems.adapter = cartAdapter
                    // Totals are computed after the adapter is attached, from the same items
                    // snapshot.
                    setTotalInfo()
                }
            }
        }

        // Bundle eligibility depends on the row count just loaded, so it is checked again on each
        // reload.
        if (AppDataHolder.isProductBundleEnable() != null && AppDataHolder.isProductBundleEnable()!!) {
            checkBundleProductsForCart()
        }
    }


    /**
     * Runs on Main. With protection enabled, the label total includes every row, while subtotal,
     * which feeds analytics and the protection price, leaves out ROUTE_PROTECTION rows. Example: a
     * 20.00 item at quantity 2 plus a 1.15 protection row gives totalCount 3, a shown total of
     * 41.15, and a subtotal of 40.0 passed on for pricing. Prices are strings parsed with toFloat,
     * so a non-numeric price throws.
     */
    internal fun setTotalInfo() {

        var subtotal = 0.0

        items?.let {
            if (AppDataHolder.isRouteEnable()) {
                var totalCount = 0
                var subTotalWithPC = 0.0
                for (item in it) {
                    if (item.variantType != "ROUTE_PROTECTION") {
                        subtotal += item.price.toFloat() * item.quantity
                    }
                    // The item count also includes the quantity of the protection row.
                    totalCount += item.quantity
                    subTotalWithPC += item.price.toFloat() * item.quantity
                }
                if (it.isNotEmpty()) {
                    binding.totalItems.setText("$totalCount Items")
                    binding.amount.setText(
                        "Total ${CurrencyHelper.getCurrency(it[0].currencyCode)} ${
                            String.format(
                                "%.2f",
                                subTotalWithPC
                            )
                        }"
                    )

                    // The view-cart event reports the currency of the first row only, and the
                    // subtotal without protection.
                    FirebaseAnalyticsLogger.logViewCartEvent(
                        it[0].currencyCode,
                        subtotal,
                        it
                    )
                    setFreeShippingBar(subTotalWithPC)
                    // When the flag is false the previous price stays. removeItem sets the flag
                    // back to true after removing an ordinary row.
                    if (isNeedToCallRouteAPIAgain)
                        lifecycleScope.launch(Dispatchers.IO) { getRouteProtectionAmount(roundOffDecimal(this@CartActivity, subtotal)!!) }
                }
            } else {
                // Without protection, the count and the subtotal cover every row. An empty list
                // leaves the labels unchanged.
                if (it.isNotEmpty()) {
                    var totalCount = 0
                    for (item in it) {
                        totalCount += item.quantity
                        subtotal += item.price.toFloat() * item.quantity
                    }
                    binding.totalItems.setText("$totalCount Items")
                    binding.amount.setText(
                        "Total ${CurrencyHelper.getCurrency(it[0].currencyCode)} ${
                            String.format(
                                "%.2f",
                                subtotal
                            )
                        }"
                    )

                    FirebaseAnalyticsLogger.logViewCartEvent(
                        it[0].currencyCode,
                        subtotal,
                        it
                    )
                    setFreeShippingBar(subtotal)
                }
            }
        }
    }


    /**
     * Updates the passed row object in place, saves it, reloads items and then refreshes that row
     * on Main. Nothing happens while items has not been loaded, because the whole body sits inside
     * items?.let.
     */
    override fun increaseQuantity(position: Int, cart: Cart) {
        GlobalScope.launch(Dispatchers.Default) {
            items?.let {
                cart.quantity = cart.quantity + 1
                cartDao.updateCartItem(cart)
                items = cartDao.getCartItems()
                GlobalScope.launch(Dispatchers.Main) {
                    notifyCartItemChanged(position)
                }
            }
        }
    }

    /**
     * Quantity never drops below 1: a tap at quantity 1 returns without writing anything. Removing
     * a row goes only through removeItem.
     */
    override fun decreaseQuantity(position: Int, cart: Cart) {
        GlobalScope.launch(Dispatchers.Default) {
            items?.let {
                if (cart.quantity == 1)
                    return@launch
                cart.quantity = cart.quantity - 1
                cartDao.updateCartItem(cart)
                items = cartDao.getCartItems()
                GlobalScope.launch(Dispatchers.Main) {
                    notifyQuantityDecreased(position)
                }
            }
        }
    }

    /**
     * Three cases. With protection disabled, the row is dropped and the cart reloaded. With it
     * enabled and an ordinary row, the row is dropped; if the only row left is the protection row,
     * that row is removed too, with no new price request, and any other remainder reloads with a
     * new price request. Removing the protection row itself only clears the flag and switches
     * protection off.
     */
    override fun removeItem(position: Int, cart: Cart) {
        GlobalScope.launch(Dispatchers.Default) {
            items?.let {
                if (!AppDataHolder.isRouteEnable()) {
                    try {
                        cartAdapter?.removeItem(position)
                        cartDao.removeCartItem(cart)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    setCartItems()
                } else {
                    if (cart.variantType != "ROUTE_PROTECTION") {
                        try {
                            cartAdapter?.removeItem(position)
                            cartDao.removeCartItem(cart)
                            items = cartDao.getCartItems()
                            items?.let { cartItems ->
                                if (cartItems.size == 1) {
                                    if (cartItems[0].variantType == "ROUTE_PROTECTION") {
                                        isNeedToCallRouteAPIAgain = false
                                        removeProtectionProduct()
                                    } else {
                                        isNeedToCallRouteAPIAgain = true
                                        setCartItems()
                                    }
                                } else {
                                    isNeedToCallRouteAPIAgain = true
                                    setCartItems()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // The protection row itself is not deleted here. If the switch was
                        // checked, unchecking it on Main fires its listener. The listener's off
                        // branch saves the state, deletes the row through removeProtectionProduct
                        // and shows the disclaimer.
                        val preferences = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
                        val editor = preferences.edit()
                        editor.putBoolean(
                            "IS_ROUTE_PROTECTION_ADDED",
                            false
                        )
                        editor.apply()
                        editor.apply()
                        withContext(Dispatchers.Main)
                        {
                            binding.switchProtection.isChecked = false
                        }
                        isNeedToCallRouteAPIAgain = false
                        // Reloads without requesting a new price. The deletion started through the
                        // listener reloads again once it completes.
                        setCartItems()
                    }
                }
            }
        }
    }

    /**
     * Opens CheckoutActivity for a result, so that a completed checkout can close this screen in
     * onActivityResult.
     */
    internal fun checkout() {
        startActivityForResult(
            Intent(
                this@CartActivity,
                CheckoutActivity::class.java
            ), REQUEST_CODE_CHECKOUT
        )
    }

    /**
     * Any other result, including a cancel, keeps the cart open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHECKOUT) {
                finish()
            }
        }
    }

    /**
     * isRouteSwitchEnable reads this saved switch state, both when the switch is restored and when
     * getRouteProtectionAmount decides whether a price refresh may write the cart row.
     */
    fun setRouteSwitchStatus(status: Boolean) {
        val preferences = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean("IS_ROUTE_SWITCH_ENABLED", status)
        editor.apply()
        editor.apply()
    }

    /**
     * Defaults to false when nothing has been stored.
     */
    fun isRouteSwitchEnable(): Boolean {
        val preferences = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        return preferences?.getBoolean(
            "IS_ROUTE_SWITCH_ENABLED",
            false
        ) ?: false
    }

    /**
     * "IS_CART_OPEN" persists across launches, so the switch-on default in onCreate applies only
     * while this flag has never been set to true.
     */
    fun setIsCartAlreadyOpen(status: Boolean) {
        val preferences = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean("IS_CART_OPEN", status)
        editor.apply()
        editor.apply()
    }

    fun isCartAlreadyOpen(): Boolean {
        val preferences = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        return preferences?.getBoolean(
            "IS_CART_OPEN",
            false
        ) ?: false
    }


    /**
     * Zero or negative totals do nothing, so an empty subtotal, or one with only a protection row,
     * starts no lookup. Otherwise the total becomes insuredValue and getRoutePackageItem is called
     * on Main. It is called as an update when a protection row is recorded as added, so that row
     * takes the new variant. It is called as price-only when the switch is off, so the price is
     * shown but no row is written.
     */
    private fun getRouteProtectionAmount(totalInsuranceValue: Double, currency: String) {
        if (totalInsuranceValue > 0) {
            lifecycleScope.launch(Dispatchers.IO) {
                insuredValue = totalInsuranceValue
                val isProtectionAdded = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
                    .getBoolean("IS_ROUTE_PROTECTION_ADDED", false)
                withContext(Dispatchers.Main) {
                    getRoutePackageItem(
                        isForUpdate = isProtectionAdded,
                        isForOnlyGetPrice = !isRouteSwitchEnable()
                    )
                }
            }
        }
    }

    /**
     * Clears the added flag first, whether or not a row is found. It looks only in the cached
     * items, takes the first ROUTE_PROTECTION row, deletes it on IO and reloads. With a null or
     * empty cache, only the flag changes.
     */
    internal fun removeProtectionProduct() {
        val preferences = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean("IS_ROUTE_PROTECTION_ADDED", false)
        editor.apply()
        editor.apply()

        items?.let {
            if (it.isEmpty()) {
                return
            }

            var position: Int? = null
            var protectionCart: Cart? = null
            for ((pos, cartItem) in it.withIndex()) {
                if (cartItem.variantType == "ROUTE_PROTECTION") {
                    position = pos
                    protectionCart = cartItem
                    break
                }
            }
            // position and protectionCart are captured before the launch, so the coroutine removes
            // the row found here even if items is replaced in the meantime.
            if (position != null && protectionCart != null) {
                lifecycleScope.launch(Dispatchers.IO) {
                    items?.let {
                        cartAdapter?.removeItem(position)
                        cartDao.removeCartItem(protectionCart)
                        setCartItems()
                    }
                }
            }
        }
    }

    /**
     * Reads the protection product's JSON from the shop's public product endpoint, picks the
     * variant whose price is the first one at or above insuredValue, shows it and stores its price
     * text. Unless only the price is wanted, it also writes a protection cart row (updating the
     * stored one or inserting a new one), marks it as added, and reloads with further price
     * requests turned off. Any network or parsing error is printed and changes nothing.
     */
    internal fun getRoutePackageItem(
        isForUpdate: Boolean = false,
        isForOnlyGetPrice: Boolean = false,
    ) {
        // An offline call shows a toast and returns before any work is launched.
        if (!isNetworkConnected(this@CartActivity)) {
            showNoInternetToast(this@CartActivity)
            return
        }

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val url =
                    URL("https://${StoreProperties.shopDomain}/products/routeins.json")

                // readBytes blocks the thread, which is why this work runs on Dispatchers.IO.
                val content = url.readBytes().toString(Charsets.UTF_8)
                val productResponse =
                    Gson().fromJson(content, ProductDetailResponse::class.java)

                val productRoute = productResponse.product ?: return@launch
                val listRoute = productRoute.variants

                if (listRoute.isNullOrEmpty()) {
                    return@launch
                }

                // Variant prices are parsed as doubles in the order returned, and a missing price
                // counts as 0.0. closest depends on this order.
                val listPrice = listRoute.map {
                    it?.price?.toDouble() ?: 0.0
                }
                // If no variant price is at or above insuredValue, closest returns insuredValue
                // itself. The firstOrNull below then matches only a variant with exactly that
                // price; otherwise nothing is shown or stored.
                val result = closest(insuredValue, listPrice)
                Log.d("Between,>>>>>", result.toString())

                // Variant whose price matches the selected protection tier
                val routeVariant = listRoute.firstOrNull { selectedItem ->
                    selectedItem?.price?.toDoubleOrNull() == result
                } ?: return@launch

                withContext(Dispatchers.Main) {
                    showInsurancePrice(routeVariant)
                }

                // Both branches publish the price and redraw the list. Only the else branch goes
                // on to write the cart row.
                if (isForOnlyGetPrice) {
                    finalRouteAmount = "$" + routeVariant.price
                    withContext(Dispatchers.Main) {
                        cartAdapter?.notifyDataSetChanged()
                    }
                } else {
                    finalRouteAmount = "$" + routeVariant.price
                    withContext(Dispatchers.Main) {
                        cartAdapter?.notifyDataSetChanged()
                    }

                    // The update path reuses the stored protection row and overwrites its fields
                    // with the chosen variant. The insert path builds a new row with quantity 1
                    // and currency "USD".
                    val cart = if (isForUpdate) {
                        val cartItem = cartDao.getCartItemByVariantType("ROUTE_PROTECTION")
                        cartItem?.apply {
                            variantId = ""
                            title = ""
                            variantId = "gid://shopify/ProductVariant/${routeVariant.id}"
                            title = productRoute.title!!
                            variantType = "ROUTE_PROTECTION"

                            variant = routeVariant.title!!
                            price = routeVariant.price!!
                            currencyCode = "USD"
                            quantity = 1
                            image_url = productRoute.image?.src.toString()
                            options = ""
                        }
                    } else {
                        Cart(
                            "gid://shopify/ProductVariant/${routeVariant.id}",
                            productRoute.title!!,
                            "ROUTE_PROTECTION",
                            routeVariant.title!!,
                            routeVariant.price!!,
                            "USD",
                            1,
                            productRoute.image?.src.toString(),
                            ""
                        )
                    }

                    // The database write and the flag update run on a separate Default coroutine,
                    // so they are not cancelled along with the activity's lifecycleScope.
                    // isNeedToCallRouteAPIAgain is set to false before the reload so the resulting
                    // totals pass does not fetch the price again.
                    GlobalScope.launch(Dispatchers.Default) {
                        cart?.let {
                            if (isForUpdate) {
                                cartDao.updateCartItem(it)
                            } else {
                                cartDao.addCartItem(it)
                            }
                        }
                        val preferences = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
                        val editor = preferences.edit()
                        editor.putBoolean("IS_ROUTE_PROTECTION_ADDED", true)
                        editor.apply()
                        isNeedToCallRouteAPIAgain = false
                        setCartItems()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the first element, in list order, that is greater than or equal to of; it does not
     * search for the numerically nearest value. Example: of 42.5 with [1.0, 30.0, 50.0, 100.0]
     * returns 50.0, while of 150.0 returns 150.0 itself, and an empty list also returns of. With
     * an unsorted list the result is simply the first entry that qualifies.
     */
    fun closest(of: Double, list: List<Double>): Double {
        for (i in list.indices) {
            if (list[i] == of) {
                return list[i]
            }
            if (list[i] > of) {
                return list[i]
            }
        }
        return of
    }

    /**
     * Shown each time protection is switched off, including when removeItem unchecks the switch
     * for the protection row. It has no buttons and is dismissed with back or by tapping outside.
     */
    fun showRouteDisclaimerDialog() {
        val dialog = MaterialAlertDialogBuilder(
            this,
            R.style.AlertDialogTheme
        )
        dialog.setTitle("Disclaimer")
        dialog.setMessage("By deselecting Route Package Protection, please know that samplestore.example will not be liable for lost, stolen, or damaged packages.")
        dialog.setCancelable(true)
        dialog.show()
    }

    fun generateShopPayURL(): String {
        var checkoutURL = "https://${StoreProperties.shopDomain}"

        // Each cart line becomes "<numeric variant id>:<quantity>"
        val cartString = (items?.takeIf { it.isNotEmpty() }?.joinToString {
            // substringAfterLast keeps the whole id when it contains no "/". joinToString's
            // default separator is ", ", which the replace turns into ",".
            it.variantId.substringAfterLast("/") + ":" + it.quantity
        } ?: "").replace(" ", "")

        checkoutURL += "/cart/$cartString?payment=shop_pay&show_login=true"

        Log.d(":::", "SHOP PAY URL :: >>> $checkoutURL")

        return checkoutURL
    }

    /**
     * Builds a Storefront checkoutCreate mutation from every cached row (quantity plus variant
     * id), with a fixed email, a fixed shipping address and two custom attributes, one of them the
     * stored FCM token. On a success with no user errors it passes the new checkout id to
     * googlePayPayment. User errors log only the first message, and failures log the error.
     */
    private fun createCheckout() {

        if (items.isNullOrEmpty())
            return
        FirebaseAnalyticsLogger.logCheckoutEvent(items!!)

        val lineItems = ArrayList<Storefront.CheckoutLineItemInput>()
        for (item in items!!) {
            lineItems.add(
                Storefront.CheckoutLineItemInput(
                    item.quantity, ID(item.variantId)
                )
            )
        }

        val inputVal = Storefront.CheckoutCreateInput()
        inputVal.setLineItems(lineItems)

        val preferences = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        var deviceToken: String? = ""
        if (preferences != null) {
            preferences.getString("Email", "")
            deviceToken = preferences.getString("FCM_DEVICE_TOKEN", "")
        }

        val input1 = Storefront.MailingAddressInput()
        input1.setFirstName("Jane")
        input1.setLastName("Doe")
        input1.setAddress1("1 Sample Street")
        input1.setAddress2("Sampletown")
        input1.setCity("Sampletown")
        input1.setCountry("Sampleland")
        input1.setProvince("Sample Province")
        input1.setZip("00000")
        input1.setPhone("5550100000")

        inputVal.setEmail("buyer@mail.example")
        inputVal.setShippingAddress(input1)

        val customAttributes = ArrayList<Storefront.AttributeInput>()
        customAttributes.add(Storefront.AttributeInput("did", deviceToken))
        customAttributes.add(Storefront.AttributeInput("pid", "1"))
        inputVal.setCustomAttributes(customAttributes)

        val query = Storefront.mutation { mutationQuery ->
            mutationQuery.checkoutCreate(inputVal) { mutationQuery_checkoutCreate ->
                mutationQuery_checkoutCreate.checkoutUserErrors { CheckoutUserErrorsQuery ->
                    CheckoutUserErrorsQuery.message()
                    CheckoutUserErrorsQuery.code()
                    CheckoutUserErrorsQuery.field()
                }
                mutationQuery_checkoutCreate.checkout { checkoutQuery ->
                    checkoutQuery.webUrl()
                }
            }
        }

        ShopifyStorefrontClient.getShopifyStorefrontClient(this)?.mutateGraph(query)
            ?.enqueue { graphCallResult ->

                if (graphCallResult is GraphCallResult.Failure) {
                    // Handle Failure
                    graphCallResult.error.message?.let { Log.e("Create checkout", it) }

                    return@enqueue
                }

                val response =
                    (graphCallResult as GraphCallResult.Success<Storefront.Mutation?>).response

                // A missing or empty user-error list counts as success.
                if (response.data?.checkoutCreate?.checkoutUserErrors.isNullOrEmpty()) {

                    response.data?.checkoutCreate?.checkout?.webUrl?.let { webProductUrl ->
                        Log.d("WEB CHECKOUT URL :: ", "  ${webProductUrl}")
                    }

                    var webProductId: ID? = null
                    response.data?.checkoutCreate?.checkout?.id?.let { checkoutId ->
                        Log.d("WEB CHECKOUT ID :: ", "  ${checkoutId}")
                        webProductId = checkoutId
                    }

                    // The shipping address object is reused as the billing address of the payment.
                    googlePayPayment(webProductId!!, "158.00", input1)
                } else {
                    response.data?.checkoutCreate?.checkoutUserErrors?.get(
                        0
                    )
                        ?.let { errorData ->
                            Log.d("ERROR :: ", "  ${errorData.message}")
                        }

                }


            }
    }

    /**
     * Sends checkoutCompleteWithTokenizedPaymentV3 for an existing checkout, with the amount in
     * USD, a fresh random UUID as the payment input's idempotency key, and the given address. It
     * asks for payment readiness, the next action URL, the test flag and the error message, plus
     * checkout readiness and user errors. The result is only logged.
     */
    fun googlePayPayment(
        checkoutId: ID,
        amount: String,
        mailingAddressInput: Storefront.MailingAddressInput,
    ) {
        val transactionData = Storefront.MoneyInput(amount, Storefront.CurrencyCode.USD)
        // A new value is made on every call, so a repeated call counts as a new payment attempt
        // rather than a retry of the earlier one.
        val uid = UUID.randomUUID().toString()
        val paymentData = Storefront.TokenizedPaymentInputV3(
            transactionData,
            uid,
            mailingAddressInput,
            "",
            Storefront.PaymentTokenType.GOOGLE_PAY
        )

        /* Payment query that accepts all the data to be used for creating a tokenized payment */
        val query = Storefront.mutation { mutationQuery ->
            mutationQuery.checkoutCompleteWithTokenizedPaymentV3(
                checkoutId, paymentData
            ) { mutationQuery_checkoutCompleteWithTokenizedPaymentV3 ->
                mutationQuery_checkoutCompleteWithTokenizedPaymentV3.payment { paymentQuery ->
                    paymentQuery.ready().nextActionUrl().test().errorMessage()
                }.checkout { checkoutQuery ->
                    checkoutQuery.ready().webUrl()
                }.checkoutUserErrors { checkoutUserErrorsQuery ->
                    checkoutUserErrorsQuery.field().message()
                }
            }
        }

        /* api call to the graphql endpoint */
        ShopifyStorefrontClient.getShopifyStorefrontClient(this)?.mutateGraph(query)?.enqueue { result ->
            if (result is GraphCallResult.Failure) {
                result.error.message?.let { Log.e("Google pay payment", it) }
            } else {
                Log.d("Google pay payment", "completed")
            }
        }
    }

    /**
     * Offers fixed amounts of 5, 10 and 20 labelled with the app's currency symbol, a custom
     * amount field shown on demand, and a "not today" choice that goes straight to checkout. Every
     * choice dismisses the dialog first, and touches outside it do not. The close icon only
     * dismisses, with no checkout.
     */
    fun showDonationDialog() {
        val dialog = Dialog(this, R.style.MaterialDialog_rounded)
        val binding = DialogDonationBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(binding.root)

        dialog.setCanceledOnTouchOutside(false)

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.tvFirst.text =
            "${CurrencyHelper.getCurrency(AppDataHolder.currencyCode)}5"
        binding.tvSecond.text =
            "${CurrencyHelper.getCurrency(AppDataHolder.currencyCode)}10"
        binding.tvThird.text =
            "${CurrencyHelper.getCurrency(AppDataHolder.currencyCode)}20"
        binding.tvCurrency.text = CurrencyHelper.getCurrency(AppDataHolder.currencyCode)

        binding.tvFirst.setOnClickListener {
            dialog.dismiss()
            getDonationItem(5)
        }

        binding.tvSecond.setOnClickListener {
            dialog.dismiss()
            getDonationItem(10)
        }

        binding.tvThird.setOnClickListener {
            dialog.dismiss()
            getDonationItem(20)
        }

        binding.tvShowCustom.setOnClickListener {
            gone(binding.tvShowCustom)
            visible(binding.llAmount)
        }

        // A blank custom amount shows a toast and keeps the dialog open. An entry of "0" reaches
        // getDonationItem, which goes straight to checkout.
        binding.tvCustom.setOnClickListener {
            if (binding.edtAmount.text.toString().trim().isEmpty()) {
                showToast(this@CartActivity, "Please enter amount")
            } else {
                dialog.dismiss()
                getDonationItem(binding.edtAmount.text.toString().trim().toInt())
            }
        }

        binding.tvNotToday.setOnClickListener {
            dialog.dismiss()
            checkout()
        }

        dialog.show()
        // The width is set after show(), once the window exists, so the dialog spans the full
        // screen width.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Amount 0 skips the donation and opens checkout. Otherwise an offline device shows a toast
     * and stays. Online with no DONATION row, the work goes to addDonationItem and the checkout
     * call below is not reached here. With such a row, it is rewritten to the new amount at
     * quantity 1 before checkout opens; for example, an existing 10 row and a choice of 20 become
     * price "20", quantity 1.
     */
    private fun getDonationItem(amount: Int = 0) {
        if (amount == 0) {
            checkout()
        } else {
            if (!isNetworkConnected(this@CartActivity)) {
                showNoInternetToast(this@CartActivity)
                return
            }
            lifecycleScope.launch(Dispatchers.IO) {
                if (cartDao.getCartItemByVariantType("DONATION") == null) return@launch addDonationItem(amount)
                cartDao.getCartItemByVariantType("DONATION")?.let { donation ->
                    donation.price = amount.toString()
                    donation.quantity = 1
                    cartDao.updateCartItem(donation)
                }
                withContext(Dispatchers.Main) {
                    checkout()
                }
            }
        }
    }

    /**
     * withContext waits for its child async before it returns, so the returned Deferred is already
     * complete and await only hands back the value. The check runs on IO because it reads the
     * database.
     */
    suspend fun isDonationAdded(): Deferred<Boolean> {
        return withContext(Dispatchers.IO) {
            async {
                checkDonationAdded()
            }
        }
    }

    /**
     * Reloads items from the database as a side effect, then reports whether any row has variant
     * type DONATION. The single-row branch gives the same answer as the loop. Must run off the
     * main thread.
     */
    fun checkDonationAdded(): Boolean {
        items = cartDao.getCartItems()
        if (items == null || items!!.isEmpty()) {
            return false
        }

        return if (items!!.size == 1) {
            items!![0].variantType == "DONATION"
        } else {
            var isDonationAdded = false
            for (item in items!!) {
                if (item.variantType == "DONATION") {
                    isDonationAdded = true
                    break
                }
            }
            isDonationAdded
        }
    }

    /**
     * Returns price times quantity of the first DONATION row as text, so price "10" at quantity 1
     * gives "10.0", and "0.0" when there is no such row. A price that fails to parse is printed,
     * and "0.0" is returned. Also replaces items.
     */
    fun getDonationSubTotal(): String {
        items = cartDao.getCartItems()
        if (items == null || items!!.isEmpty()) {
            return "0.0"
        }
        var subTotal = "0.0"

        try {
            if (items!!.size == 1) {
                subTotal =
                    if (items!![0].variantType == "DONATION") "${items!![0].price.toDouble() * items!![0].quantity}" else "0.0"
            } else {
                for (item in items!!) {
                    if (item.variantType == "DONATION") {
                        subTotal = "${item.price.toDouble() * item.quantity}"
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return subTotal
    }


    /**
     * Rebuilds listMainBundle from AppDataHolder.listProductBundle. A bundle qualifies when its
     * status is "on", its page type is "display_on_cart_page", the date check passes, and its JSON
     * array of product handles is non-empty. Its trigger rule then decides: "atleast_one" needs
     * one or more cart rows, "emptycart" needs none, any other non-null value always qualifies,
     * and a null rule never does. Product details for the qualifying bundles are then fetched per
     * handle on IO, before bindBundleProducts runs on Main.
     */
    private fun checkBundleProductsForCart() {
        listMainBundle.clear()
        for (item in AppDataHolder.listProductBundle) {
            if (item.status != null && item.status!!.isNotEmpty() && item.status == "on") {
                val bundlePageType = item.bundle_page_type
                if (bundlePageType != null && bundlePageType == "display_on_cart_page") {
                    // The date check runs only when context resolves to non-null; otherwise the
                    // bundle is skipped.
                    if (context?.let { it.checkIsDateInBetween(item.start_date.toString(), item.end_date.toString()) } == true) {
                        if (item.selected_Bundle_products != null && item.selected_Bundle_products!!.isNotEmpty()) {
                            // Each element is read as a handle string, so ["mug","tee"] gives the
                            // handles mug and tee.
                            val jsonArrayTypes = JSONArray(item.selected_Bundle_products)
                            if (jsonArrayTypes.length() > 0) {
                                val tagsAsList = jsonArrayTypes.length()
                                    .let { len ->
                                        Array(len) { i -> jsonArrayTypes.getString(i) }
                                    }.toMutableList()
                                // The count includes protection and donation rows, so a cart
                                // holding only a protection row counts as one row.
                                val cartCount = if (items.isNullOrEmpty()) 0 else items!!.size
                                if (item.trigger_cart_rules != null) {
                                    if (item.trigger_cart_rules == "atleast_one") {
                                        if (cartCount >= 1) {
                                            listMainBundle.add(
                                                BundleProductData(
                                                    title = item.bundle_title,
                                                    short_description = item.short_description,
                                                    addToCartText = if (item.button_text == null) "Add To Cart" else item.button_text.toString(),
                                                    bundle_id = item.bundle_id,
                                                    discount_type = item.discount_type,
                                                    discount_amount = item.discount_amount,
                                                    trigger_cart_rules = item.trigger_cart_rules,
                                                    productHandles = tagsAsList
                                                )
                                            )
                                        }
                                    } else if (item.trigger_cart_rules == "emptycart") {
                                        if (cartCount == 0) {
                                            listMainBundle.add(
                                                BundleProductData(
                                                    title = item.bundle_title,
                                                    short_description = item.short_description,
                                                    addToCartText = if (item.button_text == null) "Add To Cart" else item.button_text.toString(),
                                                    bundle_id = item.bundle_id,
                                                    discount_type = item.discount_type,
                                                    discount_amount = item.discount_amount,
                                                    trigger_cart_rules = item.trigger_cart_rules,
                                                    productHandles = tagsAsList
                                                )
                                            )
                                        }
                                    } else {
                                        listMainBundle.add(
                                            BundleProductData(
                                                title = item.bundle_title,
                                                short_description = item.short_description,
                                                addToCartText = if (item.button_text == null) "Add To Cart" else item.button_text.toString(),
                                                bundle_id = item.bundle_id,
                                                discount_type = item.discount_type,
                                                discount_amount = item.discount_amount,
                                                trigger_cart_rules = item.trigger_cart_rules,
                                                productHandles = tagsAsList
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
                        if (listMainBundle.isNotEmpty()) {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // Handles are fetched in order. A failure for one handle is
                                // printed and the loop moves on, so a bundle can end up with fewer
                                // product details than handles. An offline device shows a toast
                                // for each handle.
                                for (mainBundleData in 0..listMainBundle.size - 1) {
                                    for (handle in listMainBundle[mainBundleData].productHandles) {
                                        try {
                                            if (isNetworkConnected(this@CartActivity)) {
                                                val urlStr = "https://${StoreProperties.shopDomain}/products/$handle.json"
                                                val urlFBTProduct = URL(urlStr)
                                                val resultFBTProduct =
                                                    urlFBTProduct.readBytes().toString(Charsets.UTF_8)
                                                val productFBTRes = Gson().fromJson(
                                                    resultFBTProduct,
                                                    ProductDetailResponse::class.java
                                                )
                                                if (productFBTRes != null) {
                                                    // Each fetched product is preselected with its first
                                                    // variant's id, title, position 0, price and
                                                    // compare-at price (default "0.0"). A product with
                                                    // no variants throws here, and the catch skips it.
                                                    productFBTRes.isCheckedForFBT = true
                                                    productFBTRes.fbtSelectedVariantId =
                                                        productFBTRes.product?.variants?.get(0)?.id.toString()
                                                    productFBTRes.fbtSelectedVariantName =
                                                        productFBTRes.product?.variants?.get(0)?.title
                                                    productFBTRes.fbtSelectedVariantPos = 0
                                                    productFBTRes.fbtSelectedVariantPrice =
                                                        productFBTRes.product?.variants?.get(0)?.price.toString()
                                                    productFBTRes.fbtSelectedVariantCompareAtPrice =
                                                        productFBTRes.product?.variants?.get(0)?.compare_at_price ?: "0.0"
                                                    listMainBundle[mainBundleData].productDetails.add(
                                                        productFBTRes
                                                    )
                                                }
                                            } else {
                                                withContext(Dispatchers.Main)
                                                {
                                                    showNoInternetToast(this@CartActivity)
                                                }
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                // Binding runs once, after every handle of every bundle has been
                                // tried.
                                withContext(Dispatchers.Main)
                                {
                                    bindBundleProducts()
                                }
                            }
                        }
    }

    /**
     * Reads the store's product-bundle JSON and records its product id when one is present.
     * Returns true whenever the response parses to a non-null object, even one with no product,
     * and false on any network or parse error. The read blocks the calling thread, so callers
     * should be in an IO context.
     */
    internal suspend fun checkISBundleProductAvailable(): Boolean {
        return try {
            val urlStr = "https://${StoreProperties.shopDomain}/products/product-bundle.json"
            val urlFBTProduct = URL(urlStr)
            val resultFBTProduct = urlFBTProduct.readBytes().toString(Charsets.UTF_8)
            val result = Gson().fromJson(resultFBTProduct, ProductDetailResponse::class.java)
            if (result != null) {
                if (result.product != null && result.product?.id != null) {
                    bundleProductID = result.product?.id
                }
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Lists the bundle product's variants through the admin API. When exactly 100 come back, the
     * first one is deleted, and a new variant is added only after that delete succeeds; any other
     * count adds a variant at once. Without a known bundle id it only logs.
     */
    internal fun getAllVariants() {
        if (bundleProductID != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val responce = productAPI?.getAllVariantsFromProduct(bundleProductID!!)
                    responce?.let {
                        if (it.isSuccessful) {
                            it.body()?.variants?.let { variants ->
                                if (variants.size == 100) {
                                    val variantData = variants[0]
                                    removeBundleVariant(variantData?.id)
                                } else {
                                    addBundleVariant()
                                }
                            }
                        } else {
                            withContext(Dispatchers.Main)
                            {
                                Log.e("Product bundle", "Unable to load bundle variants")
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main)
                    {
                        Log.e("Product bundle", "Loading bundle variants failed")
                    }
                }
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                Log.e("Product bundle", "Bundle product is not available")
            }
        }
    }

    /**
     * Creates the bundle product through the admin API, stores the id it returns and then adds the
     * selected bundle as a variant. A missing id or an unsuccessful response is logged, and a null
     * client means nothing happens.
     */
    internal fun addBundleProduct() {
        lifecycleScope.launch(Dispatchers.IO) {
            val productData = AddProductRequest.Product(
                "",
                "product-bundle",
                "product-bundle",
                "product-bundle",
                "active"
            )
            val addProductRequest = AddProductRequest(productData)
            val response = productAPI?.addProduct(addProductRequest)

            response?.let {
                try {
                    if (it.isSuccessful) {
                        it.body()?.product?.id?.let { id ->
                            bundleProductID = id
                            addBundleVariant()
                        } ?: withContext(Dispatchers.Main)
                        {
                            Log.e("Product bundle", "Created bundle product has no id")
                        }
                    } else {
                        withContext(Dispatchers.Main)
                        {
                            Log.e("Product bundle", "Unable to create bundle product")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main)
                    {
                        Log.e("Product bundle", "Creating bundle product failed")
                    }
                }
            }
        }
    }

    /**
     * Needs both ids. A successful delete leads into addBundleVariant, so the new variant is added
     * only after the old one is gone.
     */
    private fun removeBundleVariant(variant_id: Long?) {
        if (bundleProductID != null && variant_id != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val response = productAPI?.removeVariant(bundleProductID!!, variant_id)
                    response?.let {
                        if (it.isSuccessful) {
                            addBundleVariant()
                        } else {
                            withContext(Dispatchers.Main)
                            {
                                Log.e("Product bundle", "Unable to remove bundle variant")
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main)
                    {
                        Log.e("Product bundle", "Removing bundle variant failed")
                    }
                }
            }
        }
    }

    /**
     * Prices the selected bundle, creates it as a new variant of the bundle product, then creates
     * a one-line Storefront checkout for that variant and opens its web URL in
     * WebCheckoutActivity. Does nothing unless both bundleProductID and
     * selectedBundleDataForAddToCart are set.
     */
    private fun addBundleVariant() {
        if (bundleProductID != null && selectedBundleDataForAddToCart != null) {
            var compareAtPrice: Double? = 0.0

            // The subtotal comes from the adapter's sum over the bundle's selected products.
            var subTotal = bundleMainAdapter?.getTotalPriceFromFBTData(selectedBundleDataForAddToCart!!)
            // A discount applies only when the amount is non-empty and not "0" or "0.0". Example:
            // subtotal 50.0 with percentage_dicount 10 gives compare-at 50.0 and price 45.0, and
            // fixed_amount 7 gives compare-at 50.0 and price 43.0. Any other type, or no discount,
            // keeps compare-at at 0.0 and the price at the full subtotal.
            if (selectedBundleDataForAddToCart!!.discount_amount != null && selectedBundleDataForAddToCart!!.discount_amount!!.isNotEmpty() && (selectedBundleDataForAddToCart!!.discount_amount != "" && selectedBundleDataForAddToCart!!.discount_amount != "0" && selectedBundleDataForAddToCart!!.discount_amount != "0.0")) {
                if (selectedBundleDataForAddToCart!!.discount_type != null && selectedBundleDataForAddToCart!!.discount_type!!.isNotEmpty()) {
                    if (selectedBundleDataForAddToCart!!.discount_type == "percentage_dicount") {
                        val discountValue =
                            (subTotal!! * selectedBundleDataForAddToCart!!.discount_amount!!.toDouble()) / 100
                        compareAtPrice = subTotal
                        subTotal = subTotal - discountValue
                    } else if (selectedBundleDataForAddToCart!!.discount_type == "fixed_amount") {
                        val discountValue = selectedBundleDataForAddToCart!!.discount_amount!!.toDouble()
                        compareAtPrice = subTotal
                        subTotal = subTotal?.minus(discountValue)
                    }
                }
            }

            // The SKU combines the current time in milliseconds with the bundle id, so repeated
            // purchases of one bundle get distinct SKUs. The title likewise appends a timestamp,
            // read in a separate call.
            val customerID =
                "${System.currentTimeMillis()}-${selectedBundleDataForAddToCart!!.bundle_id}"
            val bundleTitle = "${selectedBundleDataForAddToCart!!.title} ${System.currentTimeMillis()}"

            val variantTemp = AddProductVariant.Variant(
                compare_at_price = compareAtPrice.toString(),
                option1 = bundleTitle,
                price = subTotal.toString(),
                sku = customerID,
                title = bundleTitle
            )
            val variant = AddProductVariant(variantTemp)

            // The network call runs on IO. A null client leads to the elvis branch, which logs
            // "Bundle variant was not added".
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val response = productAPI?.addVariant(bundleProductID!!, variant)
                    response?.let {
                        if (it.isSuccessful) {
                            withContext(Dispatchers.Main)
                            {
                                Log.d("Product bundle", "Bundle variant added")
                            }
                            val getVariant = it.body()?.variant
                            getVariant?.let {
                                val getVariantID = getVariant.id
                                // The checkout holds exactly one line: the new variant at quantity
                                // 1, addressed by a global id built from its numeric id.
                                val items = arrayListOf<Storefront.CheckoutLineItemInput>()
                                items.add(
                                    Storefront.CheckoutLineItemInput(
                                        1,
                                        ID("gid://shopify/ProductVariant/$getVariantID")
                                    )
                                )

                                val customAttributes = ArrayList<Storefront.AttributeInput>()
                                customAttributes.add(
                                    Storefront.AttributeInput(
                                        "ID",
                                        selectedBundleDataForAddToCart!!.bundle_id
                                    )
                                )
                                customAttributes.add(
                                    Storefront.AttributeInput(
                                        "SKU",
                                        customerID
                                    )
                                )
                                customAttributes.add(
                                    Storefront.AttributeInput(
                                        "Products",
                                        bundleMainAdapter?.getFBTProductsTitle(
                                            selectedBundleDataForAddToCart!!
                                        )
                                    )
                                )
                                if (items.isEmpty()) {
                                    showToast(
                                        this@CartActivity,
                                        "Select at least one item to proceed"
                                    )
                                    return@let
                                }
                                val inputVal = Storefront.CheckoutCreateInput()
                                inputVal.setLineItems(items)

                                val preferences =
                                    getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
                                var deviceToken: String? = ""
                                if (preferences != null) {
                                    preferences.getString("Email", "")
                                    deviceToken = preferences.getString("FCM_DEVICE_TOKEN", "")
                                }
                                // The checkout carries a "did" attribute with the stored FCM token
                                // and a "pid" attribute.
                                val checkoutAttributes = ArrayList<Storefront.AttributeInput>()
                                checkoutAttributes.add(Storefront.AttributeInput("did", deviceToken))
                                checkoutAttributes.add(
                                    Storefront.AttributeInput(
                                        "pid",
                                        "1"
                                    )
                                )
                                inputVal.setCustomAttributes(checkoutAttributes)
                                val query = Storefront.mutation { mutationQuery ->
                                    mutationQuery.checkoutCreate(inputVal) { mutationQueryCheckoutCreate ->
                                        mutationQueryCheckoutCreate.checkoutUserErrors { checkoutUserErrorsQuery ->
                                            checkoutUserErrorsQuery.message()
                                            checkoutUserErrorsQuery.code()
                                            checkoutUserErrorsQuery.field()
                                        }
                                        mutationQueryCheckoutCreate.checkout { checkoutQuery ->
                                            checkoutQuery.webUrl()
                                        }
                                    }
                                }

                                ShopifyStorefrontClient.getShopifyStorefrontClient(this@CartActivity)
                                    ?.mutateGraph(query)
                                    ?.enqueue { graphCallResult ->
                                        if (graphCallResult is GraphCallResult.Failure) {
                                            graphCallResult.error.message?.let { message ->
                                                Log.e("Create checkout", message)
                                            }
                                        } else if (graphCallResult is GraphCallResult.Success) {
                                            // Opens the checkout web URL under the same extra key
                                            // the Shop Pay button uses. A success with no URL does
                                            // nothing.
                                            graphCallResult.response.data?.checkoutCreate?.checkout?.webUrl?.let { webUrl ->
                                                val intent = Intent(this@CartActivity, WebCheckoutActivity::class.java)
                                                intent.putExtra("SHOP_PAY_CHECKOUT_URL", webUrl)
                                                startActivity(intent)
                                            }
                                        }
                                    }
                            }
                        } else {
                            withContext(Dispatchers.Main)
                            {
                                Log.e("Product bundle", "Unable to add bundle variant")
                            }
                        }
                    } ?: withContext(Dispatchers.Main) {
                        Log.e("Product bundle", "Bundle variant was not added")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main)
                    {
                        Log.e("Product bundle", "Adding bundle variant failed")
                    }
                }
            }
        }
    }

    /**
     * Takes the cart total but hides the free-shipping row whatever the amount.
     */
    private fun setFreeShippingBar(totalPrice: Double) {
        gone(binding.llFreeShipping)
    }
}
