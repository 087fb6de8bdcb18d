/*
 * Fetches a customer's saved addresses and default address from the Shopify Storefront API for a
 * customer access token, and reports the result through a listener. getAddresses builds the query,
 * signals onAddressStart, then enqueues the call, and the result arrives later in the enqueue
 * callback. A transport or GraphQL failure goes to onAddressError. A success with no customer
 * object goes to logout, and any other success hands the whole response to onAddressComplete.
 */
package com.store.shopifydemostore.graphql_helper.query.storefront

import android.content.Context
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.Storefront
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient

/**
 * The listener is fixed at construction and receives the callbacks for every getAddresses call
 * made on this instance.
 */
class AddressQuery(private val listener: QueryAddressListener) {

    fun getAddresses(context: Context, customerAccessToken: String?) {
        val query = Storefront.query { rootQuery ->
            rootQuery.customer(customerAccessToken) { customerQuery ->
                customerQuery.addresses({
                    // Only the first 30 addresses are requested and no cursor is passed, so a
                    // customer with 40 addresses gets just the first 30.
                    it.first(30)
                }, { addressConnection ->
                    addressConnection.edges { addressEdgeQuery ->
                        addressEdgeQuery.node { addressQuery ->
                            addressQuery.firstName()
                            addressQuery.lastName()
                            addressQuery.address1()
                            addressQuery.address2()
                            addressQuery.city()
                            addressQuery.country()
                            addressQuery.province()
                            addressQuery.zip()
                            addressQuery.phone()
                        }
                    }
                })

                // The default address asks for the same fields as each listed address, so both can
                // be read the same way from the response.
                customerQuery.defaultAddress { defaultAddressQuery ->
                    defaultAddressQuery.firstName()
                    defaultAddressQuery.lastName()
                    defaultAddressQuery.address1()
                    defaultAddressQuery.address2()
                    defaultAddressQuery.city()
                    defaultAddressQuery.country()
                    defaultAddressQuery.province()
                    defaultAddressQuery.zip()
                    defaultAddressQuery.phone()
                }
            }
        }

        // This fires before the client is fetched. If getShopifyStorefrontClient returns null, the
        // safe-call chain stops, nothing is enqueued and no later callback follows this one.
        listener.onAddressStart()
        ShopifyStorefrontClient.getShopifyStorefrontClient(context)?.queryGraph(query)?.cachePolicy(ShopifyStorefrontClient.cachePolicy)
            ?.enqueue { result ->
                when (result) {
                    is GraphCallResult.Failure -> {
                        listener.onAddressError(result.error)
                    }
                    is GraphCallResult.Success -> {
                        // A missing customer means the access token is no longer valid
                        if (result.response.data?.responseData?.get("customer") == null) {
                            listener.logout()
                        } else
                            listener.onAddressComplete(result.response)
                    }
                }
            }
    }

    interface QueryAddressListener {
        fun onAddressStart()

        fun onAddressComplete(response: GraphResponse<Storefront.QueryRoot>)

        fun onAddressError(error: GraphError)

        fun logout()
    }
}
