/*
 * Collects filter settings whose defaults include both stock states, prices from 1.0 to 3000.0,
 * blank text fields and an empty option map.
 */
package com.store.shopifydemostore.data_models

data class FilterParams(
    var isInStock: Boolean? = true,
    var isOutOfStock: Boolean? = true,
    var minPrice: Double? = 1.0,
    var maxPrice: Double? = 3000.0,
    var productType: String? = "",
    var vendors: String? = "",
    var optionMap: MutableMap<String, List<FilterData>> = mutableMapOf(),

    var tags: String? = ""
)
