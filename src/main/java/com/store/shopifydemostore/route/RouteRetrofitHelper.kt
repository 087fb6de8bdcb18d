/*
 * Builds a Retrofit client for the quote API. Each build makes a fresh OkHttp client with
 * two-minute timeouts, a logger of full request and response bodies, and an interceptor that adds
 * a JSON content type and a token header to every request.
 */
package com.store.shopifydemostore.route

import android.content.Context
import com.store.shopifydemostore.global.AppDataHolder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RouteRetrofitHelper {

    private fun httpInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Keep the API token out of the request logs
        httpLoggingInterceptor.redactHeader("token")
        return httpLoggingInterceptor
    }

    private fun basicOkHttpClient(context: Context): OkHttpClient {
        return OkHttpClient.Builder()
                .callTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .addInterceptor(httpInterceptor())
                .addInterceptor { chain ->
                    chain.proceed(
                            chain.request().newBuilder()
                                    .addHeader("Content-Type", "application/json")
                                    .addHeader("token", AppDataHolder.getRouteToken())
                                    .build()
                    )
                }
                .build()
    }

    /**
     * Builds a new Retrofit and OkHttp client on every call; relative paths such as quotes resolve
     * against the base URL, which must end in a slash.
     */
    fun getInstance(context: Context): Retrofit {
        return Retrofit.Builder()
                .baseUrl("https://api.route.com/v2/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(basicOkHttpClient(context))
                .build()
    }
}
