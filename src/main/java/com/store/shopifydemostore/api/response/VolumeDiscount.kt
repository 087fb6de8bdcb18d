/*
 * Holds the nullable app_status flag parsed from a volume-discount response.
 */
package com.store.shopifydemostore.api.response

data class VolumeDiscount(
    val app_status: Boolean?
)
