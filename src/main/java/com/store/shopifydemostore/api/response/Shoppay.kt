/*
 * Carries only a nullable app status flag, so a missing value stays null.
 */
package com.store.shopifydemostore.api.response

data class Shoppay(
    val app_status: Boolean?
)
