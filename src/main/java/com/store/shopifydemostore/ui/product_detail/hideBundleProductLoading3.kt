/*
 * Hides the same loading view as the other bundle product loading helpers.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

fun hideBundleProductLoading3(activity: ProductDetailActivity) {
    with(activity) {
        val loading = binding.loading.loading
        loading.gone()
    }
}
