/*
 * Colours a TextInputLayout's focused outline and its hint with the theme colour, and returns the
 * same layout so calls can be chained.
 */
package com.store.shopifydemostore.helper

import android.content.res.ColorStateList
import com.google.android.material.textfield.TextInputLayout
import com.store.shopifydemostore.global.AppDataHolder

class TextInputBackground {

    companion object {
        fun setTextInputLayoutStyle(textInputLayout: TextInputLayout) : TextInputLayout {
            //Active
            textInputLayout.setBoxStrokeColor(AppDataHolder.themeColor)
            textInputLayout.hintTextColor =
                ColorStateList.valueOf(AppDataHolder.themeColor)

            return textInputLayout
        }
    }
}
