/*
 * Publishes the volume discount product by sending a productPublish mutation through the admin
 * client and awaiting it. An ApolloException hides the loading view and shows a retry toast on the
 * main thread, then ends the call. Reported user errors are shown on the main thread, while an
 * empty error list goes on to addVolumeDiscountVariant.
 */
package com.store.shopifydemostore.ui.product_detail

import com.apollographql.apollo.api.Input
import com.store.R
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.store.ProductPublishMutation
import com.store.shopifydemostore.graphql_helper.ShopifyAdminClient
import com.store.shopifydemostore.utils.showToast
import com.store.type.ProductPublicationInput
import com.store.type.ProductPublishInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [fun] publishVolumeDiscountProduct
 * Publish the volume discount product through the productPublish mutation
 * */
internal suspend fun ProductDetailActivity.publishVolumeDiscountProduct() {
    // A null client makes response null, so the call ends at the userErrors check.
    val shopifyClient = ShopifyAdminClient.getShopifyAdminClient(this)
    val response = try {
        shopifyClient?.mutate(
            ProductPublishMutation(
                input = ProductPublishInput(
                    id = "gid://shopify/Product/$volumeDiscountProductID",
                    productPublications =
                    listOf(ProductPublicationInput(
                        publicationId = Input.optional("gid://shopify/Publication/72011251789")))
                ))
        )?.await()
    } catch (e: ApolloException) {
        // A failed request ends the call here, after printing the stack trace, hiding the loading
        // view and telling the user.
        e.printStackTrace()
        withContext(Dispatchers.Main) { hideLoadingForProduct1(); showToast(getString(R.string.try_again_later)) }
        return
    }

    val data = response?.data
    // A missing response, data or payload returns quietly without hiding the loading view.
    val errors = data?.productPublish?.userErrors ?: return
    if (errors.isNotEmpty()) {
        withContext(Dispatchers.Main){
            showPublishErrors(errors)
        }
    } else {
        // The flow continues only when publishing reported no user errors.
        addVolumeDiscountVariant()
    }
}
