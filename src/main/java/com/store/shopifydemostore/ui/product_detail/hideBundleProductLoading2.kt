/*
 * Hides the same shared loading view in the activity's binding as the other hide helpers.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

fun hideBundleProductLoading2(activity: ProductDetailActivity) {
    with(activity) {
        val loading = binding.loading.loading
        loading.gone()
    }
}
