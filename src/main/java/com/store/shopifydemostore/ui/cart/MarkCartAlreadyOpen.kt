package com.store.shopifydemostore.ui.cart

/**
 * Records that the cart was already opened and turns the protection switch on.
 */
private suspend fun CartActivity.markCartAlreadyOpen(){
    this.setIsCartAlreadyOpen(true)
    this.binding.switchProtection.isChecked = true
}
