/*
 * Declares the paged review-list call; Retrofit implements it against the CDN client, whose base
 * URL already holds the version segment.
 */
package com.store.shopifydemostore.reviews.yotpo.service

import com.store.shopifydemostore.reviews.yotpo.model.YotpoReviewListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface YotpoCDNService {

    @GET("widget/{app_key}/products/{product_id}/reviews.json")
    @Headers("Content-Type: application/json",
        "Accept: application/json")
    /**
     * Paging values go as query strings; a Response wrapper means HTTP errors return rather than
     * throw, so callers check the status and a nullable body.
     */
    suspend fun getYotpoReviewsListForProduct(@Path(value = "app_key") app_key : String,
                                              @Path(value = "product_id") product_id : String,
                                              @Query(value = "per_page") per_page : String,
                                              @Query(value = "page") page : String
                                              ): Response<YotpoReviewListResponse>

}
