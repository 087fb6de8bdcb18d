/*
 * Builds a rounded rectangle in the theme colour and keeps it privately, and styles buttons by
 * tinting their own background and their text with the theme colours.
 */
package com.store.shopifydemostore.helper

import android.content.res.ColorStateList
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.widget.Button
import com.store.shopifydemostore.global.AppDataHolder

class ButtonBackground {

    companion object {
        private var shapeDrawable: ShapeDrawable? = null

        fun makeButtonBackgroundDrawable() {
            // Eight values give the x and y radii for the four corners, 16 px each; the null
            // arguments mean no inner cut-out.
            shapeDrawable = ShapeDrawable(RoundRectShape(floatArrayOf(
                16f,  16f,  16f,  16f,
                16f,  16f,  16f,  16f
            ), null, null))
            shapeDrawable!!.paint.color = AppDataHolder.themeColor
        }

        fun setButtonStyle(button: Button) {
            button.backgroundTintList = ColorStateList.valueOf(AppDataHolder.themeColor)
            button.setTextColor(AppDataHolder.themeTextColor)
        }
    }
}
