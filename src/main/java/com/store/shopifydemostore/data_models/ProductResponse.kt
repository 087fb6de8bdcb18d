/*
 * For each product, keeps only id, title, vendor, type, tags, images, variant prices and options.
 */
package com.store.shopifydemostore.data_models

/**
 * Shape of the shop's products.json (collections/{handle}/products.json); every field may be null.
 */
data class ProductResponse(
    val products: List<Product>?
) {
    data class Product(
        val id: Long?,
        val title: String?,
        val vendor: String?,
        val product_type: String?,
        val tags: List<String>?,
        val images: List<Image?>?,
        val variants: List<Variant?>?,
        val options: List<Option?>?
    ) {
        data class Image(
            val src: String?
        )

        /**
         * Only the price is kept, as a string.
         */
        data class Variant(
            val price: String?
        )

        data class Option(
            val name: String?,
            val values: List<String?>?
        )
    }
}
