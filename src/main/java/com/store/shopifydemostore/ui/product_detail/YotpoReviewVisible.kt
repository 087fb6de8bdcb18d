/*
 * Makes the review section of the product screen visible; YotpoReviewHidden is the counterpart
 * that sets it GONE.
 */
package com.store.shopifydemostore.ui.product_detail

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class YotpoReviewVisible(private val activity: ProductDetailActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.binding.constraintsReview.visibility = View.VISIBLE
    }
}
