/*
 * Hides the route protection block on the cart screen.
 */
package com.store.shopifydemostore.ui.cart

import com.store.shopifydemostore.utils.gone

internal suspend fun CartActivity.showRouteProtectionError() {
    binding.constraintRouteProtection.gone()
}
