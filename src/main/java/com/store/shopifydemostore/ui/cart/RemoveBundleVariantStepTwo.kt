/*
 * A top-level suspending function whose empty body does nothing when called.
 */
package com.store.shopifydemostore.ui.cart

internal suspend fun removeBundleVariantStepTwo() {
}
