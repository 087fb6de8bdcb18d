/*
 * Pairs a hidden flag with the Urls for one picture.
 */
package com.store.shopifydemostore.api.response

data class Picture(
    val hidden: Boolean,
    val urls: Urls
)
