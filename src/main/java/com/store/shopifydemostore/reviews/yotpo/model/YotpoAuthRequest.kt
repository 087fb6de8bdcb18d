/*
 * Request body for a client-credentials token grant, which is the default grant_type.
 */
package com.store.shopifydemostore.reviews.yotpo.model

data class YotpoAuthRequest(
    val client_id: String = "",
    val client_secret: String = "",
    val grant_type: String = "client_credentials"
)
