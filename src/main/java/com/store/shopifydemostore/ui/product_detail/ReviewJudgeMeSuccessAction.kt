/*
 * Wraps up a successful review submission: closes the dialog, re-enables the rating layout, sets
 * both companion-object flags, shows a confirmation snackbar, then reloads reviews and their
 * count.
 */
package com.store.shopifydemostore.ui.product_detail

import com.google.android.material.snackbar.Snackbar

internal class ReviewJudgeMeSuccessAction(private val activity: ProductDetailActivity) {
    fun run() {
        activity.dialog.dismiss()
        ProductDetailActivity.update = true
        activity.binding.ratingLayout.isEnabled = true
        ProductDetailActivity.reviewUpdate = true
        Snackbar.make(activity.binding.root, "Your review submited successfully", Snackbar.LENGTH_SHORT).show()
        activity.fetchReviewAndCountJudgeMe()
    }
}
