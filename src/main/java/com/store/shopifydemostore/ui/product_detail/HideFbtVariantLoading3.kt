/*
 * Calls gone() on the nested loading view and changes nothing else.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

private fun ProductDetailActivity.hideFbtVariantLoading3() {
    binding.loading.loading.gone()
}
