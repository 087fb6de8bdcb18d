/*
 * Sends a Yotpo review request for a ShowProductReview screen and calls reviewSubmitted on the
 * main thread once the response is successful.
 */
package com.store.shopifydemostore.ui.add_product_review

import com.store.shopifydemostore.reviews.yotpo.YotpoHelper
import com.store.shopifydemostore.reviews.yotpo.YotpoRepository
import com.store.shopifydemostore.reviews.yotpo.model.YotpoCreateReviewRequest
import com.store.shopifydemostore.reviews.yotpo.service.YotpoRetrofitBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShowProductReview.sendReviewYotpoRequest(yotpoCreateReviewRequest: YotpoCreateReviewRequest) {
    // A new repository and helper are built on each call.
    val yotpoRepository =
        YotpoRepository(YotpoHelper(YotpoRetrofitBuilder.yotpoService, YotpoRetrofitBuilder.yotpoCDNService))
    val response = yotpoRepository.createYotpoReview(yotpoCreateReviewRequest)
    if (response.isSuccessful) {
        // Switching to Dispatchers.Main lets reviewSubmitted run on the main thread even when
        // called from a background dispatcher; an unsuccessful response does nothing.
        withContext(Dispatchers.Main) {
            reviewSubmitted()
        }
    }
}
