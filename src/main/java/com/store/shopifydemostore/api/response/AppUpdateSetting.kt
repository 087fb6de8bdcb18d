/*
 * Carries settings for an app update prompt, and every field is nullable, so any may be absent.
 */
package com.store.shopifydemostore.api.response

data class AppUpdateSetting(
    val appupdate_status: Boolean?,
    val appupdate_title: String?,
    val appupdate_image: String?,
    val appupdate_description: String?,
    val appupdate_buttontext: String?
)
