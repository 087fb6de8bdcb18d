/*
 * Models a summary as a list of per-product items, each carrying a rating, review and question
 * counts, and a per-star breakdown.
 */
package com.store.shopifydemostore.reviews.stamped.model

/**
 * Extending ArrayList lets the whole response be a top-level array that callers index or iterate
 * directly.
 */
class StampedReviewSummaryResponse : ArrayList<StampedReviewSummaryResponse.StampedReviewSummaryResponseItem>(){
    data class StampedReviewSummaryResponseItem(
        val breakdown: Breakdown,
        // Named after the key in the service's JSON response
        val c: Boolean,
        val count: Int,
        val countQuestions: Int,
        val productId: String,
        val productSku: String,
        val rating: Double,
    ) {
        /**
         * Holds one Int count per star level, rating1 through rating5.
         */
        data class Breakdown(
            val rating1: Int,
            val rating2: Int,
            val rating3: Int,
            val rating4: Int,
            val rating5: Int,
        )
    }

}
