/*
 * Retrofit call that fetches blogs.json, relative to the base URL, as a BlogListResponse.
 */
package com.store.shopifydemostore.ui.blog

import retrofit2.http.GET

interface BlogAPI {
    @GET("blogs.json")
    suspend fun getBlogList(): BlogListResponse
}
