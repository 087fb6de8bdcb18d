/*
 * Declares one suspending POST to the quotes path, sending the request as body and returning the
 * parsed quote.
 */
package com.store.shopifydemostore.route

import retrofit2.http.Body
import retrofit2.http.POST

interface RouteProtectionAPI {

    @POST("quotes")
    suspend fun getRouteQuote(
        @Body getQuoteRequest: GetQuoteRequest
    ): NewQuoteResponse
}
