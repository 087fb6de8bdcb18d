/*
 * CartActivity extension whose body is empty; a call does nothing.
 */
package com.store.shopifydemostore.ui.cart

fun CartActivity.addBundleVariantDone2() {
}
