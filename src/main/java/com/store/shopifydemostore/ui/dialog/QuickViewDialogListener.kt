/*
 * Callbacks a quick-view dialog sends its host: details, cart success, dismissal.
 */
package com.store.shopifydemostore.ui.dialog

interface QuickViewDialogListener {
    fun onProductDetailsClick()
    fun onAddToCartSuccess()
    fun onDismiss()
}
