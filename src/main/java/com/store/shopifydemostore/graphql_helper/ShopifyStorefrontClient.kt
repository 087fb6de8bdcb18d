package com.store.shopifydemostore.graphql_helper

import android.content.Context
import com.shopify.buy3.GraphClient
import com.shopify.buy3.HttpCachePolicy
import com.store.shopifydemostore.helper.LocaleHelper

/** The app's Storefront GraphQL client for the shop in StoreProperties, asking for texts in the chosen language. */
object ShopifyStorefrontClient {
    private var client: GraphClient? = null

    @get:JvmName("cachePolicyValue")
    val cachePolicy: HttpCachePolicy = HttpCachePolicy.Default.NETWORK_ONLY

    fun getCachePolicy(): HttpCachePolicy = cachePolicy

    fun getShopifyStorefrontClient(context: Context): GraphClient? = client ?: build(context)

    /** Called after the language changes: later calls carry the new locale. */
    fun updateShopifyStorefrontClientWithNewLocale(context: Context) {
        build(context)
    }

    private fun build(context: Context) = GraphClient(
        StoreProperties.shopDomain, StoreProperties.storefrontAccessToken, StoreProperties.storefrontApiVersion, LocaleHelper.getLocale(context)
    ).also { client = it }
}
