package com.store.shopifydemostore.api

import com.shopify.buy3.Storefront

/**
 * A Storefront product with the review figures and stock count the lists show beside it.
 */
data class CustomProductResponse(
    var isReviewFetched: Boolean,
    var ratings: Float,
    var totalCounts: Int,
    val mainProduct: Storefront.Product,
    var stockCount: Int
)
