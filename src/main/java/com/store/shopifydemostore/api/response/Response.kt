/*
 * Generic envelope pairing a typed payload with status, message and tokens.
 */
package com.store.shopifydemostore.api.response

data class Response<T>(
    val isSuccess: Boolean,
    val statusCode: Int,
    val message: String,
    val token: String,
    val bearer_token: String,
    val data: T
)
