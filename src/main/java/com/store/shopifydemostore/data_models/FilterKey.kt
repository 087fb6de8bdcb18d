/*
 * Holds one filter key with a mutable selected flag, initially false.
 */
package com.store.shopifydemostore.data_models

data class FilterKey(var key: String, var isSelected: Boolean = false)
