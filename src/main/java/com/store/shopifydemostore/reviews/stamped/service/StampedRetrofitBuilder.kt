/*
 * Builds one Retrofit client for the Stamped API the first time this object is accessed, and
 * exposes a StampedService proxy made from it. The init block reads the public and private keys
 * from AppDataHolder.configResponse, using empty strings when any part of that chain is null. It
 * passes the keys to StampedBasicAuthInterceptor and builds an OkHttp client with body logging and
 * two-minute timeouts. The keys are read only once, so the config must be loaded before first
 * access; later changes are not seen.
 */
package com.store.shopifydemostore.reviews.stamped.service

import com.store.shopifydemostore.global.AppDataHolder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object StampedRetrofitBuilder {

    private val aceApiClient: Retrofit

    val stampedMeService: StampedService

    init {
        val logging = HttpLoggingInterceptor()
        // BODY level logs full request and response bodies, headers included.
        logging.level = HttpLoggingInterceptor.Level.BODY
        val publicKey =
            AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.public_key
                ?: ""
        val privateKey =
            AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.private_key
                ?: ""
        val stampedAuthInterceptor =
            StampedBasicAuthInterceptor(publicKey, privateKey)
        val httpClient = OkHttpClient.Builder()
            .callTimeout(2, TimeUnit.MINUTES)
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(logging)
            .addInterceptor(stampedAuthInterceptor)
        aceApiClient = Retrofit.Builder()
            .baseUrl("https://stamped.io/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient.build())
            .build()
        // Retrofit's create returns a proxy that turns each annotated StampedService method into
        // an HTTP call against the base URL above.
        stampedMeService = aceApiClient.create(StampedService::class.java)
    }

}
