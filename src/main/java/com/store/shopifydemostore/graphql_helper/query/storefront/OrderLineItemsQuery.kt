/*
 * Fetches one page of an order's line items from the Shopify Storefront API and hands it to a
 * listener. getOrderLineItems builds a node query on the order ID that, through onOrder, selects
 * ten line items after the given cursor. For each item it asks for the title, quantity, original
 * total price and variant details, plus hasNextPage and each edge's cursor for paging. The query
 * runs asynchronously on the shared storefront client with the shared cache policy. Each finished
 * call ends in one listener call: success with the order, or fail with a GraphError.
 */
package com.store.shopifydemostore.graphql_helper.query.storefront

import android.content.Context
import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient

/**
 * Holds only the listener, and each call builds its own query and call, so several requests can
 * run at once and all of them report to the same listener.
 */
class OrderLineItemsQuery(private val listener: OrderLineItemsListener) {

    fun getOrderLineItems(context: Context, orderId: String, cursor: String?, imageWidth: Int) {
        val query = Storefront.query { rootQuery ->
            rootQuery.node(ID(orderId)) { node ->
                node.onOrder { orderQuery ->
                    orderQuery.lineItems({ lineItemsArguments ->
                        lineItemsArguments.first(10)
                        // A null cursor asks for the first ten items; passing the cursor of the
                        // last edge from the previous page continues after it.
                        lineItemsArguments.after(cursor)
                    }) { lineItemConn ->
                        lineItemConn.pageInfo { pageInfo ->
                            pageInfo.hasNextPage()
                        }

                        // Each edge's cursor is requested so the caller can pass the last one back
                        // for the next page while hasNextPage is true.
                        lineItemConn.edges { lineItemEdge ->
                            lineItemEdge.cursor()
                            lineItemEdge.node { node1 ->
                                node1.title()
                                node1.variant { variant ->
                                    variant.title()
                                    variant.image { image ->
                                        image.url()
                                    }
                                    variant.selectedOptions { option ->
                                        option.name()
                                        option.value()
                                    }
                                }
                                node1.quantity()
                                node1.originalTotalPrice { price ->
                                    price.currencyCode()
                                    price.amount()
                                }
                            }
                        }
                    }
                }
            }
        }

        // If the client is null, the ?. chain below sends nothing and neither listener method is
        // called.
        val shopifyStorefrontClient = ShopifyStorefrontClient.getShopifyStorefrontClient(context)

        val call = shopifyStorefrontClient?.queryGraph(query)
        call?.cachePolicy(ShopifyStorefrontClient.cachePolicy)?.enqueue { result ->
            when (result) {
                is GraphCallResult.Success -> {
                    val query = result.response.data

                    // An unknown ID yields a null node, which is reported to the fail callback.
                    val node = query?.node
                    if (node != null) {
                        listener.onOrderLineItemsSuccess(node as Storefront.Order)
                    } else {
                        listener.onOrderLineItemsFail(GraphError("Order not found"))
                    }
                }
                is GraphCallResult.Failure -> {
                    // The listener is told before the message is logged; an error without a
                    // message is still reported but not logged.
                    listener.onOrderLineItemsFail(result.error)

                    result.error.message?.let {
                        Log.e("Order error", it)
                    }
                }
            }
        }
    }

    interface OrderLineItemsListener {
        fun onOrderLineItemsSuccess(order: Storefront.Order)

        fun onOrderLineItemsFail(error: GraphError)
    }
}
