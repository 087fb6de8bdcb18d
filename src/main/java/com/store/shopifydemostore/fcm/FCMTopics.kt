/*
 * Firebase Cloud Messaging topic names for general and cart messages.
 */
package com.store.shopifydemostore.fcm

const val TOPIC_GENERAL = "general"
const val TOPIC_CART = "cart"
