/*
 * Fetches a back-in-stock status as JSON from the given URL, parses it with Gson and reports the
 * outcome in a text view. The blocking read runs on the caller's dispatcher, while every display
 * call switches to the main thread with withContext, so calling this from a background coroutine
 * keeps the network read off the UI thread.
 */
package com.store.shopifydemostore.ui.product_detail

import androidx.appcompat.widget.AppCompatTextView

import com.google.gson.Gson
import com.store.shopifydemostore.data_models.BackInStockResponse

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchBackInStockStatus(
    backInStockUrl: String?,
    tvResponse: AppCompatTextView,
    activity: ProductDetailActivity
) {
    val url = URL(backInStockUrl)
    // The read happens before the try, so an exception from opening or reading the URL reaches the
    // caller rather than showFailure.
    val response = url.readText()

    try {
        val gson = Gson()
        val backInStockResponse: BackInStockResponse? = gson.fromJson(response, BackInStockResponse::class.java)

        // Status matching is exact and case-sensitive, so any other non-null value such as "ok"
        // goes to showUnknownStatus.
        when (backInStockResponse?.status) {
            // No response or no status: nothing to show
            null -> Unit

            "OK" -> {
                backInStockResponse.message?.let {
                    if (it.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            showSuccessMessage(tvResponse, activity, it)
                        }
                    }
                }
            }

            "Error" -> {
                backInStockResponse.errors?.base?.let {
                    if (it.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            showErrorMessages(tvResponse, activity, errorMessages = it)
                        }
                    }
                }
            }

            else -> {
                withContext(Dispatchers.Main) {
                    showUnknownStatus(tvResponse)
                }

            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            showFailure(tvResponse)
        }
    }
}
