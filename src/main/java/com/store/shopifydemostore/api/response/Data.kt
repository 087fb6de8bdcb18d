/*
 * Carries one home screen section's payload; every field is declared nullable.
 */
package com.store.shopifydemostore.api.response

data class Data(
    val collections: List<Collection>?,
    val image_slider: List<ImageSlider>?,
    val product: Product?,
    val announcement: Announcement?,
    val image_banner: ImageBanner?
)
