/*
 * Describes a country by name and phone code, with its list of states.
 */
package com.store.shopifydemostore.api.response

data class Country(
    val name: String,
    val states: List<State>,
    val phone_code: String
)
