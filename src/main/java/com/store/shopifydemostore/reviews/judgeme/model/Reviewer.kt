/*
 * Holds one reviewer record decoded by Gson from JSON, with field names matching the JSON keys.
 */
package com.store.shopifydemostore.reviews.judgeme.model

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
