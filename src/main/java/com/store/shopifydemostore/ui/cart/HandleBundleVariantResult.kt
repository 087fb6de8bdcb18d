/*
 * Turns a Storefront checkoutCreate mutation result into navigation: on success with no user
 * errors it opens WebCheckoutActivity with the checkout's web URL, otherwise it logs the first
 * user error or the failure message.
 */
package com.store.shopifydemostore.ui.cart

import android.content.Intent
import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.store.shopifydemostore.ui.web_checkout.WebCheckoutActivity

private fun CartActivity.handleBundleVariantResult(result: GraphCallResult<Storefront.Mutation>) {
    when (result) {
        is GraphCallResult.Success -> {
            // Null data also counts as no errors, so this branch runs and the let blocks below
            // simply skip.
            if (result.response.data?.checkoutCreate?.checkoutUserErrors.isNullOrEmpty()) {

                result.response.data?.checkoutCreate?.checkout?.webUrl?.let {
                    Log.d("WEB CHECKOUT URL :: ", "  $it")
                    var intent = Intent(context, WebCheckoutActivity::class.java)
                    // Passes the URL under the FBT-CHECKOUT key and false under CheckoutStatus.
                    intent.putExtra("FBT-CHECKOUT", it)
                    intent.putExtra("CheckoutStatus", false)
                    startActivity(intent)
                }

                result.response.data?.checkoutCreate?.checkout?.id?.let {
                    Log.d("WEB CHECKOUT ID :: ", "  $it")
                }
            } else {
                result.response.data?.checkoutCreate?.checkoutUserErrors?.get(0)?.let {
                    Log.d("ERROR :: ", "  ${it.message}")
                }
            }
        }
        is GraphCallResult.Failure -> {
            result.error.message?.let {
                Log.e("Create checkout", it)
            }
        }
    }
}
