/*
 * Each public function packs its values into a Bundle with bundleOf and logs one standard Firebase
 * event. Cart and order lines become an array of per-item Bundles. Prices arrive as strings or API
 * money values and are parsed to Double, which is left null when the text is not a number.
 */
package com.store.shopifydemostore.analytics

import androidx.core.os.bundleOf
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.Event
import com.google.firebase.analytics.FirebaseAnalytics.Param
import com.store.OrderDetailsByIdQuery
import com.store.shopifydemostore.db.Cart

/**
 * The app's analytics events (screen views, cart, checkout, purchase), sent through Firebase Analytics.
 */
object FirebaseAnalyticsLogger {

    /**
     * Looked up on every access from the default FirebaseApp, which must already be initialised.
     */
    private val analytics get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)

    private fun log(event: String, vararg params: Pair<String, Any?>) = analytics.logEvent(event, bundleOf(*params))

    /**
     * Quantity is widened to Long for the QUANTITY parameter.
     */
    private fun item(id: String, name: String, quantity: Int, price: Double?) =
        bundleOf(Param.ITEM_ID to id, Param.ITEM_NAME to name, Param.QUANTITY to quantity.toLong(), Param.PRICE to price)

    private fun items(cartItems: List<Cart>) = cartItems.map { item(it.variantId, it.title, it.quantity, it.price.toDoubleOrNull()) }.toTypedArray()

    fun trackScreen(screenName: String, screenClass: String) = log(Event.SCREEN_VIEW, Param.SCREEN_NAME to screenName, Param.SCREEN_CLASS to screenClass)

    fun setUserId(id: String) = analytics.setUserId(id)

    /**
     * Logs one item with quantity 1 and adds the variant title to its Bundle.
     */
    fun logCartEvent(variantId: String, productTitle: String, variantTitle: String, price: String) =
        log(Event.ADD_TO_CART, Param.ITEMS to arrayOf(item(variantId, productTitle, 1, price.toDoubleOrNull()).apply { putString(Param.ITEM_VARIANT, variantTitle) }))

    fun logViewCartEvent(currency: String, value: Double, cartItems: List<Cart>) =
        log(Event.VIEW_CART, Param.CURRENCY to currency, Param.VALUE to value, Param.ITEMS to items(cartItems))

    fun logCheckoutEvent(cartItems: List<Cart>) = log(Event.BEGIN_CHECKOUT, Param.ITEMS to items(cartItems))

    fun logPurchaseEvent(orderId: String, order: OrderDetailsByIdQuery.AsOrder, lineItems: List<OrderDetailsByIdQuery.Node>) {
        val total = order.totalPriceSet.presentmentMoney
        log(Event.PURCHASE, Param.TRANSACTION_ID to orderId, Param.VALUE to total.amount.toString().toDoubleOrNull(), Param.CURRENCY to total.currencyCode.rawValue,
            Param.ITEMS to lineItems.map { item(it.id, it.title, it.quantity, it.originalUnitPriceSet.presentmentMoney.amount.toString().toDoubleOrNull()) }.toTypedArray())
    }
}
