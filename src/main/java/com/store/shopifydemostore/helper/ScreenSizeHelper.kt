/*
 * Reads the display width and height in pixels from the system resources, so no context is needed.
 */
package com.store.shopifydemostore.helper

import android.content.res.Resources

class ScreenSizeHelper {

    companion object {
        fun getDeviceWidth(): Int {
            return Resources.getSystem().displayMetrics.widthPixels
        }

        fun getScreenHeight(): Int {
            return Resources.getSystem().displayMetrics.heightPixels
        }
    }
}
