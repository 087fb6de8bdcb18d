/*
 * Handles a successful Yotpo review submission the same way as the Judge.me path: it closes the
 * dialog, sets ProductDetailActivity's update flags, shows a snackbar, then resets paging and
 * reloads reviews from page 1.
 */
package com.store.shopifydemostore.ui.add_product_review

import com.google.android.material.snackbar.Snackbar
import com.store.shopifydemostore.ui.product_detail.ProductDetailActivity

/**
 * Called from [ShowProductReview.sendReviewYotpo]. Same shape as
 * [onJudgeMeReviewSubmitted] but for the Yotpo pipeline.
 */
internal fun ShowProductReview.onYotpoReviewSubmitted() {
    dialog.dismiss()
    ProductDetailActivity.update = true
    ProductDetailActivity.reviewUpdate = true
    Snackbar.make(binding.root, "Your review submited successfully", Snackbar.LENGTH_SHORT).show()
    isPageLoading = false
    hasNextPage = false
    page = 1
    productReviewsYotpo.clear()
    fetchReviewForYotpo()
}
