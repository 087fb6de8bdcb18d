/*
 * Shows a publish failure by hiding the loading view and toasting the first user error's message;
 * the extension form forwards to it.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.ProductPublishMutation
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.showToast

fun showPublishErrors(
    activity: ProductDetailActivity,
    errors: List<ProductPublishMutation.UserError>,
) {
    with(activity) {
        val loading = binding.loading.loading
        loading.gone()
        // Only the first message is shown, so the list must be non-empty; publishBundleProduct
        // checks isNotEmpty before calling.
        showToast(errors[0].message)
    }
}

/**
 * JvmName is needed because both functions would otherwise compile to the same static JVM
 * signature.
 */
@JvmName("showPublishErrorsOf")
internal fun ProductDetailActivity.showPublishErrors(errors: List<ProductPublishMutation.UserError>) {
    showPublishErrors(this, errors)
}
