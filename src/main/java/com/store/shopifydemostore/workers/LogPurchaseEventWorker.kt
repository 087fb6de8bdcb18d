/*
 * Reads an order id from the worker's input, fetches that order through the admin GraphQL client
 * one page at a time, and logs a purchase event with every line item it collected. The loop runs
 * on the IO dispatcher, keeps the most recent order node, appends each page's line item nodes and
 * moves the cursor to the last edge seen. A query exception makes the work fail, while a missing
 * id or a missing order still reports success.
 */
package com.store.shopifydemostore.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.store.OrderDetailsByIdQuery
import com.store.shopifydemostore.analytics.FirebaseAnalyticsLogger
import com.store.shopifydemostore.graphql_helper.ShopifyAdminClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogPurchaseEventWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // Without this key the worker does nothing and falls through to success at the end.
        val orderId = inputData.getString("KEY_ORDER_ID")
        if (orderId != null) {
            var orderDetailsAsOrder: OrderDetailsByIdQuery.AsOrder? = null
            var listOfLineItems = ArrayList<OrderDetailsByIdQuery.Node>()
            var afterCursor: String? = null
            return withContext(Dispatchers.IO) {
                var hasNextPage: Boolean
                val shopifyAdminClient = ShopifyAdminClient.getShopifyAdminClient(context)
                // Page through the order's line items, continuing after the last edge cursor
                do {
                    val orderDetailResponse = try {
                        shopifyAdminClient?.query(
                            OrderDetailsByIdQuery(
                                orderId, Input.optional(afterCursor)
                            )
                        )?.await()
                    } catch (apolloException: ApolloException) {
                        apolloException.printStackTrace()
                        // Any ApolloException aborts the whole run with failure, so pages already
                        // gathered are dropped and no event is logged.
                        return@withContext Result.failure()
                    }
                    val asOrder = orderDetailResponse?.data?.node?.asOrder
                    // Reset on every pass so that a null response or a missing order node ends the
                    // loop instead of repeating the query.
                    hasNextPage = false
                    if (asOrder != null) {
                        orderDetailsAsOrder = asOrder
                        asOrder.lineItems.edges.forEach {
                            // After the forEach this holds the last edge's cursor, so edges c1,
                            // c2, c3 make the next query start after c3.
                            afterCursor = it.cursor
                            listOfLineItems.add(it.node)
                        }
                        hasNextPage = asOrder.lineItems.pageInfo.hasNextPage
                    }
                } while (hasNextPage)
                // Null only when no page returned an order node, such as for an unknown id, and
                // then nothing is logged but the result is still success.
                if (orderDetailsAsOrder != null) {
                    FirebaseAnalyticsLogger.logPurchaseEvent(
                        orderId, orderDetailsAsOrder!!, listOfLineItems
                    )
                }
                Result.success()
            }
        }
        return Result.success()
    }
}
