/*
 * Shows the localized product-added-to-cart message as a toast, using this activity as context.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.R
import com.store.shopifydemostore.utils.showToast

internal fun ProductDetailActivity.showAddToCartToast() {
    showToast(this, getString(R.string.product_added_to_cart))
}
