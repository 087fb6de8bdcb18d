/*
 * Hides the soft keyboard using the activity's focused view.
 */
package com.store.shopifydemostore.helper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardHelper {

    companion object {
        fun hideKeyboard(activity: Activity) {
            // When nothing has focus, a new unattached View is used so that a window token can
            // still be passed.
            val view = activity.currentFocus ?: View(activity)
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
