/*
 * Builds one Retrofit client for the Judge.me v1 API on first access to this object, and exposes a
 * JudgeMeService proxy created from it.
 */
package com.store.shopifydemostore.api

import com.store.shopifydemostore.api.service.JudgeMeService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object JudgeMeRetrofitBuilder {

    private val aceApiClient: Retrofit

    init {
        // Every timeout, including the whole-call limit, is two minutes, and no logging
        // interceptor is added.
        val httpClient = OkHttpClient.Builder()
            .callTimeout(2, TimeUnit.MINUTES)
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)

        aceApiClient = Retrofit.Builder()
            .baseUrl("https://judge.me/api/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient.build())
            .build()
    }

    /**
     * Declared after the init block, so aceApiClient is already assigned when this proxy is
     * created.
     */
    val judgeMeService: JudgeMeService = aceApiClient.create(JudgeMeService::class.java)
}
