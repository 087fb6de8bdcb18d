/*
 * Declares a nullable drawable field that starts as null and three companion functions, taking a
 * Context or an ImageView, that return nothing.
 */
package com.store.shopifydemostore.helper

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

class WishListIcon {

    companion object {
        private var icFavoriteFilled: Drawable? = null

        fun setFavoriteIconStyle(context: Context) {
        }

        fun setFilledFavoriteIcon(imageView: ImageView) {
        }

        fun setOutlinedFavoriteIcon(imageView: ImageView) {
        }
    }
}
