/*
 * Retrofit endpoint that GETs products.json relative to the base URL, with limit and page as query
 * parameters, decoding a ProductResponse.
 */
package com.store.shopifydemostore.ui.product_list

import com.store.shopifydemostore.data_models.ProductResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface ProductOptionAPI {

    @GET("products.json")
    suspend fun getProductOptions(@Query("limit") limit : String, @Query("page") page: Int): ProductResponse

}
