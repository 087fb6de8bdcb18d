/*
 * Groups app-wide settings from the response: branding, store links, plan details and nested
 * settings objects.
 */
package com.store.shopifydemostore.api.response

/**
 * Only the store, support and privacy URLs and the nested objects are declared nullable; all other
 * fields are declared non-null.
 */
data class GlobalSettings(
    val theme_color: String,
    val brand_logo_url: String,
    val app_store_url: String?,
    val play_store_url: String?,
    val splash_screen_url: String,
    val app_layout_type: String,
    val plan: String,
    val plan_id: Int,
    val plan_exp_date: String,
    val app_update: String,
    val thirdparty_reviews_settings: ThirdPartyReviewSetting?,
    val app_update_settings: AppUpdateSetting?,
    val support_url: String?,
    val privacy_url: String?,
    val socialmedia_settings: List<SocialMediaSettings>?,
    val thirdparty_integrations: ThirdPartyIntegration?
)
