/*
 * Builds a new Retrofit instance on each call, with a base URL for one collection on the
 * configured shop domain and the OkHttp client from basicOkHttpClient.
 */
package com.store.shopifydemostore.ui.product_list

import android.content.Context

import com.store.shopifydemostore.graphql_helper.StoreProperties

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    fun getInstance(context : Context): Retrofit {
        val collectionHandle = ProductListActivity.collectionHandleForOptions
        val shopifyCollectionHandle = if (!collectionHandle.isNullOrEmpty()) collectionHandle else "all"
        val baseUrl = "https://"+StoreProperties.shopDomain+"/collections/$shopifyCollectionHandle/?limit=250"
        return Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(basicOkHttpClient(context))
            .build()
    }

}
