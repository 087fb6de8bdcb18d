/*
 * Hides the shared loading view; the variant helpers differ from each other only by name.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

fun hideBundleVariantLoading2(activity: ProductDetailActivity) {
    with(activity) {
        val loading = binding.loading.loading
        loading.gone()
    }
}
