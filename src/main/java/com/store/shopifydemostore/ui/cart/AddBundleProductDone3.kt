/*
 * Declares an empty CartActivity extension; invoking it has no effect.
 */
package com.store.shopifydemostore.ui.cart

fun CartActivity.addBundleProductDone3() {
}
