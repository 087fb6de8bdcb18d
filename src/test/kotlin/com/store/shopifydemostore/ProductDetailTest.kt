package com.store.shopifydemostore

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.store.R
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.fbt.FBTConfigResponse
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.repository.ConfigRepository
import com.store.shopifydemostore.ui.product_detail.ProductDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The product page: a product opens with its options, a picked variant goes into the Room cart, the wishlist toggles, and the product is kept as
 *  recently viewed, also in a database from the app's first version; notify-me signs up for a sold-out variant; the frequently-bought-together offer goes into the cart as one line. */
class ProductDetailTest : AppTest() {

    @Test
    fun productPageAddsPickedVariantAndTogglesWishlist() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE).edit().putString("Email", "jane@example.com").commit()
        val db = StoreDatabase.getDatabase(app)
        // The database object outlives a test in this JVM: start from an empty cart and wishlist.
        io { db.cartDao().removeAllCartItems(); db.wishListDao().removeAllWishListItems() }
        val activity = open(1)
        val binding = activity.binding
        assertEquals("Classic Tee", binding.productTitle.text.toString())
        assertEquals(2, binding.rvVariant.adapter!!.itemCount)
        waitFor { binding.tvStockCount.text == "Only 5 left!" } // S / White, from the shop's stock page

        // Size M (Color stays White): "M / White" is the variant added to the cart.
        layOut(activity)
        val optionM = chips(binding.rvVariant).first { it.text == "M" }
        (optionM.parent as View).performClick()
        assertTrue(binding.addToCart.isEnabled)
        binding.addToCart.performClick()
        waitFor { io { db.cartDao().getCartItems() }.isNotEmpty() }
        val line = io { db.cartDao().getCartItems() }.single()
        assertEquals("M / White", line.variant)
        assertEquals(1, line.quantity)
        waitFor { binding.tvCartCounts.text == "1" }

        val wishlist = db.wishListDao()
        binding.addToFavorite.performClick()
        waitFor { io { wishlist.checkIsProductAddedInWishList("jane@example.com", "gid://shopify/Product/1") } }
        waitFor { activity.wishListProductIds.isNotEmpty() }
        binding.addToFavorite.performClick()
        waitFor { !io { wishlist.checkIsProductAddedInWishList("jane@example.com", "gid://shopify/Product/1") } }

        assertTrue(io { db.recentProductsDao().getRecordFromProductId("gid://shopify/Product/1") }.isNotEmpty())
    }

    @Test
    fun productPageOpensADatabaseOfTheFirstVersion() {
        val app = RuntimeEnvironment.getApplication()
        // An installed first version held only the wishlist, without vendors; the app migrates it when it next starts.
        app.deleteDatabase("store_database")
        app.openOrCreateDatabase("store_database", Context.MODE_PRIVATE, null).use {
            it.execSQL("CREATE TABLE `wishlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emailId` TEXT NOT NULL, `product_id` TEXT NOT NULL, " +
                "`title` TEXT NOT NULL, `price` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `image_url` TEXT NOT NULL)")
            it.execSQL("INSERT INTO `wishlist` (`emailId`, `product_id`, `title`, `price`, `currencyCode`, `image_url`) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf("jane@example.com", "gid://shopify/Product/2", "Denim Jacket", "89.00", "USD", ""))
            it.version = 1
        }
        StoreDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null) // a fresh start of the app
        open(1)
        val db = StoreDatabase.getDatabase(app)
        waitFor { io { db.recentProductsDao().getRecordFromProductId("gid://shopify/Product/1") }.isNotEmpty() }
        assertTrue(io { db.wishListDao().checkIsProductAddedInWishList("jane@example.com", "gid://shopify/Product/2") })
    }

    @Test
    fun notifyMeAnswersForSoldOutVariant() {
        val activity = open(29) // Canvas Tote Bag: its only variant is sold out
        assertEquals(View.VISIBLE, activity.binding.btnNotifyMe.visibility)
        activity.binding.btnNotifyMe.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val response = dialog.findViewById<TextView>(R.id.tvResponse)
        dialog.findViewById<EditText>(R.id.edtEmail).setText("jane@example.com")
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor { response.text.isNotEmpty() }
        assertEquals("We will email jane@example.com when Canvas Tote Bag is back in stock.", response.text.toString())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun fbtOfferAddsItsProductsToCart() {
        val app = RuntimeEnvironment.getApplication()
        AppDataHolder.configResponse = runBlocking { GlobalContext.get().get<ConfigRepository>().fetchConfig() } // as the splash does
        AppDataHolder.listFBT.clear() // the dashboard loads the shop's offers
        AppDataHolder.listFBT += io { Gson().fromJson(URL("https://www.storeapps.example/apps/frequently_bought_together/frequently_bt/get_checkout_details?domain=demo-store.example").readText(), FBTConfigResponse::class.java) }
        val db = StoreDatabase.getDatabase(app)
        io { db.cartDao().removeAllCartItems() }
        val activity = open(1)
        waitFor { activity.fbtMainAdapter != null }
        layOut(activity)
        activity.binding.rvFBT.findViewById<View>(R.id.btnFBTAddToCart).performClick()
        // The offer is made a variant of the shop's "fbt" product through Admin REST, priced at its total less 10%.
        waitFor { io { db.cartDao().getCartItems() }.isNotEmpty() }
        val line = io { db.cartDao().getCartItems() }.single()
        assertEquals("Frequently bought together: Classic Tee, Denim Jacket, Wool Beanie", line.title)
        assertEquals(119.7, line.price.toDouble(), 0.001)
    }

    private fun open(id: Int) = Robolectric.buildActivity(ProductDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("ProductId", "gid://shopify/Product/$id")).setup().get().also { waitFor { it.product != null } }

    private fun layOut(activity: ProductDetailActivity) = activity.window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun chips(view: View): List<TextView> = when {
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { chips(view.getChildAt(it)) }
        else -> emptyList()
    }
}
