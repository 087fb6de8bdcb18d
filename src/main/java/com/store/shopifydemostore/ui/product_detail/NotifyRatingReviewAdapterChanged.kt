package com.store.shopifydemostore.ui.product_detail

/**
 * Full refresh that rebinds every visible row, not just changed ones.
 */
private suspend fun ProductDetailActivity.notifyRatingReviewAdapterChanged() {
    ratingReviewAdaptar.notifyDataSetChanged()
}
