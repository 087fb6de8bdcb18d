/*
 * Models a blog list response as an optional list of Blog records, each field nullable so that any
 * value may be absent.
 */
package com.store.shopifydemostore.ui.blog

data class BlogListResponse(
    val blogs: List<Blog>?
) {
    data class Blog(
        val admin_graphql_api_id: String?,
        val commentable: String?,
        val created_at: String?,
        val feedburner: Any?,
        val feedburner_location: Any?,
        val handle: String?,
        val id: Int?,
        val tags: String?,
        val template_suffix: Any?,
        val title: String?,
        val updated_at: String?
    )
}
