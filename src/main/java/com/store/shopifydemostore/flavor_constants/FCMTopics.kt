/*
 * Topic names used by FCMSubscriber for general and cart subscriptions.
 */
package com.store.shopifydemostore.flavor_constants

const val TOPIC_GENERAL = "general"
const val TOPIC_CART = "cart"
