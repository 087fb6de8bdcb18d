/*
 * Builds a single lazily created Retrofit client for the Swym stock-alert endpoint. SwymService
 * posts one form-encoded subscribe request whose medium, medium value, products and topics are
 * plain strings, and Gson reads the reply into SwymResponse. Callers reach the shared client
 * through getSwymService.
 */
package com.store.shopifydemostore.swym

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

object SwymRetrofitBuilder {

    interface SwymService {
        @FormUrlEncoded
        @POST("subscribe")
        suspend fun subscribeToSwymStockAlert(
            @Field("medium") medium: String,
            @Field("mediumvalue") mediumValue: String,
            @Field("products") products: String,
            @Field("topics") topics: String
        ): SwymResponse?
    }

    data class SwymResponse(val message: String?)

    private val service: SwymService by lazy {
        Retrofit.Builder()
            .baseUrl("https://swym.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SwymService::class.java)
    }

    fun getSwymService(): SwymService = service
}
