/*
 * Immutable nested value types: a response holds a profile, a promo, role names and stores; each
 * store lists its apps, each with one usage record.
 */
package com.store.shopifydemostore.reviews.stamped.model

/**
 * Every property is non-null with no default, so each value must be supplied when an instance is
 * built.
 */
data class StampedAuthResponse(
    val loggedInAs: String,
    val profile: Profile,
    val promo: Promo,
    val roles: List<String>,
    val storesList: List<Stores>
) {
    data class Profile(
        val name: String
    )

    /**
     * Has no properties, so two instances are equal only when they are the same object, unlike the
     * data classes around it.
     */
    class Promo

    /**
     * The Any-typed field accepts any non-null value, so callers must check its runtime type
     * before use.
     */
    data class Stores(
        val apiKeyPublic: String,
        val applicationUserId: String,
        val countLimitSent: Int,
        val countLimitTotal: Int,
        val country: String,
        val creditsSMS: Double,
        val currencyCode: String,
        val currencySymbol: String,
        val dateCreated: String,
        val dateFormat: Int,
        val email: String,
        val fromEmail: String,
        val fromName: String,
        val id: Int,
        val isAdmin: Boolean,
        val isConnected: Boolean,
        val isLimitReached: Boolean,
        val listApps: List<Apps>,
        val name: String,
        val platform: String,
        val platformPlan: String,
        val shopName: String,
        val shopSubscriptionPlan: String,
        val shopUrl: String,
        val shopUrl2: String,
        val stripeCustomerId: Any
    ) {
        data class Apps(
            val applicationType: Int,
            val dateCreated: String,
            val datePlanExpire: Any,
            val isDeactivated: Boolean,
            val isInstalled: Boolean,
            val isTrial: Boolean,
            val plan: String,
            val stripeCustomerId: Any,
            val stripeSubscriptionId: Any,
            val usage: Usage
        ) {
            /**
             * Quota and used are strings, so comparing them as numbers needs parsing first.
             */
            data class Usage(
                val month: String,
                val quota: String,
                val used: String
            )
        }
    }
}
