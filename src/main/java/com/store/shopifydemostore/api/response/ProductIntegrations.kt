/*
 * Groups three nullable integration blocks attached to one product.
 */
package com.store.shopifydemostore.api.response

data class ProductIntegrations(
    val fbt: Fbt?,

    val volumediscount: VolumeDiscount?,

    val productbundle: ProductBundle?
)
