/*
 * Holds one announcement's title, description, display window and colors, all as non-null strings.
 */
package com.store.shopifydemostore.api.response

data class Announcement(
    val announcement_title: String,
    val announcement_description: String,
    val start_date_time: String,
    val end_date_time: String,
    val text_color: String,
    val background_color: String
)
