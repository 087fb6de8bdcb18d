package com.store.shopifydemostore.data_models

/**
 * Extends ArrayList so that a top-level JSON array of selection items maps directly onto it.
 */
class BoldOptionSelectionResponse : ArrayList<BoldOptionSelectionResponse.BoldOptionSelectionResponseItem>() {

    data class BoldOptionSelectionResponseItem(
        val class_name: String?,
        val name: String?,
        val price: String?,
        val value: String?
    )
}
