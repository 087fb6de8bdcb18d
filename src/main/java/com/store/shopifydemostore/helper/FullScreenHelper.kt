/*
 * Hides the status and navigation bars of an activity while laying out its content as if they were
 * absent, so the content does not jump when the bars show.
 */
package com.store.shopifydemostore.helper

import android.app.Activity
import android.view.View

class FullScreenHelper {

    companion object {
        fun hideSystemUI(activity: Activity) {
            // IMMERSIVE keeps the bars hidden during touches until the user swipes from an edge.
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
    }
}
