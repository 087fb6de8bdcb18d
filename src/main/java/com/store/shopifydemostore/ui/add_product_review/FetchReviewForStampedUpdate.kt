package com.store.shopifydemostore.ui.add_product_review

import android.view.View

/**
 * Called from [ShowProductReview.fetchReviewForStamped]. Toggles the empty/progress UI
 * and refreshes the adapter.
 */
internal fun ShowProductReview.updateStampedReviewsUi() {
    // An empty list shows the placeholder. The progress bar is hidden in both cases.
    if (productReviewsStamped.isEmpty())
        binding.emptyRatings.visibility = View.VISIBLE
    else
        binding.emptyRatings.visibility = View.GONE

    binding.progressBar.visibility = View.GONE
    ratingReviewAdaptar.notifyDataSetChanged()
}
