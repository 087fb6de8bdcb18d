package com.store.shopifydemostore.ui.cart

import com.store.shopifydemostore.utils.gone

/**
 * Hides the same route protection block as showRouteProtectionFallback.
 */
internal suspend fun CartActivity.showNoCoverage() {
    binding.constraintRouteProtection.gone()
}
