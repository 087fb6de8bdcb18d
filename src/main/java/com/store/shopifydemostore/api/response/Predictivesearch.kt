/*
 * Carries only a nullable app_status flag; null is distinct from false.
 */
package com.store.shopifydemostore.api.response

data class Predictivesearch(
    val app_status: Boolean?
)
