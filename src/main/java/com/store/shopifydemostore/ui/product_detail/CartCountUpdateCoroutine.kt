/*
 * Shows the cart count badge with the activity's item count when it is positive, and hides it
 * otherwise.
 */
package com.store.shopifydemostore.ui.product_detail

import android.view.View

internal class CartCountUpdateCoroutine(
    private val activity: ProductDetailActivity,
) {
    fun run() {
        // Zero or a negative count takes the GONE branch, so 3 shows "3" and 0 removes the badge.
        if (activity.cartItemsCount > 0) {
            activity.binding.tvCartCounts.visibility = View.VISIBLE
            activity.binding.tvCartCounts.text = activity.cartItemsCount.toString()
        } else {
            activity.binding.tvCartCounts.visibility = View.GONE
        }
    }
}
