package com.store.shopifydemostore.graphql_helper

/** The shop this build serves: its host names and API keys (the clients and Retrofit builders read them). */
object StoreProperties {
    @get:JvmName("shopDomainValue")
    val shopDomain = "demo-store.example"
    const val storefrontAccessToken = "storefront-access-token"
    const val storefrontApiVersion = "2024-01"
    private const val adminApiVersion = "2024-01"
    private const val adminApiKey = "admin-api-key"
    // Remote config backend: config/config-v2.json and data/country_states.json
    const val aceApiDomain = "https://config.store.example/"

    fun getShopDomain(): String = shopDomain
    fun getAdminApiDomain(): String = "https://$shopDomain/admin/api/$adminApiVersion/"
    fun getAdminApiKey(): String = adminApiKey
}
