/*
 * Fetches the title and image URL of specific collections by their IDs, using the Storefront nodes
 * query, and reports them to a listener. getCollectionsForHome signals start, wraps each string in
 * an ID, then enqueues the query. On success the returned nodes are narrowed to Collection objects
 * before being handed over. A failure passes its GraphError on, while a success without nodes
 * reports a null error.
 */
package com.store.shopifydemostore.graphql_helper.query.storefront

import android.content.Context
import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient

class GetCollectionDetailsByIds(private val listener: CollectionQueryListener) {

    interface CollectionQueryListener {
        fun onHomeCollectionStart()
        fun onHomeCollectionComplete(collections: MutableList<Storefront.Collection>)
        fun onHomeCollectionError(graphError: GraphError? = null)
    }

    private val TAG: String = "GetCollectionDetailsByIds"

    fun getCollectionsForHome(context: Context, shopifyCollectionIds: List<String>, imageHeight: Int) {

        listener.onHomeCollectionStart()
        // The input order and any duplicates are kept, and an empty input list produces a nodes
        // query with no IDs.
        val list = mutableListOf<ID>()

        for (item in shopifyCollectionIds) {
            list.add(ID(item))
        }
        val query = Storefront.query { query ->
            query.nodes(list, {

                // Only collection fields are selected, so nodes of other types come back without
                // data.
                it.onCollection { collection ->
                    collection.title()
                    collection.image { image ->
                        image.url()
                    }
                }
            })
        }

        ShopifyStorefrontClient.getShopifyStorefrontClient(context)?.queryGraph(query)?.cachePolicy(ShopifyStorefrontClient.cachePolicy)?.enqueue { result ->

            when (result) {
                is GraphCallResult.Failure -> {
                    listener.onHomeCollectionError(result.error)
                    // The listener is notified first, and only errors that have a message are
                    // logged under TAG.
                    result.error.message?.let { Log.e(TAG, it) }
                }
                is GraphCallResult.Success -> {
                    // filterIsInstance drops null entries and any node that is not a Collection,
                    // so the list can be shorter than the ID list. For example, 3 IDs with one
                    // unresolved node give 2 collections.
                    result.response.data?.nodes?.let { collectionConnection ->
                        // Only collection nodes were requested
                        listener.onHomeCollectionComplete(collectionConnection.filterIsInstance<Storefront.Collection>().toMutableList())
                    } ?: run {
                        // This is reached only when data or nodes is null, and the listener then
                        // gets a null GraphError.
                        listener.onHomeCollectionError()
                    }
                }
            }
        }
    }
}
