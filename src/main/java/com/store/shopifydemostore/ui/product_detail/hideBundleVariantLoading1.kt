/*
 * Hides the bundle variant loading state, which uses the same shared loading view.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

fun hideBundleVariantLoading1(activity: ProductDetailActivity) {
    with(activity) {
        val loading = binding.loading.loading
        loading.gone()
    }
}
