/*
 * Retrofit interface that form-encodes an email, store id and return target into a POST to
 * shopify-multipass, returning a Call of String.
 */
package com.store.shopifydemostore.ui.dashboard

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {

    @FormUrlEncoded
    @POST("shopify-multipass")
    fun generateMultipass(
        @Field("email") email: String,
        @Field("store_id") storeId: String,
        @Field("return_to") returnTo: String
    ): Call<String>
}
