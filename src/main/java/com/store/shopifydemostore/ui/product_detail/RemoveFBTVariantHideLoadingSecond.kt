/*
 * Hides the shared loading overlay inside the activity's binding by calling gone.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

internal class RemoveFBTVariantHideLoadingSecond(
    private val activity: ProductDetailActivity,
) {
    fun run() {
        activity.binding.loading.loading.gone()
    }
}
