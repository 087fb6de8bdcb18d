/*
 * Holds a list of option items, each with nullable string fields.
 */
package com.store.shopifydemostore.data_models

data class BoldOptionResponse(

    val items: List<Item>? = ArrayList()
) {

    data class Item(
        val class_name: String?,
        val name: String?,
        val price: String?,
        val value: String?
    )
}
