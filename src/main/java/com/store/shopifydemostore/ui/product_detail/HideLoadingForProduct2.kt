/*
 * Hides the loading view nested in the activity's binding.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

internal fun ProductDetailActivity.hideLoadingForProduct2() {
    binding.loading.loading.gone()
}
