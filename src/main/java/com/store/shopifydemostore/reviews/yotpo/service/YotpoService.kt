/*
 * Declares the main-host calls for a product's rating summary and for posting a review. Their
 * paths carry the version segment themselves, since this client's base URL has none.
 */
package com.store.shopifydemostore.reviews.yotpo.service

import com.store.shopifydemostore.reviews.yotpo.model.YotpoCreateReviewRequest
import com.store.shopifydemostore.reviews.yotpo.model.YotpoCreateReviewResponse
import com.store.shopifydemostore.reviews.yotpo.model.YotpoRatingAndCountResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface YotpoService {

    @GET("products/{app_key}/{product_id}/bottomline")
    @Headers("Content-Type: application/json",
        "Accept: application/json")
    /**
     * App key and product id fill path segments; HTTP errors come back in the Response instead of
     * throwing.
     */
    suspend fun getYotpoRatingAndCountForProduct(@Path(value = "app_key") app_key: String,
                                                 @Path(value = "product_id") product_id: String)
            : Response<YotpoRatingAndCountResponse>

    @Headers("Content-Type: application/json",
        "Accept: application/json")
    /**
     * Gson serializes the request body.
     */
    @POST("v1/widget/reviews")
    suspend fun createYotpoReview(@Body requestBody: YotpoCreateReviewRequest):
            Response<YotpoCreateReviewResponse>

}
