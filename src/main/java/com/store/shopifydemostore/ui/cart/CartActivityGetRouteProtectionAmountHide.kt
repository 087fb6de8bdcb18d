package com.store.shopifydemostore.ui.cart

import com.store.shopifydemostore.utils.gone

//region HIDE ROUTE PROTECTION
internal suspend fun CartActivity.showRouteProtectionFallback() {
    // Hides the route protection block; showInsuredValue makes it visible again.
    binding.constraintRouteProtection.gone()
}
//endregion
