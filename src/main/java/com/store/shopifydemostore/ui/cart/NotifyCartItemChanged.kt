package com.store.shopifydemostore.ui.cart

/**
 * Refreshes one cart row, flags that the Route quote must be fetched again, then recomputes
 * totals.
 */
internal suspend fun CartActivity.notifyCartItemChanged(position: Int) {
    // With no adapter, the row is not refreshed, but the flag and totals still update.
    cartAdapter?.notifyItemChanged(position)
    isNeedToCallRouteAPIAgain = true
    setTotalInfo()
}
