/*
 * Builds the ConfigService used to load remote config. An OkHttp client with two-minute timeouts
 * and body-level logging is plugged into a Retrofit instance with a Gson converter, based at
 * StoreProperties.aceApiDomain.
 */
package com.store.shopifydemostore.api.service

import android.content.Context

import com.store.shopifydemostore.graphql_helper.StoreProperties

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

private fun httpInterceptor(): HttpLoggingInterceptor {
    val interceptor = HttpLoggingInterceptor()
    // BODY level logs headers and the full request and response bodies.
    interceptor.level = HttpLoggingInterceptor.Level.BODY
    return interceptor
}

/**
 * Every timeout, including the whole-call limit, is set to two minutes.
 */
private fun basicOkHttpClient(context: Context): OkHttpClient =
    OkHttpClient.Builder().callTimeout(2, TimeUnit.MINUTES)
        .connectTimeout(2, TimeUnit.MINUTES).readTimeout(2, TimeUnit.MINUTES)
        .writeTimeout(2, TimeUnit.MINUTES)
        .addInterceptor(httpInterceptor())
        .build()

/**
 * Each call builds a new OkHttp client and Retrofit instance.
 */
fun createRetrofitServiceForConfig(context: Context): ConfigService {
    // The RxJava2 adapter is added, but ConfigService's suspend functions are served by Retrofit's
    // built-in coroutine support.
    return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(basicOkHttpClient(context))
        .baseUrl(StoreProperties.aceApiDomain)
        .build().create(ConfigService::class.java)
}
