package com.store.shopifydemostore.ui.add_product_review

import com.google.android.material.snackbar.Snackbar
import com.store.shopifydemostore.ui.product_detail.ProductDetailActivity

/**
 * Called from [ShowProductReview.sendReviewJudgeMe]. Dismisses the dialog, raises the
 * product detail refresh flags, shows a success snackbar, and reloads page 1 of reviews.
 */
internal fun ShowProductReview.onJudgeMeReviewSubmitted() {
    dialog.dismiss()
    ProductDetailActivity.update = true
    ProductDetailActivity.reviewUpdate = true
    Snackbar.make(binding.root, "Your review submited successfully", Snackbar.LENGTH_SHORT).show()
    // Paging state is reset and the list cleared so the reload starts again from page 1 with no
    // old entries.
    isPageLoading = false
    hasNextPage = false
    page = 1
    perProductJudgeMeReview.clear()
    fetchReviewForJudgeMe()
}
