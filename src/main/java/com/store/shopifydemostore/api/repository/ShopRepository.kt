/*
 * Passes the countries lookup straight through to ShopHelper, keeping its nullable result.
 */
package com.store.shopifydemostore.api.repository

import com.store.shopifydemostore.api.helper.ShopHelper
import com.store.shopifydemostore.api.response.Country

class ShopRepository(private val shopHelper: ShopHelper) {

    suspend fun getCountries(): List<Country>? = shopHelper.getCountries()
}
