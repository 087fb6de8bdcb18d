/*
 * Sealed set of UI states (error, loading, typed success, validation result), so a when over them
 * can cover every case.
 */
package com.store.shopifydemostore.utils

sealed class CommonUIState {
    data class Error(val errorMessage: String,
                     var isEmptyList: Boolean = false) : CommonUIState()
    data class Loading(val isLoading: Boolean) : CommonUIState()
    data class Success<T>(val response: T, var isFor: String = "") : CommonUIState()
    data class Validation(val isValid: Boolean, val validationMessage: String) : CommonUIState()
}
