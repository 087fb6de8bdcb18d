/*
 * Implements ConfigRepository by forwarding each call unchanged to ConfigService, with no caching,
 * mapping or error handling, so any exception the service throws reaches the caller.
 */
package com.store.shopifydemostore.repository

import com.store.shopifydemostore.api.response.ConfigResponse
import com.store.shopifydemostore.api.response.Country
import com.store.shopifydemostore.api.service.ConfigService

class ConfigRepositoryImpl(private val apiService: ConfigService) : ConfigRepository {

    override suspend fun fetchConfig(): ConfigResponse {
        return apiService.fetchConfig()
    }

    override suspend fun getCountries(): List<Country> {
        return apiService.getCountries()
    }
}
