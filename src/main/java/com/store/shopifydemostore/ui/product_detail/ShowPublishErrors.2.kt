package com.store.shopifydemostore.ui.product_detail

import com.store.ProductPublishMutation
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.showToast

internal fun ProductDetailActivity.showPublishErrors(errors: List<ProductPublishMutation.UserError>) {
    binding.loading.loading.gone()
    // Only the first message is shown; this is called only with a non-empty list.
    showToast(errors[0].message)
}
