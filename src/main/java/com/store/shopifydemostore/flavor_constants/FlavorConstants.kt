/*
 * Deep link domain and iOS App Store id used with Firebase.
 */
package com.store.shopifydemostore.flavor_constants

const val FIREBASE_DEEP_LINK_DOMAIN = "https://store-links.example"
const val FIREBASE_IOS_APPSTORE_ID = "YOUR_IOS_APPSTORE_ID"
