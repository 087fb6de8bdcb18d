/*
 * Holds the create-review reply; Gson fills fields from same-named JSON keys.
 */
package com.store.shopifydemostore.reviews.yotpo.model

data class YotpoCreateReviewResponse(
    val code: Int,
    val image_upload_token: String,
    val message: String
)
