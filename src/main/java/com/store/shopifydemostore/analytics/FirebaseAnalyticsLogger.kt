package com.store.shopifydemostore.analytics

import android.util.Log
import com.store.OrderDetailsByIdQuery
import com.store.shopifydemostore.db.Cart

/**
 * The app's analytics events (screen views, cart, checkout, purchase), written to the log.
 */
object FirebaseAnalyticsLogger {

    private const val TAG = "Analytics"
    private var userId: String? = null

    private fun log(event: String, vararg params: Pair<String, Any?>) {
        Log.d(TAG, "$event user=$userId " + params.joinToString { "${it.first}=${it.second}" })
    }

    private fun items(cartItems: List<Cart>) = cartItems.joinToString(";") { "${it.variantId} ${it.title} x${it.quantity} @${it.price}" }

    fun trackScreen(screenName: String, class1: String) = log("screen_view", "screen_name" to screenName, "screen_class" to class1)

    fun setUserId(id: String) {
        userId = id
    }

    fun logCartEvent(variantId: String, productTitle: String, variantTitle: String, price: String) =
        log("add_to_cart", "item_id" to variantId, "item_name" to productTitle, "item_variant" to variantTitle, "price" to price)

    fun logViewCartEvent(currency: String, value: Double, cartItems: List<Cart>) =
        log("view_cart", "currency" to currency, "value" to value, "items" to items(cartItems))

    fun logCheckoutEvent(cartItems: List<Cart>) = log("begin_checkout", "items" to items(cartItems))

    fun logPurchaseEvent(orderId: String, order: OrderDetailsByIdQuery.AsOrder, lineItems: List<OrderDetailsByIdQuery.Node>) {
        val total = order.totalPriceSet.presentmentMoney
        log("purchase", "transaction_id" to orderId, "value" to total.amount, "currency" to total.currencyCode.rawValue,
            "items" to lineItems.joinToString(";") { "${it.id} ${it.title} x${it.quantity}" })
    }
}
