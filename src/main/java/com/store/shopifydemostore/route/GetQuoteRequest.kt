/*
 * Holds a quote request: a merchant id and a cart's covered amount and currency, all defaulting to
 * null.
 */
package com.store.shopifydemostore.route

data class GetQuoteRequest(
    var cart: QuoteCart? = null,
    var merchant_id: String? = null
) {
    data class QuoteCart(
        var covered: Covered? =null
    ){
        data class Covered(
            var amount: String? = null,
            var currency: String? = null
        )
    }
}
