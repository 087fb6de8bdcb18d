/*
 * Retrofit interface fetching shop.json, with the access token sent as a per-call header that the
 * logging setup redacts.
 */
package com.store.shopifydemostore.api.service

import com.store.shopifydemostore.api.response.ShopResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface ShopService {

    @Headers(
        "Content-Type: application/json",
        "Accept: application/json",
    )
    @GET("shop.json")
    suspend fun getShopDetails(
        @Header("X-Shopify-Access-Token") authorization: String = "YOUR_SHOPIFY_ACCESS_TOKEN"
    ): ShopResponse
}
