/*
 * Builds one oval drawable in the theme colour and gives it, with the theme text colour, to badge
 * text views; makeBadgeBackgroundDrawable must run first, or badges get a null background.
 */
package com.store.shopifydemostore.helper

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.widget.TextView
import com.store.shopifydemostore.global.AppDataHolder

class BadgeBackground {

    companion object {
        private var shapeDrawable: ShapeDrawable? = null

        /**
         * The colour is read only here, so a later theme change takes effect only after this runs
         * again.
         */
        fun makeBadgeBackgroundDrawable() {
            shapeDrawable = ShapeDrawable(OvalShape())
            shapeDrawable!!.paint.color = AppDataHolder.themeColor
        }

        fun setBadgeStyle(textView: TextView) {
            textView.background = shapeDrawable
            textView.setTextColor(AppDataHolder.themeTextColor)
        }
    }
}
