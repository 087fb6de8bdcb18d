/*
 * Generic envelope pairing a success flag, status code, message and two tokens with a typed
 * payload.
 */
package com.store.shopifydemostore.reviews.judgeme.model

data class Response<T>(val isSuccess: Boolean,
                       val statusCode: Int,
                       val message: String,
                       val token: String,
                       val bearer_token: String,
                       val data: T)
