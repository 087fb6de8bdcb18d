/*
 * Makes the review list adapter redraw every item after its data changes.
 */
package com.store.shopifydemostore.ui.product_detail

internal suspend fun ProductDetailActivity.notifyRatingReviewAdapterChanged() {
    ratingReviewAdaptar.notifyDataSetChanged()
}
