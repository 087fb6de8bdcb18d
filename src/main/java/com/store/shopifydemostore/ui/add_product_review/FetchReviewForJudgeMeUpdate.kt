package com.store.shopifydemostore.ui.add_product_review

import android.view.View

/**
 * Called from [ShowProductReview.fetchReviewForJudgeMe]. Toggles the empty/progress UI
 * and refreshes the adapter.
 */
internal fun ShowProductReview.updateJudgeMeReviewsUi() {
    // An empty list shows the placeholder. The progress bar is hidden in both cases.
    if (perProductJudgeMeReview.isEmpty())
        binding.emptyRatings.visibility = View.VISIBLE
    else
        binding.emptyRatings.visibility = View.GONE


    binding.progressBar.visibility = View.GONE
    ratingReviewAdaptar.notifyDataSetChanged()
}
