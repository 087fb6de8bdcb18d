/*
 * Builds, once on first access, the two shared Retrofit clients for the main and CDN hosts and
 * exposes a service implementation for each. Both use Gson and the same OkHttp settings, and each
 * gets its own OkHttpClient from one builder; callers use yotpoService for ratings and posting
 * reviews, and yotpoCDNService for review lists.
 */
package com.store.shopifydemostore.reviews.yotpo.service

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object YotpoRetrofitBuilder {

    private val yotpoAPIClient: Retrofit
    private val yotpoCDNAPIClient: Retrofit

    val yotpoService: YotpoService
    val yotpoCDNService: YotpoCDNService

    init {
        val interceptor = HttpLoggingInterceptor()
        // BODY logs the headers and the full request and response bodies of every call.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // Two-minute limits apply to the whole call and to each connect, read and write phase.
        val okHttpClient = OkHttpClient.Builder()
            .callTimeout(2, TimeUnit.MINUTES)
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(interceptor)

        //For Yotpo rating and review creation for Products
        yotpoAPIClient = Retrofit.Builder()
            .baseUrl("https://api.yotpo.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient.build())
            .build()

        //For fetching reviews on Product
        yotpoCDNAPIClient = Retrofit.Builder()
            .baseUrl("https://api-cdn.yotpo.com/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient.build())
            .build()

        yotpoService = yotpoAPIClient.create(YotpoService::class.java)
        yotpoCDNService = yotpoCDNAPIClient.create(YotpoCDNService::class.java)
    }

}
