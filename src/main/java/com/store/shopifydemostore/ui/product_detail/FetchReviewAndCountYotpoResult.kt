/*
 * Shows Yotpo's average rating and "(count reviews)" when the rating is nonzero, then loads the
 * reviews. Otherwise it hides both widgets.
 */
package com.store.shopifydemostore.ui.product_detail

import android.view.View

internal suspend fun ProductDetailActivity.fetchReviewAndCountYotpoResult(rating: Float, count: Int) {
    if (rating != 0f) {
        totalReviews = count
        averageReviews = rating
        binding.rbRating.visibility = View.VISIBLE
        binding.rbRating.rating = rating
        binding.countReview.visibility = View.VISIBLE
        binding.countReview.text = "($count reviews)"
        binding.loading.root.visibility = View.GONE
        // A rating of 0 skips this, even if count is positive.
        fetchReviewForYotpo()
    } else {
        binding.rbRating.visibility = View.INVISIBLE
        binding.countReview.visibility = View.INVISIBLE
        binding.loading.root.visibility = View.GONE
    }
}
