/*
 * Declares one Retrofit suspend endpoint that fetches a page of reviews as a ReviewResponce. The
 * token, shop domain and paging values are passed as query parameters.
 */
package com.store.shopifydemostore.api.service

import com.store.shopifydemostore.api.response.ReviewResponce

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface JudgeMeService {
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * Each argument is appended as a query parameter on the relative reviews path.
     */
    @GET("reviews")
    suspend fun fetchReview(
        @Query("api_token") apiToken: String,
        @Query("shop_domain") shopDomain: String,
        @Query("page") page : Int,
        @Query("per_page") per_page : Int,
    ): ReviewResponce
}
