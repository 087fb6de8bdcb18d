/*
 * Holds only a nullable app_status flag, so readers must handle null.
 */
package com.store.shopifydemostore.api.response

data class Fbt(
    val app_status: Boolean?
)
