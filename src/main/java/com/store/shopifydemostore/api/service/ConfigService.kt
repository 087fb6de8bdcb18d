/*
 * Declares the Retrofit suspend endpoints that load the store config and the country list. Each
 * endpoint parses a JSON body, and its relative path resolves against whatever base URL the
 * creating Retrofit instance uses.
 */
package com.store.shopifydemostore.api.service

import com.store.shopifydemostore.api.response.ConfigResponse
import com.store.shopifydemostore.api.response.Country

import retrofit2.http.GET
import retrofit2.http.Headers

interface ConfigService {
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    @GET("c766fd07856093d476b6f2716ef248bf/config/config-v2.json")
    suspend fun fetchConfig(): ConfigResponse

    @Headers(
        "Content-Type: application/json",
        "Content-Type: application/octet-stream",
    )
    /**
     * This relative path joins the Retrofit base URL, and the body is read as a JSON array of
     * Country.
     */
    @GET("data/country_states.json")
    suspend fun getCountries(): List<Country>
}
