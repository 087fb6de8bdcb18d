/*
 * Only id, title, image source and each variant's id, title, price and compare-at price are kept,
 * and all of them are nullable.
 */
package com.store.shopifydemostore.data_models

/**
 * Shape of products/{handle}.json, plus the FBT/bundle selection state the app keeps on each item.
 */
data class ProductDetailResponse(
    val product: Product?
) {
    /**
     * These are declared in the body, so they are left out of equals, hashCode, copy and toString.
     */
    var isCheckedForFBT: Boolean? = null
    var fbtSelectedVariantPos: Int? = null
    var fbtSelectedVariantId: String? = null
    var fbtSelectedVariantName: String? = null
    var fbtSelectedVariantPrice: String? = null
    var fbtSelectedVariantCompareAtPrice: String? = null

    data class Product(
        val id: Long?,
        val title: String?,
        val image: Image?,
        val variants: List<Variant?>?
    ) {
        data class Image(
            val src: String?
        )

        data class Variant(
            val id: Long?,
            val title: String?,
            val price: String?,
            val compare_at_price: String?
        )
    }
}
