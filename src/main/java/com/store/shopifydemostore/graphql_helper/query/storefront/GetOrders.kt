/*
 * Fetches one page of up to 10 of a customer's orders from the Storefront API and hands the
 * outcome to an OrderListener. getOrders builds a query keyed on the customer access token. It
 * asks for order number, dates, cancellation data, total price and up to 10 line items with
 * variant image URLs, then enqueues the query on the shared client with its cache policy. A failed
 * call goes to onOrderFail, a response with a customer goes to onOrderSuccess, and a response
 * without one goes to logout.
 */
package com.store.shopifydemostore.graphql_helper.query.storefront

import android.content.Context
import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient

class GetOrders(private val listener: OrderListener) {

    interface OrderListener {
        fun onOrderSuccess(data: Storefront.Customer)
        fun onOrderFail(error: GraphError)
        fun logout()
    }

    fun getOrders(context: Context, customerAccessToken: String?, cursor: String?, imageWidth: Int) {
        val query = Storefront.query { query ->
            query.customer(
                customerAccessToken
            ) { customerQuery ->
                customerQuery.orders({ orderArgs ->
                    orderArgs.first(10)
                    // Reverses the connection's default ordering before the page is cut, so the 10
                    // orders are taken from the other end of the list.
                    orderArgs.reverse(true)
                    // A null cursor starts at the beginning of the list; passing the cursor of the
                    // last edge from a previous page fetches the next 10 orders.
                    orderArgs.after(cursor)
                }) { orderQuery ->
                    orderQuery.pageInfo { pageInfoQuery -> pageInfoQuery.hasNextPage() }
                    // Each edge carries its own cursor, and any of them can be passed back as the
                    // cursor argument to continue paging from that order.
                    orderQuery.edges { edgeQuery ->
                        edgeQuery.cursor().node { nodeQuery ->
                            nodeQuery.orderNumber().processedAt().canceledAt().cancelReason()
                                .totalPrice { moneyV2Query ->
                                    moneyV2Query.amount().currencyCode()
                                }.lineItems({ orderArgs -> orderArgs.first(10) })
                                { lineItemsQuery ->
                                    lineItemsQuery.pageInfo { pageInfoQuery ->
                                        pageInfoQuery.hasNextPage()
                                    }.edges { edgesQuery ->
                                        edgesQuery.node { itemQuery ->
                                            itemQuery.quantity().variant { variantQuery ->
                                                variantQuery.image { imageQuery -> imageQuery.url() }
                                            }
                                        }
                                    }
                                }
                        }
                    }
                }
            }
        }
        // If getShopifyStorefrontClient returns null, the safe calls skip the enqueue and no
        // listener method runs at all.
        ShopifyStorefrontClient.getShopifyStorefrontClient(context)
            ?.queryGraph(query)?.cachePolicy(
                ShopifyStorefrontClient.cachePolicy
            )?.enqueue { result: GraphCallResult<Storefront.QueryRoot?> ->
                if (result is GraphCallResult.Failure) {
                    listener.onOrderFail(result.error)
                    result.error.let { graphError ->
                        graphError.message?.let { Log.e("Order error", it) }
                    }
                } else if (result is GraphCallResult.Success) {
                    // Data can be null even on a successful call, and that case also ends in
                    // logout below.
                    val customer = result.response.data?.customer
                    if (customer != null)
                        listener.onOrderSuccess(customer)
                    else
                        // No customer for this access token: the session is no longer valid
                        listener.logout()
                }
            }
    }
}
