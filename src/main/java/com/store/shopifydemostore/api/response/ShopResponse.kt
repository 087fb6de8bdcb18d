/*
 * Wraps one nullable ShopData, so callers must null-check it before reading fields.
 */
package com.store.shopifydemostore.api.response

data class ShopResponse(
    val shop: ShopData?
)
