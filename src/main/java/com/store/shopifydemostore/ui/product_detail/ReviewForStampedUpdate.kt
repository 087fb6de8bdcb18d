/*
 * Tells the rating-review adapter that its whole data set changed, so the list rebinds every row.
 */
package com.store.shopifydemostore.ui.product_detail

import kotlinx.coroutines.CoroutineScope

internal class ReviewForStampedUpdate(private val activity: ProductDetailActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.ratingReviewAdaptar.notifyDataSetChanged()
    }
}
