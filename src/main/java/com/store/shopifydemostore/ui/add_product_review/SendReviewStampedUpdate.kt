/*
 * Handles a successful Stamped review submission. It closes the dialog, sets
 * ProductDetailActivity's update and reviewUpdate flags and shows a snackbar. Then, only when a
 * store hash is configured, it publishes the new review on the IO dispatcher and reloads the
 * review list from page 1.
 */
package com.store.shopifydemostore.ui.add_product_review

import com.google.android.material.snackbar.Snackbar
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.reviews.stamped.StampedHelper
import com.store.shopifydemostore.reviews.stamped.StampedRepository
import com.store.shopifydemostore.reviews.stamped.model.StampedCreateReviewResponse
import com.store.shopifydemostore.reviews.stamped.service.StampedRetrofitBuilder
import com.store.shopifydemostore.ui.product_detail.ProductDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Called from [ShowProductReview.sendReviewStamped]. Dismisses the dialog, shows a success
 * snackbar, looks up the storeHash from [AppDataHolder.configResponse], then hops to IO to
 * publish the new review and reload page 1.
 */
internal suspend fun ShowProductReview.onStampedReviewSubmitted(response: Response<StampedCreateReviewResponse>) {
    dialog.dismiss()
    ProductDetailActivity.update = true
    ProductDetailActivity.reviewUpdate = true
    Snackbar.make(binding.root, "Your review submitted successfully", Snackbar.LENGTH_SHORT).show()
    val configResponse = AppDataHolder.configResponse
    // With no config or no store hash the function returns here, so the review is not published
    // and the list is not reloaded, though the dialog is already closed and the snackbar shown.
    if (configResponse == null) return
    val storeHash = configResponse.global_settings
            ?.thirdparty_reviews_settings?.store_hash
            ?: return
    withContext(Dispatchers.IO) {
        val publishRepo = StampedRepository(StampedHelper(StampedRetrofitBuilder.stampedMeService))
        // Publishing uses the id of the review just created, taken from the create response body,
        // together with storeHash.
        publishRepo.publishReview(storeHash, response.body()!!.id)

        // Paging is reset and the list cleared before fetching, so the reload starts from page 1
        // instead of appending to the reviews already loaded.
        isPageLoading = false
        hasNextPage = false
        page = 1
        productReviewsStamped.clear()
        fetchReviewForStamped()
    }
}
