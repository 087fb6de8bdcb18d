/*
 * Saves the Firebase messaging device token into the private ShopifyStore shared preferences under
 * FCM_DEVICE_TOKEN, replacing any earlier value.
 */
package com.store.shopifydemostore.fcm

import android.content.Context

class StoreFCMToken {
    companion object {
        private const val TAG = "StoreFCMToken"
        fun storeFCMToken(context: Context, token: String) {
            val sharedPref = context.getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
            sharedPref.edit().putString("FCM_DEVICE_TOKEN", token).apply()
        }
    }
}
