/*
 * Carries a shop's id, name, email and domain, none of them nullable.
 */
package com.store.shopifydemostore.api.response

data class ShopData(
    val id: String,
    val name: String,
    val email: String,
    val domain: String
)
