/*
 * Computes the height of product grid images from the screen width and the layout type in the
 * loaded config, and keeps it in a shared field.
 */
package com.store.shopifydemostore.helper

import android.app.Activity
import com.store.R
import com.store.shopifydemostore.global.AppDataHolder

class UIDimensionsHelper {

    companion object {
        var productGridImageHeight = 0

        fun calculateUIDimensions(activity: Activity) {
            setProductGridImageHeight(activity)
        }

        private fun setProductGridImageHeight(activity: Activity) {
            // With no config loaded, the height keeps its last value, which is 0 at start.
            AppDataHolder.configResponse?.let {
                // getDimension returns pixels: a 1080 px screen with 8 px padding gives 32 here
                // and 540 - 32 = 508 below, so the height is 762 for Portrait and 508 otherwise.
                val imagePadding = activity.resources.getDimension(R.dimen.product_grid_item_padding).times(4.0f)
                val imageWidth = (ScreenSizeHelper.getDeviceWidth().toFloat().div(2.0f).minus(imagePadding)).toInt()

                // The match ignores case, and a missing layout type counts as not portrait.
                productGridImageHeight = if (it.global_settings?.app_layout_type.equals("Portrait", true)) {
                    val ratio = 1.5
                    (imageWidth * ratio).toInt()
                } else {
                    imageWidth
                }
            }
        }
    }
}
