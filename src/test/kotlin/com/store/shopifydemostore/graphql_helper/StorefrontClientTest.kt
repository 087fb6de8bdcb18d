/*
 * Calls the app's Storefront query and mutation classes, and the shared client, directly, storing
 * each listener callback's result in a local variable or list and waiting until it arrives. The
 * collections test pages through one collection by giving the same query object the cursor of the
 * previous page's last product. The customer test registers, signs in with a mutation built here
 * and reads the customer back with the token it returns, so its three steps must run in that
 * order. Every listener's error callback calls fail, so any GraphError ends the test.
 */
package com.store.shopifydemostore.graphql_helper

import android.os.Looper
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.Storefront
import com.store.shopifydemostore.AppTest
import com.store.shopifydemostore.data_models.FilterParams
import com.store.shopifydemostore.enums.ProductSortType
import com.store.shopifydemostore.graphql_helper.mutation.RegisterCustomer
import com.store.shopifydemostore.graphql_helper.query.storefront.GetCollections
import com.store.shopifydemostore.graphql_helper.query.storefront.GetCustomer
import com.store.shopifydemostore.graphql_helper.query.storefront.GetProductsByCollectionId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The app's Storefront queries and mutations, through ShopifyStorefrontClient, against the replacement server. */
class StorefrontClientTest : AppTest() {
    /**
     * A getter, so each access asks Robolectric for the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun collectionsAndOneCollectionSortedAndPaged() {
        var collections: Storefront.CollectionConnection? = null
        GetCollections(object : GetCollections.CollectionQueryListener {
            override fun onCollectionSuccess(collectionConnection: Storefront.CollectionConnection) {
                // Success must be delivered on the main thread.
                assertEquals(Looper.getMainLooper(), Looper.myLooper())
                collections = collectionConnection
            }
            override fun onCollectionError(error: GraphError) = fail(error.message)
        }).getCollections(app, 400)
        waitFor { collections != null }
        // first throws if no collection has the all-products handle.
        val all = collections!!.edges.map { it.node }.first { it.handle == "all-products" }
        // The server's order is kept, with new-arrivals first.
        assertEquals("new-arrivals", collections!!.edges[0].node.handle)

        val pages = mutableListOf<Storefront.ProductConnection>()
        val query = GetProductsByCollectionId(object : GetProductsByCollectionId.ProductsQueryListener {
            override fun onProductsQueryStart() {}
            override fun onProductsQueryComplete(collection: Storefront.Collection) { pages += collection.products }
            override fun onProductsQueryError(graphError: GraphError?) = fail(graphError?.message)
        })
        // A null cursor asks for the first page, sorted by price from low to high, with
        // FilterParams left at its defaults.
        query.getProductsByCollectionId(app, all.id.toString(), null, ProductSortType.LOW_TO_HIGH, FilterParams())
        waitFor { pages.size == 1 }
        // The cursor of the first page's last edge makes the second call continue right after that
        // product.
        query.getProductsByCollectionId(app, all.id.toString(), pages[0].edges.last().cursor, ProductSortType.LOW_TO_HIGH, FilterParams())
        waitFor { pages.size == 2 }
        // 33 products arrive as a full page of 20 and then 13, and only the first page says more
        // follow.
        assertEquals(listOf(20, 13), pages.map { it.edges.size })
        assertEquals(listOf(true, false), pages.map { it.pageInfo.hasNextPage })
        val prices = pages.flatMap { p -> p.edges.map { it.node.priceRange.minVariantPrice.amount.toDouble() } }
        // Prices taken across both pages must already be ascending, so the order also holds where
        // the pages meet: the first page's last price can be no higher than the second page's
        // first.
        assertEquals(prices.sorted(), prices)
        assertEquals(33, prices.size)
    }

    @Test
    fun customerCreatedSignedInAndReadBack_badPasswordRefused() {
        // nanoTime gives each run a new address, so registration does not meet a customer made by
        // an earlier run.
        val email = "test-${System.nanoTime()}@mail.example"
        val payloads = mutableListOf<Storefront.CustomerCreatePayload>()
        val register = RegisterCustomer(object : RegisterCustomer.RegisterQueryListener {
            override fun onRegisterStart() {}
            override fun onRegisterComplete(customerPayload: Storefront.CustomerCreatePayload) { payloads += customerPayload }
            override fun onRegisterError(graphError: GraphError?) = fail(graphError?.message)
        })
        // With a three-letter password the server answers through onRegisterComplete, with one
        // user error in the payload, not through onRegisterError.
        register.registerUser(app, "Test", "User", email, "abc")
        waitFor { payloads.size == 1 }
        assertEquals("Password is too short (minimum is 5 characters)", payloads[0].customerUserErrors.single().message)
        // The same address can be used again because the first attempt created no customer.
        register.registerUser(app, "Test", "User", email, "secret123")
        waitFor { payloads.size == 2 }
        assertTrue(payloads[1].customerUserErrors.isEmpty())
        assertEquals(email, payloads[1].customer.email)

        var token: String? = null
        // A sign-in mutation built in place that asks only for the access token.
        val signIn = Storefront.mutation { m ->
            m.customerAccessTokenCreate(Storefront.CustomerAccessTokenCreateInput(email, "secret123")) { it.customerAccessToken { t -> t.accessToken() } }
        }
        // The !! fails the test if the client getter returns null.
        ShopifyStorefrontClient.getShopifyStorefrontClient(app)!!.mutateGraph(signIn).enqueue {
            token = (it as GraphCallResult.Success).response.data!!.customerAccessTokenCreate.customerAccessToken.accessToken
        }
        waitFor { token != null }

        var customer: Storefront.Customer? = null
        GetCustomer(object : GetCustomer.GetCustomerListener {
            override fun onCustomerStart() {}
            override fun onCustomerComplete(response: GraphResponse<Storefront.QueryRoot>) { customer = response.data!!.customer }
            override fun onCustomerError(error: GraphError) = fail(error.message)
        }).getCustomer(app, token!!)
        waitFor { customer != null }
        // First name, last name and email are compared together as one list.
        assertEquals(listOf("Test", "User", email), listOf(customer!!.firstName, customer!!.lastName, customer!!.email))
        assertFalse(customer!!.id.toString().isEmpty())
    }
}
