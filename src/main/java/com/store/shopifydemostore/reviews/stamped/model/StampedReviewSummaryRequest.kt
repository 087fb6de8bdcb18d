/*
 * Bundles an API key and store URL with a list of wrapped product ids.
 */
package com.store.shopifydemostore.reviews.stamped.model

data class StampedReviewSummaryRequest(
    val apiKey: String,
    val productIds: List<ProductId>,
    val storeUrl: String
) {
    /**
     * Each id is wrapped in its own object and kept as a String.
     */
    data class ProductId(
        val productId: String
    )
}
