/*
 * Builds a USD Route quote request for the cart subtotal, calls the Route API and updates the cart
 * activity's protection state and UI from the reply. The donation subtotal is taken out of the
 * covered amount only when the donation popup setting is true. A no_coverage reply removes the
 * protection product, and a premium amount becomes insuredValue. Every UI call is switched onto
 * the main dispatcher.
 */
package com.store.shopifydemostore.ui.cart

import android.content.Context
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.route.GetQuoteRequest
import com.store.shopifydemostore.utils.roundOffDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CartActivity.getRouteProtectionAmount(subTotal: Double) {
    val routeRequest = GetQuoteRequest()
    routeRequest.merchant_id = AppDataHolder.getRouteMerchantID()
    val cart = GetQuoteRequest.QuoteCart()
    val covered = GetQuoteRequest.QuoteCart.Covered()
    covered.currency = "USD"
    // A zero or negative subtotal is sent as "0.0", so the API still receives a quote request.
    if (subTotal > 0.0) {
        val donationPopEnable = AppDataHolder.isDonationPopEnable()
        if (donationPopEnable == null) {
            covered.amount = "" + subTotal
        } else {
            if (donationPopEnable) {
                val donationValue = getDonationSubTotal().toDouble()
                // For example, a subtotal of 50.0 and a donation subtotal of 5 send
                // roundOffDecimal(45.0) as the covered amount.
                covered.amount = roundOffDecimal(this , subTotal - donationValue).toString()
            } else {
                covered.amount = "" + subTotal
            }
        }
    } else {
        covered.amount = "0.0"
    }
    cart.covered = covered
    routeRequest.cart = cart
    try {
        val routeQuote = routeAPI?.getRouteQuote(routeRequest)
        val paymentResponsible = routeQuote?.payment_responsible
        // With no quote or no payment_responsible, the function returns without changing the UI or
        // showing the fallback.
        if (routeQuote == null || paymentResponsible == null) {
            return
        }
        // A missing type shows the fallback on the main thread and ends the function, because the
        // elvis returns the result of withContext.
        val type = paymentResponsible.type
            ?: return withContext(Dispatchers.Main) {
                this@getRouteProtectionAmount.showRouteProtectionFallback()
            }

        if (type == "no_coverage") {
            this.removeProtectionProduct()
            withContext(Dispatchers.Main) {
                this@getRouteProtectionAmount.showNoCoverage()
            }
        } else {
            val premium = routeQuote.premium
            val amount = premium?.amount
                ?: return withContext(Dispatchers.Main) {
                    this@getRouteProtectionAmount.showRouteProtectionFallback()
                }

            // An empty amount leaves insuredValue and the UI unchanged; a non-numeric one throws
            // NumberFormatException, which is caught below.
            if (amount.isNotEmpty()) {
                this.insuredValue = amount.toDouble()
                withContext(Dispatchers.Main) {
                    this@getRouteProtectionAmount.showInsuredValue()
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // The protection product is removed only when the stored IS_ROUTE_PROTECTION_ADDED flag
        // says it was added.
        getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)?.let {
            if (it.getBoolean("IS_ROUTE_PROTECTION_ADDED", false)) {
                this.removeProtectionProduct()
            }
        }
        // The error is shown after any removal, whichever failure reached this block.
        withContext(Dispatchers.Main) {
            this@getRouteProtectionAmount.showRouteProtectionError()
        }
    }
}
