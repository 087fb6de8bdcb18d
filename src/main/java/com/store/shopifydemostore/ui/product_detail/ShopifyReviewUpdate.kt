/*
 * Shows the star rating and review count on the product screen, or hides the stars when the rating
 * is zero.
 */
package com.store.shopifydemostore.ui.product_detail

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class ShopifyReviewUpdate(
    private val rating: Float,
    private val activity: ProductDetailActivity,
    private val countText: Ref.ObjectRef<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only an exact 0.0 hides the stars, and the count view is left unchanged in that case.
        // countText is read at invoke time; for example, rating 4.5 shows 4.5 stars.
        if (rating == 0.0f) {
            activity.binding.rbRating.visibility = View.GONE
        } else {
            activity.binding.rbRating.visibility = View.VISIBLE
            activity.binding.rbRating.rating = rating
            activity.binding.countReview.visibility = View.VISIBLE
            activity.binding.countReview.text = countText.element
        }
    }
}
