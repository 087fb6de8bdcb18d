/*
 * Holds review keys, token and store hash; status, token and name stay reassignable.
 */
package com.store.shopifydemostore.api.response

data class ThirdPartyReviewSetting(
    var app_status: Boolean?,
    val public_key: String?,
    var api_token: String?,
    val private_key: String?,
    val store_hash: String?,
    var app_name: String?
)
