/*
 * Groups the configuration sections, where only global_settings is nullable and home screen
 * settings form a list.
 */
package com.store.shopifydemostore.api.response

data class ConfigResponse(
    val global_settings: GlobalSettings?,
    val menu: MenuSettings,
    val shop_properties: ShopProperties,
    val home_screen_settings: List<HomeScreenSettings>
)
