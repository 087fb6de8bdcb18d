/*
 * Groups four nullable settings objects, so callers must null-check each one.
 */
package com.store.shopifydemostore.api.response

data class Others(
    val filters: Filters?,
    val predictivesearch: Predictivesearch?,
    val shoppay: Shoppay?,
    val donationpop: DonationPop?,
)
