/*
 * Hides the activity's shared loading overlay through the gone extension when run is called.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

internal class RemoveVolumeDiscountVariantHideLoadingFirst(
    private val activity: ProductDetailActivity,
) {
    fun run() {
        activity.binding.loading.loading.gone()
    }
}
