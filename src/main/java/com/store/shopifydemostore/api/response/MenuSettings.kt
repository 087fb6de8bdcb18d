/*
 * Pairs a non-null background image URL with a list of Menu items.
 */
package com.store.shopifydemostore.api.response

data class MenuSettings(
    val background_image_url: String,
    val items: List<Menu>
)
