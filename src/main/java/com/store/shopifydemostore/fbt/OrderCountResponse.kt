/*
 * Holds a single nullable count value.
 */
package com.store.shopifydemostore.fbt

data class OrderCountResponse(
    val count : Int?
)
