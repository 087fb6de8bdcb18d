/*
 * Drives the dashboard under Robolectric by letting the splash screen load the config and then
 * building a DashboardActivity from the intent the splash starts, or from an intent kept aside
 * while AppDataHolder's config is edited. Small helpers read what the screen shows: drawer titles
 * in menu order, and every RecyclerView found by walking the view tree. The tests share
 * AppDataHolder, so each one reads or replaces configResponse only after the splash has filled it
 * and before the dashboard it checks is built.
 */
package com.store.shopifydemostore

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.store.R
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.ui.dashboard.DashboardActivity
import com.store.shopifydemostore.ui.home.HomeFragment
import com.store.shopifydemostore.ui.register.LoginRegisterActivity
import com.store.shopifydemostore.ui.splash.view.SplashActivity
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The main screen: what the config and the server put on it, and the plan and logout checks. */
class DashboardTest : AppTest() {
    /**
     * A getter, so each access asks Robolectric for the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Follows the splash screen (which loads the config) to the intent it starts: the dashboard's. */
    private fun splashToDashboard(): Intent {
        // setup() takes the splash through create, start and resume, which sets off its config
        // load and the navigation away from it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the condition keeps the first
        // non-null one instead of reading it a second time.
        waitFor(60) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        // The test fails here if the splash started any activity other than the dashboard.
        assertEquals(DashboardActivity::class.java.name, next!!.component!!.className)
        return next!!
    }

    /**
     * The default argument runs the whole splash flow on each call; expiredPlanLocksTheApp passes
     * an intent it took earlier so it can change the config between the two steps.
     */
    private fun dashboard(intent: Intent = splashToDashboard()) = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()

    /**
     * Titles are listed in menu order, so assertions can compare the exact sequence and not only
     * check that an item is present.
     */
    private fun drawerTitles(d: DashboardActivity) = d.findViewById<NavigationView>(R.id.navigation).menu.let { m -> (0 until m.size()).map { m.getItem(it).title.toString() } }

    /**
     * Depth-first: v itself is included if it is a RecyclerView, and a RecyclerView's children are
     * walked too, because it is also a ViewGroup.
     */
    private fun recyclers(v: View): List<RecyclerView> =
        (if (v is RecyclerView) listOf(v) else emptyList()) + if (v is ViewGroup) (0 until v.childCount).flatMap { recyclers(v.getChildAt(it)) } else emptyList()

    @Test
    fun showsConfigThemeTabsAndDrawer() {
        val d = dashboard()
        // The holder's theme color must equal the config's color string run through
        // Color.parseColor, which shows the config's value was applied.
        assertEquals(Color.parseColor(AppDataHolder.configResponse!!.global_settings!!.theme_color), AppDataHolder.themeColor)
        val tabs = d.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu
        // The bottom tabs must be exactly these four ids, in this order.
        assertEquals(listOf(R.id.tabHome, R.id.tabCollection, R.id.tabWishlist, R.id.tabAccount), (0 until tabs.size()).map { tabs.getItem(it).itemId })
        // the shop's details (Admin API: two published locales) add Languages on the enterprise plan; logged out: no wishlist, orders, logout
        waitFor { d.getString(R.string.languages) in drawerTitles(d) }
        // The whole drawer for a logged-out user, checked only after Languages has appeared; an
        // extra, missing or reordered item fails the comparison.
        assertEquals(listOf(R.string.menu_home, R.string.menu_collections, R.string.menu_cart, R.string.menu_privacy_policy, R.string.menu_rate_us,
            R.string.menu_contact_us, R.string.menu_share, R.string.languages).map { d.getString(it) }, drawerTitles(d))
        assertEquals("USD", AppDataHolder.currencyCode)
        // Privacy Policy and Contact Us open the shop's pages
        for ((item, heading) in listOf(R.id.drawer_privacy to "Privacy policy", R.id.drawer_contactus to "Contact us")) {
            // Selects the drawer item the way a tap does; the activity this starts carries the
            // page address in its url extra.
            d.findViewById<NavigationView>(R.id.navigation).menu.performIdentifierAction(item, 0)
            // Fetches that address with a separate OkHttp client and checks the page heading; use
            // closes the response even when an assertion fails.
            OkHttpClient().newCall(Request.Builder().url(shadowOf(d).nextStartedActivity.getStringExtra("url")!!).build()).execute().use {
                assertEquals(200, it.code)
                assertTrue("<h1>$heading</h1>" in it.body!!.string())
            }
        }
    }

    @Test
    fun languageSwitchTranslatesTheCatalogue() {
        // A var, because each language choice replaces the dashboard with a new one.
        var d = dashboard()
        // Français, then English again: the dashboard restarts and the Storefront client asks for that language
        for ((choice, product, collection) in listOf(Triple(1, "Henley à manches longues", "Nouveautés"), Triple(0, "Long Sleeve Henley", "New Arrivals"))) {
            // Each round waits for Languages again, because d may be a dashboard just created
            // whose drawer has not been filled yet.
            waitFor { d.getString(R.string.languages) in drawerTitles(d) }
            d.findViewById<NavigationView>(R.id.navigation).menu.performIdentifierAction(R.id.drawer_language, 0)
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, choice, choice.toLong())
            // The choice starts a new dashboard, and building it from that intent makes it the d
            // used by the checks below and by the next round.
            d = dashboard(shadowOf(d).nextStartedActivity)
            // Idles the main looper in 200 ms steps inside the condition, so posted and delayed
            // work keeps running until the product title appears in the chosen language.
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); product in texts(d.window.decorView) }
            // Setting the selected id switches to the collections tab, where the collection title
            // is then awaited the same way.
            d.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tabCollection
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); collection in texts(d.window.decorView) }
        }
    }

    @Test
    fun homeTabShowsEachSectionWithServerData() {
        val d = dashboard()
        // single() fails if the home tab holds no HomeFragment or more than one.
        val home = d.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The sections come from the config that the splash loaded.
        val settings = AppDataHolder.configResponse!!.home_screen_settings
        // one view per section type (announcement, slider, collections, grid, banner, product slider) plus the social icons
        assertEquals(settings.size + 1, home.binding.containerView.childCount)
        // product grid: 4 of "New Arrivals"; product slider: 6 of "Best Sellers"; collection titles and slide images from the server
        waitFor { recyclers(home.binding.containerView).mapNotNull { it.adapter?.itemCount }.containsAll(listOf(4, 6)) }
        // first throws if the config has no COLLECTION_SLIDER section; the wait ends once that
        // section's data lists the server's New Arrivals title.
        waitFor { settings.first { it.layout_type == "COLLECTION_SLIDER" }.data.collections!!.map { it.shopify_collection_title }.contains("New Arrivals") }
        // Each slide needs an image address, either from the config or from the shop.
        waitFor { settings.first { it.layout_type == "ROTATING_IMAGE_SLIDER" }.data.image_slider!!.all { it.image_url != null || it.shopify_image_url != null } }
    }

    @Test
    fun expiredPlanLocksTheApp() {
        // The splash runs first so the config exists before it is edited.
        val intent = splashToDashboard()
        val config = AppDataHolder.configResponse!!
        // copy keeps every other setting and only sets a plan expiry date in the past, which the
        // dashboard built next must see as expired.
        AppDataHolder.configResponse = config.copy(global_settings = config.global_settings!!.copy(plan_exp_date = "2020-01-31"))
        val d = dashboard(intent)
        // The most recent dialog is the one the dashboard showed while starting.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(d.getString(R.string.title_plan_expired), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // Not cancelable, so back or a touch outside cannot dismiss it without the button.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the click posted before checking that the activity is finishing.
        ShadowLooper.idleMainLooper()
        assertTrue(d.isFinishing)
    }

    @Test
    fun logoutClearsTheStoredCustomer() {
        // The preferences file the customer values are stored in; commit writes them
        // synchronously, so they are in place before the dashboard is created.
        val prefs = app.getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        prefs.edit().putString("CustomerAccessToken", "token").putString("Email", "jane@mail.example").putString("FirstName", "Jane").commit()
        val d = dashboard()
        // Logout appears in the drawer only once the stored customer has been picked up.
        waitFor { d.getString(R.string.logout) in drawerTitles(d) }
        // Called directly rather than through the drawer item.
        d.showLogoutDialog()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Confirming must remove both the stored email and the access token, then start the login
        // and register screen.
        assertNull(prefs.getString("Email", null))
        assertNull(prefs.getString("CustomerAccessToken", null))
        assertEquals(LoginRegisterActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)
    }
}
