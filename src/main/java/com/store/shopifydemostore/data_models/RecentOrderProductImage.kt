/*
 * Holds a nullable list of product images, each with its dimensions, ids and source url.
 */
package com.store.shopifydemostore.data_models

data class RecentOrderProductImage(
    val images: List<Image>?
) {
    data class Image(
        val height: Int?,
        val id: Long?,
        val product_id: Long?,
        val src: String?,
        val width: Int?
    )
}
