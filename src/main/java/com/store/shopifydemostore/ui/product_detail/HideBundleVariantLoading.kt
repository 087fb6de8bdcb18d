/*
 * Hides the activity binding's nested loading view through the gone() helper.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

private fun ProductDetailActivity.hideBundleVariantLoading() {
    binding.loading.loading.gone()
}
