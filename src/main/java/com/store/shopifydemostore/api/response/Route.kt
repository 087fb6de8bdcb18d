/*
 * Holds an API token, merchant id and app status, all nullable and reassignable.
 */
package com.store.shopifydemostore.api.response

data class Route(
    var api_token: String?,
    var merchant_id: String?,
    var app_status: Boolean?
)
