/*
 * Forwards review page requests to JudgeMeService unchanged and returns whatever response or null
 * the service gives.
 */
package com.store.shopifydemostore.api.helper

import com.store.shopifydemostore.api.response.ReviewResponce
import com.store.shopifydemostore.api.service.JudgeMeService

class JudgeMeHelper(private val judgeMeService: JudgeMeService) {
    suspend fun fetchReview(apiToken: String, shopDomain: String, page: Int, per_page: Int): ReviewResponce? =
        judgeMeService.fetchReview(apiToken, shopDomain, page, per_page)
}
