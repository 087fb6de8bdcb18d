package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

/**
 * [fun] hideLoadingForVariant3 -> hides the loading layout
 * */
internal fun ProductDetailActivity.hideLoadingForVariant3() {
    // The loading view is shared by all the product and variant helpers.
    binding.loading.loading.gone()
}
