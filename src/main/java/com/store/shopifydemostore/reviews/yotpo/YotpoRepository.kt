/*
 * Forwards each call unchanged to YotpoHelper, so its return types match the helper's exactly. It
 * adds no caching, mapping or error handling.
 */
package com.store.shopifydemostore.reviews.yotpo

import com.store.shopifydemostore.reviews.yotpo.model.YotpoCreateReviewRequest

class YotpoRepository(
    private val yotpoHelper: YotpoHelper
) {

    suspend fun createYotpoReview(yotpoCreateReviewRequest: YotpoCreateReviewRequest) = yotpoHelper.createYotpoReview(yotpoCreateReviewRequest)

    suspend fun getYotpoRatingAndCountForProduct(app_key:String,product_id:String) = yotpoHelper.getYotpoRatingAndCountForProduct(app_key,product_id)

    suspend fun getYotpoReviewsListForProduct(app_key:String,product_id:String,per_page:String,page:String) = yotpoHelper.getYotpoReviewsListForProduct(app_key,product_id,per_page,page)
}
