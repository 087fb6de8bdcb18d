/*
 * Builds the OkHttp client that RetrofitHelper hands to Retrofit: the call, connect, read and
 * write timeouts are all two minutes, and a BODY-level logging interceptor writes each request and
 * response with headers and bodies.
 */
package com.store.shopifydemostore.ui.product_list

import android.content.Context

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

private fun httpInterceptor() : HttpLoggingInterceptor {
    return HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
}

internal fun basicOkHttpClient(context : Context) : OkHttpClient {
    return OkHttpClient.Builder()
        .callTimeout(2, TimeUnit.MINUTES)
        .connectTimeout(2, TimeUnit.MINUTES)
        .readTimeout(2, TimeUnit.MINUTES)
        .writeTimeout(2, TimeUnit.MINUTES)
        .addInterceptor(httpInterceptor())
        .build()
}
