/*
 * Holds display text, discount fields and two growable lists of product details and handles.
 */
package com.store.shopifydemostore.fbt

import com.store.shopifydemostore.data_models.ProductDetailResponse

/**
 * Callers must pass title, frequently_bt_id and both discount fields, which have no defaults but
 * accept null.
 */
data class FBTProductData(
    var title: String?,
    var short_description: String? ="",
    var addToCartText: String = "",
    var frequently_bt_id: String?,
    var discount_type: String?,
    var discount_amount: String?,
    val productDetails: MutableList<ProductDetailResponse> = mutableListOf(),
    val productHandles: MutableList<String> = mutableListOf(),
)
