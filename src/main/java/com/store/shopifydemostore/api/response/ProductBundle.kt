/*
 * Same shape as Predictivesearch: one nullable app_status Boolean with three states.
 */
package com.store.shopifydemostore.api.response

data class ProductBundle(
    val app_status: Boolean?
)
