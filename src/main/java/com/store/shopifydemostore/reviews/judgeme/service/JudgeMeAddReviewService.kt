/*
 * Declares a suspending Retrofit POST that sends ParamAddReview as a JSON body and returns the
 * whole Response, so the caller checks the status and body itself. The Authorization header
 * defaults to DashboardActivity.TOKEN as text, read anew at each call unless a value is passed.
 */
package com.store.shopifydemostore.reviews.judgeme.service

import com.store.shopifydemostore.api.paramater.ParamAddReview
import com.store.shopifydemostore.reviews.judgeme.model.AddReviewResponse
import com.store.shopifydemostore.ui.dashboard.DashboardActivity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface JudgeMeAddReviewService
{
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    @POST("reviews")
    suspend fun addNewReview(
        @Body paramsAddReview: ParamAddReview,
        @Header("Authorization") authorization: String = DashboardActivity.TOKEN.toString(),

        ): Response<AddReviewResponse>
}
