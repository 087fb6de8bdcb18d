/*
 * Pairs a badge string with the Long external id of its product.
 */
package com.store.shopifydemostore.reviews.judgeme.model

data class ReviewBadgeResponse(val badge: String,
                               val product_external_id: Long)
