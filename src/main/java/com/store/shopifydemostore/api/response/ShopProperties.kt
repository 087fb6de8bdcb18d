/*
 * Groups a shop domain, three access keys and a GraphQL version string, all required.
 */
package com.store.shopifydemostore.api.response

data class ShopProperties(
    val shop_domain: String,
    val storefront_access_key: String,
    val platform_api_key: String,
    val admin_access_key: String,
    val graphql_version: String
)
