/*
 * Makes one of a customer's saved addresses the default through the customerDefaultAddressUpdate
 * mutation, authorised by the customer access token. The query asks for the updated customer's id
 * and any customerUserErrors. setDefaultAddress builds the mutation, signals the start and
 * enqueues it on the shared storefront client. For any reply that arrives, the callback then ends
 * in exactly one of the success or error callbacks.
 */
package com.store.shopifydemostore.graphql_helper.mutation

import android.content.Context
import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient

/*
    Updates the default address of an existing customer using the customer access token.
*/
class SetDefaultAddress(private val listener: SetDefaultAddressListener) {

    interface SetDefaultAddressListener {
        fun onSetDefaultAddressStart()
        fun onSetDefaultAddressSuccess()
        fun onSetDefaultAddressError(error: GraphError)
    }

    /**
     * accessToken may be null and is passed to the mutation as given, while addressId picks which
     * of the customer's addresses becomes the default.
     */
    fun setDefaultAddress(context: Context, accessToken: String?, addressId: ID) {

        val mutation = Storefront.mutation { setDefaultAddress ->
            setDefaultAddress.customerDefaultAddressUpdate(accessToken, addressId) { customerDefaultAddressUpdate ->
                customerDefaultAddressUpdate.customer {
                    it.id()
                }

                customerDefaultAddressUpdate.customerUserErrors { customerUserError ->
                    customerUserError
                        .field()
                        .message()
                }
            }
        }

        listener.onSetDefaultAddressStart()

        ShopifyStorefrontClient.getShopifyStorefrontClient(context)
            ?.mutateGraph(mutation)
            ?.enqueue { response ->
                when(response) {
                    is GraphCallResult.Success -> {
                        // A completed call reports success unless the payload holds
                        // customerUserErrors; the first one's message goes to the error callback.
                        val customerDefaultAddressUpdate =
                            response.response.data?.customerDefaultAddressUpdate
                        val errors = customerDefaultAddressUpdate?.customerUserErrors
                        // errors is also null when the whole payload is missing, so a reply with
                        // no customerDefaultAddressUpdate counts as success too. When errors are
                        // present, the first message is wrapped in a new GraphError; for example,
                        // two errors yield one GraphError built from the first.
                        if (errors.isNullOrEmpty()) listener.onSetDefaultAddressSuccess()
                        else listener.onSetDefaultAddressError(GraphError(errors[0].message))
                        customerDefaultAddressUpdate?.run { customer?.id }
                    }
                    is GraphCallResult.Failure -> {
                        // A failed call hands its GraphError itself to the error callback.
                        listener.onSetDefaultAddressError(response.error)
                        response.error.message?.let { Log.e("Set default address", it) }
                    }
                }
            }
    }
}
