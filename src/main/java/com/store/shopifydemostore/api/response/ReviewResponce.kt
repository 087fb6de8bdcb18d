/*
 * One page of reviews with its page number and size.
 */
package com.store.shopifydemostore.api.response

data class ReviewResponce(
    val current_page: Int,
    val per_page: Int,
    val reviews: ArrayList<Review>
)
