/*
 * Holds a quote reply, matched to JSON keys by property name; ToggleState and toggle_state are
 * separate keys, and every field is nullable.
 */
package com.store.shopifydemostore.route

data class NewQuoteResponse(
    val id: String?,
    val payment_responsible: PaymentResponsible?,
    val premium: Premium?) {

    data class PaymentResponsible(
        val ToggleState: Boolean?,
        val toggle_state: String?,
        val type: String?
    )

    data class Premium(
        val amount: String?,
        val currency: String?
    )
}
