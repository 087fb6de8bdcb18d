/*
 * Hides binding.loading.loading, the same view hideFbtProductLoading() hides, via gone().
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

private fun ProductDetailActivity.hideFbtProductLoading2() {
    binding.loading.loading.gone()
}
