/*
 * Shows the product search results for a keyword passed in the launching intent, as a two-column
 * grid with paging, a sort picker and a cart badge. The first page is fetched from onCreate;
 * SearchProducts reports back through onSearchSuccess or onSearchError, which append to the shared
 * products list and clear isPageLoading. Paginate then calls paginationCallback to fetch later
 * pages using the last cursor seen. Choosing a sort order empties the list and starts again from
 * the first page. The cart badge count is recomputed from the local cart database on each resume
 * and drawn when the options menu is rebuilt.
 */
package com.store.shopifydemostore.ui.search_result

import android.content.Intent
import android.os.Bundle
import android.app.Dialog
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.paginate.Paginate
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.ActivitySearchResultBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.adapter.ProductRecyclerViewAdapter
import com.store.shopifydemostore.analytics.FirebaseAnalyticsLogger
import com.store.shopifydemostore.api.CustomProductResponse
import com.store.shopifydemostore.db.CartDao
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.enums.ProductSortType
import com.store.shopifydemostore.flavor_constants.FCMSubscriber
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.query.storefront.SearchProducts
import com.store.shopifydemostore.helper.BadgeBackground
import com.store.shopifydemostore.helper.KeyboardHelper
import com.store.shopifydemostore.ui.cart.CartActivity
import com.store.shopifydemostore.ui.product_detail.ProductDetailActivity
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.setToolbarColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SearchResultActivity : BaseActivity(), SearchProducts.SearchListener,
        ProductRecyclerViewAdapter.ProductGridListener {

    companion object {
        /**
         * Intent extra key under which callers put the search text; without it no search is made.
         */
        const val KEYWORD = "Keyword"
    }

    /**
     * Set from the last response's pageInfo. It starts false, so paging reports that all items are
     * loaded until the first page arrives.
     */
    private var hasNextPage: Boolean = false
    /**
     * Cursor of the last edge received. It is passed to the next page request, so each page
     * continues after the previous one.
     */
    private var cursor: String? = null
    private lateinit var cartDao: CartDao
    private lateinit var binding: ActivitySearchResultBinding
    private var keyword = ""
    private lateinit var querySearch: SearchProducts
    /**
     * The adapter holds this same list, so any change here shows only after a notifyDataSetChanged
     * call.
     */
    private val products = ArrayList<CustomProductResponse>()
    private lateinit var searchAdapter: ProductRecyclerViewAdapter
    private lateinit var mLayoutManager: StaggeredGridLayoutManager
    /**
     * True from the moment a request is sent until success or error clears it, so Paginate does
     * not start overlapping requests.
     */
    private var isPageLoading: Boolean = false
    private var sortType = ProductSortType.LATEST_FIRST
    /**
     * Position of the checked entry in showNewSortDialog, kept in step with sortType so the dialog
     * reopens on the current choice.
     */
    private var SORT_INDEX = 0
    /**
     * Sum of item quantities in the cart, used both for the badge text and for whether the badge
     * is shown.
     */
    private var cartItemsCount = 0

    val paginationCallback: Paginate.Callbacks = object : Paginate.Callbacks {

        override fun onLoadMore() {

            // Returns early at the end of results or while a page is still loading. Otherwise the
            // next page after cursor is requested with the current sort.
            if (!hasNextPage || isLoading) {
                return
            }

            getSearchResult(cursor, sortType)

        }

        override fun isLoading(): Boolean {
            return isPageLoading
        }

        override fun hasLoadedAllItems(): Boolean {
            return !hasNextPage
        }
    }

    /**
     * Fills the cart action's badge with cartItemsCount. Whether the badge is visible is decided
     * separately in onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        val menuItem = menu.findItem(R.id.action_cart)
        val actionView = menuItem.actionView
        if (actionView != null) {
            val tvBadgeCount = actionView.findViewById<TextView>(R.id.badgeCount)
            tvBadgeCount.text = "$cartItemsCount"
            BadgeBackground.setBadgeStyle(tvBadgeCount)
            actionView.setOnClickListener {
                navigateToCart()
            }
        }
        return true
    }

    private fun navigateToCart() {
        KeyboardHelper.hideKeyboard(this)
        startActivity(Intent(this, CartActivity::class.java))
    }

    /**
     * Sums quantities rather than counting rows; for example, two rows with quantities 2 and 3
     * give 5. It then rebuilds the menu so the badge refreshes, and subscribes to the cart topic
     * only while the cart is non-empty.
     */
    private fun setCartItems() {
        GlobalScope.launch {
            val items = cartDao.getCartItems()

            var count = 0
            for (item in items) {
                count += item.quantity
            }
            cartItemsCount = count

            invalidateOptionsMenu()
            if (cartItemsCount > 0) {
                FCMSubscriber.subscribeToCartTopic()
            } else {
                FCMSubscriber.unsubscribeToCartTopic()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result)


        setToolbarColor(this, binding.toolbar.toolbar, "") {
            finish()
        }
        binding.toolbar.ivAction.setImageResource(R.drawable.ic_sort)
        binding.toolbar.ivAction.visibility = View.VISIBLE
        binding.toolbar.ivAction.setOnClickListener {
            showNewSortDialog()
        }

        querySearch = SearchProducts(this)
        // Two columns, vertical scrolling.
        mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        setSearchList()

        // Assigned here, before onResume first calls setCartItems, which reads cartDao.
        cartDao = StoreDatabase.getDatabase(applicationContext).cartDao()

        // Paginate is attached after the adapter is in place, so load-more checks run against a
        // configured list.
        Paginate.with(binding.searchList, paginationCallback).build()

        val intent = this.intent
        if (intent != null) {
            // If the keyword extra is missing, the title stays empty and no request is made, so
            // the list remains blank.
            if (intent.getStringExtra(KEYWORD) != null) {
                keyword = intent.getStringExtra(KEYWORD)!!
                binding.toolbar.tvTitle.text = keyword
                getSearchResult(null, sortType)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsLogger.trackScreen("Search result", "SearchResultActivity")
        setCartItems()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Passes an empty wishlist and the "search" tag to the adapter, and binds the adapter to the
     * shared products list.
     */
    private fun setSearchList() {

        val wishListArray: MutableList<String> = ArrayList()
        searchAdapter = ProductRecyclerViewAdapter(this, this, products, wishListArray, "search", supportFragmentManager)
        with(binding.searchList) {
            layoutManager = mLayoutManager
            adapter = searchAdapter
        }
        searchAdapter.notifyDataSetChanged()
    }

    /**
     * Every request goes through here, so isPageLoading is always set before the query starts.
     */
    private fun getSearchResult(cursor: String?, sortType: ProductSortType) {
        isPageLoading = true
        querySearch.searchProducts(this, keyword, cursor, sortType)
    }

    /**
     * Appends the page rather than replacing the list, because paging keeps adding to what is
     * already shown.
     */
    override fun onSearchSuccess(productConn: Storefront.ProductConnection) {

        isPageLoading = false
        hasNextPage = productConn.pageInfo.hasNextPage
        for (edge in productConn.edges) {
            // The cursor advances for every edge, including skipped ones, so the next page starts
            // after the whole returned page.
            cursor = edge.cursor
            // Products whose handle is "routeins" are left out of the results.
            if (edge.node.handle != "routeins") products.add(CustomProductResponse(false, 0f, 0, edge.node, 0))
        }

        // View changes are posted to the main thread. The sort icon is hidden and the "no items"
        // view is shown when the list is still empty after this page.
        GlobalScope.launch(Dispatchers.Main) {
            binding.toolbar.ivAction.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
            binding.noItemsFound.visibility = if (products.size == 0) View.VISIBLE else View.GONE
            searchAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Ends paging after a failed request and leaves the products already shown in place.
     */
    override fun onSearchError(error: GraphError) {
        isPageLoading = false
        hasNextPage = false
    }

    fun showNewSortDialog() {
        // Index order must match the when branches below: 0 Latest, 1 Best Selling, 2 Price Low to
        // High, 3 Price High to Low, 4 Name A to Z, 5 Name Z to A.
        val items = arrayOf<CharSequence>("Latest First", "Best Selling", "Price Low to High", "Price High to Low", "Name A to Z", "Name Z to A")

        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle("Sort")
        // Each choice records its index and sort type, empties the list and fetches from a null
        // cursor. For example, tapping index 2 sets LOW_TO_HIGH and reloads from the first page.
        builder.setSingleChoiceItems(items, SORT_INDEX) { di, i ->

            when (i) {
                0 -> {
                    SORT_INDEX = 0
                    di.dismiss()
                    sortType = ProductSortType.LATEST_FIRST
                    clearList()
                    getSearchResult(null, sortType)
                }
                1 -> {
                    SORT_INDEX = 1
                    di.dismiss()
                    sortType = ProductSortType.BEST_SELLING
                    clearList()
                    getSearchResult(null, sortType)
                }
                2 -> {
                    SORT_INDEX = 2
                    di.dismiss()
                    sortType = ProductSortType.LOW_TO_HIGH
                    clearList()
                    getSearchResult(null, sortType)
                }
                3 -> {
                    SORT_INDEX = 3
                    di.dismiss()
                    sortType = ProductSortType.HIGH_TO_LOW
                    clearList()
                    getSearchResult(null, sortType)
                }
                4 -> {
                    SORT_INDEX = 4
                    di.dismiss()
                    sortType = ProductSortType.A_TO_Z
                    clearList()
                    getSearchResult(null, sortType)
                }
                5 -> {
                    SORT_INDEX = 5
                    di.dismiss()
                    sortType = ProductSortType.Z_TO_A
                    clearList()
                    getSearchResult(null, sortType)
                }
            }
        }
        builder.show()
    }

    /**
     * Builds the sort list from sort_dialog_layout, colouring each entry with getColor so only the
     * active sort is highlighted. A tap applies the same clear-and-reload steps as
     * showNewSortDialog.
     */
    private fun showSortDialog() {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.sort_dialog_layout)
        val textView = dialog.findViewById<TextView>(R.id.latestFirst)
        val textView1 = dialog.findViewById<TextView>(R.id.bestSelling)
        val textView2 = dialog.findViewById<TextView>(R.id.lowtoHigh)
        val textView3 = dialog.findViewById<TextView>(R.id.highToLow)
        val textView4 = dialog.findViewById<TextView>(R.id.AtoZ)
        val textView5 = dialog.findViewById<TextView>(R.id.ZtoA)
        textView.setTextColor(getColor(ProductSortType.LATEST_FIRST, dialog.findViewById<View>(R.id.bullet1)))
        textView1.setTextColor(getColor(ProductSortType.BEST_SELLING, dialog.findViewById<View>(R.id.bullet2)))
        textView2.setTextColor(getColor(ProductSortType.LOW_TO_HIGH, dialog.findViewById<View>(R.id.bullet3)))
        textView3.setTextColor(getColor(ProductSortType.HIGH_TO_LOW, dialog.findViewById<View>(R.id.bullet4)))
        textView4.setTextColor(getColor(ProductSortType.A_TO_Z, dialog.findViewById<View>(R.id.bullet5)))
        textView5.setTextColor(getColor(ProductSortType.Z_TO_A, dialog.findViewById<View>(R.id.bullet6)))
        textView.setOnClickListener {
            dialog.dismiss()
            sortType = ProductSortType.LATEST_FIRST
            clearList()
            getSearchResult(null, sortType)
        }
        textView1.setOnClickListener {
            dialog.dismiss()
            sortType = ProductSortType.BEST_SELLING
            clearList()
            getSearchResult(null, sortType)
        }
        textView2.setOnClickListener {
            dialog.dismiss()
            sortType = ProductSortType.LOW_TO_HIGH
            clearList()
            getSearchResult(null, sortType)
        }
        textView3.setOnClickListener {
            dialog.dismiss()
            sortType = ProductSortType.HIGH_TO_LOW
            clearList()
            getSearchResult(null, sortType)
        }
        textView4.setOnClickListener {
            dialog.dismiss()
            sortType = ProductSortType.A_TO_Z
            clearList()
            getSearchResult(null, sortType)
        }
        textView5.setOnClickListener {
            dialog.dismiss()
            sortType = ProductSortType.Z_TO_A
            clearList()
            getSearchResult(null, sortType)
        }
        // Show the dialog
        dialog.show()
    }

    /**
     * Emptying the list before a new sort avoids mixing results from different orderings.
     */
    private fun clearList() {
        products.clear()
        searchAdapter.notifyDataSetChanged()
    }

    // Highlights the entry for the active sort type and shows its bullet
    private fun getColor(sort: ProductSortType, bullet: View): Int {
        var color = ContextCompat.getColor(this, android.R.color.black)
        bullet.visibility = View.INVISIBLE
        if (sortType == sort) {
            color = AppDataHolder.themeColor
            bullet.visibility = View.VISIBLE
        }
        return color
    }

    /**
     * Runs after each invalidateOptionsMenu call from setCartItems, so the badge is hidden when
     * the cart is empty and shown otherwise.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            val menuItem = menu.findItem(R.id.action_cart)
            val actionView = menuItem.actionView
            if (actionView != null) {
                val tvBadgeCount = actionView.findViewById<View>(R.id.badgeCount)
                tvBadgeCount.visibility = if (cartItemsCount > 0) View.VISIBLE else View.GONE
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Opens product details with the product's id and title, plus the first image URL when the
     * product has at least one image.
     */
    override fun onProductGridItemClick(product: CustomProductResponse, position: Int) {
        val images = product.mainProduct!!.images
        val edges = images.edges

        val intent = Intent(this, ProductDetailActivity::class.java)
        // mainProduct is dereferenced with !!, so a grid item without a main product throws here.
        intent.putExtra("ProductId", product.mainProduct!!.id.toString())
        intent.putExtra("productTitle", product.mainProduct!!.title)
        if (edges!=null && edges.isNotEmpty()) {
            intent.putExtra("productImage", edges[0]?.node?.url.toString())
        }
        startActivity(intent)
    }

    override fun onFavoriteClick(product: CustomProductResponse) {

    }
}
