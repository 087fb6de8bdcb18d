/*
 * Holds an order as plain nullable data, with nested customer, shipping address and line item
 * types; nothing here validates or computes values.
 */
package com.store.shopifydemostore.route

/**
 * No property has a default, so callers must pass every argument, using null where unknown;
 * subtotal and taxes are not derived from line_items.
 */
data class CreateRouteOrderRequest(
    val currency: String?,
    val customer_details: CustomerDetails?,
    val insurance_selected: Boolean?,
    val line_items: List<LineItem>?,
    val shipping_details: ShippingDetails?,
    val source_created_on: String?,
    val source_updated_on: String?,
    val subtotal: Double?,
    val taxes: Double?
) {
    data class CustomerDetails(
        val email: String?,
        val first_name: String?,
        val last_name: String?
    )

    data class ShippingDetails(
        val city: String?,
        val country_code: String?,
        val first_name: String?,
        val last_name: String?,
        val province: String?,
        val street_address1: String?,
        val street_address2: String?,
        val zip: String?
    )

    data class LineItem(
        val image_url: String?,
        val name: String?,
        val price: Double?,
        val quantity: Int?,
        val sku: String?,
        val source_product_id: Int?,
        val upc: String?
    )
}
