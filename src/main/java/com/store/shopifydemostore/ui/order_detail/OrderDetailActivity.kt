/*
 * Shows the details of one order. onCreate reads the order number, date, total, currency and
 * quantity from the intent, then starts two separate loads keyed by the order id. One is an admin
 * GraphQL query for the price breakdown. The other is a paged line-items query whose results come
 * back through the listener callbacks. If the admin query yields an order, the full summary layout
 * is filled; otherwise a quick summary built from the intent extras is shown. Line items are
 * appended to a list shared with the adapter, and the last cursor and hasNextPage drive the
 * Paginate callbacks that fetch later pages.
 */
package com.store.shopifydemostore.ui.order_detail

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.snackbar.Snackbar
import com.paginate.Paginate
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.OrderDetailsByIdQuery
import com.store.R
import com.store.databinding.ActivityOrderDetailBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.adapter.LineItemsAdapter
import com.store.shopifydemostore.analytics.FirebaseAnalyticsLogger
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.ShopifyAdminClient
import com.store.shopifydemostore.graphql_helper.query.storefront.OrderLineItemsQuery
import com.store.shopifydemostore.helper.CurrencyHelper
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.setToolbarColor
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Registers itself as the listener that OrderLineItemsQuery reports line-item pages to.
 */
class OrderDetailActivity : BaseActivity(), OrderLineItemsQuery.OrderLineItemsListener {
    lateinit var binding: ActivityOrderDetailBinding
    private lateinit var lineItemsAdapter: LineItemsAdapter
    private lateinit var lineItemQuery : OrderLineItemsQuery

    /**
     * Stays empty unless the intent carries ORDER_ID; neither load starts without it.
     */
    private var orderId = ""
    /**
     * The adapter receives this same list instance, so pages must be appended in place, not
     * assigned as a new list.
     */
    private var lineItems: MutableList<Storefront.OrderLineItem> = mutableListOf()
    /**
     * Holds the cursor of the last edge received; null or empty means only the first page has been
     * asked for.
     */
    private var cursor: String? = null
    /**
     * Starts false, so onLoadMore fetches nothing until a response reports another page.
     */
    private var hasNextPage = false

    /**
     * Set by showLoading and cleared by hideLoading; Paginate reads it through isLoading.
     */
    private var isPageLoading = false

    /**
     * Intent extra keys that callers must use; ORDER_NO is read as an Int, the rest as Strings.
     */
    companion object {
        const val ORDER_ID = "OrderId"
        const val ORDER_NO = "OrderNo"
        const val ORDER_DATE = "ORDER_DATE"
        const val ORDER_QUANTITY = "OrderQuantity"
        const val ORDER_TOTAL_PRICE = "ORDER_TOTAL_PRICE"
        const val ORDER_CURRENCY_CODE = "CURRENCY_CODE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail)

        val toolbar = binding.toolbar.toolbar
        setToolbarColor(this, toolbar, getString(R.string.title_order_detail)) { finish () }

        // Both summaries stay hidden until getOrderDetail picks which one to show.
        binding.fullSummaryLayout.visibility = View.GONE
        binding.quickSummaryLayout.visibility = View.GONE

        setThemeColor()
        // Must exist before getOrderLineItems runs at the end of onCreate.
        lineItemQuery = OrderLineItemsQuery(this)

        // The adapter and layout manager are set before Paginate is attached to the same
        // RecyclerView.
        initializeLineItemsAdapter()
        Paginate.with(binding.lineItemsRecyclerView, paginationCallback)
            .build()

        if (intent != null) {
            // A missing extra gives 0, shown as "Order #0".
            orderNumber = intent.getIntExtra(ORDER_NO, 0)
            valOrderDate =  intent.getStringExtra(ORDER_DATE)
            orderTotalPrice =  intent.getStringExtra(ORDER_TOTAL_PRICE)
            currencyCode =  intent.getStringExtra(ORDER_CURRENCY_CODE)

            val orderQty = intent.getStringExtra(ORDER_QUANTITY)
            if (orderQty != null) {
                // "0" gives "0 Item", "1" gives "1 Item", "3" gives "3 Items"; a missing extra
                // leaves orderQuantity empty.
                orderQuantity = if (orderQty == "0" || orderQty == "1") {
                    "${orderQty} Item"
                } else {
                    "${orderQty} Items"
                }
            }

            binding.orderNo.text = "Order #$orderNumber"

            // Without an order id neither load starts, so both summary layouts stay hidden.
            val orderIdStr = intent.getStringExtra(ORDER_ID)
            if (orderIdStr != null) {
                orderId = orderIdStr
                getOrderDetail()
                // A null cursor requests the first page.
                getOrderLineItems(null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsLogger.trackScreen("Order detail", "OrderDetailActivity")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun showLoading() {
        isPageLoading = true
        // The full spinner appears only for the first page; later pages only set the flag.
        if (cursor.isNullOrEmpty()) {
            binding.loading.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        isPageLoading = false
        // The hide is posted to the main dispatcher because callers include the IO coroutine in
        // getOrderDetail.
        GlobalScope.launch(Dispatchers.Main) {
            binding.loading.visibility = View.GONE
        }
    }

    private fun setThemeColor() {
        binding.discountCode.setTextColor(AppDataHolder.themeColor)
        binding.discountAmt.setTextColor(AppDataHolder.themeColor)
        binding.orderNo.setTextColor(AppDataHolder.themeColor)
        binding.quickOrderNo.setTextColor(AppDataHolder.themeColor)
    }

    private fun initializeLineItemsAdapter() {
        lineItemsAdapter = LineItemsAdapter(this@OrderDetailActivity, lineItems)
        binding.lineItemsRecyclerView.adapter = lineItemsAdapter
        binding.lineItemsRecyclerView.layoutManager = LinearLayoutManager(this@OrderDetailActivity)
    }

    /**
     * Filled from the intent in onCreate and used by setQuickSummary when the admin query returns
     * no order.
     */
    private var orderTotalPrice: String? = null
    private var valOrderDate: String? = null
    private var orderNumber: Int = 0
    private var currencyCode: String? = null
    var orderQuantity: String = ""

    private fun getOrderDetail() {
        GlobalScope.launch(Dispatchers.IO) {
            // Stays null if the client or the query result is null, which leads to the quick
            // summary.
            var response : Response<OrderDetailsByIdQuery.Data>? = null
            showLoading()
            try {
                response = ShopifyAdminClient.getShopifyAdminClient(this@OrderDetailActivity)
                    ?.query(OrderDetailsByIdQuery(orderId, Input.optional(null)))
                    ?.await()
            }catch (e: ApolloException) {
                // On failure neither summary is shown; only the error snackbar appears.
                hideLoading()
                e.printStackTrace()
                showError(R.string.try_again_later)
                return@launch
            }
            hideLoading()
            // Null when data or node is missing or the node is not an order; that case falls
            // through to the quick summary.
            val order = response?.data?.node?.asOrder
            if (order != null) {
                GlobalScope.launch(Dispatchers.Main) {
                    binding.fullSummaryLayout.visibility = View.VISIBLE
                    binding.quickSummaryLayout.visibility = View.GONE
                }

                GlobalScope.launch(Dispatchers.Main) {
                    // The text is passed to setDate, which reads only the leading date-time part.
                    setDate(order?.createdAt.toString(), binding.orderDate)

                    order?.subtotalPriceSet.let {
                        if (it != null) {
                            binding.subTotal.text = CurrencyHelper.getCurrency(it.presentmentMoney.currencyCode.toString()) + CurrencyHelper.getFormattedAmount(it.presentmentMoney.amount.toString())
                        }
                    }

                    order.totalShippingPriceSet.let { totalShippingPriceSet ->
                        if (totalShippingPriceSet.presentmentMoney.amount.toString().toFloat() <= 0f) {
                            binding.shipping.setTextColor(AppDataHolder.themeColor)
                            binding.shipping.text = resources.getString(R.string.free)
                        } else {
                            binding.shipping.setTextColor(ContextCompat.getColor(this@OrderDetailActivity, android.R.color.black))
                            binding.shipping.text = CurrencyHelper.getCurrency(totalShippingPriceSet.presentmentMoney.currencyCode.toString()) + totalShippingPriceSet.presentmentMoney.amount
                        }
                    }

                    order?.totalTaxSet.let {
                        if (it != null) {
                            binding.tax.text =
                                if (it.presentmentMoney.amount.toString().toFloat() <= 0f) {
                                    resources.getString(R.string.free)
                                } else {
                                    CurrencyHelper.getCurrency(it.presentmentMoney.currencyCode.toString()) + it.presentmentMoney.amount
                                }
                        }
                    }

                    // A null or empty code shows the auto-discount label in parentheses.
                    binding.discountCode.text = if (order?.discountCode.isNullOrEmpty()) {
                        "(${resources.getString(R.string.auto_discount)})"
                    } else {
                        "(${order?.discountCode})"
                    }

                    // The discount row is hidden when the set is missing or its amount is zero or
                    // less, for example "0.0". A positive amount keeps the row's layout visibility
                    // and fills in the amount.
                    order?.cartDiscountAmountSet.let { it ->
                        if (it == null) {
                            binding.lblDiscount.visibility = View.GONE
                            binding.discountCode.visibility = View.GONE
                            binding.discountAmt.visibility = View.GONE
                        } else {
                            if (it.presentmentMoney.amount.toString().toFloat() <= 0) {
                                binding.lblDiscount.visibility = View.GONE
                                binding.discountCode.visibility = View.GONE
                                binding.discountAmt.visibility = View.GONE
                            } else {
                                binding.discountAmt.text = CurrencyHelper.getCurrency(it.presentmentMoney.currencyCode.toString()) + it.presentmentMoney.amount
                            }
                        }
                    }

                    order.subtotalLineItemsQuantity
                    // The quantity shown comes from the intent text, not from the order.
                    binding.quantity.text = orderQuantity

                    order?.totalPriceSet.let {
                        if (it != null) {
                            binding.total.text = CurrencyHelper.getCurrency(it.presentmentMoney.currencyCode.toString()) + CurrencyHelper.getFormattedAmount(it.presentmentMoney.amount.toString())
                        }
                    }
                }
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    // Falls back to the values passed in the intent.
                    setQuickSummary()
                }
            }
            Log.d("Order details", "Success ${response?.data}")
        }
    }

    /**
     * Parses the leading "yyyy-MM-dd'T'HH:mm:ss" part of the text and rewrites it as "MMM dd,
     * yyyy" in the default locale. parse(String) does not need the whole text, so a trailing zone
     * suffix is ignored. On a parse failure the exception is printed and the TextView keeps its
     * old text.
     */
    fun setDate(dateToConvert: String, dateTextView: TextView) {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.getDefault())
            val dateObject = dateFormat.parse(dateToConvert)
            if (dateObject != null) {
                val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                val date = sdf.format(dateObject)
                val formattedDate = String.format(date)

                dateTextView?.text = formattedDate
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main dispatcher and uses only the intent-derived fields.
     */
    fun setQuickSummary() {
        binding.fullSummaryLayout.visibility = View.GONE
        binding.quickSummaryLayout.visibility = View.VISIBLE

        binding.quickOrderNo.text = "Order #$orderNumber"
        binding.quickOrderQuantity.text = orderQuantity

        valOrderDate?.let {
            setDate(it, binding.quickOrderDate)
        }

        val code = currencyCode
        val total = orderTotalPrice
        // The total is written only when both the currency code and the amount are non-empty.
        if (!code.isNullOrEmpty() && !total.isNullOrEmpty()) {
            binding.quickTotal.text = CurrencyHelper.getCurrency(code) + CurrencyHelper.getFormattedAmount(total)
        }
    }

    private fun getOrderLineItems(cursor: String?) {
        // The image dimension is converted to whole pixels and passed with each page request.
        val dimensions = resources.getDimension(R.dimen.order_image_width).toInt()
        showLoading()
        // The result arrives later in onOrderLineItemsSuccess or onOrderLineItemsFail.
        lineItemQuery.getOrderLineItems(this, orderId, cursor, dimensions)
    }

    override fun onOrderLineItemsSuccess(order: Storefront.Order) {
        // Each edge's node is appended, so the cursor ends as the last edge's cursor, which the
        // next request continues from.
        val edges = order.lineItems.edges
        if (edges != null) {
            edges.forEach {
                lineItems.add(it.node)
                cursor = it.cursor
            }

            GlobalScope.launch(Dispatchers.Main) {
                lineItemsAdapter.notifyDataSetChanged()
            }
        }

        // Updated even when edges is null, so pagination still stops when the server reports no
        // more pages.
        hasNextPage = order.lineItems.pageInfo.hasNextPage
        // Shows the empty view only when no items have arrived across all pages.
        binding.noDataFound.visibility = if (lineItems.isEmpty()) View.VISIBLE else View.GONE
        hideLoading()
    }

    /**
     * Fetched fail get order line items.
     */
    override fun onOrderLineItemsFail(error: GraphError) {
        // Clearing the flag lets a later scroll retry the page through onLoadMore.
        hideLoading()
        showError(R.string.try_again_later)
    }

    /**
     * Takes a string resource id; the close action has an empty handler, so tapping it only
     * dismisses the snackbar.
     */
    private fun showError(error: Int) {
        Snackbar
            .make(binding.coordinatorLayout, error, Snackbar.LENGTH_SHORT)
            .setAction(R.string.close) {  }
            .setActionTextColor(ContextCompat.getColor(this, android.R.color.white))
            .show()
    }

    val paginationCallback = object : Paginate.Callbacks {

        override fun onLoadMore() {
            // Needs both a further page and no request in flight, so one scroll burst does not
            // request the same cursor twice.
            if (hasNextPage && !isLoading()) {
                getOrderLineItems(cursor)
            }
        }

        override fun isLoading(): Boolean {
            return isPageLoading
        }

        // Once hasNextPage is false, Paginate treats the list as complete.
        override fun hasLoadedAllItems(): Boolean {
            return !hasNextPage
        }
    }
}
