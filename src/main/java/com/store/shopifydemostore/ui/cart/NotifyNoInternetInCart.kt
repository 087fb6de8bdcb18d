package com.store.shopifydemostore.ui.cart

import com.store.shopifydemostore.utils.showNoInternetToast

/**
 * Shows the no-internet toast through the shared utility helper.
 */
internal suspend fun CartActivity.notifyNoInternetInCart() {
    showNoInternetToast()
}
