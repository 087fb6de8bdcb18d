/*
 * Models a review response as nested data classes: a status, attributions, and a result holding a
 * list of reviews.
 */
package com.store.shopifydemostore.data_models

data class GoogleReviewResponse(
    val html_attributions: List<Any>?,
    val result: Result?,
    val status: String?
) {
    data class Result(
        val reviews: List<Review>?
    ) {
        /**
         * Every field is nullable, so callers must null-check rating, text and time before using a
         * review.
         */
        data class Review(
            val author_name: String?,
            val author_url: String?,
            val language: String?,
            val original_language: String?,
            val profile_photo_url: String?,
            val rating: Int?,
            val relative_time_description: String?,
            val text: String?,
            val time: Int?,
            val translated: Boolean?
        )
    }
}
