/*
 * Holds one bundle's display text, its discount type and amount as strings, and a mutable product
 * list whose checked items drive BundleMainAdapter's prices.
 */
package com.store.shopifydemostore.fbt

import com.store.shopifydemostore.data_models.ProductDetailResponse

data class BundleProductData(
    var title: String?,
    var short_description: String?,
    var addToCartText: String = "",
    var bundle_id: String?,
    var discount_type: String?,
    var discount_amount: String?,
    var trigger_cart_rules: String? = null,
    val productDetails: MutableList<ProductDetailResponse> = arrayListOf(),
    val productHandles: List<String> = arrayListOf(),
)
