/*
 * Hides the loading view it shares with the other hide functions.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

private fun ProductDetailActivity.hideFbtVariantLoading4() {
    binding.loading.loading.gone()
}
