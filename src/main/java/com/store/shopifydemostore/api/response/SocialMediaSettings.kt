/*
 * Pairs a nullable key and value with a nullable status flag.
 */
package com.store.shopifydemostore.api.response

data class SocialMediaSettings(
    val key: String?,
    val value: String?,
    val status: Boolean?
)
