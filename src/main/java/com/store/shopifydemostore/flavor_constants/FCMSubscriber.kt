/*
 * Subscribes the device to the general and cart Firebase messaging topics and unsubscribes it from
 * cart; the completion listeners ignore their results, so failures are not reported.
 */
package com.store.shopifydemostore.flavor_constants

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging

class FCMSubscriber {
    companion object {
        fun subscribeToGeneralTopic() {
            Firebase.messaging.subscribeToTopic(TOPIC_GENERAL)
                .addOnCompleteListener { task -> }
        }
        fun subscribeToCartTopic() {
            Firebase.messaging.subscribeToTopic(TOPIC_CART)
                .addOnCompleteListener { task -> }
        }
        fun unsubscribeToCartTopic() {
            Firebase.messaging.unsubscribeFromTopic(TOPIC_CART)
        }
    }
}
