/*
 * Hides the nested loading view inside the screen's loading layout.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

internal suspend fun ProductDetailActivity.hideAddVolumeDiscountLoading() {
    binding.loading.loading.gone()
}
