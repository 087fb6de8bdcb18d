/*
 * Holds an id, a collection id string and a show_total_products count.
 */
package com.store.shopifydemostore.api.response

data class Product(
    val id: Int,
    val platform_collection_id:String,
    val show_total_products: Int
)
