package com.store.shopifydemostore.api.response

/**
 * One drawer entry of the config menu; the app matches it by its English title.
 */
data class Menu(
    val title: String
)
