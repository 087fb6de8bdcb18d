/*
 * Creates a customer mailing address through the Storefront customerAddressCreate mutation and
 * reports progress to an AddNewAddressListener. addNewAddress builds the mutation with
 * buildAddNewAddressMutation, calls onAddNewAddressStart, and then enqueues the request on the
 * shared client. The asynchronous result ends in either onAddNewAddressComplete with the new
 * address ID or onAddNewAddressError with a message.
 */
package com.store.shopifydemostore.graphql_helper.mutation

import android.content.Context
import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import com.store.R
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient

class AddNewAddress(
    private val listener: AddNewAddressListener
) {

    fun addNewAddress(
        context: Context,
        accessToken: String?,
        addressInput: Storefront.MailingAddressInput
    ) {
        val query = Storefront.mutation { mutation ->
            buildAddNewAddressMutation(
                accessToken,
                addressInput,
                mutation
            )
        }
        // Start is signalled only after the query is built and before the request is sent. If the
        // client lookup yields null, the safe calls skip the request and no complete or error
        // callback follows.
        listener.onAddNewAddressStart()

        ShopifyStorefrontClient.getShopifyStorefrontClient(context)
            ?.mutateGraph(query)
            ?.enqueue { result ->
                if (result is GraphCallResult.Failure) {
                    // Transport or call failures show the localized retry text to the listener,
                    // while the underlying message only goes to the log.
                    listener.onAddNewAddressError(context.resources.getString(R.string.try_again_later))
                    result.error.message?.let { Log.e("Set default address", it) }
                } else {
                    val data = (result as GraphCallResult.Success).response.data
                    data?.let { mutation ->
                        val addressCreate = mutation.customerAddressCreate
                        addressCreate?.let {
                            val errors = addressCreate.customerUserErrors
                            if (errors.isNullOrEmpty()) {
                                val addressId = addressCreate.customerAddress.id
                                Log.e("addressId", addressId.toString())
                                listener.onAddNewAddressComplete(addressId)
                            } else {
                                // Only the first user error is reported; for example, two
                                // validation errors lead to one onAddNewAddressError call with the
                                // first error's message.
                                val error = addressCreate.customerUserErrors[0].message
                                listener.onAddNewAddressError(error)
                            }
                        }
                    }
                }
            }
    }

    private fun buildAddNewAddressMutation(
        accessToken: String?,
        addressInput: Storefront.MailingAddressInput,
        query: Storefront.MutationQuery
    ) {
        query.customerAddressCreate(accessToken, addressInput) { query ->
            query.customerAddress { addressQuery -> addressQuery.firstName() }
            query.customerUserErrors { errorQuery ->
                errorQuery.field()
                errorQuery.message()
            }
        }
    }

    interface AddNewAddressListener {
        fun onAddNewAddressStart()
        fun onAddNewAddressComplete(addressId: ID)
        fun onAddNewAddressError(errorMessage: String)
    }
}
