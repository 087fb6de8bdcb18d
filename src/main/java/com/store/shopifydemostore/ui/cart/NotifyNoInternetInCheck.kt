package com.store.shopifydemostore.ui.cart

import com.store.shopifydemostore.utils.showNoInternetToast

/**
 * Offline notice for checkBundleProductAndLoad, delegating to showNoInternetToast.
 */
internal suspend fun CartActivity.notifyNoInternetInCheck() {
    showNoInternetToast()
}
