package com.store.shopifydemostore.ui.cart

import com.store.shopifydemostore.utils.gone

/**
 * Hides the same route protection block as hideRouteProtection.
 */
private suspend fun CartActivity.hideRouteProtectionNested() {
    binding.constraintRouteProtection.gone()
}
