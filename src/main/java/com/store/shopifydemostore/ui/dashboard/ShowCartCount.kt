/*
 * Shows the cart badge, with the current cartItemsCount as its text.
 */
package com.store.shopifydemostore.ui.dashboard

import androidx.core.view.isVisible

fun DashboardActivity.showCartCount() {
    binding.tvCartCounts.isVisible = true
    binding.tvCartCounts.text = cartItemsCount.toString()
}
