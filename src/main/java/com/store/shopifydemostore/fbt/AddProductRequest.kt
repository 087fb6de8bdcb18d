/*
 * Request body wrapping a single product under the product field, with every field nullable.
 */
package com.store.shopifydemostore.fbt

data class AddProductRequest(
    val product: Product?
){
    data class Product(
        val body_html: String?,
        val product_type: String?,
        val title: String?,
        val vendor: String?,
        val status: String?
    )
}
