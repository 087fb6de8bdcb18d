/*
 * Deletes a customer address by ID with the Storefront customerAddressDelete mutation and reports
 * the outcome to a DeleteAddressListener. deleteAddress builds the mutation, signals
 * onDeleteAddressStart and enqueues the request. It then calls either onDeleteAddressComplete or
 * onDeleteAddressError with a message.
 */
package com.store.shopifydemostore.graphql_helper.mutation

import android.content.Context
import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import com.store.R
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient

class DeleteAddress(
    private val listener: DeleteAddressListener
) {

    fun deleteAddress(
        context: Context,
        id: ID,
        accessToken: String?,
        addressInput: Storefront.CustomerAddressDeletePayloadQueryDefinition
    ) {

        val query = Storefront.mutation { mutation ->
            buildDeleteAddressMutation(
                id,
                accessToken,
                addressInput,
                mutation
            )
        }
        listener.onDeleteAddressStart()

        ShopifyStorefrontClient.getShopifyStorefrontClient(context)
            ?.mutateGraph(query)
            ?.enqueue { result ->
                if (result is GraphCallResult.Failure) {
                    // Call failures give the user the localized retry text; the raw message is
                    // only logged.
                    listener.onDeleteAddressError(context.resources.getString(R.string.try_again_later))
                    result.error.message?.let { Log.e("Set default address", it) }
                } else {
                    val data = (result as GraphCallResult.Success).response.data
                    data?.let { mutation ->
                        val addressCreate = mutation.customerAddressDelete
                        addressCreate?.let {
                            val errors = addressCreate.customerUserErrors
                            if (errors.isNullOrEmpty()) {
                                listener.onDeleteAddressComplete()
                            } else {
                                // Only the first user error message is forwarded, and no callback
                                // follows when the response has no data or no delete payload.
                                val error = addressCreate.customerUserErrors[0].message
                                listener.onDeleteAddressError(error)
                            }
                        }
                    }
                }
            }
    }

    private fun buildDeleteAddressMutation(
        id: ID,
        accessToken: String?,
        addressInput: Storefront.CustomerAddressDeletePayloadQueryDefinition,
        query: Storefront.MutationQuery
    ) {
        query.customerAddressDelete(id, accessToken, addressInput)
    }

    interface DeleteAddressListener {
        fun onDeleteAddressStart()
        fun onDeleteAddressComplete()
        fun onDeleteAddressError(errorMessage: String)
    }
}
