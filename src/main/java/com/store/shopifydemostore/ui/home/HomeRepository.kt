/*
 * Passes review-page requests straight to the injected JudgeMeHelper and returns its result, which
 * may be null, unchanged.
 */
package com.store.shopifydemostore.ui.home

import com.store.shopifydemostore.api.helper.JudgeMeHelper
import com.store.shopifydemostore.api.response.ReviewResponce

class HomeRepository (
    private val judgeMeHelper: JudgeMeHelper
){
    suspend fun fetchReview(apiToken:String, shopDomain:String, page:Int,per_page:Int) : ReviewResponce? {
        return judgeMeHelper.fetchReview(apiToken, shopDomain,page,per_page)
    }
}
