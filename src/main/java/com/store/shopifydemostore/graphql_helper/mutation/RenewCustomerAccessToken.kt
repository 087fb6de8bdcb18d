/*
 * Renews a customer access token through the customerAccessTokenRenew mutation, requesting the new
 * token, its expiry and any userErrors. The reply is read in the enqueue callback: a returned
 * payload goes to onRenewCustomerAccessToken, a reply with no payload leads to logoutUser, and a
 * failed call is only logged.
 */
package com.store.shopifydemostore.graphql_helper.mutation

import android.content.Context
import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient

class RenewCustomerAccessToken(
    private val listener: RenewCustomerAccessTokenListener
) {

    private val TAG = "RenewCustomerAccessToken"

    interface RenewCustomerAccessTokenListener {
        fun onRenewCustomerAccessToken(customerAccessToken: Storefront.CustomerAccessToken?)
        fun logoutUser()
    }

    fun renewCustomerAccessToken(context: Context, customerAccessToken: String) {
        val mutation = Storefront.mutation { mutation ->
            mutation
                .customerAccessTokenRenew(customerAccessToken) {
                it
                    .customerAccessToken {
                        it
                            .accessToken()
                            .expiresAt()
                    }
                    .userErrors {
                        it
                            .field()
                            .message()
                    }
            }
        }
        ShopifyStorefrontClient.getShopifyStorefrontClient(context)
            ?.mutateGraph(mutation)
            ?.enqueue { response ->
                when (response) {
                    is GraphCallResult.Success -> {
                        response.response.data?.customerAccessTokenRenew?.let {
                            // customerAccessToken can itself be null inside a present payload, and
                            // that null is forwarded as it is, so the listener has to handle it.
                            listener.onRenewCustomerAccessToken(it.customerAccessToken)
                        } ?: listener.logoutUser()
                    }
                    is GraphCallResult.Failure -> {
                        val graphError = response.error
                        // On failure neither listener method is called, and only a non-null
                        // message is written to the log under TAG.
                        graphError.message?.let { message ->
                            Log.e(TAG, message)
                        }
                    }
                }
            }
    }
}
