/*
 * Gathers string constants in the companion object of an otherwise empty class, read as
 * AppPreference.NAME with no instance needed.
 */
package com.store.shopifydemostore.preference

class AppPreference {

    /**
     * Each is a const val, so its string is copied into calling code at compile time, and callers
     * pick up a changed value only when rebuilt.
     */
    companion object {
        const val APP_PREFERENCE = "ShopifyStore"
        const val CUSTOMER_ACCESS_TOKEN = "CustomerAccessToken"

        /**
         * Values mix case styles, so always use the constant rather than its name:
         * CUSTOMER_ACCESS_TOKEN holds "CustomerAccessToken", but FCM_DEVICE_TOKEN holds itself.
         */
        const val FCM_DEVICE_TOKEN = "FCM_DEVICE_TOKEN"

        const val FIRST_NAME = "FirstName"
        const val LAST_NAME = "LastName"
        const val EMAIL = "Email"
        const val LAST_SEARCH = "LAST_SEARCH"

        const val CUSTOMER_ACCESS_TOKEN_EXPIRE_AT = "CustomerAccessTokenExpireAt"
        const val CUSTOMER_ID = "CustomerId"

        const val IS_ROUTE_PROTECTION_ADDED = "IS_ROUTE_PROTECTION_ADDED"
        const val IS_DONATION_ADDED = "IS_DONATION_ADDED"
        const val IS_ROUTE_SWITCH_ENABLED = "IS_ROUTE_SWITCH_ENABLED"
        const val IS_CART_OPEN = "IS_CART_OPEN"

        const val SELECTED_COLLECTION_HANDLE = "SelectedCollectionHandle"
        const val SELECTED_LOCALE = "SELECTED_LOCALE"

        const val IS_PRIMARY_LANGUAGE_SELECTED = "IS_PRIMARY_LANGUAGE_SELECTED"
        const val SELECTED_LANGUAGE = "SELECTED_LANGUAGE"
        const val SPLASH_IMAGE = "SPLASH_IMAGE"
        const val COUNTRIES_RESPONSE = "CountriesResponse"

    }
}
