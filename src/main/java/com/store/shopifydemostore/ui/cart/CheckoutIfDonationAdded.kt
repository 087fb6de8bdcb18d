/*
 * Checks out if the awaited donation check is true, otherwise shows the donation dialog.
 */
package com.store.shopifydemostore.ui.cart

private suspend fun CartActivity.checkoutIfDonationAdded(){
    if (isDonationAdded().await()) {
        this.checkout()
    }else{
        showDonationDialog()
    }
}
