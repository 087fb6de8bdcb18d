// Stands in for the Shopify Mobile Buy SDK's client (com.shopify.buy3: GraphClient, its calls and QueryGraphCall, GraphCallResult,
// GraphResponse, GraphError, HttpCachePolicy): posts Storefront GraphQL text with OkHttp to the shop and hands the
// parsed result to the callback on the main thread.
package com.shopify.buy3

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.shopify.graphql.support.Error
import com.shopify.graphql.support.TopLevelResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

class GraphClient(shopDomain: String, private val accessToken: String, apiVersion: String, private val locale: String?) {
    private val url = "https://$shopDomain/api/$apiVersion/graphql.json"
    private val http = OkHttpClient()

    fun queryGraph(query: Storefront.QueryRootQuery) = GraphCall(query.toString(), Storefront::QueryRoot)

    fun mutateGraph(query: Storefront.MutationQuery) = GraphCall(query.toString(), Storefront::Mutation)

    inner class GraphCall<T> internal constructor(private val query: String, private val parse: (JsonObject) -> T) {
        @Volatile private var canceled = false

        /** A cancelled call hands nothing more to its callback, even an answer already on its way. */
        fun cancel() { canceled = true }

        /** This client keeps no HTTP cache: every call goes to the network. */
        fun cachePolicy(@Suppress("UNUSED_PARAMETER") policy: HttpCachePolicy) = this

        fun enqueue(handler: Handler? = null, retryHandler: RetryHandler<T>? = null, callback: (GraphCallResult<T>) -> Unit) =
            send(handler ?: Handler(Looper.getMainLooper()), retryHandler, 1, callback)

        private fun send(handler: Handler, retry: RetryHandler<T>?, attempt: Int, callback: (GraphCallResult<T>) -> Unit) {
            val request = Request.Builder().url(url).header("X-Shopify-Storefront-Access-Token", accessToken)
                .apply { locale?.let { header("Accept-Language", it) } }
                .post(query.toRequestBody("application/graphql; charset=utf-8".toMediaType())).build()
            http.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = done(GraphCallResult.Failure(GraphError("Network error: ${e.message}", e)))
                override fun onResponse(call: Call, response: Response) = done(response.use { read(it) })
                fun done(result: GraphCallResult<T>) {
                    val delay = retry?.delayBefore(attempt + 1, result)
                    if (delay != null) handler.postDelayed({ if (!canceled) send(handler, retry, attempt + 1, callback) }, delay)
                    else handler.post { if (!canceled) callback(result) }
                }
            })
        }

        private fun read(response: Response): GraphCallResult<T> = try {
            if (!response.isSuccessful) GraphCallResult.Failure(GraphError("HTTP ${response.code}: ${response.body?.string()}"))
            else TopLevelResponse(JsonParser.parseString(response.body!!.string()).asJsonObject)
                .let { GraphCallResult.Success(GraphResponse(it.data?.let(parse), it.errors)) }
        } catch (e: Exception) {
            GraphCallResult.Failure(GraphError("Invalid response: ${e.message}", e))
        }
    }
}

typealias QueryGraphCall = GraphClient.GraphCall<Storefront.QueryRoot>

sealed class GraphCallResult<out T> {
    class Success<out T>(val response: GraphResponse<T>) : GraphCallResult<T>()
    class Failure(val error: GraphError) : GraphCallResult<Nothing>()
}

class GraphResponse<out T>(val data: T?, val errors: List<Error>)

/**
 * Every failure here is this one class, told apart only by its message text (network, HTTP status
 * or invalid response), whereas the SDK's GraphError is a sealed class with a subclass for each
 * kind.
 */
class GraphError(message: String, cause: Throwable? = null) : Exception(message, cause)

/**
 * Only NETWORK_ONLY exists here, and cachePolicy ignores it; the SDK also offers cache-first,
 * network-first and cache-only policies backed by its HTTP cache.
 */
sealed class HttpCachePolicy {
    sealed class Default : HttpCachePolicy() {
        object NETWORK_ONLY : Default()
    }
}
