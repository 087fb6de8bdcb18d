/*
 * Creates a storefront customer account through the customerCreate mutation and reports progress
 * to a RegisterQueryListener. registerUser first signals the start, then builds the input and a
 * query asking for the new customer's id, names and email plus any customerUserErrors, and hands
 * it to the shared storefront client. The reply arrives asynchronously in the enqueue callback,
 * which routes a present payload to onRegisterComplete and anything else to onRegisterError.
 */
package com.store.shopifydemostore.graphql_helper.mutation

import android.content.Context
import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RegisterCustomer(private val listener: RegisterQueryListener) {

    interface RegisterQueryListener {
        fun onRegisterStart()
        fun onRegisterComplete(customerPayload: Storefront.CustomerCreatePayload)
        /**
         * The error defaults to null, which is what the listener gets when the call succeeds but
         * carries no customerCreate payload.
         */
        fun onRegisterError(graphError: GraphError? = null)
    }

    fun registerUser(
        context: Context,
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ) {
        listener.onRegisterStart()
        val emailInput = Storefront.CustomerCreateInput(email, password).apply {
            this.firstName = firstName
            this.lastName = lastName
        }
        val mutation = Storefront.mutation { mutation ->
            mutation.customerCreate(emailInput) {
                it.customer { customer ->
                    customer
                        .id()
                        .firstName()
                        .lastName()
                        .email()
                }

                it.customerUserErrors {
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
                        // A present payload is passed on whole, so any customerUserErrors inside
                        // it reach onRegisterComplete too, and that callback is launched on the
                        // main dispatcher.
                        response.response.data?.customerCreate?.let {
                            GlobalScope.launch(Dispatchers.Main) {
                                listener.onRegisterComplete(it)
                            }
                        } ?: listener.onRegisterError()
                    }
                    is GraphCallResult.Failure -> {
                        val graphError = response.error
                        listener.onRegisterError(graphError)
                        graphError.message?.let { Log.e("Order error", it) }
                    }
                }
            }
    }
}
