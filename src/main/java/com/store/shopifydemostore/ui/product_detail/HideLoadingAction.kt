/*
 * Hides the activity's nested loading view with the project's gone() extension.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone

internal class HideLoadingAction(private val activity: ProductDetailActivity) {
    fun run() {
        activity.binding.loading.loading.gone()
    }
}
