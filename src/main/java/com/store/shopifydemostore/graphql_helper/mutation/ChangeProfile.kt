/*
 * Updates a customer's first and last name through the Storefront customerUpdate mutation and
 * hands the resulting payload to a ChangeProfileListener. changeProfile signals start, fills a
 * CustomerUpdateInput with both names, builds the mutation with buildChangeProfileMutation and
 * enqueues it on the shared client.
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

class ChangeProfile(private val listener: ChangeProfileListener) {

    fun changeProfile(
        context: Context,
        firstName: String,
        lastName: String,
        accessToken: String?
    ) {
        listener.onChangeProfileStart()
        val input: Storefront.CustomerUpdateInput = Storefront.CustomerUpdateInput()
        input.setFirstName(firstName)
        input.setLastName(lastName)

        val query = Storefront.mutation { mutation ->
            buildChangeProfileMutation(
                accessToken,
                input,
                mutation
            )
        }


        ShopifyStorefrontClient.getShopifyStorefrontClient(context)
            ?.mutateGraph(query)
            ?.enqueue { result ->
                if (result is GraphCallResult.Failure) {
                    val error = result.error
                    // A call failure passes the GraphError itself, while a response without data
                    // calls the same callback with its default null argument.
                    listener.onChangeProfileError(error)
                    error.message?.let { Log.e("Order error", it) }
                } else {
                    val customerUpdate =
                        (result as GraphCallResult.Success).response.data
                    customerUpdate?.let {
                        customerUpdate.customerUpdate?.let { payload ->
                            GlobalScope.launch(Dispatchers.Main) {
                                // The names that were sent are returned alongside the payload, so
                                // the caller has them without reading the customer back;
                                // customerUserErrors in the payload are not inspected here.
                                listener.onChangeProfileComplete(payload, firstName, lastName)
                            }
                        }
                    } ?: listener.onChangeProfileError()

                }
            }
    }

    private fun buildChangeProfileMutation(
        accessToken: String?,
        input: Storefront.CustomerUpdateInput,
        query: Storefront.MutationQuery
    ) {
        query.customerUpdate(accessToken, input) { query ->
            query.customer { customerQuery ->
                customerQuery
                    .id()
                    .firstName()
                    .lastName()
                    .email()
            }
            query.customerUserErrors { errorQuery ->
                errorQuery.field()
                errorQuery.message()
            }
        }
    }

    interface ChangeProfileListener {
        fun onChangeProfileStart()
        fun onChangeProfileComplete(
            customerPayload: Storefront.CustomerUpdatePayload,
            firstName: String,
            lastName: String
        )


        fun onChangeProfileError(graphError: GraphError? = null)
    }
}
