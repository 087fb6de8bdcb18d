/*
 * Holds the fields of one created review; every field is non-null, dates are kept as plain strings
 * and the review options are untyped.
 */
package com.store.shopifydemostore.reviews.stamped.model

/**
 * As a data class, equality, hashCode and copy cover all sixteen properties.
 */
data class StampedCreateReviewResponse(
    val author: String,
    val dateCreated: String,
    val featured: Boolean,
    val id: Int,
    val productId: Long,
    val productImageUrl: String,
    val productName: String,
    val productUrl: String,
    val reviewMessage: String,
    val reviewOptionsList: List<Any>,
    val reviewRating: Int,
    val reviewTitle: String,
    val reviewType: Int,
    val reviewVerifiedType: Int,
    val reviewVotesDown: Int,
    val reviewVotesUp: Int,
)
