/*
 * Holds a search result as a tree of immutable data classes, all of whose fields are nullable:
 * SearchResponse wraps Resources, which wraps Results, whose four lists hold collections, pages,
 * products and queries. Values flow only downward through this nesting.
 */
package com.store.shopifydemostore.data_models

data class SearchResponse(
    val resources: Resources?
) {
    data class Resources(
        val results: Results?
    ) {
        /**
         * A list and each of its elements may be null, so readers must check both; pages is typed
         * Any? and carries no structure.
         */
        data class Results(
            val collections: List<Collection?>?,
            val pages: List<Any?>?,
            val products: List<Product?>?,
            val queries: List<Query?>?
        ) {
            data class Collection(
                val body: String?,
                val featured_image: FeaturedImage?,
                val handle: String?,
                val id: Long?,
                val published_at: String?,
                val title: String?,
                val url: String?
            ) {
                /**
                 * Differs from Product.FeaturedImage: here alt is Any?, there it is String?, so
                 * the two types are not interchangeable.
                 */
                data class FeaturedImage(
                    val alt: Any?,
                    val aspect_ratio: Double?,
                    val height: Int?,
                    val url: String?,
                    val width: Int?
                )
            }

            /**
             * All price fields are String?, not numbers, so comparing or adding prices needs
             * parsing first; tags and variants are untyped lists.
             */
            data class Product(
                val available: Boolean?,
                val body: String?,
                val compare_at_price_max: String?,
                val compare_at_price_min: String?,
                val featured_image: FeaturedImage?,
                val handle: String?,
                val id: Long?,
                val image: String?,
                val price: String?,
                val price_max: String?,
                val price_min: String?,
                val tags: List<Any?>?,
                val title: String?,
                val type: String?,
                val url: String?,
                val variants: List<Any?>?,
                val vendor: String?
            ) {
                data class FeaturedImage(
                    val alt: String?,
                    val aspect_ratio: Double?,
                    val height: Int?,
                    val url: String?,
                    val width: Int?
                )
            }

            data class Query(
                val styled_text: String?,
                val text: String?,
                val url: String?
            )
        }
    }
}
