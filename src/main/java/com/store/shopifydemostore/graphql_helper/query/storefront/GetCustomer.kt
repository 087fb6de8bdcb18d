/*
 * Fetches a customer's first name, last name, email and ID for an access token, and reports the
 * result to a listener. getCustomer builds the query and signals start before enqueuing. A failure
 * goes to onCustomerError with its error. A success reaches onCustomerComplete only when the
 * response holds a customer object.
 */
package com.store.shopifydemostore.graphql_helper.query.storefront

import android.content.Context
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.Storefront
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient

class GetCustomer(private var listener: GetCustomerListener) {

    interface GetCustomerListener {

        fun onCustomerStart()

        fun onCustomerComplete(response: GraphResponse<Storefront.QueryRoot>)

        fun onCustomerError(error: GraphError)

    }

    fun getCustomer(context: Context, accessToken: String) {
        val query = Storefront.query { query ->
            query.customer(accessToken) { query ->
                query.firstName()
                query.lastName()
                query.email()
                query.id()

            }
        }

        // This fires before the client lookup, so if no client is returned, start is the only
        // callback.
        listener.onCustomerStart()

        ShopifyStorefrontClient.getShopifyStorefrontClient(context)?.queryGraph(query)?.cachePolicy(ShopifyStorefrontClient.cachePolicy)?.enqueue { result ->
            when (result) {

                is GraphCallResult.Failure -> {
                    listener.onCustomerError(result.error)

                }

                is GraphCallResult.Success -> {
                    // A success whose response has no customer entry triggers no callback, so
                    // onCustomerStart is followed by nothing further.
                    if (result.response.data?.responseData?.get("customer") != null)
                        listener.onCustomerComplete(result.response)
                }
            }

        }
    }
}
