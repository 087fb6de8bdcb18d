package com.store.shopifydemostore.ui.cart

import com.store.shopifydemostore.utils.gone

//region HIDE ROUTE PROTECTION
private suspend fun CartActivity.hideRouteProtection() {
    // Hides the route protection block; showRouteProtectionThenUpdate makes it visible again.
    binding.constraintRouteProtection.gone()
}
//endregion
