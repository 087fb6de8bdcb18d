package com.store.shopifydemostore.ui.cart

/**
 * Empty CartActivity extension; only a blank line sits in the body.
 */
fun CartActivity.addBundleVariantDone3() {

}
