/*
 * Publishes the activity's bundle product to a fixed publication through the admin GraphQL client,
 * suspending until the response arrives. An empty userErrors list continues to
 * activity.addBundleVariant(). User errors are passed to showPublishErrors on the main thread. An
 * ApolloException hides the loading view and shows a try-again toast on Dispatchers.Main.
 */
package com.store.shopifydemostore.ui.product_detail

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.store.ProductPublishMutation
import com.store.R
import com.store.shopifydemostore.graphql_helper.ShopifyAdminClient
import com.store.shopifydemostore.utils.showToast
import com.store.type.ProductPublicationInput
import com.store.type.ProductPublishInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun publishBundleProduct(activity: ProductDetailActivity) {

    // Without an admin client the function returns at once and leaves the loading view unchanged.
    val client = ShopifyAdminClient.getShopifyAdminClient(activity) ?: return
    val adminClient = client

    try {
        val onlineStorePublicationID = "gid://shopify/Publication/72011251789"
        val input = ProductPublicationInput(
            publicationId = Input.optional(onlineStorePublicationID)
        )
        val bundleID = "gid://shopify/Product/" + activity.bundleProductID
        val mutation = adminClient.mutate(
            ProductPublishMutation(
                input = ProductPublishInput(
                id = bundleID,
                productPublications = listOf(
                    input
                )
            )
        )
        ) ?: return
        val response = mutation.await()
        // A null data or userErrors field also ends the call without any UI change.
        val errors = response.data?.productPublish?.userErrors ?: return
        if (errors.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                    showPublishErrors(activity, errors)
                }
        } else {
            // On success the flow continues straight into adding the variant, on whichever
            // dispatcher the caller used.
            activity.addBundleVariant()
        }
    } catch (e: ApolloException) {
        e.printStackTrace()
        // View changes must run on the main thread, so the hide and the toast switch to
        // Dispatchers.Main.
        withContext(Dispatchers.Main) {
            hideBundleProductLoading(activity)
            activity.showToast(activity.getString(R.string.try_again_later))
        }
    }
}
