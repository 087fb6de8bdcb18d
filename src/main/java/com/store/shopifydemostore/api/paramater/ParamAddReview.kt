package com.store.shopifydemostore.api.paramater

/**
 * Body of a Judge.me review post; id is the Shopify product id.
 */
data class ParamAddReview(
    val shop_domain: String,
    val platform: String,
    val name: String,
    val email: String,
    val rating: Int,
    val body: String,
    val title: String,
    val id: Long
)
