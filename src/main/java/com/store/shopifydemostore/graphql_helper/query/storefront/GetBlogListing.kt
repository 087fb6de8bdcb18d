/*
 * Loads one page of up to 20 blogs from the Storefront API and reports to a listener. getBlogList
 * signals start before the query is built and sent. The enqueue callback then passes on one of
 * three things: the failure's error, the list of blog edges, or a null error when the success
 * carries no edges. Each edge includes its cursor, so the caller can request the next page by
 * passing it back as cursor.
 */
package com.store.shopifydemostore.graphql_helper.query.storefront

import android.content.Context
import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient

class GetBlogListing(private val listener: BlogListListener) {

    fun getBlogList(context: Context, cursor: String?) {

        listener.onBlogQueryStart()

        val query = Storefront.query { query ->
            query.blogs({

                it.first(20)
                // With a cursor, the page begins just past that edge.
                it.after(cursor)

            }, {

                it.pageInfo { pageInfo ->
                    pageInfo.hasNextPage()

                }

                it.edges { edges ->
                    edges.cursor()
                    edges.node { node ->
                        node.handle()
                        node.title()
                        node.onlineStoreUrl()
                        node.authors { authors ->
                            authors.name()
                            authors.bio()
                        }
                    }
                }
            })
        }

        ShopifyStorefrontClient.getShopifyStorefrontClient(context)?.queryGraph(query)?.cachePolicy(ShopifyStorefrontClient.cachePolicy)?.enqueue { result ->
            when (result) {

                is GraphCallResult.Failure -> {
                    listener.onBlogQueryError(result.error)
                    // The "Blogs Error" tag is shared with the article query, and an error without
                    // a message is not logged.
                    result.error.message?.let { Log.e("Blogs Error", it) }
                }

                is GraphCallResult.Success -> {
                    result.response.data?.blogs?.edges?.let { edges ->
                        listener.onBlogQueryComplete(edges)
                    } ?: run {
                        // Null data, null blogs and null edges all end up here.
                        listener.onBlogQueryError()
                    }
                }
            }
        }
    }

    interface BlogListListener {
        fun onBlogQueryStart()
        fun onBlogQueryComplete(blogs: List<Storefront.BlogEdge>)
        /**
         * A null graphError marks a call that succeeded but returned no blog edges.
         */
        fun onBlogQueryError(graphError: GraphError? = null)
    }
}
