/*
 * Wraps a single product's handle, Int id and Long external id.
 */
package com.store.shopifydemostore.reviews.judgeme.model

data class JudgeMeIdResponse(val product : Product) {
    data class Product(
        val external_id: Long,
        val handle: String,
        val id: Int)
}
