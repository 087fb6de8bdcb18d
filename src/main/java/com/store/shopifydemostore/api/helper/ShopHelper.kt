/*
 * Forwards the countries request to an optional CountriesService; with none supplied, getCountries
 * returns null without any network call.
 */
package com.store.shopifydemostore.api.helper

import com.store.shopifydemostore.api.response.Country
import com.store.shopifydemostore.api.service.CountriesService

class ShopHelper(private val countriesService: CountriesService? = null) {

    suspend fun getCountries(): List<Country>? = countriesService?.getCountries()
}
