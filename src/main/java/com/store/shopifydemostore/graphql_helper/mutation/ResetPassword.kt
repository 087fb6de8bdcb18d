/*
 * Asks the storefront to start password recovery for an email through the customerRecover
 * mutation, requesting only the field and message of any customerUserErrors. resetPassword signals
 * the start and enqueues the mutation on the shared client. The callback then sorts the reply into
 * completion, a plain error message, or the GraphError of a failed call.
 */
package com.store.shopifydemostore.graphql_helper.mutation

import android.content.Context
import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient

/*
    @customerRecover
    Recover a customer’s account password.
*/
class ResetPassword(private val listener: ResetPasswordListener) {

    interface ResetPasswordListener {
        fun onResetPasswordStart()
        fun onResetPasswordComplete()
        fun onResetPasswordError(errorMessage: String)
        /**
         * Receives the GraphError of a call that failed, as opposed to errors returned inside a
         * completed reply.
         */
        fun onResetPasswordQueryError(graphError: GraphError)
    }

    fun resetPassword(context: Context, emailId: String) {
        listener.onResetPasswordStart()

        val mutation = Storefront.mutation { setDefaultAddress ->
            setDefaultAddress.customerRecover(emailId) { customerRecover ->
                customerRecover.customerUserErrors { customerUserError ->
                    customerUserError
                        .message()
                        .field()
                }
            }
        }

        ShopifyStorefrontClient.getShopifyStorefrontClient(context)
            ?.mutateGraph(mutation)
            ?.enqueue { response ->
                when (response) {
                    is GraphCallResult.Success -> {
                        // Top-level GraphQL errors take priority: the customerRecover payload is
                        // read only when there are none, and otherwise the first error's message
                        // is reported.
                        if (response.response.errors.isNullOrEmpty()) {
                            val responseData =
                                response.response.data?.responseData?.get("customerRecover") as Storefront.CustomerRecoverPayload
                            (responseData.responseData["customerUserErrors"] as List<*>?)?.run {
                                if (isEmpty())
                                    listener.onResetPasswordComplete()
                                else {
                                    val errorMessage =
                                        (this[0] as Storefront.CustomerUserError).message
                                    listener.onResetPasswordError(errorMessage)
                                }
                            } ?: listener.onResetPasswordComplete()
                        } else {
                            val error = response.response.errors[0].message()
                            listener.onResetPasswordError(error)
                        }
                    }
                    is GraphCallResult.Failure -> {
                        listener.onResetPasswordQueryError(response.error)
                        response.error.message?.let { Log.e("Set default address", it) }
                    }
                }
            }
    }

}
