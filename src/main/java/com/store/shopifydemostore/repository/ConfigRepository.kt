/*
 * Suspending contract for loading the app configuration and the list of countries, both called
 * from coroutines.
 */
package com.store.shopifydemostore.repository

import com.store.shopifydemostore.api.response.ConfigResponse
import com.store.shopifydemostore.api.response.Country

interface ConfigRepository {


    suspend fun fetchConfig(): ConfigResponse

    suspend fun getCountries(): List<Country>
}
