/*
 * Handles the result of the tokenized-payment checkout mutation by logging it. A failure logs its
 * error message if one exists. Any other result is treated as a success.
 */
package com.store.shopifydemostore.ui.cart

import android.util.Log
import com.google.gson.Gson
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

internal object GooglePayPaymentCallback : Function1<GraphCallResult<Storefront.Mutation?>, Unit> {
    override fun invoke(result: GraphCallResult<Storefront.Mutation?>) {
        if (result is GraphCallResult.Failure) {
            result.error.message?.let { Log.e("Set default address", it) }
        } else {
            (result as GraphCallResult.Success).response.data?.let { data ->
                data.checkoutCompleteWithTokenizedPaymentV3?.let {
                    // The completed checkout payload is serialized with Gson only so it can be
                    // logged in full.
                    Log.d("PAyment : :", "  " + Gson().toJson(it))
                    it.payment?.let {
                    }
                }
            }
        }
    }
}
