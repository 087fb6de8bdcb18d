/*
 * A thin delegation layer over two Retrofit services. Review creation and the rating summary go to
 * YotpoService, while the paged review list goes to YotpoCDNService. Each function passes its
 * arguments through unchanged and returns the service's result.
 */
package com.store.shopifydemostore.reviews.yotpo

import com.store.shopifydemostore.reviews.yotpo.model.YotpoCreateReviewRequest
import com.store.shopifydemostore.reviews.yotpo.service.YotpoCDNService
import com.store.shopifydemostore.reviews.yotpo.service.YotpoService

class YotpoHelper(
    private val yotpoService: YotpoService, val yotpoCDNService: YotpoCDNService
) {

    suspend fun createYotpoReview(yotpoCreateReviewRequest: YotpoCreateReviewRequest) = yotpoService.createYotpoReview(yotpoCreateReviewRequest)

    suspend fun getYotpoRatingAndCountForProduct(app_key:String,product_id:String) = yotpoService.getYotpoRatingAndCountForProduct(app_key,product_id)

    /**
     * per_page and page are strings here and are forwarded as given.
     */
    suspend fun getYotpoReviewsListForProduct(app_key:String,product_id:String,per_page:String,page:String) = yotpoCDNService.getYotpoReviewsListForProduct(app_key,product_id,per_page,page)
}
