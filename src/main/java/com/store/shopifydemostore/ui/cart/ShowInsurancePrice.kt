/*
 * Shows the variant price with a dollar sign in front, so 2.50 appears as $2.50.
 */
package com.store.shopifydemostore.ui.cart

import com.store.shopifydemostore.data_models.ProductDetailResponse

internal fun CartActivity.showInsurancePrice(data: ProductDetailResponse.Product.Variant) {
    binding.tvInsurancePrice.text = "$" + data.price
}
