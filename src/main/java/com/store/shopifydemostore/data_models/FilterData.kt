package com.store.shopifydemostore.data_models

/**
 * One filter value: key is the option name ("" for vendor, type and tag), selected is the checkbox
 * state. Equality includes selected.
 */
data class FilterData(var key: String, var value: String, var selected: Boolean, var input: String)
