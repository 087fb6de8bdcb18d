/*
 * Builds a Retrofit client for the store's admin REST API with Gson conversion. Each getInstance
 * call creates a new OkHttpClient that logs full bodies with the access token header redacted, and
 * that adds the admin token and a JSON content type to every request.
 */
package com.store.shopifydemostore.ui.blog

import android.content.Context

import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.StoreProperties

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object BlogRetrofitHelper {

    private fun httpInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        // Keep the admin access token out of the logs
        logging.redactHeader("X-Shopify-Access-Token")
        return logging
    }

    /**
     * All four timeouts are two minutes. callTimeout bounds the whole call, from connecting
     * through reading the body.
     */
    private fun basicOkHttpClient(context: Context): OkHttpClient {
        return OkHttpClient.Builder()
            .callTimeout(2, TimeUnit.MINUTES)
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(httpInterceptor())
            .addInterceptor(
                Interceptor { chain ->
                    val request: Request = chain.request().newBuilder()
                        .addHeader(
                            "X-Shopify-Access-Token",
                            StoreProperties.getAdminApiKey()
                        )
                        .addHeader("Content-Type", "application/json")
                        .build()
                    // getAdminApiKey is called inside the interceptor, so the token is read again
                    // on every request rather than once when the client is built.
                    chain.proceed(request)
                }
            ).build()
    }

    fun getInstance(context: Context): Retrofit {
        return Retrofit.Builder().baseUrl(
            "https://${StoreProperties.shopDomain}/admin/api/${
                AppDataHolder.configResponse?.shop_properties?.graphql_version ?: "2023-07"
            }/"
        )
            .addConverterFactory(GsonConverterFactory.create())
            .client(basicOkHttpClient(context))
            .build()
    }
}
