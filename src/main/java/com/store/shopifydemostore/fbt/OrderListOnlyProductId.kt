/*
 * Models an orders response reduced to line-item product ids and names, order creation time and
 * customer first name, with every level nullable.
 */
package com.store.shopifydemostore.fbt

data class OrderListOnlyProductId(
    val orders: List<Order?>?
) {
    data class Order(
        val line_items: List<LineItem?>?,
        val created_at: String?,
        val customer: Customer?
    ) {

        data class Customer(
            val first_name: String?
        )

        data class LineItem(
            val product_id: Long?,
            val name: String?,
            val title: String?
        )
    }
}
