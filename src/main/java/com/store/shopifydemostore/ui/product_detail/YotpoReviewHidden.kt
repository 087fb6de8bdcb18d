/*
 * Hides the review section of the product screen by setting it GONE, so it takes no layout space.
 */
package com.store.shopifydemostore.ui.product_detail

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class YotpoReviewHidden(private val activity: ProductDetailActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.binding.constraintsReview.visibility = View.GONE
    }
}
