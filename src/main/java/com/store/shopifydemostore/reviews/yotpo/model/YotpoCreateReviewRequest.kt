/*
 * Holds one review submission: the app key and domain, product details, the reviewer's name and
 * email, and the review's title, text and score. Because every field has a default, callers can
 * use named arguments and set only the values they have.
 */
package com.store.shopifydemostore.reviews.yotpo.model

data class YotpoCreateReviewRequest(    val appkey: String = "",
                                        val domain: String = "",
                                        val sku: String = "",
                                        val product_title: String = "",
                                        val product_description: String = "",
                                        val product_url: String = "",
                                        val product_image_url: String = "",
                                        val display_name: String = "",
                                        val email: String = "",
                                        val is_incentivized: Boolean = false,
                                        val review_content: String = "",
                                        val review_title: String = "",
                                        val review_score: Float = 0.0F)
