/*
 * Changes one saved address of a customer through the customerAddressUpdate mutation, using the
 * customer access token, the address ID and the new MailingAddressInput. The query asks for the
 * updated address's first name and any customerUserErrors. updateAddress signals the start,
 * enqueues the mutation on the shared storefront client and reduces every reply to either
 * completion or a plain error string for the listener.
 */
package com.store.shopifydemostore.graphql_helper.mutation

import android.content.Context
import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import com.store.R
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient

/*
    Updates the address of an existing customer using the customer access token.
*/
class UpdateAddress(private val listener: UpdateAddressListener) {

    interface UpdateAddressListener {
        fun onUpdateAddressStart()
        /**
         * Errors arrive as text only: either the first customerUserError's message or the
         * localized try_again_later string.
         */
        fun onUpdateAddressError(errorMessage: String)
        fun onUpdateAddressComplete()
    }

    fun updateAddress(
        context: Context,
        id: ID,
        accessToken: String?,
        addressInput: Storefront.MailingAddressInput
    ) {

        val mutation = Storefront.mutation { updateAddress ->
            updateAddress.customerAddressUpdate(accessToken, id, addressInput) {
                it.customerAddress { customerAddress ->
                    customerAddress.firstName()
                }

                it.customerUserErrors {
                    it.field()
                        .message()
                }
            }

        }

        listener.onUpdateAddressStart()

        ShopifyStorefrontClient.getShopifyStorefrontClient(context)
            ?.mutateGraph(mutation)
            ?.enqueue { response ->
                when (response) {
                    is GraphCallResult.Success -> {
                        // When the payload is missing, the generic retry message is reported.
                        response.response.data?.customerAddressUpdate?.run {
                            // A null or empty error list means the update went through. Otherwise
                            // only the first error's message is reported, so three errors surface
                            // as one message.
                            if (this.customerUserErrors.isNullOrEmpty()) {
                                customerAddress.id
                                listener.onUpdateAddressComplete()
                            } else {
                                val error = this.customerUserErrors[0].message
                                listener.onUpdateAddressError(error)
                            }
                        } ?: listener.onUpdateAddressError(context.resources.getString(R.string.try_again_later))
                    }
                    is GraphCallResult.Failure -> {
                        // A failed call shows the user the generic retry text, while the call's
                        // own error message goes only to the log.
                        listener.onUpdateAddressError(context.resources.getString(R.string.try_again_later))
                        response.error.message?.let { Log.e("Set default address", it) }
                    }
                }
            }
    }
}
