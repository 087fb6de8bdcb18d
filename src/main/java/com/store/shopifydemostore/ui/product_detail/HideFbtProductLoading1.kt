package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

/**
 * Hides the one shared loading overlay.
 */
internal fun ProductDetailActivity.hideFbtProductLoading() {
    binding.loading.loading.gone()
}
