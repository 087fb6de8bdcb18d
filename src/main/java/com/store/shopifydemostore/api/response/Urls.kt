/*
 * Holds four required URL strings named compact, huge, original and small.
 */
package com.store.shopifydemostore.api.response

data class Urls(
    val compact: String,
    val huge: String,
    val original: String,
    val small: String
)
