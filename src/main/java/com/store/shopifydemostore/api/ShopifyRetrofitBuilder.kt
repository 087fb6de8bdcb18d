/*
 * Builds one Retrofit client against the admin API domain from StoreProperties, with body-level
 * HTTP logging. It then creates the shop and countries service proxies from that client. The init
 * block runs once, on first access to the object, and finishes before the service properties below
 * are initialised.
 */
package com.store.shopifydemostore.api

import com.store.shopifydemostore.api.service.CountriesService
import com.store.shopifydemostore.api.service.ShopService
import com.store.shopifydemostore.graphql_helper.StoreProperties
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ShopifyRetrofitBuilder {

    private val graphQlApiClient: Retrofit

    init {
        val interceptor = HttpLoggingInterceptor()
        // BODY logs headers plus full request and response bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // Keep the access token out of the request logs
        interceptor.redactHeader("X-Shopify-Access-Token")

        val httpClient = OkHttpClient.Builder()
            .callTimeout(2, TimeUnit.MINUTES)
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(interceptor)

        // The domain is read once here, and Retrofit rejects a base URL whose path does not end in
        // a slash.
        graphQlApiClient = Retrofit.Builder()
            .baseUrl(StoreProperties.getAdminApiDomain())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient.build())
            .build()
    }

    val shopService: ShopService = graphQlApiClient.create(ShopService::class.java)
    val countriesService: CountriesService = graphQlApiClient.create(CountriesService::class.java)
}
