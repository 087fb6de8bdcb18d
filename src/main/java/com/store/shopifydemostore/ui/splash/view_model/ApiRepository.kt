/*
 * Wraps ConfigHelper so callers get a ConfigResponse through one suspend call.
 */
package com.store.shopifydemostore.ui.splash.view_model

import com.store.shopifydemostore.api.helper.ConfigHelper
import com.store.shopifydemostore.api.response.ConfigResponse

class ApiRepository(private val configHelper: ConfigHelper) {

    /**
     * Adds no error handling, so any exception from the helper reaches the caller.
     */
    suspend fun fetchConfig(): ConfigResponse {
        return configHelper.fetchConfig()
    }
}
