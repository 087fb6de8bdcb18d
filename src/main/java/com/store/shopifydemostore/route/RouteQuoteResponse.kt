/*
 * Carries a quote's coverage limits, currency and price; every field is nullable, and only
 * insurance_price is numeric rather than a string.
 */
package com.store.shopifydemostore.route

data class RouteQuoteResponse(
    val amount_covered_usd: String?,
    val coverage_lower_limit: String?,
    val coverage_upper_limit: String?,
    val currency: String?,
    val insurance_price: Double?,
    val subtotal_usd: String?
)
