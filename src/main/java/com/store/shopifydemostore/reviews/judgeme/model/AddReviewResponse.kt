/*
 * Reply to a review post; only the nullable message is kept.
 */
package com.store.shopifydemostore.reviews.judgeme.model

data class AddReviewResponse(
    val message: String?
)
