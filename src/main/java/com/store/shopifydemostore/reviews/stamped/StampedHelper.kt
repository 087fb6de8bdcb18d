/*
 * Passes each Stamped review call straight through to StampedService, adding no logic, caching or
 * error handling. StampedRepository calls into it, and StampedService performs the request. All
 * four methods are suspend and return Retrofit's Response, so non-2xx statuses reach callers as
 * values to check rather than as thrown errors.
 */
package com.store.shopifydemostore.reviews.stamped

import com.store.shopifydemostore.reviews.stamped.model.StampedCreateReviewResponse
import com.store.shopifydemostore.reviews.stamped.model.StampedProductReviewResponse
import com.store.shopifydemostore.reviews.stamped.model.StampedPublishReviewResponse
import com.store.shopifydemostore.reviews.stamped.model.StampedReviewSummaryRequest
import com.store.shopifydemostore.reviews.stamped.model.StampedReviewSummaryResponse
import com.store.shopifydemostore.reviews.stamped.service.StampedService
import retrofit2.Response

/**
 * The only state is the injected service, so one instance can serve any number of calls.
 */
class StampedHelper(
    private val stampedService: StampedService
) {
    suspend fun getReviewSummaryForProductList(
        stampedReviewSummaryRequest: StampedReviewSummaryRequest
    ): Response<StampedReviewSummaryResponse> {
        return stampedService
            .getReviewSummaryForProductList(stampedReviewSummaryRequest)
    }

    /**
     * storeURL, apiKey, productId, page and take are forwarded unchanged, with no range check on
     * page or take.
     */
    suspend fun getProductReviews(
        storeURL: String,
        apiKey: String,
        productId: String,
        page: Int,
        take: Int
    ): Response<StampedProductReviewResponse> {
        return stampedService.getProductReviews(storeURL, apiKey, productId, page, take)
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
        // apiKey is passed before storeHash, the reverse of this method's own parameter order. The
        // call is positional, so this order has to match StampedService's signature; swapping the
        // two would put each value in the other's slot.
        return stampedService.addProductReview(
            apiKey, storeHash, productId, author, email, reviewRating, reviewTitle, reviewMessage,
            productName, productSKU, reviewRecommendProduct, reviewSource
        )
    }

    /**
     * Forwards store_hash and review_id unchanged and returns the service's Response as is.
     */
    suspend fun publishReview(
        store_hash: String,
        review_id: Int
    ): Response<StampedPublishReviewResponse> {
        return stampedService
            .publishReview(store_hash, review_id)
    }
}
