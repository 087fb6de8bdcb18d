/*
 * Shows the message of a Storefront checkout user error as a toast.
 */
package com.store.shopifydemostore.ui.product_detail

import com.shopify.buy3.Storefront
import com.store.shopifydemostore.utils.showToast

private suspend fun ProductDetailActivity.showCheckoutErrorToast(err: Storefront.CheckoutUserError) {
    showToast(err.message)
}
