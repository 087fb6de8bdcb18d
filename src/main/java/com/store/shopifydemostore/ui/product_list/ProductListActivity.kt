/*
 * Shows a paginated, sortable and optionally filterable two-column grid of one collection's
 * products, with a cart badge and wish-list toggling. onCreate reads the collection from the
 * intent and wires up the adapter, pagination and a main-thread Handler. It then either walks
 * every page of product options to fill the shared filter lists in AppDataHolder, or goes straight
 * to getProducts. Query results arrive through the onProductsQueryStart, onProductsQueryComplete
 * and onProductsQueryError callbacks, which append to the shared products list, advance cursor and
 * hasNextPage, and toggle isPageLoading for the pagination hooks. Sort choices, filter messages
 * and swipe-to-refresh clear the list and query again with a null cursor, and onDestroy empties
 * the AppDataHolder filter lists and releases the static handler.
 */
package com.store.shopifydemostore.ui.product_list

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.paginate.Paginate
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.ActivityProductListBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.adapter.ProductRecyclerViewAdapter
import com.store.shopifydemostore.analytics.FirebaseAnalyticsLogger
import com.store.shopifydemostore.api.CustomProductResponse
import com.store.shopifydemostore.data_models.FilterData
import com.store.shopifydemostore.data_models.FilterParams
import com.store.shopifydemostore.db.CartDao
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.db.WishList
import com.store.shopifydemostore.db.WishListDao
import com.store.shopifydemostore.enums.CustomerAccountType
import com.store.shopifydemostore.enums.ProductSortType
import com.store.shopifydemostore.enums.ProductSortType.A_TO_Z
import com.store.shopifydemostore.enums.ProductSortType.BEST_SELLING
import com.store.shopifydemostore.enums.ProductSortType.HIGH_TO_LOW
import com.store.shopifydemostore.enums.ProductSortType.LATEST_FIRST
import com.store.shopifydemostore.enums.ProductSortType.LOW_TO_HIGH
import com.store.shopifydemostore.enums.ProductSortType.Z_TO_A
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.query.storefront.GetProductsByCollectionId
import com.store.shopifydemostore.helper.BadgeBackground
import com.store.shopifydemostore.helper.WishListIcon
import com.store.shopifydemostore.ui.cart.CartActivity
import com.store.shopifydemostore.ui.product_detail.ProductDetailActivity
import com.store.shopifydemostore.ui.register.LoginRegisterActivity
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.isNetworkConnected
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.setToolbarColor
import com.store.shopifydemostore.utils.visible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as both the products query listener and the grid listener, so the query helper and the
 * adapter both call back into this instance.
 */
class ProductListActivity : BaseActivity(), GetProductsByCollectionId.ProductsQueryListener,
    ProductRecyclerViewAdapter.ProductGridListener {

    private val TAG = "ProductListActivity"

    lateinit var binding: ActivityProductListBinding
    /**
     * Backing list handed to the adapter by reference in setProductList; every change here must be
     * followed by notifyDataSetChanged for the grid to show it.
     */
    private val products = mutableListOf<CustomProductResponse>()
    /**
     * Current sort, read by every getProducts call including pagination, so later pages are
     * fetched with the same order as the first.
     */
    var sortType = LATEST_FIRST

    /**
     * Cursor of the last edge received; while null, onProductsQueryStart treats the next query as
     * a first page and shows the full-screen loader.
     */
    private var cursor: String? = null
    /**
     * Hooks handed to the Paginate library in onCreate; it consults isLoading and
     * hasLoadedAllItems before calling onLoadMore near the list end.
     */
    val paginationCallback = object : Paginate.Callbacks {
        override fun onLoadMore() {
            // Load the next page of data, called when the list reaches its end.
            if (hasNextPage && !isLoading) {
                // Continues from the stored cursor with the current sort; filterParams is added
                // inside getProducts.
                getProducts(collectionId, cursor, sortType)
            }
        }

        override fun isLoading(): Boolean {
            // Reports the flag set in onProductsQueryStart and cleared on completion or error, so
            // no second page is requested while one is in flight.
            return isPageLoading
        }

        override fun hasLoadedAllItems(): Boolean {
            // Once a response says no further page exists, or a query fails, pagination stops
            // asking for more.
            return !hasNextPage
        }
    }
    /**
     * True between onProductsQueryStart and the matching complete or error callback;
     * swipe-to-refresh is ignored while it is set.
     */
    private var isPageLoading = false
    lateinit var productAdapter: ProductRecyclerViewAdapter

    private lateinit var mLayoutManager: StaggeredGridLayoutManager
    private lateinit var productsQuery: GetProductsByCollectionId
    private lateinit var wishListDao: WishListDao
    private lateinit var cartDao: CartDao
    /**
     * Set only by setFavoriteIds from the stored login email; while null or empty, tapping a
     * favorite opens login instead of editing the wish list.
     */
    private var emailId: String? = null

    private var itemId: String? = null
    private var itemTitle: String? = null
    /**
     * Sum of item quantities in the cart, not the number of distinct lines, as computed by
     * setCartItems.
     */
    var cartItemsCount = 0
    /**
     * Collection id from the launching intent, passed to every products query.
     */
    var collectionId: String? = null
    private var collectionTitle: String? = null
    private var ownHandler: Handler? = null

    /**
     * Product ids on the signed-in user's wish list; onFavoriteClick checks membership here to
     * choose between adding and removing.
     */
    var wishListProductIds: List<String> = arrayListOf()

    companion object {
        // Intent extra keys the launching screen sets; a missing COLLECTION_ID leaves collectionId
        // null for all queries.
        const val COLLECTION_ID: String = "CollectionData"
        const val COLLECTION_TITLE: String = "CollectionTitle"
        const val COLLECTION_HANDLE: String = "CollectionHandle"
        // Request code for product detail launches; onActivityResult reloads wish-list ids only
        // for this code together with RESULT_OK.
        const val REQUEST_CODE_FAVORITE = 100
        // Static handler that other code can post to; each new instance replaces it in onCreate,
        // and onDestroy clears it only if it still belongs to that instance.
        var handler: Handler? = null
        // Collection handle from the intent, kept static and reset to empty in onDestroy.
        var collectionHandleForOptions: String? = ""
    }

    /**
     * Filter criteria sent with every products query; handler message 1 replaces them and message
     * 2 resets them to defaults.
     */
    private var filterParams = FilterParams()
    /**
     * Stays false until a response reports another page; a failed query also sets it back to
     * false.
     */
    private var hasNextPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this)
        // The binding must exist before the toolbar and list views below are touched.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list)
        setToolbarColor(this, binding.toolbar.toolbar, "") {
            finish()
        }
        binding.toolbar.frameCart.visibility = View.VISIBLE
        binding.toolbar.frameCart.setOnClickListener { navigateToCart() }

        binding.toolbar.ivAction.setImageResource(R.drawable.ic_sort_new)
        binding.toolbar.ivAction.visibility = View.VISIBLE
        binding.toolbar.ivAction.setOnClickListener { showNewSortDialog() }

        // The filter icon appears only when AppDataHolder reports filters enabled; the same check
        // later decides whether option loading runs before the first query.
        if (AppDataHolder.isFilterEnable() == true) {
            binding.toolbar.ivFilter.setImageResource(R.drawable.ic_filter)
            binding.toolbar.ivFilter.visibility = View.VISIBLE
            binding.toolbar.ivFilter.setOnClickListener { showFilterDialog() }
        }
        WishListIcon.setFavoriteIconStyle(this)

        mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        wishListDao = StoreDatabase.getDatabase(applicationContext).wishListDao()
        cartDao = StoreDatabase.getDatabase(applicationContext).cartDao()

        // The adapter must exist before Paginate attaches and before any query callback calls
        // notifyDataSetChanged.
        setProductList()

        productsQuery = GetProductsByCollectionId(this)

        // Paginate starts watching the scroll here; onLoadMore does nothing until a response sets
        // hasNextPage to true.
        Paginate.with(binding.productList, paginationCallback)
            .build()

        intent?.let {
            collectionId = it.getStringExtra(COLLECTION_ID)
            collectionTitle = it.getStringExtra(COLLECTION_TITLE)
            collectionHandleForOptions = it.getStringExtra(COLLECTION_HANDLE)
            binding.toolbar.tvTitle.text = collectionTitle

            // The refresh spinner is dropped at once in favour of the full-screen loader, and the
            // query restarts with a null cursor and the current sort and filter. It returns early
            // while a page is loading, so two queries never append into the same list.
            binding.swipeRefresh.setOnRefreshListener {
                if (isPageLoading)
                    return@setOnRefreshListener
                binding.swipeRefresh.isRefreshing = false
                visible(binding.loading.root)
                products.clear()
                productAdapter.notifyDataSetChanged()
                getProducts(collectionId, null, sortType)
            }

            optionAPI =
                RetrofitHelper.getInstance(context!!).create(ProductOptionAPI::class.java)
        }

        // Main-looper callback keyed on what: 1 applies the FilterParams carried in obj and 2
        // resets to default filters, both clearing the list and refetching from the first page; 3
        // refreshes the cart count. Returning false lets the message go on to default handling.
        handler = Handler(Looper.getMainLooper()) {
            when (it.what) {
                1 -> {
                    // For what 1, obj must be a FilterParams, otherwise the cast throws.
                    filterParams = it.obj as FilterParams
                    // Resetting the cursor makes onProductsQueryStart show the full loader and the
                    // query start from the first page.
                    cursor = null
                    clearList()
                    getProducts(collectionId, cursor, sortType)
                }
                2 -> {
                    filterParams = FilterParams()
                    cursor = null
                    clearList()
                    getProducts(collectionId, cursor, sortType)
                }
                3 -> {
                    setCartItems()
                }
            }
            false
        }
        // Keeps this instance's handler so onDestroy can tell whether a newer instance has since
        // replaced the static one.
        ownHandler = handler

        // With filters on, the first products query waits until getProductOptions has read all
        // option pages; otherwise it starts now.
        if (AppDataHolder.isFilterEnable() == true) {
            getProductOptions()
        } else {
            getProducts(collectionId, null, sortType)
        }
    }

    fun showFilterDialog() {
        // Hands the current filterParams to the dialog shown through the support fragment manager;
        // the non-null assertion throws if display returns null.
        val newDesign = FilterDialogNewDesign.display(supportFragmentManager, filterParams)
        newDesign!!.showsDialog
    }

    override fun onResume() {
        // The cart count and wish-list ids are reloaded on every resume, so changes made on the
        // cart, detail or login screens show up when the user returns.
        super.onResume()
        FirebaseAnalyticsLogger.trackScreen("Product list", ProductListActivity::class.java.simpleName)
        setCartItems()
        setFavoriteIds()
    }

    /**
     * Inflates the cart menu item and writes cartItemsCount into its badge; setCartItems calls
     * invalidateOptionsMenu, so this method and onPrepareOptionsMenu run again with the new count.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menu_product_list, menu)
        val rootView = menu.findItem(R.id.action_cart).actionView
        rootView?.let {
            val textView = rootView.findViewById<TextView>(R.id.badgeCount)
            textView.text = cartItemsCount.toString()

            BadgeBackground.setBadgeStyle(textView)
            it.setOnClickListener {
                navigateToCart()
            }
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            val rootView = menu.findItem(R.id.action_cart).actionView
            rootView?.let {
                val view = rootView.findViewById<View>(R.id.badgeCount)
                // The badge is hidden at zero, so an empty cart shows the plain icon.
                view.visibility = if (cartItemsCount > 0) View.VISIBLE else View.GONE
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_cart -> {
                navigateToCart()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setFavoriteIds() {
        // Reads the wish list off the main thread, then switches to Main to push the ids to the
        // adapter. With no stored email nothing runs, so emailId keeps its previous value and the
        // adapter is not updated.
        GlobalScope.launch(Dispatchers.Default) {
            val sharedPreferences = getSharedPreferences("ShopifyStore", MODE_PRIVATE)
            sharedPreferences.getString("Email", null)?.let {
                emailId = it
                wishListProductIds = wishListDao.getWishListItemProductIdsByEmailId(it)
                withContext(Dispatchers.Main) {
                    productAdapter.setFavoriteIds(wishListProductIds)
                }
            }
        }
    }

    private fun setCartItems() {
        // Adds up quantities rather than counting lines; for example, two cart lines with
        // quantities 2 and 3 give a badge of 5.
        GlobalScope.launch {
            val cartProducts = cartDao.getCartItems()
            var count = 0
            for (cartProduct in cartProducts) {
                count += cartProduct.quantity
            }
            // Toolbar views are changed on the main thread, and the count field is written there
            // as well.
            withContext(Dispatchers.Main) {
                cartItemsCount = count
                if (cartItemsCount > 0) {
                    binding.toolbar.tvCartCounts.visibility = View.VISIBLE
                    binding.toolbar.tvCartCounts.text = cartItemsCount.toString()
                } else {
                    binding.toolbar.tvCartCounts.visibility = View.GONE
                }
            }
            // Asks the framework to rebuild the options menu so its badge reflects the new total.
            invalidateOptionsMenu()
        }
    }

    private fun navigateToCart() {
        val intent = Intent(this, CartActivity::class.java)
        startActivity(intent)
    }

    private fun setProductList() {
        // The adapter receives the shared products list and the current wishListProductIds, with
        // this activity as both context and grid listener; later favorite ids reach it through its
        // setFavoriteIds.
        productAdapter = ProductRecyclerViewAdapter(
            this,
            this,
            products,
            wishListProductIds,
            null,
            supportFragmentManager
        )
        binding.productList.layoutManager = mLayoutManager
        binding.productList.adapter = productAdapter
    }

    /**
     * The parameters shadow the fields of the same names, so a caller can pass a null cursor
     * without clearing the stored one; the member filterParams is always sent along.
     */
    fun getProducts(
        collectionId: String?,
        cursor: String?,
        sortType: ProductSortType
    ) {
        productsQuery.getProductsByCollectionId(
            this,
            collectionId,
            cursor,
            sortType, filterParams
        )
    }

    override fun onProductsQueryStart() {
        isPageLoading = true
        // The full-screen loader appears only when the stored cursor is null, that is for a first
        // page; later pages load without it.
        if (cursor == null) {
            visible(binding.loading.root)
        }
    }

    override fun onProductsQueryComplete(collection: Storefront.Collection) {
        // Runs on Main because it touches views and the adapter's list. Each edge overwrites the
        // stored cursor, so after the loop it holds the last edge's cursor, which onLoadMore uses
        // for the next page.
        GlobalScope.launch(Dispatchers.Main) {
            gone(binding.loading.root)
            binding.swipeRefresh.isRefreshing = false
            isPageLoading = false
            collectionTitle = collection.title
            runOnUiThread {
                title = collectionTitle
            }

            collection.products?.let { Connection ->
                Connection.edges?.let { Edges ->
                    for (edge in Edges) {
                        cursor = edge.cursor

                        edge.node?.let {
                            // Products whose handle is exactly "routeins" are skipped, so a page
                            // can add fewer items than it has edges.
                            if (it.handle != "routeins")
                                // Each node is wrapped with zero and false defaults for the other
                                // fields; items are appended, so a list must be cleared before any
                                // first-page query.
                                products.add(CustomProductResponse(false, 0.0f, 0, it, 0))
                        }
                    }
                    runOnUiThread {
                        productAdapter.notifyDataSetChanged()
                    }
                }

                // A response without a products connection ends pagination through the run branch
                // below.
                hasNextPage = Connection.pageInfo.hasNextPage
            } ?: kotlin.run {
                hasNextPage = false
            }

            // The empty-state view shows only while the list is still empty after this page.
            binding.noDataFound.visibility = if (products.isNotEmpty()) View.GONE else View.VISIBLE
            // Reloads wish-list ids so newly added items get the right favorite icons.
            setFavoriteIds()
        }
    }

    override fun onProductsQueryError(graphError: GraphError?) {
        // Stops pagination and clears the loading flag so refresh and sort can start a new query;
        // items already loaded stay in the list.
        hasNextPage = false
        gone(binding.loading.root)
        showError(R.string.try_again_later)
        isPageLoading = false
    }

    override fun onProductGridItemClick(product: CustomProductResponse, position: Int) {
        // Passes the id, the title and the first image url, or an empty string when there are no
        // images, to the product detail; mainProduct must not be null. It is started for a result
        // so a RESULT_OK return reloads wish-list ids.
        val image = product.mainProduct!!.images.edges
        val intent = Intent(this, ProductDetailActivity::class.java)
        intent.putExtra("ProductId", product.mainProduct!!.id.toString())
        Log.e("P_ID", product.mainProduct!!.id.toString())
        Log.e(
            "product_id", AppDataHolder.getProductId(
                product.mainProduct!!.id.toString()
            )
        )
        intent.putExtra("productTitle", product.mainProduct!!.title)
        if (image != null && image.isNotEmpty())
            intent.putExtra("productImage",
                image[0].node.url.toString()
            )
        else
            intent.putExtra("productImage", "")

        startActivityForResult(intent, REQUEST_CODE_FAVORITE)
    }

    override fun onFavoriteClick(product: CustomProductResponse) {
        // Disabled customer accounts only see an alert, and with no stored email the login screen
        // opens instead. Otherwise the wish list is toggled on a background thread: an id already
        // present is removed, and an absent one is added with its title, minimum variant price,
        // currency, first image url or empty, and vendor or empty.
        if (AppDataHolder.customerAccountType == CustomerAccountType.DISABLED) {
            showAccountDisabledAlert()
            return
        }
        if (emailId.isNullOrEmpty()) {
            startActivity(Intent(this, LoginRegisterActivity::class.java))
        } else {
            GlobalScope.launch(Dispatchers.Default) {
                val isWishListItem =
                    wishListProductIds.contains(product.mainProduct!!.id.toString())
                    if (isWishListItem) {
                        wishListDao.removeWishListItem(
                            emailId!!,
                            product.mainProduct!!.id.toString()
                        )
                    } else {
                        wishListDao.addWishListItem(
                            WishList(
                                emailId!!,
                                product.mainProduct!!.id.toString(),
                                product.mainProduct!!.title,
                                product.mainProduct!!.priceRange.minVariantPrice.amount,
                                product.mainProduct!!.priceRange.minVariantPrice.currencyCode.toString(),
                                product.mainProduct!!.images.edges.firstOrNull()?.node?.url ?: "",
                                product.mainProduct?.vendor ?: ""
                            )
                        )
                    }
                    // Reloads the ids after the change so the adapter's icons and the next
                    // membership check match the database.
                    setFavoriteIds()
                }
        }
    }

    /**
     * Custom-layout sort dialog; getColor highlights only the row that matches the active
     * sortType. Each choice dismisses the dialog, stores the sort, clears the list and queries
     * again with a null cursor.
     */
    private fun showSortDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(1)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.sort_dialog_layout)


        val latestFirst = dialog.findViewById<TextView>(R.id.latestFirst)
        val bestSelling = dialog.findViewById<TextView>(R.id.bestSelling)
        val lowtoHigh = dialog.findViewById<TextView>(R.id.lowtoHigh)
        val highToLow = dialog.findViewById<TextView>(R.id.highToLow)
        val AtoZ = dialog.findViewById<TextView>(R.id.AtoZ)
        val ZtoA = dialog.findViewById<TextView>(R.id.ZtoA)

        latestFirst.setTextColor(getColor(LATEST_FIRST, dialog.findViewById<View>(R.id.bullet1)))
        bestSelling.setTextColor(getColor(BEST_SELLING, dialog.findViewById<View>(R.id.bullet2)))
        lowtoHigh.setTextColor(getColor(LOW_TO_HIGH, dialog.findViewById<View>(R.id.bullet3)))
        highToLow.setTextColor(getColor(HIGH_TO_LOW, dialog.findViewById<View>(R.id.bullet4)))
        AtoZ.setTextColor(getColor(A_TO_Z, dialog.findViewById<View>(R.id.bullet5)))
        ZtoA.setTextColor(getColor(Z_TO_A, dialog.findViewById<View>(R.id.bullet6)))

        latestFirst.setOnClickListener {
            dialog.dismiss()
            sortType = LATEST_FIRST
            clearList()
            getProducts(collectionId, null, sortType)
        }

        bestSelling.setOnClickListener {
            dialog.dismiss()
            sortType = BEST_SELLING
            clearList()
            getProducts(collectionId, null, sortType)
        }

        lowtoHigh.setOnClickListener {
            dialog.dismiss()
            sortType = LOW_TO_HIGH
            clearList()
            getProducts(collectionId, null, sortType)
        }

        highToLow.setOnClickListener {
            dialog.dismiss()
            sortType = HIGH_TO_LOW
            clearList()
            getProducts(collectionId, null, sortType)
        }

        AtoZ.setOnClickListener {
            dialog.dismiss()
            sortType = A_TO_Z
            clearList()
            getProducts(collectionId, null, sortType)
        }

        ZtoA.setOnClickListener {
            dialog.dismiss()
            sortType = Z_TO_A
            clearList()
            getProducts(collectionId, null, sortType)
        }

        dialog.show()
    }

    /**
     * Checked row in showNewSortDialog, in the order of its items array from 0 for latest first to
     * 5 for Z to A; it starts at 0, matching the LATEST_FIRST default of sortType.
     */
    private var SORT_INDEX = 0;

    fun showNewSortDialog() {

        // array of items for list
        val items = arrayOf<CharSequence>(
            "Latest First",
            "Best Selling",
            "Price Low to High",
            "Price High to Low",
            "Name A to Z",
            "Name Z to A",
        )

        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle("Sort")
        // Picking row n stores n in SORT_INDEX, maps it to the sort type at the same position,
        // clears the list and fetches from the first page; for example, row 2 selects LOW_TO_HIGH.
        builder.setSingleChoiceItems(items, SORT_INDEX) { dialog, which ->
            // which is the user selected option index
            when (which) {
                0 -> {
                    SORT_INDEX = 0
                    dialog.dismiss()
                    sortType = LATEST_FIRST
                    clearList()
                    getProducts(collectionId, null, sortType)
                }
                1 -> {
                    SORT_INDEX = 1
                    dialog.dismiss()
                    sortType = BEST_SELLING
                    clearList()
                    getProducts(collectionId, null, sortType)
                }
                2 -> {
                    SORT_INDEX = 2
                    dialog.dismiss()
                    sortType = LOW_TO_HIGH
                    clearList()
                    getProducts(collectionId, null, sortType)
                }
                3 -> {
                    SORT_INDEX = 3
                    dialog.dismiss()
                    sortType = HIGH_TO_LOW
                    clearList()
                    getProducts(collectionId, null, sortType)
                }
                4 -> {
                    SORT_INDEX = 4
                    dialog.dismiss()
                    sortType = A_TO_Z
                    clearList()
                    getProducts(collectionId, null, sortType)
                }
                5 -> {
                    SORT_INDEX = 5
                    dialog.dismiss()
                    sortType = Z_TO_A
                    clearList()
                    getProducts(collectionId, null, sortType)
                }
            }
        }

        builder.show()
    }

    private fun clearList() {
        // Empties the shared list and redraws; callers then query with a null cursor so the new
        // results fill the list from the top.
        products.clear()
        productAdapter.notifyDataSetChanged()
    }

    private fun getColor(sort: ProductSortType, bullet: View): Int {
        // Returns black and hides the bullet by default; only when sort equals the current
        // sortType does it return the theme color and show the bullet.
        var color = ContextCompat.getColor(this, android.R.color.black)

        bullet.visibility = View.INVISIBLE
        if (sortType == sort) {
            color = AppDataHolder.themeColor
            bullet.visibility = View.VISIBLE
        }
        return color
    }


    private fun showError(error: Int) {
        // Short snackbar with an empty Close action, which only dismisses it.
        Snackbar.make(binding.coordinatorLayout, error, Snackbar.LENGTH_SHORT)
            .setAction(R.string.close) {
            }
            .setActionTextColor(ContextCompat.getColor(this, android.R.color.white))
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from product detail reloads wish-list ids here; onResume
        // reloads them as well.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FAVORITE) {
                setFavoriteIds()
            }
        }
    }

    /**
     * Options service created in onCreate through RetrofitHelper.
     */
    var optionAPI: ProductOptionAPI? = null
    /**
     * Size of the last options page; exactly 250 means another page may follow.
     */
    private var firstCount = 0;
    /**
     * Page number for the options request, starting at 1 and advanced after each full page.
     */
    private var page = 1;
    /**
     * Walks the options endpoint 250 products per page, collecting unique option names, option
     * name and value pairs, vendors, product types and tags into AppDataHolder lists, which
     * onDestroy clears. For example, 600 products give pages of 250, 250 and 100, and the third
     * page ends the walk and starts the first products query. When offline, or when the request
     * throws, it goes straight to the products query.
     */
    private fun getProductOptions() {
        if (isNetworkConnected(this)) {
            lifecycleScope.launch(Dispatchers.Main) {
                visible(binding.loading.root)
            }

            // The network request and list building run on the IO dispatcher, and only view
            // changes switch back to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val response = try {
                    optionAPI?.getProductOptions(
                        "250",
                        page
                    )
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        gone(binding.loading.root)
                        getProducts(collectionId, null, sortType)
                    }
                    return@launch
                }
                response?.let {
                    if (it.products != null) {
                        val productList = it.products
                        firstCount = productList.size
                        if (productList.isNotEmpty()) {
                            productList.forEach { product ->
                                val option = product?.options
                                // Option names and values are collected only for products with
                                // more than one option whose first option name is neither "Title"
                                // nor "Default Title".
                                if (!option.isNullOrEmpty() && option.size > 1 && option[0]?.name != "Title" && option[0]?.name != "Default Title") {
                                    option.forEach {
                                        if (it?.name != null && !AppDataHolder.listOption.contains(
                                                it.name
                                            )
                                        ) {
                                            AppDataHolder.listOption.add(it.name)
                                        }
                                        if (it?.values != null && it.values.isNotEmpty()) {
                                            it.values.forEach { value ->
                                                val values = FilterData(
                                                    it.name!!,
                                                    value!!,
                                                    false,
                                                    ""
                                                )
                                                // Duplicates are detected with contains, which
                                                // relies on FilterData's equals.
                                                if (!AppDataHolder.listOptionValue.contains(
                                                        values
                                                    )
                                                ) {
                                                    AppDataHolder.listOptionValue.add(values)
                                                }
                                            }
                                        }
                                    }
                                }
                                // Vendors, product types and tags are stored with an empty name,
                                // unlike option values, which carry their option name.
                                if (!product?.vendor.isNullOrEmpty()) {
                                    val value = FilterData(
                                        "",
                                        product?.vendor!!,
                                        false,
                                        ""
                                    )
                                    if (!AppDataHolder.listVendor.contains(value)) {
                                        AppDataHolder.listVendor.add(value)
                                    }
                                }
                                if (!product?.product_type.isNullOrEmpty()) {
                                    val value = FilterData(
                                        "",
                                        product?.product_type!!,
                                        false,
                                        ""
                                    )
                                    if (!AppDataHolder.listProductType.contains(value)) {
                                        AppDataHolder.listProductType.add(value)
                                    }
                                }
                                if (!product?.tags.isNullOrEmpty()) {
                                    product?.tags!!.forEach { tag ->
                                        if (tag.toString().isNotEmpty()) {
                                            val value = FilterData(
                                                "",
                                                tag.toString(),
                                                false,
                                                ""
                                            )
                                            if (!AppDataHolder.listProductTag.contains(value)) {
                                                AppDataHolder.listProductTag.add(value)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A full page of 250 means more may remain, so the page number is advanced
                        // and the method calls itself, launching a new coroutine; any smaller
                        // count, including 0 after an exact multiple of 250, ends the walk.
                        if (firstCount == 250) {
                            firstCount = 0
                            this@ProductListActivity.page++
                            getProductOptions()
                        } else {
                            Log.e(
                                ">>>>>>>>",
                                AppDataHolder.listOption.size.toString()
                            )
                            Log.e(
                                ">>>>>>>>",
                                AppDataHolder.listOptionValue.size.toString()
                            )
                            // Once all option pages are read, the loader is hidden and products
                            // are queried on Main.
                            withContext(Dispatchers.Main) {
                                gone(binding.loading.root)
                                getProducts(collectionId, null, sortType)
                            }
                        }
                    }
                }
            }
        } else {
            // Offline, option loading is skipped and products load without the filter lists.
            lifecycleScope.launch(Dispatchers.Main) {
                gone(binding.loading.root)
                getProducts(collectionId, null, sortType)
            }
        }
    }

    override fun onDestroy() {
        // Resets the stored selected collection handle to "all" and empties the shared filter
        // lists, so the next product list builds them afresh. This instance's pending handler
        // messages are dropped, and the static handler is cleared only if no newer instance has
        // replaced it.
        super.onDestroy()
        val sharedPreferences = getSharedPreferences("ShopifyStore", MODE_PRIVATE)
        val sharedPreferencesEdit: SharedPreferences.Editor = sharedPreferences.edit()
        sharedPreferencesEdit.putString("SelectedCollectionHandle", "all")
        sharedPreferencesEdit.apply()
        AppDataHolder.listProductType.clear()
        AppDataHolder.listProductTag.clear()
        AppDataHolder.listVendor.clear()
        AppDataHolder.listOption.clear()
        AppDataHolder.listOptionValue.clear()
        collectionHandleForOptions = ""
        ownHandler?.removeCallbacksAndMessages(null)
        if (handler === ownHandler) handler = null
    }
}
