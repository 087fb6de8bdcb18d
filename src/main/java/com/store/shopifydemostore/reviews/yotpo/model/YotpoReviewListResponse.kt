/*
 * Holds a review-list reply as nested immutable data classes: the outer type pairs a Response
 * payload with a Status, and the payload groups a rating summary, paging counts, products and
 * reviews. The types carry data only, with just the equals, hashCode, toString and copy members
 * Kotlin generates for data classes.
 */
package com.store.shopifydemostore.reviews.yotpo.model

data class YotpoReviewListResponse(
    val response: Response,
    val status: Status
) {
    data class Response(
        val bottomline: Bottomline,
        val pagination: Pagination,
        val products: List<Product>,
        val reviews: List<Review>
    ) {
        /**
         * custom_fields_bottomline is typed Any, so it takes any non-null value and readers must
         * cast it before use.
         */
        data class Bottomline(
            val average_score: Double,
            val custom_fields_bottomline: Any,
            val star_distribution: StarDistribution,
            val total_review: Int
        ) {
            /**
             * Backticks make the digits 1 to 5 legal property names, giving one count per star
             * score.
             */
            data class StarDistribution(
                val `1`: Int,
                val `2`: Int,
                val `3`: Int,
                val `4`: Int,
                val `5`: Int
            )
        }

        /**
         * No check ties page, per_page and total together, so any Int values are accepted.
         */
        data class Pagination(
            val page: Int,
            val per_page: Int,
            val total: Int
        )

        data class Product(
            val domain_key: String,
            val embedded_widget_link: String,
            val id: Int,
            val name: String,
            val product_link: String,
            val social_links: SocialLinks,
            val testimonials_product_link: String
        ) {
            data class SocialLinks(
                val facebook: String,
                val google_oauth2: String,
                val linkedin: String,
                val twitter: String
            )
        }

        /**
         * Every property is non-nullable, and custom_fields and source_review_id accept any
         * non-null value as Any.
         */
        data class Review(
            val content: String,
            val created_at: String,
            val custom_fields: Any,
            val id: Int,
            val images_data: List<ImagesData>,
            val product_id: Int,
            val score: Int,
            val sentiment: Double,
            val source_review_id: Any,
            val title: String,
            val user: User,
            val verified_buyer: Boolean,
            val votes_down: Int,
            val votes_up: Int
        ) {

            data class ImagesData(
                val id: Int,
                val original_url: String,
                val thumb_url: String
            )

            data class User(
                val display_name: String,
                val is_social_connected: Int,
                val social_image: String,
                val user_id: Int,
                val user_type: String
            )
        }
    }

    data class Status(
        val code: Int,
        val message: String
    )
}
