/*
 * Builds, on first access of the object, the single Retrofit client for the Judge.me API and
 * exposes both Judge.me service interfaces made from it. The init block sets up a logging
 * interceptor, wraps it in an OkHttp client with two-minute limits, and then builds Retrofit on
 * that client. The services are created last because they need the finished Retrofit instance.
 * Both share one OkHttp client and its logging.
 */
package com.store.shopifydemostore.reviews.judgeme.service

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object JudgeMeRetrofitBuilder
{

    private val aceApiClient: Retrofit

    val judgeMeService: JudgeMeService
    val judgeMeAddReviewService: JudgeMeAddReviewService

    init {
        // Query strings are dropped from request and response lines so query credentials stay out of the log
        val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            HttpLoggingInterceptor.Logger.DEFAULT.log(
                if (message.startsWith("-->") || message.startsWith("<--"))
                    message.replace(Regex("\\?\\S*"), "?<redacted>")
                else message
            )
        })
        // BODY logs headers and the full request and response bodies, not just request lines.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // Keep the auth token out of the request log
        interceptor.redactHeader("Authorization")

        // The call timeout caps a whole call, including redirects, at two minutes, so the
        // per-phase limits below can never stretch it further.
        val httpClient = OkHttpClient.Builder()
            .callTimeout(2L, TimeUnit.MINUTES)
            .connectTimeout(2L, TimeUnit.MINUTES)
            .readTimeout(2L, TimeUnit.MINUTES)
            .writeTimeout(2L, TimeUnit.MINUTES)
            .addInterceptor(interceptor)
        // Gson maps JSON to model fields by name. Suspend methods are handled by Retrofit
        // directly, and the RxJava2 factory applies only to methods returning Rx types.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://judge.me/api/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient.build())
            .build()
        aceApiClient = retrofit

        // Both services are made from the same Retrofit and share its base URL, converter and
        // client.
        judgeMeService = aceApiClient.create(JudgeMeService::class.java)
        judgeMeAddReviewService = aceApiClient.create(JudgeMeAddReviewService::class.java)
    }

}
