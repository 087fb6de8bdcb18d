/*
 * Holds one product-review response as plain immutable values: the outer class carries summary
 * numbers and settings, a list of Data entries with one review each, and a Translations holder
 * with two label strings. The file has no logic. As Kotlin data classes, all three get value-based
 * equals, hashCode, toString and copy.
 */
package com.store.shopifydemostore.reviews.stamped.model

/**
 * Every property is non-null and has no default, so each one must be supplied on construction.
 */
data class StampedProductReviewResponse(
    val data: List<Data>,
    val elementId: Int,
    val isPro: Boolean,
    val lang: String,
    val rating: Double,
    val ratingAll: Double,
    val shop: String,
    val template: String,
    val total: Int,
    val totalAll: Int,
    val totalAllWithNPS: Int,
    val translations: Translations
) {
    /**
     * reviewOptionsList is typed List<Any>, so its elements are not type-checked here.
     * reviewUserPhotos is a single String, not a list.
     */
    data class Data(
        val author: String,
        val avatar: String,
        val countryIso: String,
        val dateCreated: String,
        val featured: Boolean,
        val id: Int,
        val isRecommend: Boolean,
        val location: String,
        val productId: Long,
        val productImageLargeUrl: String,
        val productImageThumbnailUrl: String,
        val productImageUrl: String,
        val productName: String,
        val productSKU: String,
        val productUrl: String,
        val reviewDate: String,
        val reviewMessage: String,
        val reviewOptionsList: List<Any>,
        val reviewRating: Int,
        val reviewReply: String,
        val reviewTitle: String,
        val reviewType: Int,
        val reviewUserPhotos: String,
        val reviewVerifiedType: Int,
        val reviewVotesDown: Int,
        val reviewVotesUp: Int,
        val shopProductId: Int,
        val widgetType: String
    )

    /**
     * Both labels are required, non-null strings.
     */
    data class Translations(
        val label_shop_now: String,
        val label_verified_buyer: String
    )
}
