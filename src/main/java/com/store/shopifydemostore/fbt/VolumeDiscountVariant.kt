/*
 * Mutable row data: a variant's title, ID, price and parent volume ID.
 */
package com.store.shopifydemostore.fbt

data class VolumeDiscountVariant(
        var variantTitle: String? = null,
        var variantID: String? = null,
        var variantPrice: String? = null,
        var parentVolumeID: String? = null
)
