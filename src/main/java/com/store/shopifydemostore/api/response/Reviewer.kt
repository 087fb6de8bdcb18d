/*
 * Author of a review; phone and unsubscribed_at take any non-null value.
 */
package com.store.shopifydemostore.api.response

data class Reviewer(
    val accepts_marketing: Boolean,
    val email: String,
    val external_id: Long,
    val id: Int,
    val name: String,
    val phone: Any,
    val tags: List<String>,
    val unsubscribed_at: Any
)
