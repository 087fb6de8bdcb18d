/*
 * Nullable list of nullable variants in the product detail shape.
 */
package com.store.shopifydemostore.fbt

import com.store.shopifydemostore.data_models.ProductDetailResponse

data class VariantListResponse(
    val variants: List<ProductDetailResponse.Product.Variant?>?
)
