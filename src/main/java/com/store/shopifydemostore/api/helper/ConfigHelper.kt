/*
 * Forwards a suspend config fetch to the injected ConfigService and returns its response
 * unchanged.
 */
package com.store.shopifydemostore.api.helper

import com.store.shopifydemostore.api.response.ConfigResponse
import com.store.shopifydemostore.api.service.ConfigService

class ConfigHelper(private val configService: ConfigService) {
    suspend fun fetchConfig(): ConfigResponse = configService.fetchConfig()
}
