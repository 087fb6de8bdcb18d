/*
 * Reads the review count and average rating from HTML attributes of parsed elements, then shows or
 * hides the product screen's rating bar and review count. The loading view is removed in every
 * branch, and the review list is requested only when there are ratings to show.
 */
package com.store.shopifydemostore.ui.product_detail

import android.view.View
import org.jsoup.select.Elements

internal suspend fun ProductDetailActivity.fetchReviewAndCountJudgeMeResult(ratDiv: Elements) {
    val totalRatingStr = ratDiv.attr("data-number-of-reviews")
    // Jsoup returns an empty string for an absent attribute, so a missing count is treated like
    // zero.
    if (totalRatingStr.isEmpty() || totalRatingStr == "0") {
        binding.rbRating.visibility = View.INVISIBLE
        binding.countReview.visibility = View.INVISIBLE
        binding.loading.root.visibility = View.GONE
    } else {
        // A count such as "12" with average "4.5" shows "12 reviews". Non-numeric text makes toInt
        // or toFloat throw. totalReviews is set even if the average turns out zero.
        totalReviews = totalRatingStr.toInt()
        val averageRatingStr = ratDiv.attr("data-average-rating")
        val averageRating = averageRatingStr.toFloat()
        if (averageRating != 0f) {
            averageReviews = averageRating
            binding.rbRating.visibility = View.VISIBLE
            binding.rbRating.rating = averageRating
            binding.countReview.visibility = View.VISIBLE
            binding.countReview.text = "$totalRatingStr reviews"
            binding.loading.root.visibility = View.GONE
            getJudgeMeId()
        } else {
            binding.rbRating.visibility = View.INVISIBLE
            binding.countReview.visibility = View.INVISIBLE
            binding.loading.root.visibility = View.GONE
        }
    }
}
