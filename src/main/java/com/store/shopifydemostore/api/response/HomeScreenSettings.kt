/*
 * Describes one home screen section by its layout type, title and Data payload.
 */
package com.store.shopifydemostore.api.response

data class HomeScreenSettings(
    val layout_type: String,
    val title: String,
    val data: Data
)
