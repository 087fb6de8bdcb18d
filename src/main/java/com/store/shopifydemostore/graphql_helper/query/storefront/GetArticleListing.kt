/*
 * Loads one page of blog articles from the Storefront API, filtered by blog title and paged by
 * cursor, and reports to a listener. getArticleList signals start, builds the query, then enqueues
 * it. In the callback, a failure is passed on with its error, and a success with article edges is
 * passed on as the edge list. A success without edges becomes an error with no GraphError. Each
 * edge carries its cursor, which the caller can pass back as the cursor argument to get the
 * following page.
 */
package com.store.shopifydemostore.graphql_helper.query.storefront

import android.content.Context
import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient

class GetArticleListing(private val listener: ArticleListListener) {

    interface ArticleListListener {
        fun onArticleQueryStart()
        fun onArticleQueryComplete(blogs: List<Storefront.ArticleEdge>)
        /**
         * graphError defaults to null, which is what the listener gets when the call succeeds but
         * returns no article edges.
         */
        fun onArticleQueryError(graphError: GraphError? = null)
    }

    fun getArticleList(context: Context, cursor: String?, blogTitle: String?) {

        listener.onArticleQueryStart()

        val query = Storefront.query { query ->
            query.articles({

                // Each page holds up to 20 articles, taken after the given cursor.
                it.first(20)
                it.after(cursor)
                // blogTitle must be non-null: the !! throws here, after onArticleQueryStart has
                // already fired. A title of "My News" gives the search string blog_title:"My News".
                it.query("blog_title:\"" + blogTitle!! + "\"")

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
                        node.tags()
                        // The article image is reduced to its URL, and the author comes from
                        // authorV2 with bio and name.
                        node.image { image ->
                            image.url()
                        }
                        node.publishedAt()
                        node.authorV2 { author ->
                            author.bio()
                            author.name()
                        }
                    }
                }
            })
        }

        ShopifyStorefrontClient.getShopifyStorefrontClient(context)?.queryGraph(query)?.cachePolicy(ShopifyStorefrontClient.cachePolicy)?.enqueue { result ->
            when (result) {

                is GraphCallResult.Failure -> {
                    listener.onArticleQueryError(result.error)
                    // The listener is told before the message is logged, and an error without a
                    // message is reported but not logged.
                    result.error.message?.let { Log.e("Blogs Error", it) }
                }

                is GraphCallResult.Success -> {
                    result.response.data?.articles?.edges?.let { edges ->
                        listener.onArticleQueryComplete(edges)
                    } ?: run {
                        // This covers null data, null articles and null edges alike, and in each
                        // case the listener gets the default null error.
                        listener.onArticleQueryError()
                    }
                }
            }
        }
    }
}
