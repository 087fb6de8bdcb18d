/*
 * Hides the activity's shared loading view by calling the gone extension on it.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

fun hideBundleProductLoading(activity: ProductDetailActivity) {
    with(activity) {
        val loading = binding.loading.loading
        loading.gone()
    }
}
