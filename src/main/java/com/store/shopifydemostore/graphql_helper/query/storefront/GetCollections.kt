/*
 * Requests up to 100 store collections with their title, handle, description and image URL, and
 * hands the resulting connection to a listener. getCollections builds and enqueues the query in
 * one step and has no start callback, so callers learn of the request only through its result. A
 * failure reaches onCollectionError with its GraphError. A success reaches onCollectionSuccess
 * only when both data and collections are present.
 */
package com.store.shopifydemostore.graphql_helper.query.storefront

import android.content.Context
import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient

class GetCollections(private val listener: CollectionQueryListener) {

    interface CollectionQueryListener {
        fun onCollectionSuccess(collectionConnection: Storefront.CollectionConnection)
        fun onCollectionError(error:GraphError)
    }

    private val TAG = "GetCollections"

    fun getCollections(context: Context, imageHeight: Int) {

        val query = Storefront.query { query ->
            query.collections({
                // This is a single request for 100 with no cursor, so collections past the first
                // 100 are not fetched.
                it.first(100)

            }, {
                // Edge cursors are requested, and the listener receives the whole connection, so
                // they are available to it.
                it.edges { edges ->
                    edges.cursor()
                    edges.node { node ->
                        node.title()
                        node.handle()
                        node.description()
                        node.image { image ->
                            image.url()
                        }
                    }
                }
            })
        }

        ShopifyStorefrontClient.getShopifyStorefrontClient(context)?.queryGraph(query)?.cachePolicy(ShopifyStorefrontClient.cachePolicy)?.enqueue { result ->

            when (result) {
                is GraphCallResult.Failure -> {
                    listener.onCollectionError(result.error)
                    result.error.message?.let { Log.e(TAG, it) }
                }
                is GraphCallResult.Success -> {
                    // A success with null data or null collections calls neither listener method,
                    // so the caller gets no callback in that case.
                    result.response.data?.let{
                        it.collections?.let {
                            listener.onCollectionSuccess(it)
                        }
                    }
                }
            }
        }
    }
}
