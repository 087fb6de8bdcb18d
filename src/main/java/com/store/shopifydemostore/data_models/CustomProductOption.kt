package com.store.shopifydemostore.data_models

/**
 * A product option with its values, as the variant pickers show them.
 */
data class CustomProductOption(
    val key: String,
    var values: MutableList<Value>
) {
    data class Value(
        val value: String,
        var isChecked: Boolean,
        var isAvailable: Boolean?
    )
}
