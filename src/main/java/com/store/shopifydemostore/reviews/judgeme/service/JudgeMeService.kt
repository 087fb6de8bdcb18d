/*
 * Declares three suspending Judge.me GET calls that authenticate with api_token and shop_domain
 * passed as query parameters. Two return Response and leave the status check to the caller.
 * getJudgeMeIdFromShopifyId returns the decoded body directly, so its error handling differs.
 */
package com.store.shopifydemostore.reviews.judgeme.service

import com.store.shopifydemostore.reviews.judgeme.model.JudgeMeIdResponse
import com.store.shopifydemostore.reviews.judgeme.model.ReviewBadgeResponse
import com.store.shopifydemostore.reviews.judgeme.model.ReviewResponce
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface JudgeMeService {
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * Returns Response, so a non-2xx status comes back as a value to inspect rather than an
     * exception.
     */
    @GET("widgets/preview_badge")
    suspend fun getAvgReviewFromExternalId(
        @Query("api_token") apiToken: String,
        @Query("shop_domain") shopDomain: String,
        @Query("external_id") external_id: Long
    ): Response<ReviewBadgeResponse>


    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * Returns the body type instead of Response, so Retrofit throws HttpException on a non-2xx
     * status and the caller must catch it.
     */
    @GET("products/-1")
    suspend fun getJudgeMeIdFromShopifyId(
        @Query("api_token") apiToken: String,
        @Query("shop_domain") shopDomain: String,
        @Query("external_id") external_id: Long
    ): JudgeMeIdResponse


    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * page and per_page go out as given, with no range check on this side.
     */
    @GET("reviews")
    suspend fun getReviewFromJudgeMeId(
        @Query("api_token") apiToken: String,
        @Query("shop_domain") shopDomain: String,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("product_id") judgeMeId: Long,

        ): Response<ReviewResponce>
}
