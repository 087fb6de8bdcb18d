/*
 * Main storefront screen: a bottom-tab pager, a toolbar with search and a cart badge, and a side
 * drawer whose items are rebuilt from the remote config menu. onCreate reads config from
 * AppDataHolder, wires the views, starts background work (FCM token, shop details query,
 * access-token renewal, the FBT/bundle/volume-discount chain) and then acts on launch intents for
 * deep links, shortcuts and notification payloads. Login state comes from the "ShopifyStore"
 * preferences and controls the drawer header, the logout item and the Wishlist/Orders items. That
 * state is refreshed through viewModel.isLoggedIn, the BROADCAST_LOGIN receiver and message 1 on
 * the companion handler. getShopDetails fills the shop locales, so the language item can only
 * appear after it completes and addMenuItems runs again.
 */
package com.store.shopifydemostore.ui.dashboard

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.shopify.buy3.Storefront
import com.store.BuildConfig
import com.store.R
import com.store.ShopDetailsQuery
import com.store.databinding.ActivityDashboardBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.adapter.DashboardPagerAdapter
import com.store.shopifydemostore.api.Status
import com.store.shopifydemostore.data_models.NotificationDataPayload
import com.store.shopifydemostore.db.Cart
import com.store.shopifydemostore.db.CartDao
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.enums.CustomerAccountType
import com.store.shopifydemostore.enums.NotificationAction
import com.store.shopifydemostore.enums.PlanType
import com.store.shopifydemostore.fbt.FBTConfigResponse
import com.store.shopifydemostore.fbt.ProductBundleConfigResponse
import com.store.shopifydemostore.fcm.StoreFCMToken
import com.store.shopifydemostore.flavor_constants.FCMSubscriber
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.ShopifyAdminClient
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient
import com.store.shopifydemostore.graphql_helper.StoreProperties
import com.store.shopifydemostore.graphql_helper.mutation.RenewCustomerAccessToken
import com.store.shopifydemostore.helper.BadgeBackground
import com.store.shopifydemostore.helper.ButtonBackground
import com.store.shopifydemostore.helper.KeyboardHelper
import com.store.shopifydemostore.helper.LocaleHelper
import com.store.shopifydemostore.helper.WishListIcon
import com.store.shopifydemostore.rivo.RivoActivity
import com.store.shopifydemostore.ui.add_product_review.ReviewWebViewActivity
import com.store.shopifydemostore.ui.address.AddressViewModel
import com.store.shopifydemostore.ui.blog.BlogListActivity
import com.store.shopifydemostore.ui.cart.CartActivity
import com.store.shopifydemostore.ui.collection.CollectionActivity
import com.store.shopifydemostore.ui.order_list.OrderListActivity
import com.store.shopifydemostore.ui.product_detail.ProductDetailActivity
import com.store.shopifydemostore.ui.product_list.ProductListActivity
import com.store.shopifydemostore.ui.register.LoginRegisterActivity
import com.store.shopifydemostore.ui.search_result.NewSearchActivity
import com.store.shopifydemostore.ui.search_result.SearchResultActivity
import com.store.shopifydemostore.ui.web_checkout.WebCheckoutActivity
import com.store.shopifydemostore.ui.wishlist.WishListActivity
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.setClickedCollectionHandle
import com.store.shopifydemostore.utils.visible
import com.store.shopifydemostore.youtube.VideoListActivity
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the renew listener so that RenewCustomerAccessToken, started from
 * renewShopifyCustomerAccessTokenIfRequire, reports the new token back through
 * onRenewCustomerAccessToken.
 */
class DashboardActivity : BaseActivity(), RenewCustomerAccessToken.RenewCustomerAccessTokenListener {
    val TAG = "DashboardActivity"
    internal lateinit var binding: ActivityDashboardBinding
    internal lateinit var activity: Activity
    /**
     * Sum of the quantity of every cart row, not the number of rows. setCartItems recomputes it on
     * every onResume and uses it to decide the badge text and the cart topic subscription.
     */
    internal var cartItemsCount = 0
    private val viewModel by viewModel<DashboardViewModel>()
    internal lateinit var cartDao: CartDao
    /**
     * Cached copy of the stored token, overwritten on each isLoggedIn call.
     * renewShopifyCustomerAccessTokenIfRequire reads its own local copy instead of this field.
     */
    private var customerAccessToken: String? = null
    private val NOTIFICATION_PERMISSION_CODE = 1003
    /**
     * Display names of the shop locales in shopLocales order. showLanguages rebuilds the list each
     * time, so the dialog's selected index maps straight back to a name here.
     */
    private val languages: MutableList<String> = ArrayList()
    /**
     * Read once in onCreate. When true, the toolbar shows an icon that opens NewSearchActivity.
     * When false, it shows the inline SearchView handled by setSearchView.
     */
    private var IS_PREDICTIVE_SEARCH_ENABLE = false
    /**
     * Holds the handler this instance created, so that onDestroy can tell whether the companion
     * handler still belongs to this activity before clearing it.
     */
    private var ownHandler: Handler? = null

    private val countryViewModel by viewModel<AddressViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        activity = this@DashboardActivity

        // Loads the token early so the field is populated before initialize runs; isLoggedIn
        // reloads it later anyway.
        val prefs = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        if (prefs != null) {
            customerAccessToken = prefs.getString("CustomerAccessToken", "")
        }

        // Must be set before initialize, because initialize and the bottom-navigation listener
        // branch on it. A null answer from AppDataHolder counts as disabled.
        IS_PREDICTIVE_SEARCH_ENABLE = AppDataHolder.isPredictiveSearchEnable() ?: false
        initialize()
        // Main-looper handler published through the companion object, so other components can send
        // message 1 to refresh the drawer header and menu. Exceptions from that refresh are only
        // printed. Returning false lets the message fall through to handleMessage, which does
        // nothing on a plain Handler.
        handler = Handler(Looper.getMainLooper()) { msg ->
            if (msg.what == 1) {
                try {
                    setNavigationViewMenuItems()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            false
        }
        ownHandler = handler
    }

    private fun initialize() {
        // The screen draws its own toolbar from the layout, so the support action bar is hidden
        // whenever one is attached.
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        // Runs first so the theme colors and the shared button, badge and wishlist drawables exist
        // before any other view is wired.
        setTheme()
        Glide
            .with(this)
            .load(AppDataHolder.configResponse?.global_settings?.brand_logo_url)
            .into(binding.toolbarLogo)
        // Expanding the inline search hides the logo and cart to make room. The close listener
        // restores them and returns false so the SearchView still performs its own collapse.
        binding.searchView.setOnSearchClickListener {
            binding.toolbarLogo.visibility = View.GONE
            binding.frameCart.visibility = View.GONE
        }
        binding.searchView.setOnCloseListener {
            binding.toolbarLogo.visibility = View.VISIBLE
            binding.frameCart.visibility = View.VISIBLE
            false
        }
        if (IS_PREDICTIVE_SEARCH_ENABLE) {
            gone(binding.searchView)
            visible(binding.ivSearch)
            binding.ivSearch.setOnClickListener {
                startActivity(Intent(this@DashboardActivity, NewSearchActivity::class.java))
            }
        } else {
            visible(binding.searchView)
            gone(binding.ivSearch)
        }
        binding.ivMenu.setOnClickListener {
            binding.drawer.openDrawer(Gravity.LEFT)
        }
        binding.frameCart.setOnClickListener {
            navigateToCart()
        }
        // Setting selectedItemId fires the bottom-navigation listener, so the account tab's
        // toolbar changes run exactly as if the tab had been tapped.
        binding.ivProfile.setOnClickListener {
            binding.drawer.closeDrawer(Gravity.LEFT)
            binding.bottomNavigationView.selectedItemId = R.id.tabAccount
        }
        // cartDao has to exist before onResume calls setCartItems. onResume runs after onCreate,
        // so that order holds.
        cartDao = StoreDatabase.getDatabase(applicationContext).cartDao()
        setBottomNavigation()
        if (!IS_PREDICTIVE_SEARCH_ENABLE)
            setSearchView()
        // The drawer click listener is attached before setNavigationViewMenuItems, which starts
        // the shop query that later fills the menu through addMenuItems.
        setDrawerMenu()
        setNavigationViewMenuItems()
        setupFirebaseToken()
        renewShopifyCustomerAccessTokenIfRequire()
        // checkPlanExpiry returns true after it has shown the blocking expiry alert. The update
        // check therefore runs only for an active plan, and only when
        // ProductDetailActivity.checkUpdate is set.
        if (!checkPlanExpiry()) {
            if(ProductDetailActivity.checkUpdate) {
                // Check if app update is available
                UpdateApp()
            }
        }
        // On API 33 and above the receiver is registered with RECEIVER_NOT_EXPORTED, so only
        // broadcasts from this app reach it. It is unregistered in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadCastReceiver, IntentFilter(BROADCAST_LOGIN),
                Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(broadCastReceiver, IntentFilter(BROADCAST_LOGIN))
        }
        // Each launch-intent handler reads only its own extras and may start another activity
        // above the dashboard. Deep links are checked first, then shortcuts, then notification
        // payloads.
        checkDeepLinking()
        checkShortcutActions()
        checkNotificationDataPayload()


        // postValue delivers on the main thread later, not immediately. The observer then updates
        // the logout item and the header on that first value and on every later change, such as
        // the false posted by the logout dialog.
        viewModel.isLoggedIn.apply {
            postValue(isLoggedIn())
            observe(this@DashboardActivity, {
                manageLogoutVisibility(it)
                setDrawerHeader(it)
            })
        }
        // A null tint list makes the bottom navigation draw each icon in its own drawable colors
        // instead of tinting it.
        binding.bottomNavigationView.setItemIconTintList(null);

        showNotificationDialog()
        // Starts the FBT → product bundle → volume discount chain. When isFBTEnable returns null,
        // none of the three requests runs.
        AppDataHolder.isFBTEnable()?.let { getFBTConfigResponse(it) }
    }

    private fun setupFirebaseToken() {
        // When the task fails, the listener logs and returns early, so the general topic
        // subscription is skipped for that launch.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "Fetching FCM registration token failed", task.getException())
                return@OnCompleteListener
            }

            // Get new FCM registration token
            val result = task.result
            // TOKEN is assigned even when the result is null. Only a non-null token is persisted
            // through StoreFCMToken.
            TOKEN = result
            if (result != null) {
                Log.d(TAG, "FCM registration token received")
                StoreFCMToken.storeFCMToken(this@DashboardActivity, result)
            }
            FCMSubscriber.subscribeToGeneralTopic()
        })
    }

    private fun getCountry() {
        countryViewModel.getCountries().observe(this, {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { data -> AppDataHolder.countries = data }
                    }
                    else -> {

                    }
                }
            }
        })
    }

    /**
     * Pairs with registerReceiver in initialize and drops any pending messages. The companion
     * handler is nulled only if it is still this instance's handler. showLanguages starts a new
     * DashboardActivity before this one finishes, so the new instance may already have replaced
     * it.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadCastReceiver)
        ownHandler?.removeCallbacksAndMessages(null)
        if (handler === ownHandler) {
            handler = null
        }
    }

    /**
     * Runs every time the screen returns, so the cart badge reflects changes made on other
     * screens. The drawer menu is rebuilt only once the remote config has loaded.
     */
    override fun onResume() {
        super.onResume()
        setCartItems()
        if(AppDataHolder.configResponse != null) {
            addMenuItems()
        }
    }

    /**
     * Counts the user as logged in only when both the access token and the email are non-empty. As
     * a side effect, it refreshes the customerAccessToken field.
     */
    private fun isLoggedIn(): Boolean {
        val prefs = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        if (prefs != null) {
            customerAccessToken = prefs.getString("CustomerAccessToken", "")
            val email = prefs.getString("Email", "")
            if (!customerAccessToken.isNullOrEmpty() && !email.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Derives a readable text color from the theme color's luminance. For example, pure black has
     * luminance 0, which is below 0.5, so the text is white; pure white has luminance 1.0, so the
     * text is black. Nothing changes when the config is absent.
     */
    private fun setTheme() {
        val configResponse = AppDataHolder.configResponse
        if (configResponse != null) {
            val globalSettings = configResponse.global_settings
            AppDataHolder.themeColor = Color.parseColor(globalSettings?.theme_color)
            AppDataHolder.themeTextColor = if (ColorUtils.calculateLuminance(AppDataHolder.themeColor) < 0.5) {
                ContextCompat.getColor(this, android.R.color.white)
            } else {
                ContextCompat.getColor(this, android.R.color.black)
            }
            ButtonBackground.makeButtonBackgroundDrawable()
            BadgeBackground.makeBadgeBackgroundDrawable()
            WishListIcon.setFavoriteIconStyle(this)
        }
    }

    /**
     * Tabs map to pager positions 0 to 3. An offscreen limit of 4 keeps every adjacent page alive,
     * so switching tabs does not recreate fragments. Each branch returns true so the tapped tab is
     * shown as selected.
     */
    private fun setBottomNavigation() {
        binding.viewPager.adapter = DashboardPagerAdapter(supportFragmentManager)
        binding.viewPager.offscreenPageLimit = 4
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                // Home is the only tab that shows the menu, logo and cart. It also clears,
                // unfocuses and collapses the search view, so returning to Home never shows a
                // stale query.
                R.id.tabHome -> {
                    binding.viewPager.currentItem = 0
                    binding.ivMenu.visibility = View.VISIBLE
                    binding.toolbarLogo.visibility = View.VISIBLE
                    if (IS_PREDICTIVE_SEARCH_ENABLE) {
                        visible(binding.ivSearch)
                        binding.searchView.visibility = View.GONE
                        binding.searchView.setQuery("", false)
                        binding.searchView.clearFocus()
                        binding.searchView.setIconified(true)
                    } else {
                        gone(binding.ivSearch)
                        binding.searchView.visibility = View.VISIBLE
                        binding.searchView.setQuery("", false)
                        binding.searchView.clearFocus()
                        binding.searchView.setIconified(true)
                    }
                    binding.frameCart.visibility = View.VISIBLE
                    binding.tvTitle.visibility = View.INVISIBLE
                    true
                }
                // Non-home tabs replace the logo with a text title and hide whichever search
                // control the current search mode shows.
                R.id.tabCollection -> {
                    binding.viewPager.currentItem = 1
                    binding.ivMenu.visibility = View.GONE
                    binding.toolbarLogo.visibility = View.GONE
                    binding.frameCart.visibility = View.GONE
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvTitle.text = getString(R.string.title_collections)
                    if (IS_PREDICTIVE_SEARCH_ENABLE)
                        gone(binding.ivSearch)
                    else
                        binding.searchView.visibility = View.GONE
                    true
                }
                R.id.tabWishlist -> {
                    binding.viewPager.currentItem = 2
                    binding.ivMenu.visibility = View.GONE
                    binding.toolbarLogo.visibility = View.GONE
                    binding.frameCart.visibility = View.GONE
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvTitle.text = getString(R.string.title_wishlist)
                    if (IS_PREDICTIVE_SEARCH_ENABLE)
                        gone(binding.ivSearch)
                    else
                        binding.searchView.visibility = View.GONE
                    true
                }
                R.id.tabAccount -> {
                    binding.viewPager.currentItem = 3
                    binding.ivMenu.visibility = View.GONE
                    binding.toolbarLogo.visibility = View.GONE
                    binding.frameCart.visibility = View.GONE
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvTitle.text = getString(R.string.my_profile)
                    if (IS_PREDICTIVE_SEARCH_ENABLE)
                        gone(binding.ivSearch)
                    else
                        binding.searchView.visibility = View.GONE
                    true
                }
                else -> true
            }
        }
    }

    /**
     * Only attached when predictive search is off. Empty or null submissions are ignored. The
     * search runs on the main dispatcher because it starts an activity.
     */
    private fun setSearchView() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (!query.isNullOrEmpty()) {
                    GlobalScope.launch(Dispatchers.Main) {
                        searchKeyword(query)
                    }
                }
                // Returning false lets the SearchView carry out its default submit behaviour after
                // the new activity has been started.
                return false
            }

            override fun onQueryTextChange(newTexts: String?): Boolean {
                return false
            }
        })
    }

    /**
     * Trims surrounding spaces before passing the query as the "Keyword" extra. For example, "
     * shoes " is sent as "shoes".
     */
    internal fun searchKeyword(keyword: String) {
        val intent = Intent(activity, SearchResultActivity::class.java)
        intent.putExtra("Keyword", keyword.trim())
        startActivity(intent)
    }


    /**
     * findItem returns null while the menu is still empty or when logged out, because addMenuItems
     * adds the logout item only for a logged-in user.
     */
    private fun manageLogoutVisibility(isVisible: Boolean) {
        if (binding.navigation.menu.findItem(R.id.drawer_logout) != null) {
            binding.navigation.menu.findItem(R.id.drawer_logout).isVisible = isVisible
        }
    }

    /**
     * Handles the item ids that addMenuItems assigns. Each branch closes the drawer before
     * navigating. Returning false keeps the tapped item from being drawn as selected.
     */
    private fun setDrawerMenu() {
        binding.navigation.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.drawer_home -> {
                    binding.drawer.closeDrawer(Gravity.LEFT)
                    binding.bottomNavigationView.selectedItemId = R.id.tabHome
                }
                R.id.drawer_collection -> {
                    binding.drawer.closeDrawer(Gravity.LEFT)
                    binding.bottomNavigationView.selectedItemId = R.id.tabCollection
                }
                R.id.drawer_cart -> {
                    binding.drawer.closeDrawer(Gravity.LEFT)
                    navigateToCart()
                }
                R.id.drawer_wishlist -> {
                    binding.drawer.closeDrawer(Gravity.LEFT)
                    binding.bottomNavigationView.selectedItemId = R.id.tabWishlist
                }
                R.id.drawer_my_order -> {
                    binding.drawer.closeDrawer(Gravity.LEFT)
                    navigateToOrders()
                }
                R.id.drawer_language -> {
                    binding.drawer.closeDrawer(Gravity.LEFT)
                    showLanguages()
                }
                R.id.drawer_share -> {
                    binding.drawer.closeDrawer(Gravity.LEFT)
                    shareApp()
                }
                R.id.drawer_rivo_reward -> {
                }
                R.id.drawer_yt_videos -> {
                    binding.drawer.closeDrawer(Gravity.LEFT)
                    val i = Intent(this@DashboardActivity, VideoListActivity::class.java)
                    startActivity(i)
                }
                R.id.drawer_blogs -> {
                    binding.drawer.closeDrawer(Gravity.LEFT)
                    val i = Intent(this@DashboardActivity, BlogListActivity::class.java)
                    startActivity(i)
                }
                R.id.drawer_rateus -> {
                    binding.drawer.closeDrawer(Gravity.LEFT)
                    showRateUsDialog()
                }
                // Privacy and contact links open only when the config and the matching URL are
                // both present. They are shown in the in-app web view with a fixed toolbar title.
                R.id.drawer_privacy -> {
                    binding.drawer.closeDrawer(Gravity.LEFT)
                    if (AppDataHolder.configResponse != null) {
                        val url = AppDataHolder.configResponse!!.global_settings?.privacy_url
                        if (url != null) {
                            navigateBrowser(url, "Privacy Policy")
                        }
                    }
                }
                R.id.drawer_contactus -> {
                    binding.drawer.closeDrawer(Gravity.LEFT)
                    if (AppDataHolder.configResponse != null) {
                        val url = AppDataHolder.configResponse!!.global_settings?.support_url
                        if (url != null) {
                            navigateBrowser(url, "Contact Us")
                        }
                    }
                }
                R.id.drawer_logout -> {
                    binding.drawer.closeDrawer(Gravity.LEFT)
                    showLogoutDialog()
                }
            }
            false
        }
        setDrawerHeader(viewModel.isLoggedIn.value!!)
    }

    /**
     * Tries the Play Store app through the market scheme first. If no activity handles it, the
     * store's web page opens in a browser instead.
     */
    fun showRateUsDialog() {
        val uri: Uri = Uri.parse("market://details?id=${BuildConfig.APPLICATION_ID}")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // To count with Play market backstack, After pressing back button,
        // to taken back to our application, we need to add following flags to intent.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}")))
        }
    }

    private fun navigateBrowser(link: String,toolbarTitle:String) {
        val intent = Intent(this, ReviewWebViewActivity::class.java)
        intent.putExtra("url", link)
        intent.putExtra("title", toolbarTitle)
        startActivity(intent)
    }

    /**
     * The header views are found through the NavigationView itself, not through headerView. The
     * before-login click listener is attached again on every call, and tapping it opens login.
     */
    private fun setDrawerHeader(isLoggedIn: Boolean) {
        val headerView: View = binding.navigation.getHeaderView(0)
        val llAfterLogin = binding.navigation.findViewById<ConstraintLayout>(R.id.llAfterLogin)
        val llBeforeLogin = binding.navigation.findViewById<LinearLayout>(R.id.llBeforeLogin)

        if (isLoggedIn) {
            llAfterLogin.visibility = View.VISIBLE
            llBeforeLogin.visibility = View.GONE
            val prefs = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
            if (prefs != null) {
                val email = prefs.getString("Email", "").toString()
                val firstName = prefs.getString("FirstName", "").toString()
                val lastName = prefs.getString("LastName", "").toString()
                // The name is first and last joined by a space. When neither is stored, the label
                // is a single space.
                binding.navigation.findViewById<MaterialTextView>(R.id.tvUserName).text = firstName + " " + lastName
                binding.navigation.findViewById<MaterialTextView>(R.id.tvEmail).text = email
            }
        } else {
            llBeforeLogin.visibility = View.VISIBLE
            llAfterLogin.visibility = View.GONE
        }

        llBeforeLogin.setOnClickListener {
            binding.drawer.closeDrawer(Gravity.LEFT)
            navigateToLogin()
        }
    }

    /**
     * The confirm action clears the whole "ShopifyStore" preference file, not just the token. That
     * includes keys such as SELECTED_LOCALE and SELECTED_LANGUAGE.
     */
    fun showLogoutDialog() {
        val builder = MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme)
        builder.setTitle("Logout")
        builder.setMessage("Are you sure you want to logout from app?")
        builder.setPositiveButton("Logout") { _: DialogInterface?, _: Int ->
            val prefs = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
            if (prefs != null) {
                prefs.edit().clear().apply()
            }
            // Preferences are cleared first, so the isLoggedIn call inside
            // setNavigationViewMenuItems already reports false. The header and menu rebuild in
            // their logged-out form.
            setNavigationViewMenuItems()
            // Clearing every Room table runs on the IO dispatcher because Room rejects this call
            // on the main thread. Posting false afterwards makes the observer hide the logout
            // item.
            GlobalScope.launch(Dispatchers.IO) {
                StoreDatabase.getDatabase(applicationContext).clearAllTables()
            }
            viewModel.isLoggedIn.postValue(false)

            navigateToLogin()
        }
        builder.setNegativeButton("Cancel") { _: DialogInterface?, _: Int -> }
        builder.show()
    }

    /**
     * Runs the DAO query off the main thread and switches to Main only to touch views. For
     * example, rows with quantities 2 and 3 give a badge of "5" and subscribe to the cart topic.
     * An empty cart gives 0, which hides the badge and unsubscribes.
     */
    private fun setCartItems() {
        GlobalScope.launch {
            val cartItems: List<Cart> = cartDao.getCartItems()
            var count = 0
            for (item in cartItems) {
                count += item.quantity
            }
            cartItemsCount = count
            invalidateOptionsMenu()
            if (cartItemsCount <= 0) {
                withContext(Dispatchers.Main) {
                    binding.tvCartCounts.visibility = View.GONE
                }
                FCMSubscriber.unsubscribeToCartTopic()
            } else {
                withContext(Dispatchers.Main) {
                    binding.tvCartCounts.visibility = View.VISIBLE
                    binding.tvCartCounts.text = cartItemsCount.toString()
                }
                FCMSubscriber.subscribeToCartTopic()
            }
        }
    }

    /**
     * When the shop disables customer accounts, an alert is shown instead of the login screen.
     * That covers every login entry point routed through here.
     */
    private fun navigateToLogin() {
        if (AppDataHolder.customerAccountType == CustomerAccountType.DISABLED) {
            showAccountDisabledAlert()
        } else {
            val intent = Intent(this@DashboardActivity, LoginRegisterActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Updates the header from the current preferences right away, then queries the shop. The
     * drawer menu itself is rebuilt when that query finishes.
     */
    private fun setNavigationViewMenuItems() {
        setDrawerHeader(isLoggedIn())
        getShopDetails()
    }

    /**
     * Clears and rebuilds the drawer from the config menu list. Each entry's list index becomes
     * its order, so the config controls the sequence. Titles must match exactly, and any title not
     * handled below is skipped. The ids used here are the ones handled in setDrawerMenu.
     */
    internal fun addMenuItems() {
        val configResponse = AppDataHolder.configResponse ?: return
        val menus = configResponse.menu?.items ?: return
        val isLoggedIn = isLoggedIn()
        val menu: android.view.Menu = binding.navigation.menu
        menu.clear()
        // Item titles come from the context property's resources. If that context is null, the
        // items are added with null titles.
        val resources: Resources? = context?.resources

        for ((itemOrderId, menuItem) in menus.withIndex()) {
            when (menuItem.title) {
                "Home" -> {
                    menu.add(
                        android.view.Menu.FIRST,
                        R.id.drawer_home,
                        itemOrderId,
                        resources?.getString(R.string.menu_home)
                    ).icon = ContextCompat.getDrawable(this@DashboardActivity, R.drawable.ic_menu_home)
                }
                "Collections" -> {
                    menu.add(
                        android.view.Menu.FIRST,
                        R.id.drawer_collection,
                        itemOrderId,
                        resources?.getString(R.string.menu_collections)
                    ).icon = ContextCompat.getDrawable(this@DashboardActivity, R.drawable.ic_menu_collection)
                }
                "Cart" -> {
                    menu.add(
                        android.view.Menu.FIRST,
                        R.id.drawer_cart,
                        itemOrderId,
                        resources?.getString(R.string.menu_cart)
                    ).icon = ContextCompat.getDrawable(this@DashboardActivity, R.drawable.ic_menu_cart)
                }
                "Wishlist" -> {
                    // Wishlist and Orders need an account, so they are left out while logged out.
                    // Their order slots stay as gaps.
                    if (isLoggedIn) {
                        menu.add(
                            android.view.Menu.FIRST,
                            R.id.drawer_wishlist,
                            itemOrderId,
                            resources?.getString(R.string.menu_wishlist)
                        ).icon = ContextCompat.getDrawable(this@DashboardActivity, R.drawable.ic_menu_wishlist)
                    }
                }
                "Orders" -> {
                    if (isLoggedIn) {
                        menu.add(
                            android.view.Menu.FIRST,
                            R.id.drawer_my_order,
                            itemOrderId,
                            resources?.getString(R.string.menu_orders)
                        ).icon = ContextCompat.getDrawable(this@DashboardActivity, R.drawable.ic_menu_my_order)
                    }
                }
                "Privacy Policy" -> {
                    menu.add(
                        android.view.Menu.FIRST,
                        R.id.drawer_privacy,
                        itemOrderId,
                        resources?.getString(R.string.menu_privacy_policy)
                    ).icon = ContextCompat.getDrawable(this@DashboardActivity, R.drawable.ic_menu_privacy_policy)
                }
                "Rate Us" -> {
                    menu.add(
                        android.view.Menu.FIRST,
                        R.id.drawer_rateus,
                        itemOrderId,
                        resources?.getString(R.string.menu_rate_us)
                    ).icon = ContextCompat.getDrawable(this@DashboardActivity, R.drawable.ic_menu_rate_us)
                }
                "Contact Us" -> {
                    menu.add(
                        android.view.Menu.FIRST,
                        R.id.drawer_contactus,
                        itemOrderId,
                        resources?.getString(R.string.menu_contact_us)
                    ).icon = ContextCompat.getDrawable(this@DashboardActivity, R.drawable.ic_menu_contact_us)
                }
                "Share" -> {
                    val globalSettings = AppDataHolder.configResponse?.global_settings
                    // Share appears only when both the Play Store and App Store URLs are set,
                    // because shareApp puts both into the shared text.
                    if (globalSettings != null && !globalSettings.play_store_url.isNullOrEmpty() && !globalSettings.app_store_url.isNullOrEmpty()) {
                        menu.add(
                            android.view.Menu.FIRST,
                            R.id.drawer_share,
                            itemOrderId,
                            resources?.getString(R.string.menu_share)
                        ).icon = ContextCompat.getDrawable(this@DashboardActivity, R.drawable.ic_menu_share)
                    }
                }
            }
        }

        // Extra items use orders past the config range, so they sort after every config item. For
        // example, with 5 config items the orders are 0 to 4, language is 6 and logout is 8.
        if (shouldAddLanguageMenu()) {
            menu.add(
                android.view.Menu.FIRST,
                R.id.drawer_language,
                menus.size + 1,
                resources?.getString(R.string.languages)
            ).icon = ContextCompat.getDrawable(this@DashboardActivity, R.drawable.ic_language)
        }


        if (isLoggedIn) {
            menu.add(
                android.view.Menu.FIRST,
                R.id.drawer_logout,
                menus.size + 3,
                resources?.getString(R.string.logout)
            ).icon = ContextCompat.getDrawable(this@DashboardActivity, R.drawable.ic_menu_logout)
        }
    }

    /**
     * Every exit posts addMenuItems to the main thread: no client, no call, an ApolloException, or
     * normal completion. The drawer is therefore rebuilt even when shop details could not be
     * refreshed.
     */
    private fun getShopDetails() {
        GlobalScope.launch(Dispatchers.IO) {
            val client = ShopifyAdminClient.getShopifyAdminClient(this@DashboardActivity) ?: run {
                GlobalScope.launch(Dispatchers.Main) { addMenuItems() }
                return@launch
            }
            val call = client.query(ShopDetailsQuery())
            if (call == null) {
                GlobalScope.launch(Dispatchers.Main) { addMenuItems() }
                return@launch
            }
            val response = try {
                call.await()
            } catch (e: ApolloException) {
                e.printStackTrace()
                GlobalScope.launch(Dispatchers.Main) { addMenuItems() }
                return@launch
            }
            try {
                val data: ShopDetailsQuery.Data? = response.data
                if (data != null) {
                    val currencyCode = data.shop.currencyCode
                    AppDataHolder.currencyCode = currencyCode.name
                    // Only published locales are kept. shopLocales is cleared first so repeated
                    // queries do not duplicate entries, and the language menu depends on the
                    // resulting count.
                    AppDataHolder.shopLocales.clear()
                    for(locale in data.shopLocales)  {
                        if(locale.published)
                            AppDataHolder.shopLocales.add(locale)
                    }
                    val customerAccounts = data.shop.customerAccounts.name
                    // Maps the enum name to the app's account type. Any value other than
                    // "DISABLED" or "REQUIRED" becomes OPTIONAL.
                    AppDataHolder.customerAccountType = if(customerAccounts == "DISABLED") {
                        CustomerAccountType.DISABLED
                    } else if( customerAccounts == "REQUIRED") {
                        CustomerAccountType.REQUIRED
                    } else {
                        CustomerAccountType.OPTIONAL
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            GlobalScope.launch(Dispatchers.Main) { addMenuItems() }
        }
    }

    /**
     * Does nothing without a stored token or expiry. The expiry string is parsed as ISO-8601 with
     * milliseconds and an offset.
     */
    private fun renewShopifyCustomerAccessTokenIfRequire() {
        val prefs = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        val customerAccessToken = prefs.getString("CustomerAccessToken", "")
        if (customerAccessToken.isNullOrEmpty()) return
        val customerAccessTokenExpireAt = prefs.getString("CustomerAccessTokenExpireAt", null) ?: return
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
        val date = dateFormat.parse(customerAccessTokenExpireAt)
        if (date != null) {
            // Hours left are truncated toward zero. For example, 30 hours left gives diff 108000 s
            // and diffHour 30, so there is no renewal. 10 hours left, or an already passed expiry
            // (a negative value), triggers renewal.
            val diff = (date.time - System.currentTimeMillis()) / 1000
            val diffHour = diff / 60 / 60
            if (diffHour <= 24) {
                val renewCustomerAccessToken = RenewCustomerAccessToken(this)
                renewCustomerAccessToken.renewCustomerAccessToken(this, customerAccessToken)
            }
        }
    }

    /**
     * A null token leaves the stored one untouched. Otherwise the new token and its expiry string
     * replace the saved values that renewShopifyCustomerAccessTokenIfRequire reads on the next
     * launch.
     */
    override fun onRenewCustomerAccessToken(customerAccessToken: Storefront.CustomerAccessToken?) {
        if (customerAccessToken != null) {
            val prefs = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putString("CustomerAccessToken", customerAccessToken.getAccessToken())
            editor.putString("CustomerAccessTokenExpireAt", customerAccessToken.getExpiresAt().toString())
            editor.apply()
            editor.apply()
        }
    }

    override fun logoutUser() {
        showLogoutDialog()
        navigateToLogin()
    }

    /**
     * The language item requires the enterprise plan and more than one published shop locale. With
     * a single locale there is nothing to choose.
     */
    private fun shouldAddLanguageMenu(): Boolean {
        return AppDataHolder.configResponse?.global_settings?.plan_id == PlanType.ENTERPRISE.planId
                && !AppDataHolder.shopLocales.isNullOrEmpty() && AppDataHolder.shopLocales.size > 1
    }

    /**
     * Returns true only after showing the expiry alert. A missing config, missing settings or null
     * date counts as not expired, while an empty date string counts as expired. Parse errors are
     * printed and treated as not expired.
     */
    private fun checkPlanExpiry(): Boolean {
        val configResponse = AppDataHolder.configResponse ?: return false
        val globalSettings = configResponse.global_settings ?: return false
        val planExpiryDate = globalSettings.plan_exp_date ?: return false
        if(planExpiryDate.isEmpty()) {
            showPlanExpiredAlert()
            return true
        }
        try {
            // Today is formatted to a date string and parsed back with the same pattern. This
            // drops the time of day, so both values are midnight of their day.
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(Date())

            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val todayDate = formatter.parse(today)
            val planExpiryDateParsed = formatter.parse(planExpiryDate)
            // after() is strict. On the expiry day itself the two dates are equal and the plan
            // still counts as active; from the following day on, the alert is shown.
            if(todayDate.after(planExpiryDateParsed)) {
                showPlanExpiredAlert()
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * The alert cannot be dismissed by back or an outside tap. Its only button finishes the
     * dashboard.
     */
    private fun showPlanExpiredAlert() {
        val dialog = AlertDialog.Builder(this@DashboardActivity)
        dialog.setTitle(R.string.title_plan_expired)
        dialog.setMessage(R.string.message_plan_expired)
        dialog.setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
            dialogInterface.dismiss()
            finish()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Asks Play Core for update availability and shows the dialog only for UPDATE_AVAILABLE.
     * Failures are just logged.
     */
    fun UpdateApp() {
        val appUpdateManager = AppUpdateManagerFactory.create(this@DashboardActivity)

        // Task that checks whether an update is available.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo


        appUpdateInfoTask.addOnSuccessListener {
            Log.d("result > ", "$it")
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                showUpdateAppDialog()
            } else if (it.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {

            }
        }
        appUpdateInfoTask.addOnFailureListener {
            Log.d("result > ", "${it.message}")
        }
    }

    fun showUpdateAppDialog() {

        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.update_title)
        builder.setMessage(R.string.update_content)
        builder.setCancelable(false)

        builder.setPositiveButton(R.string.update) { _, _ ->
            openApp()
        }
        val globalSettings = AppDataHolder.configResponse?.global_settings
        // The Later button is offered unless app_update is "Compulsory". It is also left out when
        // the global settings are missing, so the user's only choice is to update.
        if (globalSettings != null && globalSettings.app_update != "Compulsory") {
            builder.setNegativeButton(resources.getString(R.string.later)) { _, _ ->
            }
        }

        builder.show()

    }

    /**
     * Opens the app's store listing, using the market scheme with a web fallback, and then
     * finishes the dashboard.
     */
    private fun openApp() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName}")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${packageName}"))
            )
        }
        finish()
    }

    /**
     * A collection id wins over a product id. If both extras are present, only the collection
     * opens.
     */
    private fun checkDeepLinking() {
        val intent = this.intent ?: return
        val cId = intent.getStringExtra(DEEP_COLLECTION_ID)
        if(cId != null) {
            showCollection(cId)
            return
        }
        val pId = intent.getStringExtra(DEEP_PRODUCT_ID)
        if(pId != null) {
            showProductDetail(pId)
            return
        }
    }

    private fun showCollection(collectionId: String) {
        openCollection(collectionId)
    }

    private fun showProductDetail(productId: String) {
        openProduct(productId)
    }

    /**
     * Sets the clicked collection handle to "all" before opening the product list with the
     * collection id and an empty title.
     */
    private fun openCollection(collectionId: String) {
        setClickedCollectionHandle(this, "all")
        val intent = Intent(this, ProductListActivity::class.java)
        intent.putExtra("CollectionData", collectionId)
        intent.putExtra("CollectionTitle", "")
        startActivity(intent)
    }

    private fun openProduct(productId: String) {
        val intent = Intent(this, ProductDetailActivity::class.java)
        intent.putExtra("ProductId", productId)
        startActivity(intent)
    }

    /**
     * Handles three known shortcut actions and ignores the rest. Wishlist and orders first require
     * a login, otherwise the user is routed to login.
     */
    private fun checkShortcutActions() {
        val intent = this.intent ?: return
        val action = intent.getStringExtra(SHORTCUT_ACTION) ?: return
        when (action) {
            "showCartItems" -> {
                navigateToCart()
            }
            "showWishList" -> {
                if(isLoggedIn()) {
                    navigateToWishlist()
                } else {
                    navigateToLogin()
                }
            }
            "showOrders" -> {
                if(isLoggedIn()) {
                    navigateToOrders()
                } else {
                    navigateToLogin()
                }
            }
            else -> {

            }
        }
    }

    private fun navigateToWishlist() {
        val intent = Intent(this@DashboardActivity, WishListActivity::class.java)
        startActivity(intent)
    }

    /**
     * Hides the keyboard and moves focus to the drawer so the inline search view gives up focus
     * before the cart opens.
     */
    private fun navigateToCart() {
        KeyboardHelper.hideKeyboard(this)
        binding.drawer.requestFocus()
        val intent = Intent(this@DashboardActivity, CartActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToOrders() {
        val intent = Intent(this@DashboardActivity, OrderListActivity::class.java)
        startActivity(intent)
    }

    /**
     * Reads a serializable payload put on the launch intent, casts it to NotificationDataPayload,
     * and dispatches on its action string. GENERAL notifications only open the dashboard.
     */
    private fun checkNotificationDataPayload() {
        Log.i(TAG, "Checking notification data payload")
        val intent = this.intent ?: return
        val notificationDataPayload = intent.getSerializableExtra("NOTIFICATION_DATA_PAYLOAD") ?: return
        val data = notificationDataPayload as NotificationDataPayload
        if(data.action == NotificationAction.GENERAL.action) return

        if(data.action == NotificationAction.ABANDONED_CHECKOUT.action) {
            val intent = Intent(this, WebCheckoutActivity::class.java).apply {
                putExtra("ABANDONED_CHECKOUT_URL", data.checkout_url)
            }
            startActivity(intent)
            Log.i(TAG, "Started web checkout")
        } else if(data.action == NotificationAction.ABANDONED_CART.action) {
            navigateToCart()
        } else if(data.action == NotificationAction.OPEN_COLLECTION.action) {
            // Collection and product actions need an id. Without one, nothing extra opens.
            data.id?.let { openCollection(it) }
        } else if(data.action == NotificationAction.OPEN_PRODUCT.action) {
            data.id?.let { openProduct(it) }
        } else {
            Log.i(TAG, "No condition matched notification")
        }
    }

    private fun navigateToCollections() {
        val intent = Intent(this@DashboardActivity, CollectionActivity::class.java)
        startActivity(intent)
    }

    /**
     * The initial selection is the last primary locale in the list. A saved SELECTED_LOCALE that
     * matches a shop locale overrides it.
     */
    private fun showLanguages() {
        languages.clear()
        var selectedLangPosition = 0
        for(button in AppDataHolder.shopLocales.withIndex()) {
            if(button.value.primary) {
                selectedLangPosition = button.index
            }
            languages.add(button.value.name)
        }
        val sharedPreferences = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        val savedLocale = sharedPreferences.getString("SELECTED_LOCALE", "")
        if(!savedLocale.isNullOrEmpty()) {
            for(locale in AppDataHolder.shopLocales.withIndex()) {
                if(locale.value.locale == savedLocale) {
                    selectedLangPosition = locale.index
                }
            }
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.choose_language)
        // The pick is saved by display name and then matched back to a locale by name. The first
        // matching locale is applied, and the loop stops there.
        builder.setSingleChoiceItems(languages.toTypedArray(), selectedLangPosition) { dialog, which ->
            sharedPreferences.edit().putString("SELECTED_LANGUAGE", languages[which]).apply()
            dialog.dismiss()
            for(button in AppDataHolder.shopLocales) {
                if(button.name == languages[which]) {
                    // After the new locale is applied, both GraphQL clients are rebuilt for it.
                    // The dashboard restarts itself so every view reloads with the new language.
                    context = LocaleHelper.setNewLocale(this, button.locale)
                    sharedPreferences.edit().putBoolean("IS_PRIMARY_LANGUAGE_SELECTED", button.primary).apply()
                    ShopifyStorefrontClient.updateShopifyStorefrontClientWithNewLocale(this)
                    ShopifyAdminClient.updateShopifyAdminClient(this)

                    startActivity(Intent(this@DashboardActivity, DashboardActivity::class.java))
                    finish()
                    break;
                }
            }
        }
        builder.create().show()
    }

    /**
     * Shares plain text holding the app name and both store URLs through a system chooser with no
     * title. Nothing happens without global settings.
     */
    private fun shareApp() {
        val globalSettings = AppDataHolder.configResponse?.global_settings ?: return
        val content = "Download " + resources.getString(R.string.app_name) + " \n\niOS\n" + globalSettings.app_store_url + "\n\nAndroid\n" + globalSettings.play_store_url
        val type = "text/plain"
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, content)
        intent.type = type
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * On BROADCAST_LOGIN, it asks the account fragment's handler to refresh with message 1 and
     * rebuilds the drawer header and menu here. A failure in the fragment call is printed without
     * stopping the drawer refresh.
     */
    val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            when (intent?.action) {
                BROADCAST_LOGIN -> {
                    try {
                        AccountFragment.handler?.sendEmptyMessage(1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    setNavigationViewMenuItems()
                }
            }
        }
    }

    /**
     * The notification permission exists only from API 33. On older versions nothing is requested.
     */
    private fun showNotificationDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission(permission = Manifest.permission.POST_NOTIFICATIONS,
                requestCode = NOTIFICATION_PERMISSION_CODE)
        }
    }

    /**
     * Requests the permission only while it is denied, so granted users see no prompt on later
     * launches.
     */
    private fun checkNotificationPermission(permission: String, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(this,
                permission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == NOTIFICATION_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
            }
        }
    }

    private fun generateMultipassToken() {
        rewardApiService.generateMultipass(
            "test.user@example.com",
            StoreProperties.shopDomain,
            "https://" + StoreProperties.shopDomain).enqueue(object :
            Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                val body = response.body()
                if(response.isSuccessful && body != null && body.isNotEmpty()) {
                    binding.drawer.closeDrawer(Gravity.LEFT)
                    val intent = Intent(context, RivoActivity::class.java)
                    intent.putExtra("mtoken", body)
                    this@DashboardActivity.startActivity(intent)
                } else {
                    binding.drawer.closeDrawer(Gravity.LEFT)
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                t.printStackTrace()
                binding.drawer.closeDrawer(Gravity.LEFT)
            }

        })
    }

    /**
     * Fetches the FBT config on IO, tied to the activity lifecycle. Only entries whose status is
     * "on", in any letter case, are kept. The list is cleared only when a response parses.
     * Success, failure and the disabled case all move on to the product bundle step.
     */
    private fun getFBTConfigResponse(isEnable: Boolean) {
        if(isEnable) {
            lifecycleScope.launch(Dispatchers.IO) {
                val urlString = "https://www.storeapps.example/apps/frequently_bought_together/frequently_bt/get_checkout_details?domain=${StoreProperties.shopDomain}"
                try {
                    val data = URL(urlString).readText()
                    val response = Gson().fromJson(data, FBTConfigResponse::class.java)
                    if(response != null) {
                        AppDataHolder.listFBT.clear()
                        for(element in response) {
                            if(element.status?.lowercase() == "on") {
                                AppDataHolder.listFBT.add(element)
                            }
                        }
                    }

                    AppDataHolder.isProductBundleEnable()?.let { getProductBundleConfigResponse(it) }
                } catch(e: Exception) {
                    e.printStackTrace()
                    AppDataHolder.isProductBundleEnable()?.let { getProductBundleConfigResponse(it) }
                }
            }
        } else {
            AppDataHolder.isProductBundleEnable()?.let { getProductBundleConfigResponse(it) }
        }
    }

    /**
     * Same pattern as the FBT step. Bundles whose status is "on" replace listProductBundle, and
     * every outcome moves on to the volume discount step.
     */
    private fun getProductBundleConfigResponse(isEnable: Boolean) {
        if(isEnable) {
            lifecycleScope.launch(Dispatchers.IO) {
                val urlString = "https://www.storeapps.example/apps/product_bundle/bundle/get_bundle_details?domain=${StoreProperties.shopDomain}"
                try {
                    val data = URL(urlString).readText()
                    val response = Gson().fromJson(data, ProductBundleConfigResponse::class.java)
                    if(response != null) {
                        AppDataHolder.listProductBundle.clear()
                        for(element in response) {
                            if(element.status?.lowercase() == "on") {
                                AppDataHolder.listProductBundle.add(element)
                            }
                        }
                    }

                    AppDataHolder.isVolumeDiscountEnable()?.let { getVolumeDiscounts(it) }
                } catch(e: Exception) {
                    e.printStackTrace()
                    AppDataHolder.isVolumeDiscountEnable()?.let { getVolumeDiscounts(it) }
                }
            }
        } else {
            AppDataHolder.isVolumeDiscountEnable()?.let { getVolumeDiscounts(it) }
        }
    }

    /**
     * Last step of the chain. It runs loadVolumeDiscounts on IO only when enabled and starts
     * nothing after it.
     */
    private fun getVolumeDiscounts(isEnable: Boolean) {
        if(isEnable) {
            lifecycleScope.launch(Dispatchers.IO) {
                loadVolumeDiscounts()
            }
        }
    }

    /**
     * Shared across instances. TOKEN holds the last FCM token fetched. handler is the current
     * dashboard's main-thread handler, and other components may send it message 1. The constants
     * are the intent action and extra keys read by this screen.
     */
    companion object {
        var TOKEN: String? = null
        var handler: Handler? = null
        const val BROADCAST_LOGIN = "BROADCAST_LOGIN"
        const val SHORTCUT_ACTION = "SHORTCUT_ACTION"
        const val DEEP_COLLECTION_ID = "DEEP_COLLECTION_ID"
        const val DEEP_PRODUCT_ID = "DEEP_PRODUCT_ID"
    }
}
