/*
 * Fronts two review services: JudgeMeService for the three reads and JudgeMeAddReviewService for
 * submitting a review. Each method forwards its arguments in order and returns the service's
 * result untouched.
 */
package com.store.shopifydemostore.reviews.judgeme

import com.store.shopifydemostore.api.paramater.ParamAddReview
import com.store.shopifydemostore.reviews.judgeme.model.AddReviewResponse
import com.store.shopifydemostore.reviews.judgeme.model.JudgeMeIdResponse
import com.store.shopifydemostore.reviews.judgeme.model.ReviewBadgeResponse
import com.store.shopifydemostore.reviews.judgeme.model.ReviewResponce
import com.store.shopifydemostore.reviews.judgeme.service.JudgeMeAddReviewService
import com.store.shopifydemostore.reviews.judgeme.service.JudgeMeService
import retrofit2.Response

class JudgeMeHelper (
    private val judgeMeService: JudgeMeService,
    private val judgeMeAddReviewService: JudgeMeAddReviewService
) {
    /**
     * Wrapped in a Response, so a non-2xx reply comes back as a value for the caller to check
     * through isSuccessful rather than as an exception.
     */
    suspend fun fetchReviewForProductList(
        apiToken: String,
        shopDomain: String,
        externalId: Long
    ): Response<ReviewBadgeResponse> = judgeMeService.getAvgReviewFromExternalId(
        apiToken,
        shopDomain,
        externalId
    )

    suspend fun getReviewFromJudgeMeId(
        apiToken: String,
        shopDomain: String,
        page: Int,
        per_page: Int,
        judgeMeId: Long
    ): Response<ReviewResponce> = judgeMeService.getReviewFromJudgeMeId(
        apiToken,
        shopDomain,
        page,
        per_page,
        judgeMeId
    )

    /**
     * Unlike the other reads, this returns the body directly, so an HTTP error reply surfaces as
     * an exception thrown from the suspend call.
     */
    suspend fun getJudgeMeIdFromProductId(
        apiToken: String,
        shopDomain: String,
        externalId: Long
    ): JudgeMeIdResponse = judgeMeService.getJudgeMeIdFromShopifyId(
        apiToken,
        shopDomain,
        externalId
    )

    suspend fun addNewReview(paramAddReview: ParamAddReview): Response<AddReviewResponse> =
        judgeMeAddReviewService.addNewReview(paramAddReview)

}
