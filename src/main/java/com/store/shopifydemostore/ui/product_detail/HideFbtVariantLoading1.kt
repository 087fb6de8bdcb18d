package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

/**
 * Private to this file, so other files can reuse this name.
 */
internal fun ProductDetailActivity.hideFbtVariantLoading() {
    binding.loading.loading.gone()
}
