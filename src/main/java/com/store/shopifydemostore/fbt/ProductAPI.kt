/*
 * Declares Retrofit suspend endpoints, resolved against the client's base URL, to create products
 * and variants, list or delete variants, fetch product images, and count or list orders in a
 * creation-date window. Each returns the raw Response, so callers must check status and body
 * themselves.
 */
package com.store.shopifydemostore.fbt

import com.store.shopifydemostore.data_models.ProductDetailResponse
import com.store.shopifydemostore.data_models.RecentOrderProductImage
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductAPI {

    @POST("products.json")
    suspend fun addProduct(
        @Body addProductRequest: AddProductRequest
    ): Response<ProductDetailResponse>

    @POST("products/{product_id}/variants.json")
    suspend fun addVariant(
        @Path("product_id") product_id: Long,
        @Body addProductVariant: AddProductVariant
    ): Response<SingleVariantResponse>

    @DELETE("products/{product_id}/variants/{variant_id}.json")
    suspend fun removeVariant(
        @Path("product_id") product_id: Long,
        @Path("variant_id") variant_id: Long
    ): Response<Any>

    /**
     * The limit of 100 is fixed in the path and no paging parameter is exposed, so at most one
     * page of variants comes back.
     */
    @GET("products/{product_id}/variants.json?limit=100")
    suspend fun getAllVariantsFromProduct(@Path("product_id") product_id: Long): Response<VariantListResponse>

    @GET("products/{product_id}/images.json")
    suspend fun getProductImages(@Path("product_id") product_id: String): Response<RecentOrderProductImage>

    /**
     * The end date comes before the start date here and in getOrders; both are sent as the given
     * strings.
     */
    @GET("orders/count.json")
    suspend fun getOrderCount(
        @Query("created_at_max") endDate: String,
        @Query("created_at_min") startDate: String,
    ): Response<OrderCountResponse>

    @GET("orders.json")
    suspend fun getOrders(
        @Query("created_at_max") endDate: String,
        @Query("created_at_min") startDate: String,
        @Query("limit") limit: String
    ): Response<OrderListOnlyProductId>

}
