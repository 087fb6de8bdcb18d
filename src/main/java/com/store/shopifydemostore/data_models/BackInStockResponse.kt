package com.store.shopifydemostore.data_models

/**
 * status is "OK" (with message) or "Error" (with errors.base).
 */
data class BackInStockResponse(
    val status: String?,
    val message: String?,
    val errors: Errors?
) {
    data class Errors(
        val base: List<String>?
    )
}
