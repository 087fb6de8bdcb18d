/*
 * Shows the filled favorite icon when the current product's id, converted to a string, is among
 * the activity's wish-list ids, else outlined.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.R

internal class FavoriteIconAction(private val activity: ProductDetailActivity) {
    fun run() {
        if (activity.wishListProductIds.contains(activity.product?.id.toString())) {
            activity.binding.addToFavorite.setImageResource(R.drawable.ic_favorite_filled)
        } else {
            activity.binding.addToFavorite.setImageResource(R.drawable.ic_favorite_outlined)
        }
    }
}
