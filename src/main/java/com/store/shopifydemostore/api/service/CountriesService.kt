/*
 * Retrofit interface that GETs country_states.json relative to the client's base URL and parses it
 * into Country objects.
 */
package com.store.shopifydemostore.api.service

import com.store.shopifydemostore.api.response.Country
import retrofit2.http.GET
import retrofit2.http.Headers

interface CountriesService {

    @Headers(
        "Content-Type: application/json"
    )
    @GET("data/country_states.json")
    suspend fun getCountries(): List<Country>
}
