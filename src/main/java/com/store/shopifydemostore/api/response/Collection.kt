/*
 * Describes one collection, with flags choosing whether a custom title, overlay and custom image
 * apply.
 */
package com.store.shopifydemostore.api.response

/**
 * Only the two shopify_ fields are var, so they can be reassigned after construction.
 */
data class Collection(
    val id: Int,
    val platform_collection_id: String,
    val platform_collection_handle: String?,
    val is_show_custom_title: Boolean,
    val custom_title: String?,
    val is_show_overlay: Boolean,
    val is_show_custom_image: Boolean,
    val custom_image_url: String,
    var shopify_collection_title: String?,
    var shopify_image_url: String?
)
