/*
 * Builds a shared lenient Gson, a Retrofit client that converts JSON through it, and
 * rewardApiService from that client, all when the file is first loaded.
 */
@file:JvmName("DashboardActivityKt")

package com.store.shopifydemostore.ui.dashboard

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Lenient mode accepts JSON that strict Gson would reject.
 */
var gson: Gson = GsonBuilder().setLenient().create()

val retrofit: Retrofit = Retrofit.Builder()
    .baseUrl("https://api.shop-backend.example/app/api/api/")
    .addConverterFactory(GsonConverterFactory.create(gson)).build()

val rewardApiService: ApiService = retrofit.create(ApiService::class.java)
