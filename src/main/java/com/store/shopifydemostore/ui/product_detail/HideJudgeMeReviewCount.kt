/*
 * Hides the rating bar and review count, keeping their space, and removes the loading view.
 */
package com.store.shopifydemostore.ui.product_detail

import android.view.View

internal suspend fun ProductDetailActivity.hideJudgeMeReviewCount() {
    binding.rbRating.visibility = View.INVISIBLE
    binding.countReview.visibility = View.INVISIBLE
    binding.loading.root.visibility = View.GONE
}
