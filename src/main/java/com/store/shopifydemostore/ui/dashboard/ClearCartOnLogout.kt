/*
 * Empties the stored cart through cartDao, then refreshes the cart display on the main thread.
 */
package com.store.shopifydemostore.ui.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DashboardActivity.clearCartOnLogout() {
    cartDao.removeAllCartItems()
    withContext(Dispatchers.Main) {
        refreshCartAfterLogout()
    }
}
