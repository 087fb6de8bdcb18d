/*
 * Exposes the review operations to higher layers by delegating each one to JudgeMeHelper, which in
 * turn calls the services; no call adds caching, retries or error handling.
 */
package com.store.shopifydemostore.reviews.judgeme

import com.store.shopifydemostore.api.paramater.ParamAddReview
import com.store.shopifydemostore.reviews.judgeme.model.AddReviewResponse
import com.store.shopifydemostore.reviews.judgeme.model.JudgeMeIdResponse
import com.store.shopifydemostore.reviews.judgeme.model.ReviewBadgeResponse
import com.store.shopifydemostore.reviews.judgeme.model.ReviewResponce
import retrofit2.Response

class JudgeMeRepository(private val judgeMeHelper: JudgeMeHelper) {



    suspend fun fetchReviewForProductList(
        apiToken: String,
        shopDomain: String,
        externalId: Long
    ): Response<ReviewBadgeResponse> = judgeMeHelper.fetchReviewForProductList(
        apiToken,
        shopDomain,
        externalId
    )

    /**
     * Renamed from the helper's getReviewFromJudgeMeId; page and per_page pass through unchanged
     * and are not range-checked here.
     */
    suspend fun fetchReviewFromJudgeMeId(
        apiToken: String,
        shopDomain: String,
        page: Int,
        per_page: Int,
        judgeMeId: Long
    ): Response<ReviewResponce> = judgeMeHelper.getReviewFromJudgeMeId(
        apiToken,
        shopDomain,
        page,
        per_page,
        judgeMeId
    )

    /**
     * This call yields a bare JudgeMeIdResponse, so callers must catch failures themselves instead
     * of inspecting a status.
     */
    suspend fun getJudgeMeIdFromProductId(
        apiToken: String,
        shopDomain: String,
        externalId: Long
    ): JudgeMeIdResponse = judgeMeHelper.getJudgeMeIdFromProductId(
        apiToken,
        shopDomain,
        externalId
    )

    suspend fun addNewReview(paramsAddReview: ParamAddReview): Response<AddReviewResponse> =
        judgeMeHelper.addNewReview(paramsAddReview)
}
