/*
 * Token and token type read from a token response.
 */
package com.store.shopifydemostore.reviews.yotpo.model

data class YotpoAuthResponse(
    val access_token: String,
    val token_type: String
)
