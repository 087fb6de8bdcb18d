/*
 * Completes a review whose creation response is passed in. The UI wrap-up shared with the other
 * review actions runs in the caller's context, then publishing and the reload run on
 * Dispatchers.IO.
 */
package com.store.shopifydemostore.ui.product_detail

import com.google.android.material.snackbar.Snackbar
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.reviews.stamped.StampedHelper
import com.store.shopifydemostore.reviews.stamped.StampedRepository
import com.store.shopifydemostore.reviews.stamped.model.StampedCreateReviewResponse
import com.store.shopifydemostore.reviews.stamped.service.StampedRetrofitBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class ReviewStampedSuccessAction(
    private val response: Response<StampedCreateReviewResponse>,
    private val activity: ProductDetailActivity
) {
    suspend fun run() {
        activity.dialog.dismiss()
        activity.binding.ratingLayout.isEnabled = true
        ProductDetailActivity.update = true
        ProductDetailActivity.reviewUpdate = true
        Snackbar.make(activity.binding.root, "Your review submitted successfully", Snackbar.LENGTH_SHORT).show()
        withContext(Dispatchers.IO) {
            val stampedRepository =
                StampedRepository(StampedHelper(StampedRetrofitBuilder.stampedMeService))
            // Publishing takes the store hash from the loaded config and the new review's id from
            // the response body; the !! throws if either is null.
            stampedRepository.publishReview(
                AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.store_hash!!,
                response.body()!!.id
            )
            // This is called inside the IO block, so the reload starts only after publishReview
            // returns.
            activity.fetchReviewAndCountStamped()
        }
    }
}
