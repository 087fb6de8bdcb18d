/*
 * Hides the dashboard cart count badge; showCartCount makes it visible again.
 */
package com.store.shopifydemostore.ui.dashboard

import androidx.core.view.isVisible

fun DashboardActivity.hideCartCount() {
    binding.tvCartCounts.isVisible = false
}
