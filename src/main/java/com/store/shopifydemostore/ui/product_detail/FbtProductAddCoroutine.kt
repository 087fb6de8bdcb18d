/*
 * Routes an FBT add: when the activity's availability check returns false it calls addFBTProduct,
 * otherwise it requests variants with the "fbt" key.
 */
package com.store.shopifydemostore.ui.product_detail

import kotlinx.coroutines.CoroutineScope

internal class FbtProductAddCoroutine(private val activity: ProductDetailActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!activity.checkISFBTProductAvailable()) {
            activity.addFBTProduct()
        } else {
            activity.getAllVariants("fbt")
        }
    }
}
