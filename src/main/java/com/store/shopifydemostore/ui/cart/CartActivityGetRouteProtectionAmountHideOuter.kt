package com.store.shopifydemostore.ui.cart

import com.store.shopifydemostore.utils.gone

/**
 * Hides the route protection block; showInsuredValue shows it again.
 */
private suspend fun CartActivity.hideRouteProtectionOuter() {
    binding.constraintRouteProtection.gone()
}
