/*
 * Refreshes the changed row, flags the route API for another call and recomputes the totals.
 */
package com.store.shopifydemostore.ui.cart

internal fun CartActivity.notifyQuantityDecreased(position: Int) {
    cartAdapter?.notifyItemChanged(position)
    isNeedToCallRouteAPIAgain = true
    setTotalInfo()
}
