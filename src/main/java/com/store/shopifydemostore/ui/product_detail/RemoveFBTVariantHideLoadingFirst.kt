/*
 * Hides the activity's shared loading overlay through the gone extension on each call.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

internal class RemoveFBTVariantHideLoadingFirst(
    private val activity: ProductDetailActivity,
) {
    fun run() {
        activity.binding.loading.loading.gone()
    }
}
