/*
 * Runs a keyword product search against the Shopify Storefront API and passes each page of results
 * to a listener. searchProducts builds a products query for up to 120 matches after the given
 * cursor and turns the ProductSortType into a sort key and direction. For each product it selects
 * the title, handle, store URL, price ranges, first image and up to 50 variants with stock and
 * resized images. Before sending, it cancels any search held in searchCall and stores the new call
 * there, so only the newest search of one instance stays active. Success delivers the
 * ProductConnection, and failure delivers the GraphError and logs its message.
 */
package com.store.shopifydemostore.graphql_helper.query.storefront

import android.content.Context
import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.QueryGraphCall
import com.shopify.buy3.Storefront
import com.store.shopifydemostore.enums.ProductSortType
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient

/**
 * Cancelling only reaches searches started from the same instance, because searchCall is an
 * instance field.
 */
class SearchProducts(private val listener: SearchListener) {

    // The search in flight, if any.
    private var searchCall: QueryGraphCall? = null

    fun searchProducts(context: Context, keyword: String, cursor: String?, sortType: ProductSortType) {
        val query = Storefront.query { query ->
            query.products({productConnectionArguments ->
                productConnectionArguments.first(120)
                // The keyword goes in as the Storefront search query string, so the API decides
                // what counts as a match.
                productConnectionArguments.query(keyword)
                // Null requests the first page; to load more, pass the cursor of the last edge
                // received.
                productConnectionArguments.after(cursor)

                // Each sort type sets a sort key and, except for BEST_SELLING, an explicit
                // direction; a value with no branch falls to else, sends neither, and the API's
                // default order applies.
                when (sortType) {
                    // CREATED_AT ascending is oldest first, so reversing it lists the newest
                    // products first.
                    ProductSortType.LATEST_FIRST -> {
                        productConnectionArguments.sortKey(Storefront.ProductSortKeys.CREATED_AT)
                        productConnectionArguments.reverse(true)
                    }

                    // No reverse flag is sent, so the key's default direction is used.
                    ProductSortType.BEST_SELLING -> {
                        productConnectionArguments.sortKey(Storefront.ProductSortKeys.BEST_SELLING)
                    }

                    ProductSortType.LOW_TO_HIGH -> {
                        productConnectionArguments.sortKey(Storefront.ProductSortKeys.PRICE)
                        productConnectionArguments.reverse(false)
                    }

                    // Same key as LOW_TO_HIGH with reverse set, which puts the most expensive
                    // first; Z_TO_A reverses TITLE in the same way.
                    ProductSortType.HIGH_TO_LOW -> {
                        productConnectionArguments.sortKey(Storefront.ProductSortKeys.PRICE)
                        productConnectionArguments.reverse(true)
                    }

                    ProductSortType.A_TO_Z -> {
                        productConnectionArguments.sortKey(Storefront.ProductSortKeys.TITLE)
                        productConnectionArguments.reverse(false)
                    }

                    ProductSortType.Z_TO_A -> {
                        productConnectionArguments.sortKey(Storefront.ProductSortKeys.TITLE)
                        productConnectionArguments.reverse(true)
                    }

                    else -> {}
                }
            }, { productConnectionQuery ->
                productConnectionQuery.pageInfo { pageInfoQuery ->
                    pageInfoQuery.hasNextPage()
                }

                productConnectionQuery.edges { productEdgeQuery ->

                    productEdgeQuery.cursor()
                    productEdgeQuery.node { productQuery ->
                        productQuery.title()
                        productQuery.handle()
                        productQuery.onlineStoreUrl()

                        productQuery.priceRange {
                            it.minVariantPrice {
                                it.amount()
                                it.currencyCode()
                            }

                            it.maxVariantPrice {
                                it.amount()
                                it.currencyCode()
                            }
                        }

                        // Only the lowest compare-at price is requested, while priceRange above
                        // fetches both ends.
                        productQuery.compareAtPriceRange {
                            it.minVariantPrice {
                                it.currencyCode()
                                it.amount()
                            }
                        }

                        // At most one image edge per product is requested; a product without
                        // images yields an empty edge list.
                        productQuery.images({ productImageArguments ->
                            productImageArguments.first(1)
                        }, { image ->
                            image.edges {
                                it.node {
                                    it.url()
                                }
                            }
                        })

                        // Variants are capped at 50 per product, and any beyond that are missing
                        // from the response.
                        productQuery.variants({ it.first(50) }) {
                            it.edges {
                                it.node { productVariantQuery ->
                                    productVariantQuery.title()
                                    productVariantQuery.selectedOptions {
                                        it.value()
                                        it.name()
                                    }
                                    productVariantQuery.availableForSale()
                                    productVariantQuery.currentlyNotInStock()
                                    productVariantQuery.price {
                                        it.amount()
                                        it.currencyCode()
                                    }
                                    productVariantQuery.quantityAvailable()

                                    productVariantQuery.compareAtPrice {
                                        it.amount()
                                        it.currencyCode()
                                    }

                                    // The variant image URL is requested scaled to fit within 500
                                    // wide by 1000 high, and the server does the scaling.
                                    productVariantQuery.image({ it.url {
                                        val imageTransformInput = Storefront.ImageTransformInput()
                                        imageTransformInput.setMaxHeight(1000)
                                        imageTransformInput.setMaxWidth(500)

                                        it.transform(imageTransformInput)
                                    }})
                                }
                            }
                        }
                    }
                }
            })
        }

        val shopifyStorefrontClient = ShopifyStorefrontClient.getShopifyStorefrontClient(context)

        // A search still loading for an earlier sort is cancelled, so its products are never
        // added to the new list.
        searchCall?.cancel()
        // The call is kept so the next searchProducts can cancel it; a null client stores null
        // here and nothing is sent.
        searchCall = shopifyStorefrontClient?.queryGraph(query)?.cachePolicy(ShopifyStorefrontClient.cachePolicy)
        searchCall?.enqueue { result ->
            when (result) {
                is GraphCallResult.Success -> {
                    val query = result.response.data

                    // If the response has no data or no products field, neither listener method is
                    // called.
                    query?.products?.let {
                        listener.onSearchSuccess(it)
                    }
                }

                is GraphCallResult.Failure -> {
                    val error = result.error
                    listener.onSearchError(error)

                    error.message?.let {
                        Log.e("Products", it)
                    }
                }
            }
        }
    }

    interface SearchListener {
        fun onSearchSuccess(productConn: Storefront.ProductConnection)

        fun onSearchError(error: GraphError)
    }
}
