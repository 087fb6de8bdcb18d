/*
 * Holds one banner: an id, clickable and target-kind flags, a nullable image URL, and collection
 * and product ids.
 */
package com.store.shopifydemostore.api.response

data class ImageBanner(
    val id: Int,
    val is_clickable: Boolean,
    val is_collection: Boolean,
    val is_product: Boolean,
    val banner_image_url: String?,
    val platform_collection_id: String,
    val platform_collection_handle: String?,
    val platform_product_id: String
)
