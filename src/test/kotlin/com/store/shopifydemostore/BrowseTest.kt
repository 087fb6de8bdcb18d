/*
 * Drives the product list, search and quick-view screens under Robolectric and reads their private
 * state through reflection. Each test loads the remote config into AppDataHolder, builds a screen,
 * works its dialogs and views, and polls with waitFor until the isPageLoading flag and the
 * products field show the expected result. Sorting and filtering are checked on the Sale
 * collection. A sort picked while a page is loading is checked on both the list and search
 * screens. Quick view is checked against the cart table, and the search history through
 * setLastSearch and getLastSearch.
 */
package com.store.shopifydemostore

import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.store.R
import com.store.shopifydemostore.api.CustomProductResponse
import com.store.shopifydemostore.db.Cart
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.repository.ConfigRepository
import com.store.shopifydemostore.ui.dialog.QuickViewDialog
import com.store.shopifydemostore.ui.dialog.QuickViewDialogListener
import com.store.shopifydemostore.ui.product_list.FilterDialogNewDesign
import com.store.shopifydemostore.ui.product_list.ProductListActivity
import com.store.shopifydemostore.ui.register.LoginRegisterActivity
import com.store.shopifydemostore.ui.search_result.NewSearchActivity
import com.store.shopifydemostore.ui.search_result.SearchResultActivity
import com.store.shopifydemostore.ui.search_result.getLastSearch
import com.store.shopifydemostore.ui.search_result.setLastSearch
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
import org.robolectric.shadows.ShadowDialog

/** Browse and search: a collection's list sorted and filtered, quick view into the cart, classic and predictive search, the search history. */
class BrowseTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loadConfig() { // as the splash screen does; the config turns filters and predictive search on
        // Blocks until the fetch returns, so the config is in the global holder before any screen
        // is built.
        AppDataHolder.configResponse = runBlocking { GlobalContext.get().get<ConfigRepository>().fetchConfig() }
    }

    /**
     * getDeclaredField looks only at the receiver's own runtime class, not its superclasses;
     * because the cast is unchecked, a wrong T fails only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
    /**
     * Unwraps each entry to its main product; an entry without one throws.
     */
    private fun products(screen: Any) = screen.field<List<CustomProductResponse>>("products").map { it.mainProduct!! }
    private fun loaded(screen: Any) = !screen.field<Boolean>("isPageLoading")

    private fun sale(wait: Boolean = true): ProductListActivity {
        val intent = Intent(app, ProductListActivity::class.java).putExtra(ProductListActivity.COLLECTION_ID, "gid://shopify/Collection/3")
            .putExtra(ProductListActivity.COLLECTION_TITLE, "Sale").putExtra(ProductListActivity.COLLECTION_HANDLE, "sale")
        // With wait on, both conditions must hold, so a load that ends with no products keeps the
        // loop going until waitFor's 20-second limit.
        return Robolectric.buildActivity(ProductListActivity::class.java, intent).setup().get().also { list -> if (wait) waitFor { loaded(list) && products(list).isNotEmpty() } }
    }

    @Test
    fun collectionSortsAndFilters() {
        val list = sale()
        val all = products(list).map { it.id.toString() }.toSet()
        // Position 2 and id 2 pick the third row of the sort dialog's list.
        list.showNewSortDialog()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2) // Price Low to High
        waitFor { loaded(list) && products(list).isNotEmpty() }
        val prices = products(list).map { it.priceRange.minVariantPrice.amount.toDouble() }
        // A list equal to its own sorted copy means the minimum prices never drop from one row to
        // the next; the unchanged id set then shows the sort only reordered the collection.
        assertEquals(prices.sorted(), prices)
        assertEquals(all, products(list).map { it.id.toString() }.toSet())

        // Returns null until the fragment manager has added the dialog under its tag.
        fun filterDialog() = list.supportFragmentManager.findFragmentByTag(FilterDialogNewDesign.TAG) as FilterDialogNewDesign?
        list.showFilterDialog()
        waitFor { filterDialog()?.view != null }
        val filter = filterDialog()!!
        // Selects the vendor by setting the option's flag directly; first throws if that vendor is
        // not in the list.
        filter.listVendor.first { it.value == "Lumen" }.selected = true
        filter.requireView().findViewById<View>(R.id.tvApply).performClick()
        waitFor { loaded(list) && products(list).isNotEmpty() && products(list).all { it.vendor == "Lumen" } }
        // Strictly fewer than the unfiltered set, so the filter removed at least one product.
        assertTrue(products(list).size < all.size)

        list.showFilterDialog() // two colours: products in either
        // The identity check skips the earlier dialog, which may still be found under the same
        // tag, and waits for the new instance's view.
        waitFor { filterDialog()?.run { this !== filter && view != null } == true }
        val colours = filterDialog()!!
        colours.listVendor.first { it.value == "Lumen" }.selected = false
        // The colour options are taken from the global AppDataHolder.listOptionValue list, and
        // both colours are selected before Apply.
        AppDataHolder.listOptionValue.filter { it.key == "Color" && it.value in setOf("Navy", "Grey") }.forEach { it.selected = true }
        colours.requireView().findViewById<View>(R.id.tvApply).performClick()
        // A product from another vendor signals that the colour result has replaced the
        // vendor-only one.
        waitFor { loaded(list) && products(list).any { it.vendor != "Lumen" } }
        // The sets must be equal: every product in either colour appears, and nothing else does.
        assertEquals(setOf("Striped Breton Tee", "Pocket Crew Tee"), products(list).map { it.title }.toSet())
    }

    @Test
    fun aSortChosenWhileAPageLoadsReplacesIt() {
        fun sortByPrice(screen: Any, showDialog: () -> Unit) {
            // Waits until loading has begun, so the sort is chosen while the first page is still
            // in flight.
            waitFor { !loaded(screen) } // the first page is on its way
            showDialog()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2) // Price Low to High
            val answered = System.currentTimeMillis() + 2000 // both answers are in
            // Without the two-second floor, the loop could end on the first page's answer before
            // the sorted answer lands.
            waitFor { System.currentTimeMillis() > answered && loaded(screen) && products(screen).isNotEmpty() }
            val prices = products(screen).map { it.priceRange.minVariantPrice.amount.toDouble() }
            assertEquals(prices.sorted(), prices)
            // No id appears twice, so the two answers were not appended together.
            assertEquals(products(screen).size, products(screen).map { it.id.toString() }.toSet().size)
        }
        // Returns at once so that sortByPrice can catch the first page while it is loading.
        val list = sale(wait = false)
        sortByPrice(list) { list.showNewSortDialog() }
        val search = Robolectric.buildActivity(SearchResultActivity::class.java,
            Intent(app, SearchResultActivity::class.java).putExtra(SearchResultActivity.KEYWORD, "tee")).setup().get()
        sortByPrice(search) { search.showNewSortDialog() }
    }

    @Test
    fun quickViewAddsTheChosenVariantToTheCart() {
        val list = sale()
        // Takes a product with more than one variant, so the spinner choice matters.
        val product = list.field<List<CustomProductResponse>>("products").first { it.mainProduct!!.variants.edges.size > 1 }
        val variants = product.mainProduct!!.variants.edges.map { it.node }
        // The highest index among the variants that can be sold.
        val pick = variants.indexOfLast { it.availableForSale }
        // The listener does nothing; the test checks the effects through the started intent and
        // the cart table instead.
        val quickView = QuickViewDialog.display(list.supportFragmentManager, product, object : QuickViewDialogListener {
            override fun onProductDetailsClick() {}
            override fun onAddToCartSuccess() {}
            override fun onDismiss() {}
        })
        waitFor { quickView.view != null }
        quickView.requireView().findViewById<View>(R.id.addToFavorite).performClick() // signed out: to sign in
        assertEquals(LoginRegisterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        quickView.requireView().findViewById<Spinner>(R.id.spinnerVariant).setSelection(pick)
        // The identity check shows that the spinner selection reached the dialog's
        // selectedVariant.
        waitFor { quickView.selectedVariant === variants[pick] }
        quickView.requireView().findViewById<View>(R.id.addToCart).performClick()
        val dao = StoreDatabase.getDatabase(app).cartDao()
        var row: Cart? = null
        // Each pass calls the DAO on the IO dispatcher in a blocking call and keeps the row once
        // it exists.
        waitFor { runBlocking(Dispatchers.IO) { dao.getCartItemByVariantId(variants[pick].id.toString()) }.also { row = it } != null }
        // A single click on Add to Cart stores one unit.
        assertEquals(1, row!!.quantity)
    }

    @Test
    fun bothSearchesFindProductsByKeywordAndNothingForNonsense() {
        // Waits only for loading to finish, so a search that finds nothing still returns.
        fun classic(keyword: String) = Robolectric.buildActivity(SearchResultActivity::class.java,
            Intent(app, SearchResultActivity::class.java).putExtra(SearchResultActivity.KEYWORD, keyword)).setup().get().also { s -> waitFor { loaded(s) } }
        assertTrue(products(classic("jeans")).map { it.title }.containsAll(listOf("Slim Selvedge Jeans", "Wide Leg Jeans")))
        // A keyword that matches nothing.
        val none = classic("zzqx")
        assertTrue(products(none).isEmpty())
        // The empty-result notice is polled on its own, apart from the load flag.
        waitFor { none.findViewById<View>(R.id.noItemsFound).visibility == View.VISIBLE }

        val predictive = Robolectric.buildActivity(NewSearchActivity::class.java).setup().get()
        // The best-selling list filling up shows the screen has loaded before typing starts.
        waitFor { predictive.listBestSelling!!.isNotEmpty() }
        predictive.binding.edtSearch.setText("jeans")
        // Typing into the search field starts the predictive query, and the test waits for its
        // results.
        waitFor { predictive.listProduct!!.isNotEmpty() }
        assertTrue(predictive.listProduct!!.all { it.title!!.contains("Jeans") })
        predictive.binding.edtSearch.setText("zzqx")
        // An empty result also hides the products label.
        waitFor { predictive.listProduct!!.isEmpty() && predictive.binding.labelProducts.visibility == View.GONE }
    }

    @Test
    fun searchHistoryKeepsTheLastFiveKeywords() {
        listOf("tee", "jeans", "jacket", "tote", "beanie", "scarf").forEach { setLastSearch(app, it) }
        // Six keywords go in and five are kept: the oldest, tee, is dropped, and the rest stay
        // oldest first.
        assertEquals(listOf("jeans", "jacket", "tote", "beanie", "scarf"), app.getLastSearch())
        setLastSearch(app, "tote") // searched again: nothing is dropped or moved
        assertEquals(listOf("jeans", "jacket", "tote", "beanie", "scarf"), app.getLastSearch())
    }
}
