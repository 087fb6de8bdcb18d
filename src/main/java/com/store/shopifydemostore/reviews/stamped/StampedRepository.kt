/*
 * Exposes the Stamped review operations by delegating each one unchanged to StampedHelper, which
 * in turn calls StampedService. Each method is suspend, so it must be called from a coroutine, and
 * each returns the Retrofit Response for the caller to check. No state is held beyond the injected
 * helper.
 */
package com.store.shopifydemostore.reviews.stamped

import com.store.shopifydemostore.reviews.stamped.model.StampedCreateReviewResponse
import com.store.shopifydemostore.reviews.stamped.model.StampedProductReviewResponse
import com.store.shopifydemostore.reviews.stamped.model.StampedPublishReviewResponse
import com.store.shopifydemostore.reviews.stamped.model.StampedReviewSummaryRequest
import com.store.shopifydemostore.reviews.stamped.model.StampedReviewSummaryResponse
import retrofit2.Response

/**
 * The helper is injected, so a test can supply a StampedHelper built on a fake StampedService.
 */
class StampedRepository(
    private val stampedHelper: StampedHelper
) {

    suspend fun getReviewSummaryForProductList(
        stampedReviewSummaryRequest: StampedReviewSummaryRequest
    ): Response<StampedReviewSummaryResponse> {
        return stampedHelper.getReviewSummaryForProductList(stampedReviewSummaryRequest)
    }

    /**
     * Paging values are passed through as given; neither this layer nor StampedHelper checks page
     * or take.
     */
    suspend fun getProductReviews(
        storeURL: String,
        apiKey: String,
        productId: String,
        page: Int,
        take: Int
    ): Response<StampedProductReviewResponse> {
        return stampedHelper
            .getProductReviews(storeURL, apiKey, productId, page, take)
    }

    suspend fun addProductReview(
        storeHash: String,
        apiKey: String,
        productId: String,
        author: String,
        email: String,
        reviewRating: Int,
        reviewTitle: String,
        reviewMessage: String,
        productName: String,
        productSKU: String,
        reviewRecommendProduct: Boolean,
        reviewSource: String
    ): Response<StampedCreateReviewResponse> {
        // Arguments keep this method's order, storeHash before apiKey, because StampedHelper takes
        // them that way. The swap to apiKey first happens only inside the helper, so reordering
        // here would send the values to the wrong slots.
        return stampedHelper.addProductReview(
            storeHash, apiKey, productId, author, email, reviewRating, reviewTitle, reviewMessage,
            productName, productSKU, reviewRecommendProduct, reviewSource
        )
    }

    /**
     * Forwards the store hash and review id unchanged and returns the helper's Response as is.
     */
    suspend fun publishReview(
        store_hash: String,
        review_id: Int
    ): Response<StampedPublishReviewResponse> {
        return stampedHelper
            .publishReview(store_hash, review_id)
    }

}
