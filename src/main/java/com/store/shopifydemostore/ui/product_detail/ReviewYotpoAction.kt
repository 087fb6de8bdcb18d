/*
 * Creates a review through a newly built repository over the two services from
 * YotpoRetrofitBuilder. Only on a successful HTTP response does it run the completion UI steps and
 * reload reviews and counts. Otherwise run() returns silently and leaves the dialog open.
 */
package com.store.shopifydemostore.ui.product_detail

import com.google.android.material.snackbar.Snackbar
import com.store.shopifydemostore.reviews.yotpo.YotpoHelper
import com.store.shopifydemostore.reviews.yotpo.YotpoRepository
import com.store.shopifydemostore.reviews.yotpo.model.YotpoCreateReviewRequest
import com.store.shopifydemostore.reviews.yotpo.service.YotpoRetrofitBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReviewYotpoAction(
    private val request: YotpoCreateReviewRequest,
    private val activity: ProductDetailActivity
) {
    suspend fun run() {
        val reviewResponse =
            YotpoRepository(
                YotpoHelper(
                    YotpoRetrofitBuilder.yotpoService,
                    YotpoRetrofitBuilder.yotpoCDNService
                )
            ).createYotpoReview(request)
        if (reviewResponse.isSuccessful) {
            // The create call runs on the caller's dispatcher; only the view, dialog and snackbar
            // work is moved to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                activity.apply {
                    binding.ratingLayout.isEnabled = true
                    dialog.dismiss()
                    ProductDetailActivity.update = true
                    ProductDetailActivity.reviewUpdate = true
                    Snackbar.make(binding.root, "Your review submited successfully", Snackbar.LENGTH_SHORT).show()
                    fetchReviewAndCountYotpo()
                }
            }
        }
    }
}
