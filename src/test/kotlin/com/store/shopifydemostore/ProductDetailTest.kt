package com.store.shopifydemostore

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.ui.product_detail.ProductDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The product page: a product opens with its options, a picked variant goes into the Room cart, the wishlist toggles, and the product is kept as recently viewed. */
class ProductDetailTest : AppTest() {

    @Test
    fun productPageAddsPickedVariantAndTogglesWishlist() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE).edit().putString("Email", "jane@example.com").commit()
        val db = StoreDatabase.getDatabase(app)
        // The database object outlives a test in this JVM: start from an empty cart and wishlist.
        io { db.cartDao().removeAllCartItems(); db.wishListDao().removeAllWishListItems() }
        val intent = Intent(app, ProductDetailActivity::class.java).putExtra("ProductId", "gid://shopify/Product/1")
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        waitFor { activity.product != null }
        val binding = activity.binding
        assertEquals("Classic Tee", binding.productTitle.text.toString())
        assertEquals(2, binding.rvVariant.adapter!!.itemCount)

        // Size M (Color stays White): "M / White" is the variant added to the cart.
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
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

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun chips(view: View): List<TextView> = when {
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { chips(view.getChildAt(it)) }
        else -> emptyList()
    }
}
