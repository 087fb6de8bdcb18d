/*
 * CartActivity extension with an empty body, so calls do nothing.
 */
package com.store.shopifydemostore.ui.cart

fun CartActivity.addBundleProductDone2() {
}
