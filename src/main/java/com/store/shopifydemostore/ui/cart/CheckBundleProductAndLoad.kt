/*
 * Checks connectivity, then either adds the bundle product when it is unavailable or fetches all
 * variants.
 */
package com.store.shopifydemostore.ui.cart

import com.store.shopifydemostore.utils.isNetworkConnected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CartActivity.checkBundleProductAndLoad() {
    if (!isNetworkConnected()) {
        // Switches to the main thread before showing the offline notice.
        withContext(Dispatchers.Main) {
            notifyNoInternetInCheck()
        }
        return
    }

    if (!checkISBundleProductAvailable()) {
        addBundleProduct()
    } else {
        getAllVariants()
    }
}
