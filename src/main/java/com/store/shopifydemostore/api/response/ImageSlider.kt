/*
 * Holds one slider entry with the same target fields as ImageBanner and two nullable image URLs.
 */
package com.store.shopifydemostore.api.response

/**
 * shopify_image_url is the only var, so it can be reassigned after construction.
 */
data class ImageSlider(
    val id: Int,
    val is_clickable: Boolean,
    val is_collection: Boolean,
    val is_product: Boolean,
    val platform_collection_id: String,
    val platform_collection_handle: String?,
    val platform_product_id: String,
    val image_url: String?,
    var shopify_image_url: String?,

)
