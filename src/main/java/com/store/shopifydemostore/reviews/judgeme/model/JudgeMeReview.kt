/*
 * Holds one review: its text, rating, reviewer, pictures and the product it belongs to, identified
 * by external id, handle and title.
 */
package com.store.shopifydemostore.reviews.judgeme.model

import com.store.shopifydemostore.api.response.Picture

import java.util.ArrayList

/**
 * created_at and updated_at are plain Strings, and curated and verified are Strings rather than
 * Booleans, so any date or flag logic must parse them.
 */
data class JudgeMeReview(val body: String,
                         val created_at: String,
                         val curated: String,
                         val featured: Boolean,
                         val hidden: Boolean,
                         val id: Int,
                         val ip_address: String,
                         val pictures: ArrayList<Picture>,
                         val product_external_id: Long,
                         val product_handle: String,
                         val product_title: String,
                         val rating: Int,
                         val reviewer: Reviewer,
                         val source: String,
                         val title: String,
                         val updated_at: String,
                         val verified: String)
