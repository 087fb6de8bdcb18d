/*
 * Resets the expanded search view, suspends 500 ms without blocking, then runs searchKeyword.
 */
package com.store.shopifydemostore.ui.dashboard

import com.store.shopifydemostore.helper.KeyboardHelper
import kotlinx.coroutines.delay

suspend fun DashboardActivity.submitSearchQuery(query: String) {
    KeyboardHelper.hideKeyboard(activity)
    // Passing false clears the text without submitting a query.
    binding.searchView.setQuery("", false)
    binding.searchView.isIconified = false
    binding.searchView.clearFocus()
    binding.searchView.requestFocus()
    delay(500)
    searchKeyword(query)
}
