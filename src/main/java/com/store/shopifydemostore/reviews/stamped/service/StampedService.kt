/*
 * Declares four Stamped endpoints as suspend functions that return Retrofit Response wrappers.
 * Callers must check the status code and body themselves, because a non-2xx status does not throw.
 * Each path is relative to the base URL set in StampedRetrofitBuilder. Query parameters written
 * into a path annotation are sent together with the values bound by @Query.
 */
package com.store.shopifydemostore.reviews.stamped.service

import com.store.shopifydemostore.reviews.stamped.model.StampedCreateReviewResponse
import com.store.shopifydemostore.reviews.stamped.model.StampedProductReviewResponse
import com.store.shopifydemostore.reviews.stamped.model.StampedPublishReviewResponse
import com.store.shopifydemostore.reviews.stamped.model.StampedReviewSummaryRequest
import com.store.shopifydemostore.reviews.stamped.model.StampedReviewSummaryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for the Stamped reviews API.
 */
interface StampedService {

    /**
     * The minRating=0 filter is fixed in the path, and storeUrl, apiKey, productId, page and take
     * are appended as query parameters. For example, page=2 and take=10 add those two pairs to the
     * URL.
     */
    @GET("widget/reviews?minRating=0")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getProductReviews(
        @Query("storeUrl") storeUrl: String,
        @Query("apiKey") apiKey: String,
        @Query("productId") productId: String,
        @Query("page") page: Int,
        @Query("take") take: Int,
    ): Response<StampedProductReviewResponse>


    /**
     * Gson serializes the request object as the JSON body; the breakdown and HTML flags are always
     * sent as false.
     */
    @POST("widget/badges?isIncludeBreakdown=false&isincludehtml=false")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getReviewSummaryForProductList(@Body stampedReviewSummaryRequest: StampedReviewSummaryRequest) : Response<StampedReviewSummaryResponse>


    @FormUrlEncoded
    @POST("reviews3")
    suspend fun addProductReview(
        @Query("apiKey") apiKey: String,
        @Query("sId") storeHash: String,
        @Field("productId") productId: String,
        @Field("author") author: String,
        @Field("email") email: String,
        @Field("reviewRating") reviewRating: Int,
        @Field("reviewTitle") reviewTitle: String,
        @Field("reviewMessage") reviewMessage: String,
        @Field("productName") productName: String,
        @Field("productSKU") productSKU: String,
        @Field("reviewRecommendProduct") reviewRecommendProduct: Boolean,
        @Field("reviewSource") reviewSource: String
    ): Response<StampedCreateReviewResponse>



    //Publishes a review through the dashboard API
    @POST("v2/{store_hash}/dashboard/reviews/{review_id}/publish")
    suspend fun publishReview(@Path("store_hash") store_hash: String,
                            @Path("review_id") review_id: Int): Response<StampedPublishReviewResponse>


}
