/*
 * Holds a parsed feed response: a status string, the feed's own metadata and a list of entries,
 * each with optional media details in an Enclosure. Every field and list element is nullable, so
 * readers must null-check each level.
 */
package com.store.shopifydemostore.youtube

data class VideoListResponse(
    val feed: Feed?,
    val items: List<Item?>?,
    val status: String?
) {
    data class Feed(
        val author: String?,
        val description: String?,
        val image: String?,
        val link: String?,
        val title: String?,
        val url: String?
    )

    data class Item(
        val author: String?,
        val categories: List<Any?>?,
        val content: String?,
        val description: String?,
        val enclosure: Enclosure?,
        val guid: String?,
        val link: String?,
        val pubDate: String?,
        val thumbnail: String?,
        val title: String?
    ) {

        data class Enclosure(
            val link: String?,
            val thumbnail: String?,
            val type: String?
        )
    }
}
