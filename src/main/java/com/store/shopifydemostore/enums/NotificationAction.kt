/*
 * Pairs each notification action with a lowercase snake_case string held in action.
 */
package com.store.shopifydemostore.enums

enum class NotificationAction(val action: String) {
    GENERAL("general"),
    ABANDONED_CHECKOUT("abandoned_checkout"),
    ABANDONED_CART("abandoned_cart"),
    OPEN_COLLECTION("open_collection"),
    OPEN_PRODUCT("open_product")
}
