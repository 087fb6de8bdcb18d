/*
 * Empty extension on CartActivity; calling it leaves all state unchanged.
 */
package com.store.shopifydemostore.ui.cart

fun CartActivity.addBundleVariantDone1() {
}
