/*
 * Wraps a single nullable Route, so callers must handle null.
 */
package com.store.shopifydemostore.api.response

data class PostPurchase(
    val route: Route?
)
