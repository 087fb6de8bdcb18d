/*
 * Each call builds a new OkHttp client and Retrofit instance; nothing is cached between calls.
 */
package com.store.shopifydemostore.api

import android.content.Context
import com.store.shopifydemostore.graphql_helper.StoreProperties
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for the Shopify Admin REST API, every request carrying the admin access token.
 */
object ShopifyAdminRetrofitBuilder {

    fun getInstance(context: Context): Retrofit {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        // Full bodies are logged, but the token header's value is masked in the log.
        logging.redactHeader("X-Shopify-Access-Token")
        // The header interceptor is added before the logger, so logged requests show the header,
        // masked. The two-minute limit covers the whole call.
        val httpClient = OkHttpClient.Builder()
            .callTimeout(2, TimeUnit.MINUTES)
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .addHeader("X-Shopify-Access-Token", StoreProperties.getAdminApiKey())
                        .build()
                )
            }
            .addInterceptor(logging)
            .build()
        // Retrofit needs a base URL that ends in a slash, and getAdminApiDomain ends with one.
        return Retrofit.Builder()
            .baseUrl(StoreProperties.getAdminApiDomain())
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()
    }
}
