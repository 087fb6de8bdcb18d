/*
 * Wraps one nullable variant using the product detail variant shape.
 */
package com.store.shopifydemostore.fbt

import com.store.shopifydemostore.data_models.ProductDetailResponse

data class SingleVariantResponse(
    val variant: ProductDetailResponse.Product.Variant?
)
