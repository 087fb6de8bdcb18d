/*
 * Mirrors the nested bottomline reply; Gson maps each snake_case field to the same-named JSON key,
 * so renames break parsing.
 */
package com.store.shopifydemostore.reviews.yotpo.model

data class YotpoRatingAndCountResponse(
    val response: Response,
    val status: Status
) {
    data class Response(
        val bottomline: Bottomline
    ) {
        data class Bottomline(
            val average_score: Float,
            val total_reviews: Int
        )
    }

    data class Status(
        val code: Int,
        val message: String
    )
}
