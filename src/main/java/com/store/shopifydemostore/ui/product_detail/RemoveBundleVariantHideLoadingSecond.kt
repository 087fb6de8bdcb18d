/*
 * Hides the same shared loading overlay as its sibling class, through the gone extension.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

internal class RemoveBundleVariantHideLoadingSecond(
    private val activity: ProductDetailActivity,
) {
    fun run() {
        activity.binding.loading.loading.gone()
    }
}
