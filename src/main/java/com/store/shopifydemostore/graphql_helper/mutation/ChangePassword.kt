/*
 * Changes a signed-in customer's password with the Storefront customerUpdate mutation, carrying
 * only the new password in the update input. changePassword signals onChangePasswordStart, builds
 * the mutation via buildChangePasswordMutation and enqueues it. The result is then sorted into
 * three outcomes. A call failure goes to onChangePasswordQueryError with the raw GraphError,
 * top-level GraphQL errors or customer user errors go to onChangePasswordError as text, and
 * anything else counts as success.
 */
package com.store.shopifydemostore.graphql_helper.mutation

import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient
import android.content.Context

class ChangePassword(private var listener: ChangePasswordListener) {

    fun changePassword(context: Context, newPassword: String, customerAccessToken: String?) {
        listener.onChangePasswordStart()
        val input = Storefront.CustomerUpdateInput()
        input.setPassword(newPassword)

        val query = Storefront.mutation { mutation ->
            buildChangePasswordMutation(
                customerAccessToken,
                input,
                mutation
            )
        }

        ShopifyStorefrontClient.getShopifyStorefrontClient(context)
            ?.mutateGraph(query)
            ?.enqueue { result ->
                if (result is GraphCallResult.Failure) {
                    val error = result.error
                    listener.onChangePasswordQueryError(error)
                    error.message?.let { Log.e("Order error", it) }
                } else {
                    val response = (result as GraphCallResult.Success).response
                    if (response.errors.isNullOrEmpty()) {
                        val data = response.data
                        Log.e("QueryResponce", data?.responseData.toString())
                        val customerUpdatePayload =
                            (data as? Storefront.Mutation)?.responseData?.get("customerRecover")
                        Log.e("QueryResponce", customerUpdatePayload.toString())
                        // User errors are read from the raw response map of the update payload
                        val customerUserErrors =
                            ((data as? Storefront.Mutation)?.responseData?.get("customerUpdate") as? Storefront.CustomerUpdatePayload
                                ?: run {
                                    listener.onChangePasswordError("Unable to change password")
                                    return@enqueue
                                }).responseData.get(
                                "customerUserErrors"
                            )
                        // A null error entry and an empty list both count as success. For example,
                        // a list holding one error with message "Password is too short" yields
                        // onChangePasswordError with exactly that text.
                        customerUserErrors?.let {
                            customerUserErrors as List<Storefront.CustomerUserError>
                            if (customerUserErrors.isNullOrEmpty()) {
                                listener.onChangePasswordComplete()
                            } else {
                                val message =
                                    customerUserErrors[0].message
                                listener.onChangePasswordError(message)
                            }
                        } ?: listener.onChangePasswordComplete()
                    } else {
                        // Only the first top-level GraphQL error is passed on, and in that case
                        // the user-error check above is never reached.
                        val error = response.errors[0].message()
                        listener.onChangePasswordError(error)
                        Log.e("Error", response.errors[0].message())
                    }
                }
            }
    }

    private fun buildChangePasswordMutation(
        accessToken: String?,
        input: Storefront.CustomerUpdateInput,
        query: Storefront.MutationQuery
    ) {
        // The response selects the customer id and email plus the field and message of each user
        // error; only the messages are read back.
        query.customerUpdate(accessToken, input) { query ->
            query.customer { customerQuery ->
                customerQuery.id()
                customerQuery.email()
            }
            query.customerUserErrors { errorQuery ->
                errorQuery.field()
                errorQuery.message()
            }
        }
    }

    interface ChangePasswordListener {
        fun onChangePasswordStart()
        fun onChangePasswordComplete()
        fun onChangePasswordError(errorMessage: String)
        fun onChangePasswordQueryError(graphError: GraphError)
    }
}
