/*
 * Tells the rating-review adapter that all its data changed, so the list rebinds every row.
 */
package com.store.shopifydemostore.ui.product_detail

import kotlinx.coroutines.CoroutineScope

internal class YotpoReviewAdapterRefresh(private val activity: ProductDetailActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.ratingReviewAdaptar.notifyDataSetChanged()
    }
}
