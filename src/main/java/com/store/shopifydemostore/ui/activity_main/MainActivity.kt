/*
 * Main screen of the store app, hosting the navigation drawer, the toolbar with a cart badge and
 * the navigation host. onCreate wires navigation and applies the theme from
 * AppDataHolder.configResponse. It also registers FCM, renews a nearly expired customer token,
 * checks plan expiry and updates, then routes launch intents. The drawer menu is rebuilt by
 * addMenuItems after getShopDetails loads published shop locales and the customer account type on
 * IO. Login state, token expiry and locale choice live in the "ShopifyStore" SharedPreferences. On
 * each resume the cart badge count is summed from CartDao under a mutex.
 */
package com.store.shopifydemostore.ui.activity_main

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.bumptech.glide.Glide
import com.github.javiersantos.appupdater.AppUpdater
import com.github.javiersantos.appupdater.AppUpdaterUtils
import com.github.javiersantos.appupdater.enums.AppUpdaterError
import com.github.javiersantos.appupdater.enums.Display
import com.github.javiersantos.appupdater.enums.UpdateFrom
import com.github.javiersantos.appupdater.objects.Update
import com.google.android.material.internal.NavigationMenuView
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.shopify.buy3.Storefront
import com.store.R
import com.store.ShopDetailsQuery
import com.store.databinding.ActivityMainBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.api.Status
import com.store.shopifydemostore.data_models.NotificationDataPayload
import com.store.shopifydemostore.db.CartDao
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.enums.CustomerAccountType
import com.store.shopifydemostore.enums.NotificationAction
import com.store.shopifydemostore.enums.PlanType
import com.store.shopifydemostore.fcm.StoreFCMToken
import com.store.shopifydemostore.flavor_constants.FCMSubscriber
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.ShopifyAdminClient
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient
import com.store.shopifydemostore.graphql_helper.mutation.RenewCustomerAccessToken
import com.store.shopifydemostore.helper.BadgeBackground
import com.store.shopifydemostore.helper.ButtonBackground
import com.store.shopifydemostore.helper.KeyboardHelper
import com.store.shopifydemostore.helper.LocaleHelper
import com.store.shopifydemostore.helper.UIDimensionsHelper
import com.store.shopifydemostore.helper.WishListIcon
import com.store.shopifydemostore.ui.address.AddressViewModel
import com.store.shopifydemostore.ui.cart.CartActivity
import com.store.shopifydemostore.ui.collection.CollectionActivity
import com.store.shopifydemostore.ui.my_profile_details.MyProfileActivity
import com.store.shopifydemostore.ui.order_list.OrderListActivity
import com.store.shopifydemostore.ui.product_detail.ProductDetailActivity
import com.store.shopifydemostore.ui.product_list.ProductListActivity
import com.store.shopifydemostore.ui.register.LoginRegisterActivity
import com.store.shopifydemostore.ui.web_checkout.WebCheckoutActivity
import com.store.shopifydemostore.ui.wishlist.WishListActivity
import com.store.shopifydemostore.utils.setClickedCollectionHandle
import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements RenewCustomerAccessTokenListener so the RenewCustomerAccessToken helper started in
 * renewShopifyCustomerAccessTokenIfRequire can call back onRenewCustomerAccessToken or logoutUser
 * on this activity.
 */
class MainActivity : BaseActivity(), RenewCustomerAccessToken.RenewCustomerAccessTokenListener {

    private lateinit var binding: ActivityMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Sum of item quantities across all cart rows, not the row count. For example, rows with
     * quantities 2 and 3 give 5. It is written by setCartItems in a background coroutine and read
     * by the options menu callbacks.
     */
    private var cartItemsCount: Int = 0
    /**
     * Serializes overlapping setCartItems runs, since onResume and logout can both start one, so
     * one recount's reset to 0 cannot interleave with another's accumulation.
     */
    private val cartCountMutex = Mutex()
    lateinit var cartDao: CartDao
    val TAG: String = "MainActivity"

    private val languages: MutableList<String> = ArrayList()
    private val countryViewModel: AddressViewModel by viewModel()

    /**
     * Seeded in onCreate and overwritten by every isLoggedIn call; an empty string means no stored
     * login.
     */
    private var customerAccessToken: String? = null

    companion object {
        /**
         * Latest FCM registration token, set only when setupFirebaseToken's task succeeds and null
         * until then; kept in the companion so it can be read without an instance.
         */
        var TOKEN: String? = null
        /**
         * Intent extra keys read at launch: checkDeepLinking reads the two DEEP_ ids and
         * checkShortcutActions reads SHORTCUT_ACTION.
         */
        const val DEEP_COLLECTION_ID = "DEEP_COLLECTION_ID"
        const val DEEP_PRODUCT_ID = "DEEP_PRODUCT_ID"
        const val SHORTCUT_ACTION = "SHORTCUT_ACTION"
        /**
         * Broadcast action that makes this activity refetch shop details and rebuild the drawer
         * menu, so a login finished in another activity shows up here.
         */
        const val BROADCAST_LOGIN = "BROADCAST_LOGIN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding inflates the layout; it must run before the findViewById lookups and before
        // any code that reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Applies the stored locale to the storefront client before this screen or its fragments
        // issue queries.
        ShopifyStorefrontClient.updateShopifyStorefrontClientWithNewLocale(applicationContext)

        // The empty default stands for "not logged in", matching the isNullOrEmpty checks used
        // elsewhere.
        getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)?.let {
            customerAccessToken = it.getString("CustomerAccessToken", "")
        }

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)
        val navController = findNavController(R.id.nav_host_fragment)
        // Only nav_home is top-level. There the toolbar shows the drawer toggle; other
        // destinations get an up arrow handled by onSupportNavigateUp.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.nav_home), drawerLayout)

        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        // The NavigationView's first child is cast to NavigationMenuView, a RecyclerView, so a
        // vertical divider can be drawn between menu rows.
        val navigationMenuView = navView.getChildAt(0) as NavigationMenuView
        navigationMenuView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // Replaces the listener that setupWithNavController installed, so app-specific ids launch
        // activities or dialogs while other ids still reach NavigationUI.
        navView.setNavigationItemSelectedListener(navigationItemSelectedListener)

        cartDao = StoreDatabase.getDatabase(applicationContext).cartDao()

        UIDimensionsHelper.calculateUIDimensions(this)

        // Starts the asynchronous shop-details fetch; every path through it ends in addMenuItems
        // on the main thread.
        setNavigationViewMenuItems()
        setUpDrawerListener()
        setUpTheme()
        setupFirebaseToken()

        // Token renewal runs before the plan check. checkPlanExpiry shows a blocking dialog and
        // returns true when the plan has expired, so the update check runs only for a valid plan
        // when ProductDetailActivity.checkUpdate is set.
        renewShopifyCustomerAccessTokenIfRequire()
        if (!checkPlanExpiry() && ProductDetailActivity.checkUpdate) {
            UpdateApp()
        }


        // The flag overload exists from API 33. RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts sent from within this app; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(broadCastReceiver, IntentFilter(BROADCAST_LOGIN), Context.RECEIVER_NOT_EXPORTED)
        else
            registerReceiver(broadCastReceiver, IntentFilter(BROADCAST_LOGIN))

        // Deep links are checked first, then shortcuts, then notification payloads. Each can start
        // another activity, so an intent carrying several of these extras opens several screens on
        // top of this one.
        checkDeepLinking()
        checkShortcutActions()
        checkNotificationDataPayload()
        getCountry()
    }

    /**
     * The drawer closes before navigating. Returning true marks the item as handled. Other ids go
     * to the nav controller, which returns false when it has no matching destination.
     */
    private val navigationItemSelectedListener =
        NavigationView.OnNavigationItemSelectedListener { item ->

            closeDrawer()
            // Each recognised id opens a screen or dialog and then falls through to the true
            // below.
            when (item.itemId) {
                R.id.nav_cart -> navigateToCart()
                R.id.nav_orders -> navigateToOrders()
                R.id.nav_collection -> navigateToCollections()
                R.id.nav_wishlist -> navigateToWishlist()
                R.id.nav_languages -> showLanguages()
                R.id.nav_share -> shareApp()
                R.id.nav_my_account -> navigateToAccount()
                R.id.nav_logout -> logout()
                R.id.nav_login -> navigateToLogin()
                else -> {
                    // Returns NavigationUI's result directly from the lambda, skipping the final
                    // true, so an id with no matching destination reports false.
                    return@OnNavigationItemSelectedListener NavigationUI.onNavDestinationSelected(
                        item,
                        findNavController(R.id.nav_host_fragment)
                    )
                }
            }
            // Marks every id handled by the branches above as consumed.
            true
        }

    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives exactly as long as this
     * activity instance.
     */
    val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            when (intent?.action) {
                BROADCAST_LOGIN -> setNavigationViewMenuItems()
            }
        }
    }

    /**
     * Asks Play Core for update info. Only UPDATE_AVAILABLE leads to the dialog; other
     * availability states do nothing and a failed lookup is only logged.
     */
    fun UpdateApp() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo


        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            Log.d("result > ", appUpdateInfo.toString())
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                showUpdateAppDialog()
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {

            }
        }.addOnFailureListener { failInfo -> Log.d("result > ", failInfo.message.toString()) }
    }

    /**
     * Non-cancelable dialog whose Update button opens the store listing via openApp, which also
     * finishes this activity. The Later button is added only when global_settings exists and
     * app_update is not exactly "Compulsory" (case-sensitive). A compulsory update therefore
     * offers no way to dismiss the dialog.
     */
    fun showUpdateAppDialog() {

        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(R.string.update_title)
        alertDialogBuilder.setMessage(R.string.update_content)
        alertDialogBuilder.setCancelable(false)

        alertDialogBuilder.setPositiveButton(R.string.update) { dialog, which ->
            openApp()
        }
        if (AppDataHolder.configResponse?.global_settings != null && !AppDataHolder.configResponse?.global_settings?.app_update.equals(
                "Compulsory",
                ignoreCase = false
            )
        ) {
            alertDialogBuilder.setNegativeButton(resources.getString(R.string.later)) { dialog, which -> }
        }

        alertDialogBuilder.show()

    }

    /**
     * Observes the countries LiveData for this activity's lifecycle. Only a SUCCESS result with
     * non-null data is copied into AppDataHolder.countries; loading and error states are ignored.
     */
    private fun getCountry() {
        countryViewModel.getCountries().observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { it1 ->
                            AppDataHolder.countries = (
                                it1
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadCastReceiver)
    }

    /**
     * Recounts the cart each time the screen returns to the foreground, for example after leaving
     * CartActivity. The drawer is rebuilt only when config exists, so login changes made in child
     * activities appear.
     */
    override fun onResume() {
        super.onResume()
        setCartItems()
        if (AppDataHolder.configResponse != null) {
            addMenuItems()
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // With the drawer in appBarConfiguration, pressing up on the top-level destination opens
        // the drawer; elsewhere it pops the back stack, falling back to the superclass when
        // navigation did not handle it.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    fun closeDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Hides the badge when the count is 0. Its text is set in onCreateOptionsMenu, and
     * invalidateOptionsMenu from setCartItems reruns both methods so the text and visibility stay
     * in step.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            val actionView = menu.findItem(R.id.action_cart).actionView
            if (actionView != null) {
                val badgeCount = actionView.findViewById<TextView>(R.id.badgeCount)
                badgeCount.visibility =
                    if (cartItemsCount > 0) View.VISIBLE else View.GONE
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        // The cart item uses a custom action view; taps on it do not reach onOptionsItemSelected,
        // so the click listener is attached here directly.
        val actionView = menu.findItem(R.id.action_cart).actionView
        if (actionView != null) {
            val badgeCount = actionView.findViewById<TextView>(R.id.badgeCount)
            badgeCount.text = cartItemsCount.toString()
            BadgeBackground.setBadgeStyle(badgeCount)
            actionView.setOnClickListener {
                navigateToCart()
            }
        }
        return true
    }

    /**
     * Handles the cart item when it is selected through the menu item itself, for example when it
     * has no action view.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_cart) {
            navigateToCart()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Calling finishAffinity after super finishes every activity in this task, so back from the
     * main screen exits the app instead of returning to earlier screens.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    /**
     * Glide is asked for the logo even when config is absent and the URL is null. The colour steps
     * run only with config, and theme_color must be a string Color.parseColor accepts, such as
     * "#RRGGBB".
     */
    private fun setUpTheme() {
        Glide.with(this)
            .load(AppDataHolder.configResponse?.global_settings?.brand_logo_url)
            .into(binding.content.toolbarLogo)
        AppDataHolder.configResponse?.let { configResponse ->
            AppDataHolder.themeColor = Color.parseColor(configResponse.global_settings?.theme_color)

            // Picks the text colour by contrast: luminance below 0.5 gives white, otherwise black.
            // For example, navy #000080 has luminance of about 0.016 and gets white; yellow
            // #FFFF00 has about 0.93 and gets black.
            AppDataHolder.themeTextColor =
                ContextCompat.getColor(this, if (ColorUtils.calculateLuminance(AppDataHolder.themeColor) < 0.5) android.R.color.white else android.R.color.black)
            ButtonBackground.makeButtonBackgroundDrawable()
            BadgeBackground.makeBadgeBackgroundDrawable()
            WishListIcon.setFavoriteIconStyle(this)
        }
    }

    /**
     * GlobalScope.launch without a dispatcher runs on Dispatchers.Default, keeping the DAO read
     * off the main thread. The cart-topic subscription is kept in step with the result: subscribed
     * when any quantity exists, unsubscribed when the cart is empty.
     */
    private fun setCartItems() {
        GlobalScope.launch {
            cartCountMutex.withLock {
                val cartItems = cartDao.getCartItems()
                cartItemsCount = 0
                for (item in cartItems) {
                    cartItemsCount += item.quantity
                }
                invalidateOptionsMenu()

                if (cartItemsCount > 0) {
                    FCMSubscriber.subscribeToCartTopic()
                } else {
                    FCMSubscriber.unsubscribeToCartTopic()
                }
            }
        }
    }

    /**
     * Hiding the keyboard and moving focus to the drawer layout takes focus away from any text
     * field before CartActivity opens.
     */
    private fun navigateToCart() {
        KeyboardHelper.hideKeyboard(this)
        binding.drawerLayout.requestFocus()
        val intent = Intent(this, CartActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToOrders() {
        val intent = Intent(this, OrderListActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToCollections() {
        val intent = Intent(this, CollectionActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToWishlist() {
        val intent = Intent(this, WishListActivity::class.java)
        startActivity(intent)
    }

    /**
     * customerAccountType is set by getShopDetails. When it is DISABLED, an alert is shown instead
     * of the login screen.
     */
    private fun navigateToLogin() {
        if (AppDataHolder.customerAccountType == CustomerAccountType.DISABLED) {
            showAccountDisabledAlert()
            return
        }
        val intent = Intent(this, LoginRegisterActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToAccount() {
        val intent = Intent(this, MyProfileActivity::class.java)
        startActivity(intent)
    }

    /**
     * Builds a plain-text share message with both store URLs and opens the system chooser with no
     * title. Nothing happens when global_settings is null, and addMenuItems offers this item only
     * when both URLs are non-empty.
     */
    private fun shareApp() {
        AppDataHolder.configResponse?.global_settings?.let { globalSettings ->
            val iosAppUrl = globalSettings.app_store_url
            val androidAppUrl = globalSettings.play_store_url
            val sharingMessage = "Download ${
                resources.getString(
                    R.string.app_name
                )
            } \n\niOS\n$iosAppUrl\n\nAndroid\n$androidAppUrl"

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, sharingMessage)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, null))
        }
    }

    /**
     * Lists locale names in shopLocales order and preselects the primary locale, then overrides
     * that with the locale matching the saved SELECTED_LOCALE. For example, with [en (primary),
     * fr, de] and a saved "de", index 2 is checked. With no primary and nothing saved, index 0 is
     * checked.
     */
    private fun showLanguages() {
        languages.clear()
        var primaryLanguageIndex = 0
        for ((index, item) in AppDataHolder.shopLocales.withIndex()) {
            if (item.primary) {
                primaryLanguageIndex = index
            }
            languages.add(item.name)
        }

        val preferences =
            getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        val currentLoc = preferences.getString("SELECTED_LOCALE", "")

        if (!currentLoc.isNullOrEmpty()) {
            for ((index, item) in AppDataHolder.shopLocales.withIndex()) {
                if (item.locale.equals(currentLoc, ignoreCase = false)) {
                    primaryLanguageIndex = index
                }
            }
        }

        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(R.string.choose_language)

        alertDialogBuilder.setSingleChoiceItems(
            languages.toTypedArray(),
            primaryLanguageIndex
        ) { dialog, which ->
            preferences.edit().putString("SELECTED_LANGUAGE", languages[which]).apply()
            dialog.dismiss()
            for (locale in AppDataHolder.shopLocales) {
                if (locale.name.equals(languages[which], ignoreCase = false)) {
                    // After switching the context locale, both GraphQL clients are rebuilt for it.
                    // The activity then restarts itself so resources and the menu reload in the
                    // new language.
                    this.context = LocaleHelper.setNewLocale(this, locale.locale)
                    preferences.edit().putBoolean("IS_PRIMARY_LANGUAGE_SELECTED", locale.primary)
                        .apply()
                    ShopifyStorefrontClient.updateShopifyStorefrontClientWithNewLocale(this)
                    ShopifyAdminClient.updateShopifyAdminClient(this)
                    val i = Intent(this, MainActivity::class.java)
                    startActivity(i)
                    finish()
                    break
                }
            }
        }

        val alert = alertDialogBuilder.create()
        alert.show()
    }

    /**
     * Asks for confirmation first. On yes, every Room table is cleared on Default and the cart is
     * recounted, which drops the count to 0 and unsubscribes the cart topic. Every key in
     * "ShopifyStore" is cleared, including the token, email and locale choice, and the menu is
     * rebuilt without the logged-in items.
     */
    private fun logout() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(R.string.logout)
        alertDialogBuilder.setMessage(R.string.alert_logout_confirmation)
        alertDialogBuilder.setPositiveButton(R.string.yes) { dialog, which ->
            GlobalScope.launch(Dispatchers.Default) {
                StoreDatabase.getDatabase(this@MainActivity.applicationContext).clearAllTables()
                setCartItems()
            }

            getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
                ?.edit()?.clear()?.apply()

            // Runs immediately rather than after the table clear, since the menu's login state
            // depends only on the preferences cleared just above.
            setNavigationViewMenuItems()
        }

        alertDialogBuilder.setNegativeButton(R.string.no) { dialog, which -> }

        alertDialogBuilder.show()
    }

    /**
     * Does nothing itself but start getShopDetails; the menu is actually rebuilt when that fetch
     * finishes.
     */
    private fun setNavigationViewMenuItems() {
        getShopDetails()
    }

    /**
     * Rebuilds the drawer from the config's menu titles, giving each recognised title a fixed id
     * with its list position as order; unknown titles are skipped. The extras follow at size+1, +3
     * and +4. For example, five config items (orders 0–4) put Languages at 6, My account at 8 and
     * Logout or Login at 9, so the extras always sort last.
     */
    fun addMenuItems() {
        AppDataHolder.configResponse?.let { configResponse ->
            configResponse.menu?.items?.let { menuItems ->
                val isCustomerLoggedIn = isLoggedIn()
                val menu = binding.navView.menu
                // Clearing first keeps repeated calls from onResume, the login broadcast and
                // getShopDetails from stacking duplicate items.
                menu.clear()

                // Titles come from context, which showLanguages assigns from
                // LocaleHelper.setNewLocale, so they follow the chosen language. If context is
                // null, the titles are null.
                val resources = context?.resources

                for ((index, item) in menuItems.withIndex()) {
                    // Titles are matched as exact, case-sensitive strings. Ids not handled in
                    // navigationItemSelectedListener, such as nav_home, nav_account and
                    // nav_notifications, are routed by NavigationUI to matching graph
                    // destinations.
                    when (item.title) {

                        "Home" -> {
                            menu.add(
                                Menu.NONE,
                                R.id.nav_home,
                                index,
                                resources?.getString(R.string.menu_home)
                            )
                        }
                        "Collections" -> {
                            menu.add(
                                Menu.NONE,
                                R.id.nav_collection,
                                index,
                                resources?.getString(R.string.menu_collections)
                            )
                        }
                        "Cart" -> {
                            menu.add(
                                Menu.NONE,
                                R.id.nav_cart,
                                index,
                                resources?.getString(R.string.menu_cart)
                            )
                        }
                        "Wishlist" -> {
                            if (isCustomerLoggedIn) {
                                menu.add(
                                    Menu.NONE,
                                    R.id.nav_wishlist,
                                    index,
                                    resources?.getString(R.string.menu_wishlist)
                                )
                            }
                        }
                        "Share" -> {
                            if (AppDataHolder.configResponse?.global_settings != null &&
                                !AppDataHolder.configResponse?.global_settings?.play_store_url.isNullOrEmpty() &&
                                !AppDataHolder.configResponse?.global_settings?.app_store_url.isNullOrEmpty()
                            ) {
                                menu.add(
                                    Menu.NONE,
                                    R.id.nav_share,
                                    index,
                                    resources?.getString(R.string.menu_share)
                                )
                            }
                        }
                        "Account" -> {
                            menu.add(
                                Menu.NONE,
                                R.id.nav_account,
                                index,
                                resources?.getString(R.string.menu_account)
                            )
                        }

                        "Notifications" -> {
                            menu.add(
                                Menu.NONE,
                                R.id.nav_notifications,
                                index,
                                resources?.getString(R.string.menu_notifications)
                            )
                        }

                    }
                }
                // Languages is added only on the enterprise plan with more than one published
                // locale.
                if (shouldAddLanguageMenu()) {
                    menu.add(
                        Menu.NONE,
                        R.id.nav_languages,
                        menuItems.size + 1,
                        resources?.getString(R.string.languages)
                    )
                }

                // Reads the preferences again rather than reusing isCustomerLoggedIn; both use the
                // same check.
                if (isLoggedIn()) {
                    menu.add(
                        Menu.NONE,
                        R.id.nav_my_account,
                        menuItems.size + 3,
                        resources?.getString(R.string.my_account)
                    )
                    menu.add(
                        Menu.NONE,
                        R.id.nav_logout,
                        menuItems.size + 4,
                        resources?.getString(R.string.logout)
                    )
                } else {
                    menu.add(
                        Menu.NONE,
                        R.id.nav_login,
                        menuItems.size + 4,
                        resources?.getString(R.string.login)
                    )
                }
            }
        }
    }

    /**
     * Runs on IO. A null admin client or an ApolloException skips parsing but still rebuilds the
     * menu with the data already held. On success, the locales and account type are replaced; a
     * parsing exception is printed and the menu is rebuilt anyway. Every path ends in addMenuItems
     * on Main, because menu views must be changed on the main thread.
     */
    private fun getShopDetails() {

        GlobalScope.launch(Dispatchers.IO) {

            val shopParseResponse: Response<ShopDetailsQuery.Data>

            val query = ShopDetailsQuery()
            val call = ShopifyAdminClient.getShopifyAdminClient(this@MainActivity)?.query(query)

            if (call == null) {
                GlobalScope.launch(Dispatchers.Main) {
                    addMenuItems()
                }
                return@launch
            }

            try {
                shopParseResponse = call.await()
            } catch (e: ApolloException) {
                e.printStackTrace()
                GlobalScope.launch(Dispatchers.Main) {
                    addMenuItems()
                }
                return@launch
            }

            try {
                shopParseResponse.data?.let { response ->
                    AppDataHolder.shopLocales.clear()
                    for (locale in response.shopLocales) {
                        if (locale.published) {
                            AppDataHolder.shopLocales.add(locale)
                        }
                    }

                    // Any name other than "DISABLED" or "REQUIRED" maps to OPTIONAL.
                    AppDataHolder.customerAccountType = when (response.shop.customerAccounts.name) {
                        "DISABLED" -> CustomerAccountType.DISABLED
                        "REQUIRED" -> CustomerAccountType.REQUIRED
                        else -> CustomerAccountType.OPTIONAL
                    }


                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            GlobalScope.launch(Dispatchers.Main) {
                addMenuItems()
            }
        }
    }

    /**
     * Returns true only when plan_id equals the enterprise plan id and more than one locale is
     * loaded. For example, an enterprise plan with one locale gives false.
     */
    private fun shouldAddLanguageMenu(): Boolean {
        if (AppDataHolder.configResponse?.global_settings?.plan_id == PlanType.ENTERPRISE.planId) {
            if (AppDataHolder.shopLocales.isNotEmpty() && AppDataHolder.shopLocales.size > 1) {
                return true
            }
        }
        return false
    }

    private fun setUpDrawerListener() {
        // A transparent scrim leaves the content undimmed while the drawer is open.
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            private val scaleFactor = 7f

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

                val slideX = drawerView.width * slideOffset
            }

            override fun onDrawerOpened(drawerView: View) {
                // In case of drawer open hide Keyboard
                KeyboardHelper.hideKeyboard(this@MainActivity)
            }

            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    /**
     * Login requires both a non-empty token and a non-empty email. As a side effect, this
     * refreshes the cached customerAccessToken field.
     */
    private fun isLoggedIn(): Boolean {
        val pref = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        if (pref != null) {
            customerAccessToken = pref.getString("CustomerAccessToken", "")
            val email = pref.getString("Email", "")
            if (!customerAccessToken.isNullOrEmpty() && !email.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * On failure, the error is logged and the general topic is not subscribed. On success, the
     * token is kept in TOKEN, passed to StoreFCMToken and the general topic is subscribed.
     */
    private fun setupFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            TOKEN = task.result

            task.result?.let { StoreFCMToken.storeFCMToken(this, it) }
            FCMSubscriber.subscribeToGeneralTopic()
        }
    }

    /**
     * Renews only when a token and a stored expiry both exist and the expiry is 24 hours away or
     * less. Dividing by 1000 gives seconds, and integer division then gives whole hours. For
     * example, 30 hours ahead gives 30 and no renewal; 24 h 59 min truncates to 24 and renews; an
     * expiry already past gives a negative value and renews.
     */
    private fun renewShopifyCustomerAccessTokenIfRequire() {
        val pref = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        val customerAccessToken = pref.getString("CustomerAccessToken", "")
        if (!customerAccessToken.isNullOrEmpty()) {
            val expiryString: String? =
                pref.getString("CustomerAccessTokenExpireAt", null)
            if (expiryString != null) {
                // The expected pattern is ISO-8601 with milliseconds and an offset; XXX also
                // accepts a "Z" suffix for UTC.
                val displayDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
                val expiryDate = displayDateFormat.parse(expiryString)
                if (expiryDate != null) {
                    val millis = (expiryDate.time - System.currentTimeMillis()) / 1000
                    val hours = millis / 60 / 60
                    if (hours <= 24) {
                        // Renew customer access token.
                        val renewCustomerAccessToken = RenewCustomerAccessToken(this)
                        renewCustomerAccessToken.renewCustomerAccessToken(this, customerAccessToken)
                    }
                }
            }
        }
    }

    /**
     * A null token stores nothing. Otherwise, the new token and its expiry replace the stored
     * pair, and the next launch measures renewal against that expiry.
     */
    override fun onRenewCustomerAccessToken(customerAccessToken: Storefront.CustomerAccessToken?) {
        customerAccessToken?.let {
            val pref = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
            val editor = pref.edit()
            editor.putString("CustomerAccessToken", it.accessToken)
                .putString("CustomerAccessTokenExpireAt", it.expiresAt.toString())
            editor.apply()
            editor.apply()
        }

    }

    /**
     * Called through the renewal listener. It shows the logout confirmation and then opens login,
     * or the disabled-account alert when accounts are disabled.
     */
    override fun logoutUser() {
        logout()
        navigateToLogin()
    }

    /**
     * A collection id takes precedence: when both extras are present, only the collection opens.
     */
    private fun checkDeepLinking() {
        val intent = intent
        if (intent != null) {
            val collectionId = intent.getStringExtra(DEEP_COLLECTION_ID)
            if (collectionId != null) {
                showCollection(collectionId)
            } else {
                val productId = intent.getStringExtra(DEEP_PRODUCT_ID)
                if (productId != null) {
                    showProductDetail(productId)
                }
            }
        }
    }

    /**
     * "showOrders" and "showWishList" need a login and otherwise go to login. "showCartItems"
     * always opens the cart, and a missing or unknown value does nothing.
     */
    private fun checkShortcutActions() {
        val intent = intent
        if (intent != null) {
            when (intent.getStringExtra(SHORTCUT_ACTION)) {
                "showOrders" -> {
                    if (isLoggedIn()) {
                        navigateToOrders()
                    } else {
                        navigateToLogin()
                    }
                }
                "showCartItems" -> {
                    navigateToCart()
                }
                "showWishList" -> {
                    if (isLoggedIn()) {
                        navigateToWishlist()
                    } else {
                        navigateToLogin()
                    }
                }
            }
        }
    }

    /**
     * The payload arrives as a Serializable extra. GENERAL leaves the user on this screen.
     * Abandoned checkout opens the web checkout with the payload's URL, abandoned cart opens the
     * cart, and collection or product actions open only when id is non-null.
     */
    private fun checkNotificationDataPayload() {
        Log.i(TAG, "Checking notification data payload")
        val intent = intent
        if (intent != null) {
            val notificationData: NotificationDataPayload? =
                intent.getSerializableExtra("NOTIFICATION_DATA_PAYLOAD") as NotificationDataPayload?
            if (notificationData != null) {

                if (notificationData.action == NotificationAction.GENERAL.action) {

                } else if (notificationData.action == NotificationAction.ABANDONED_CHECKOUT.action) {
                    val i = Intent(this, WebCheckoutActivity::class.java)
                    i.putExtra(
                        "ABANDONED_CHECKOUT_URL",
                        notificationData.checkout_url
                    )
                    startActivity(i)
                    Log.i(TAG, "Started web checkout")

                } else if (notificationData.action == NotificationAction.ABANDONED_CART.action) {
                    navigateToCart()

                } else if (notificationData.action == NotificationAction.OPEN_COLLECTION.action) {
                    notificationData.id?.let { openCollection(it) }

                } else if (notificationData.action == NotificationAction.OPEN_PRODUCT.action) {
                    notificationData.id?.let { openProduct(it) }
                } else {
                    Log.i(TAG, "No condition matched notification")

                }
            }
        }
    }

    private fun showCollection(collectionId: String) {
        openCollection(collectionId)
    }

    private fun showProductDetail(productId: String) {
        openProduct(productId)
    }

    /**
     * Sets the clicked collection handle to "all" before opening the product list, passing the id
     * under CollectionData with an empty title.
     */
    private fun openCollection(collectionId: String) {
        setClickedCollectionHandle("all")
        val intent = Intent(this, ProductListActivity::class.java)
        intent.putExtra("CollectionData", collectionId)
        intent.putExtra("CollectionTitle", "")
        startActivity(intent)
    }

    private fun openProduct(productId: String) {
        val i = Intent(this, ProductDetailActivity::class.java)
        i.putExtra("ProductId", productId)
        startActivity(i)
    }

    /**
     * Encodes the UTF-8 bytes as Base64 with NO_WRAP, so the result has no line breaks; for
     * example, "abc" gives "YWJj". Any exception is printed and null is returned.
     */
    private fun encodeId(id: String): String? {
        var encodedId: ByteArray? = null
        try {
            encodedId = id.toByteArray(Charsets.UTF_8)
            val buff = Base64.encodeToString(encodedId, Base64.NO_WRAP)
            return buff
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Not expired when config, global_settings or plan_exp_date is null. An empty date counts as
     * expired. Otherwise the plan expires only when today is strictly after plan_exp_date, so the
     * expiry day itself is still valid. A parse failure is printed and treated as not expired.
     */
    private fun checkPlanExpiry(): Boolean {
        var isExpired = false

        AppDataHolder.configResponse?.global_settings?.plan_exp_date?.let {
            if (it.isEmpty()) {
                showPlanExpiredAlert()
                isExpired = true

            } else {
                try {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    // Formatting and then reparsing strips the time of day, so both sides are
                    // compared at midnight.
                    val currentDate =
                        dateFormat.parse(dateFormat.format(Date()))!!

                    if (currentDate.after(dateFormat.parse(it))) {
                        showPlanExpiredAlert()
                        isExpired = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return isExpired
    }

    /**
     * The dialog cannot be cancelled, and OK finishes this activity, so the user cannot continue
     * past an expired plan.
     */
    private fun showPlanExpiredAlert() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(R.string.title_plan_expired)
        alertDialog.setMessage(R.string.message_plan_expired)
        alertDialog.setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
            finish()
        }
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Builds an AppUpdater dialog that checks Google Play. Its update button goes through openApp.
     * The dismiss label is set to Later unless app_update equals "Compulsory", and is left unset
     * when global_settings is null.
     */
    private fun checkNewVersion() {
        val updater = AppUpdater(this).setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
            .setTitleOnUpdateAvailable(R.string.update_title)
            .setContentOnUpdateAvailable(R.string.update_content).setDisplay(Display.DIALOG)
            .setButtonUpdate(R.string.update).setButtonDoNotShowAgain("")
            .setCancelable(false).setButtonUpdateClickListener { dialog, which ->
                openApp()
            }
        if (AppDataHolder.configResponse?.global_settings != null) {
            updater.setButtonDismiss(
                if (AppDataHolder.configResponse?.global_settings?.app_update.equals(
                        "Compulsory",
                        ignoreCase = false
                    )
                ) "" else resources.getString(R.string.later)
            )
        }
        updater.start()

        setAppUpdateUtils()
    }


    /**
     * Runs an AppUpdaterUtils check whose listener has empty callbacks, so its outcome is not
     * acted on.
     */
    private fun setAppUpdateUtils() {
        val appUpdaterUtils = AppUpdaterUtils(this)
            .withListener(object : AppUpdaterUtils.UpdateListener {
                override fun onSuccess(update: Update?, isUpdateAvailable: Boolean?) {}
                override fun onFailed(error: AppUpdaterError?) {}
            })
        appUpdaterUtils.start()
    }

    private fun openApp() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                )
            )
        }
        finish()
    }
}
