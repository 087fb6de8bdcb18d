/*
 * Carries a notification's action, id and checkout URL, and is Serializable so it can pass through
 * Java serialization.
 */
package com.store.shopifydemostore.data_models

import java.io.Serializable

data class NotificationDataPayload(
    val action: String?, val id: String?,
    val checkout_url: String?
) : Serializable
