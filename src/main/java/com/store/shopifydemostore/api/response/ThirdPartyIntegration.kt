/*
 * Bundles nullable PostPurchase, Others and ProductIntegrations sections into one integration
 * object.
 */
package com.store.shopifydemostore.api.response

data class ThirdPartyIntegration(
    val postpurchase: PostPurchase?,
    val others: Others?,
    val productintegrations: ProductIntegrations?
)
