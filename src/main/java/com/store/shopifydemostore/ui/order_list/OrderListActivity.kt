/*
 * Shows the customer's orders as a paged list. Each page is requested through GetOrders using the
 * access token read from shared preferences and the cursor of the last order received. Results
 * come back through the OrderListener callbacks, which append to the list the adapter draws from,
 * store the last cursor and next-page flag, and post view changes to the main thread. Paginate
 * asks for more only while another page exists and nothing is loading, and pull-to-refresh clears
 * the list and requests with a null cursor.
 */
package com.store.shopifydemostore.ui.order_list

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.paginate.Paginate
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.ActivityOrderListBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.adapter.OrderAdapter
import com.store.shopifydemostore.analytics.FirebaseAnalyticsLogger
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.query.storefront.GetOrders
import com.store.shopifydemostore.helper.ButtonBackground
import com.store.shopifydemostore.ui.dashboard.DashboardActivity
import com.store.shopifydemostore.ui.order_detail.OrderDetailActivity
import com.store.shopifydemostore.ui.splash.view.SplashActivity
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.setToolbarColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OrderListActivity : BaseActivity(), GetOrders.OrderListener, OrderAdapter.OrderListListener {

    private lateinit var binding: ActivityOrderListBinding

    /**
     * Set by showLoading and cleared by hideLoading; both pagination and refresh check it so only
     * one request runs at a time.
     */
    private var isPageLoading: Boolean = false
    /**
     * Cursor of the last order edge received, passed as the start point of the next page; while it
     * is null or empty the full-screen spinner is used.
     */
    private var cursor: String? = null
    /**
     * The same list instance is handed to OrderAdapter, so adds and clears here appear once
     * notifyDataSetChanged runs.
     */
    private val orders = mutableListOf<Storefront.Order>()

    /**
     * Stays false until the first response arrives, so Paginate reports everything loaded and
     * onLoadMore requests nothing before then.
     */
    private var hasNextPage: Boolean = false
    private var customerAccessToken: String? = null
    private var isFromProfile: Boolean = false

    private lateinit var orderAdapter: OrderAdapter
    private lateinit var orderQuery: GetOrders

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_list)

        val toolbar = binding.toolbar.toolbar
        setToolbarColor(this, toolbar, getString(R.string.title_order_list)) {
            finish()
        }

        if (intent.extras != null)
            isFromProfile = intent.getBooleanExtra("IsFromProfileActivity", false)

        // When either stored theme color equals the black resource, the splash screen is started;
        // this activity still finishes setup and loads orders beneath it.
        if (AppDataHolder.themeColor == android.R.color.black || AppDataHolder.themeTextColor == android.R.color.black) {
            val intent = Intent(this, SplashActivity::class.java)
            startActivity(intent)
        } else {
            ButtonBackground.setButtonStyle(binding.startShopping)
            ButtonBackground.setButtonStyle(binding.startShopping)
        }
        binding.toolbar.ivAction.visibility = View.GONE

        //Get access token for api
        val sharedPreferences = getSharedPreferences("ShopifyStore", MODE_PRIVATE)
        sharedPreferences?.let {
            // A missing token is read as an empty string rather than null.
            customerAccessToken = it.getString("CustomerAccessToken", "")
        }
        // The query object must exist before the first getOrders call below.
        orderQuery = GetOrders(this)
        initializeAdapter()

        // Initialize paginate
        Paginate.with(binding.orderList, paginationCallback).build()

        // Get Order list
        getOrders(null)

        binding.startShopping.setOnClickListener {
            // Opened from the profile, the button clears the task and starts the dashboard as its
            // new root; otherwise it just closes this screen.
            if (isFromProfile) {
                val intent = Intent(this, DashboardActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            // While any page is loading, a refresh is ignored so the list is not
            // cleared during a load.
            binding.swipeRefresh.isRefreshing = false
            if (isPageLoading) {
                return@setOnRefreshListener
            }
            orders.clear()
            getOrders(null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsLogger.trackScreen("Order list", "OrderListActivity")
    }

    /* Paginate callbacks */
    private val paginationCallback = object : Paginate.Callbacks {
        override fun onLoadMore() {
            // Each further page starts from the stored cursor of the last order shown.
            if (hasNextPage && !isLoading()) {
                getOrders(cursor)
            }
        }

        override fun isLoading(): Boolean {
            return isPageLoading
        }

        override fun hasLoadedAllItems(): Boolean {
            return !hasNextPage
        }
    }

    private fun showLoading() {
        isPageLoading = true
        // The spinner appears only for the first page; later pages rely on Paginate's own loading
        // row.
        if (cursor.isNullOrEmpty()) {
            binding.loading.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        isPageLoading = false
        // The flag is cleared at once, while the view change is posted to the main thread so this
        // can run from the query callbacks.
        GlobalScope.launch(Dispatchers.Main) {
            binding.loading.visibility = View.GONE
        }
    }

    /**
     * Initialize recyclerview
     */
    private fun initializeAdapter() {
        orderAdapter = OrderAdapter(this, orders, this)
        val layoutManager = LinearLayoutManager(this)
        binding.orderList.adapter = orderAdapter
        binding.orderList.layoutManager = layoutManager
    }

    /**
     * Get orders
     */
    private fun getOrders(cursor: String?) {
        // Image width in pixels, taken from a dimension resource and passed to the query.
        val imageWidth = resources.getDimension(R.dimen.order_image_width).toInt()
        showLoading()
        orderQuery.getOrders(this, customerAccessToken, cursor, imageWidth)
    }

    /**
     * On success response of api
     */
    override fun onOrderSuccess(customer: Storefront.Customer) {
        if (customer.orders?.edges != null) {
            // Edges are appended in order, so the cursor ends as the last edge's, e.g. edges a, b,
            // c leave c for the next request.
            customer.orders.edges.forEach { orderEdge ->
                cursor = orderEdge.cursor
                orders.add(orderEdge.node)
            }
        }
        GlobalScope.launch(Dispatchers.Main) {
            // The empty-state layout shows only when no orders exist after this page.
            binding.noOrdersLayout.visibility = if (orders.isNotEmpty()) View.GONE else View.VISIBLE
            orderAdapter.notifyDataSetChanged()
        }

        hasNextPage = customer.orders.pageInfo.hasNextPage
        hideLoading()
    }

    /**
     * On fail response
     */
    override fun onOrderFail(graphError: GraphError) {
        // The loading flag is cleared first so a later scroll or refresh can retry.
        hideLoading()
        showError(R.string.try_again_later)
    }

    override fun logout() {
        restartApp()
    }

    override fun onOrderClicked(order: Storefront.Order) {
        val intent = Intent(this, OrderDetailActivity::class.java)
        intent.putExtra("OrderId", order.id.toString())
        intent.putExtra("OrderNo", order.orderNumber.toInt())
        intent.putExtra("ORDER_DATE", order.processedAt.toString())
        intent.putExtra("ORDER_TOTAL_PRICE", order.totalPrice.amount)

        // Sums quantities of the line items fetched with the order; if more exist a plus is added,
        // e.g. quantities 2 and 3 with another page give "5+".
        var quantity = 0
        order.lineItems.edges.forEach {
            quantity += it.node.quantity
        }

        val hasNextPage = order.lineItems.pageInfo.hasNextPage
        intent.putExtra("OrderQuantity", "${if (hasNextPage) "$quantity+" else quantity}")
        intent.putExtra("CURRENCY_CODE", order.totalPrice.currencyCode.toString())

        startActivity(intent)
    }

    /**
     * Show error message
     */
    private fun showError(error: Int) {
        // The Close action has an empty handler, so tapping it only dismisses the bar.
        Snackbar.make(binding.coordinatorLayout, error, Snackbar.LENGTH_SHORT)
            .setAction(R.string.close) {}
            .setActionTextColor(AppDataHolder.themeColor)
            .show()
    }
}
