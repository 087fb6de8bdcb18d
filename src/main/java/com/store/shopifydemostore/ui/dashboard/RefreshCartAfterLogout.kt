/*
 * Rebuilds the options menu, shows the badge with cartItemsCount and unsubscribes from the cart
 * topic. It touches views, so it must run on the main thread.
 */
package com.store.shopifydemostore.ui.dashboard

import androidx.core.view.isVisible
import com.store.shopifydemostore.flavor_constants.FCMSubscriber

fun DashboardActivity.refreshCartAfterLogout() {
    invalidateOptionsMenu()
    binding.tvCartCounts.isVisible = true
    binding.tvCartCounts.text = cartItemsCount.toString()
    FCMSubscriber.unsubscribeToCartTopic()
}
