/*
 * Covers the content screens and the ways into the app: blog to article, the video list, the wish
 * list, a push notification, a share link and the app shortcuts. Each test loads the config and
 * theme colours first and builds screens with Robolectric. It clicks rows it lays out by hand and
 * follows each started intent into the next screen. Push, link and shortcut intents all go through
 * fromSplash, which runs splash to dashboard and returns the single intent the dashboard started
 * for the expected screen.
 */
package com.store.shopifydemostore

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.store.R
import com.store.shopifydemostore.data_models.NotificationDataPayload
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.db.WishList
import com.store.shopifydemostore.fcm.StoreFirebaseMessagingService
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.repository.ConfigRepository
import com.store.shopifydemostore.ui.blog.ArticleListActivity
import com.store.shopifydemostore.ui.blog.BlogListActivity
import com.store.shopifydemostore.ui.blog.ViewArticleActivity
import com.store.shopifydemostore.ui.cart.CartActivity
import com.store.shopifydemostore.ui.dashboard.DashboardActivity
import com.store.shopifydemostore.ui.order_list.OrderListActivity
import com.store.shopifydemostore.ui.product_detail.ProductDetailActivity
import com.store.shopifydemostore.ui.splash.view.SplashActivity
import com.store.shopifydemostore.ui.wishlist.WishListActivity
import com.store.shopifydemostore.youtube.VideoListActivity
import com.store.shopifydemostore.youtube.VideoViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Blogs and articles, videos, the wish list screen, a product push, a product share link and the app shortcuts. */
class ContentTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The product id shared by the wish list, the push, the share link and the product page.
     */
    private val jacket = "gid://shopify/Product/2"

    @Before
    fun loadConfig() { // as the splash screen does
        AppDataHolder.configResponse = runBlocking { GlobalContext.get().get<ConfigRepository>().fetchConfig() }
        // parseColor throws if the config's theme colour is not a colour string.
        AppDataHolder.themeColor = Color.parseColor(AppDataHolder.configResponse!!.global_settings!!.theme_color)
        AppDataHolder.themeTextColor = Color.WHITE
    }

    /**
     * Builds the activity through setup(), so it is created, started, resumed and visible before
     * it is returned.
     */
    private fun <T : Activity> open(c: Class<T>, intent: Intent = Intent(app, c)) = Robolectric.buildActivity(c, intent).setup().get()
    /**
     * open(intent) takes the class from the intent's component; an intent without one throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) = open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    /**
     * Returns -1 while no adapter is set, so a wait for an item count cannot pass before the list
     * exists.
     */
    private fun count(a: Activity, id: Int) = a.findViewById<RecyclerView>(id).adapter?.itemCount ?: -1
    /**
     * Measures and lays out the list at 1080 x 1920 by hand so its view holders get bound; a
     * position outside that area throws.
     */
    private fun row(a: Activity, id: Int, pos: Int): View = a.findViewById<RecyclerView>(id).run {
        measure(1080, 1920); layout(0, 0, 1080, 1920); findViewHolderForAdapterPosition(pos)!!.itemView
    }
    /**
     * Polls for the next started intent and takes it, so each intent is returned only once.
     */
    private fun next(a: Activity): Intent { var i: Intent? = null; waitFor { shadowOf(a).nextStartedActivity?.also { i = it } != null }; return i!! }

    /** Splash (as the launcher, a push or a link starts it) -> dashboard -> the screen of class [c] the dashboard opened. */
    private fun fromSplash(intent: Intent, c: Class<*>): Intent {
        // setClass keeps the intent's action, data and extras but aims it at the splash screen;
        // the splash's next intent must be the dashboard.
        val dashboard = open(next(open(SplashActivity::class.java, intent.setClass(app, SplashActivity::class.java))))
        assertTrue(dashboard is DashboardActivity)
        // Drains every intent the dashboard started until none is left; single fails unless
        // exactly one of them targets class c.
        return generateSequence { shadowOf(dashboard).nextStartedActivity }.single { it.component?.className == c.name }
    }

    private fun signIn() = app.getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE).edit()
        .putString("CustomerAccessToken", "token").putString("Email", "ann@example.com").commit()

    @Test
    fun articleOpensFromBlog() {
        val blogs = open(BlogListActivity::class.java)
        // Waits for both blogs before clicking the first.
        waitFor { count(blogs, R.id.rvBlog) == 2 }
        row(blogs, R.id.rvBlog, 0).performClick()
        val articles = open(next(blogs))
        waitFor { count(articles, R.id.rvArticle) == 3 }
        // Opens the second article.
        row(articles, R.id.rvArticle, 1).performClick()
        val article = open(next(articles)) as ViewArticleActivity
        assertEquals("https://demo-store.example/blogs/news/free-shipping-weekend",
            shadowOf(article.findViewById<WebView>(R.id.webViewArticle)).lastLoadedUrl)
    }

    @Test
    fun videoListFromFeed() {
        val videos = open(VideoListActivity::class.java)
        waitFor { count(videos, R.id.rvVideo) > 0 }
        row(videos, R.id.rvVideo, 0).performClick()
        val play = next(videos)
        assertEquals(VideoViewActivity::class.java.name, play.component!!.className)
        // Only the prefix of the video id is checked.
        assertTrue(play.getStringExtra("videoID")!!.startsWith("yt:video:"))
        // Building the player checks that it can start with that id.
        open(play)
    }

    @Test
    fun wishListListsAndRemoves() {
        signIn()
        val dao = StoreDatabase.getDatabase(app).wishListDao()
        runBlocking(Dispatchers.IO) {
            dao.addWishListItem(WishList("ann@example.com", jacket, "Denim Jacket", "89.00", "USD", "", "Indigo Mill"))
            dao.addWishListItem(WishList("ann@example.com", "gid://shopify/Product/1", "Classic Tee", "19.00", "USD", "", "Northwind"))
            dao.addWishListItem(WishList("bob@example.com", "gid://shopify/Product/3", "Canvas Sneakers", "55.00", "USD", "", "Stride"))
        }
        val screen = open(WishListActivity::class.java)
        // Only the signed-in email's two items are listed; the third belongs to another address.
        waitFor { count(screen, R.id.wishList) == 2 }
        row(screen, R.id.wishList, 0).performClick()
        assertEquals(jacket, next(screen).getStringExtra("ProductId"))
        // The favourite button on the first row removes that item, the jacket.
        row(screen, R.id.wishList, 0).findViewById<View>(R.id.favorite).performClick()
        waitFor { count(screen, R.id.wishList) == 1 }
        // Only the tee's id is left for this email.
        assertEquals(listOf("gid://shopify/Product/1"), runBlocking(Dispatchers.IO) { dao.getWishListItemProductIdsByEmailId("ann@example.com") })
    }

    @Test
    fun productPushAndShareLinkOpenTheProduct() {
        val service = Robolectric.buildService(StoreFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "/topics/general"); putString("gcm.n.e", "1")
            putString("gcm.n.title", "Back in stock"); putString("gcm.n.body", "The Denim Jacket is back")
            putString("action", "open_product"); putString("id", jacket)
        }))
        // single fails unless exactly one notification is shown.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The intent that the notification's PendingIntent would fire.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(jacket, (tap.getSerializableExtra("NOTIFICATION_DATA_PAYLOAD") as NotificationDataPayload).id)
        assertEquals(jacket, fromSplash(tap, ProductDetailActivity::class.java).getStringExtra("ProductId"))
        // A share link with the product URL encoded into its link parameter.
        val link = Uri.parse("https://links.example/?link=" + Uri.encode("https://demo-store.example/products/denim-jacket?product_id=$jacket"))
        // The manifest routes such a link to the splash screen.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, link), 0)!!.activityInfo.name)
        assertEquals(jacket, fromSplash(Intent(Intent.ACTION_VIEW, link), ProductDetailActivity::class.java).getStringExtra("ProductId"))
        val page = open(Intent(app, ProductDetailActivity::class.java).putExtra("ProductId", jacket))
        // The product page shows the product's title once it has loaded.
        waitFor { "Denim Jacket" in texts(page.window.decorView) }
    }

    @Test
    fun shortcutsOpenTheirScreens() {
        signIn()
        val parser = app.resources.getXml(R.xml.shortcuts)
        // Collects the value of every extra tag, in document order, until the end of the XML.
        val actions = generateSequence { parser.next().takeIf { it != XmlResourceParser.END_DOCUMENT } }
            .filter { it == XmlResourceParser.START_TAG && parser.name == "extra" }
            .map { parser.getAttributeValue("http://schemas.android.com/apk/res/android", "value") }.toList()
        val screens = mapOf("showCartItems" to CartActivity::class.java, "showWishList" to WishListActivity::class.java, "showOrders" to OrderListActivity::class.java)
        // mapOf keeps insertion order, so the shortcuts must appear in exactly this order.
        assertEquals(screens.keys.toList(), actions)
        // Each shortcut action must lead from the splash to the dashboard and then to its screen.
        for ((action, screen) in screens) fromSplash(Intent(Intent.ACTION_VIEW).putExtra("SHORTCUT_ACTION", action), screen)
    }
}
