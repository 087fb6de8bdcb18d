package com.store.shopifydemostore.ui.cart

/**
 * Turns off the protection switch of the cart screen; run on the main thread from CartActivity.removeItem.
 */
internal class RemoveItemSwitchReset(
    private val activity: CartActivity
) {

    operator fun invoke() {
        // Setting isChecked fires any attached change listener, as a user toggle would.
        activity.binding.switchProtection.isChecked = false
    }
}
