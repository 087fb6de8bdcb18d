/*
 * Keeps one Apollo client for the Admin GraphQL endpoint and adds the admin access token header to
 * every request.
 */
package com.store.shopifydemostore.graphql_helper

import android.content.Context
import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient

/**
 * Apollo client of the Shopify Admin GraphQL API, built once and rebuilt on update.
 */
object ShopifyAdminClient {

    private var client: ApolloClient? = null

    /**
     * Builds and caches the client on the first call; later calls return the cached one.
     */
    fun getShopifyAdminClient(context: Context): ApolloClient? = client ?: build(context).also { client = it }

    fun updateShopifyAdminClient(context: Context) {
        // Replaces the cached client; any reference taken earlier keeps the old one.
        client = build(context)
    }

    private fun build(context: Context): ApolloClient {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .addHeader("X-Shopify-Access-Token", StoreProperties.getAdminApiKey())
                        .build()
                )
            }
            .build()
        // The endpoint is the admin API base, which ends in a slash, followed by graphql.json.
        return ApolloClient.builder()
            .serverUrl(StoreProperties.getAdminApiDomain() + "graphql.json")
            .okHttpClient(okHttpClient)
            .build()
    }
}
