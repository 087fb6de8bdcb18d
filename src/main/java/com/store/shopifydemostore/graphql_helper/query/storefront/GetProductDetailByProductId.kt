/*
 * Loads product data from the Storefront API for a product page and for image lookups, reporting
 * through ProductDetailsQueryListener. Each public method first calls onProductDetailsQueryStart,
 * then builds a query and enqueues it on the shared client with its cache policy. It answers with
 * either an error callback or a completion callback. getProductDetail asks in one request for the
 * product itself, via node, and for its recommendations, and it succeeds only when both come back.
 * getProductImagesByIds asks for the image URLs of many products at once via nodes.
 */
package com.store.shopifydemostore.graphql_helper.query.storefront

import android.content.Context
import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient

class GetProductDetailByProductId(private val listener: ProductDetailsQueryListener) {

    /**
     * Callbacks run from the enqueue result handler. onProductDetailsQueryError may receive null
     * when the call succeeded but the expected data was absent.
     */
    interface ProductDetailsQueryListener {
        fun onProductDetailsQueryStart()
        fun onProductDetailsQueryError(graphError: GraphError? = null)
        fun onProductDetailsQueryComplete(
            product: Storefront.Product,
            relatedProducts: MutableList<Storefront.Product>
        )

        fun onProductImagesQueryComplete(products: MutableList<Storefront.Product>)

    }

    /**
     * Log tag used by both requests when a GraphError carries a message.
     */
    private val TAG = "GetProductDetailByProductId"

    fun getProductDetail(
        context: Context,
        productId: String?,
        productImageWidthForWishList: Int,
        variantImageWidthForCart: Int
    ) {
        // Signalled before the query is built, so it fires even when no client is available and no
        // result callback will follow.
        listener.onProductDetailsQueryStart()
        // Both root fields share one query, so one network call returns the recommendations
        // together with the product they belong to, and both use the same productId.
        val query = Storefront.query { query ->
            query.productRecommendations(
                ID(productId)
            ) { productRecommendations ->
                productRecommendations.title().onlineStoreUrl().vendor().compareAtPriceRange {
                    // Only the minimum compare-at price is requested for each recommendation,
                    // while priceRange below carries both the minimum and the maximum.
                    it.minVariantPrice { price ->
                        price.currencyCode().amount()
                    }
                }.priceRange {
                    it.minVariantPrice { price ->
                        price.amount().currencyCode()
                    }.maxVariantPrice {
                        it.amount().currencyCode()
                    }
                }.images({ it.first(10) }) { images ->
                    images.edges {
                        // The layout check ignores case and treats a null config or layout type as
                        // not Portrait, so a missing config, for example, gives a max height of
                        // 400.
                        it.node { image ->
                            image.id().url({
                                // Portrait layouts use taller recommendation images
                                it.transform(
                                    Storefront.ImageTransformInput().setMaxHeight(
                                        if (AppDataHolder.configResponse?.global_settings?.app_layout_type.equals(
                                                "Portrait",
                                                true
                                            )
                                        ) 600 else 400
                                    )
                                )
                            }
                            )
                        }
                    }
                }.variants({ it.first(50) }) { variantsQuery ->
                    variantsQuery.edges {
                        // Each recommendation carries up to 50 variants with options, stock,
                        // prices and a variant image capped at 500 wide by 1000 high.
                        it.node { variantQuery ->
                            variantQuery.title().selectedOptions {
                                it.value().name()
                            }.availableForSale().currentlyNotInStock()
                                .price {
                                    it.amount()
                                        .currencyCode()
                                }.quantityAvailable().compareAtPrice {
                                    it.amount()
                                        .currencyCode()
                                }.image {
                                    it.url({
                                        it.transform(
                                            Storefront.ImageTransformInput().setMaxHeight(1000)
                                                .setMaxWidth(500)
                                        )
                                    })
                                }
                        }
                    }
                }
            }

            // onProduct fills these fields only when the node is a Product. The same 1000 by 500
            // cap is applied to the product's images and its variant images.
            query.node(ID(productId)) { nodeQuery ->
                nodeQuery.onProduct { productQuery ->
                    productQuery.handle().title()
                        .vendor().onlineStoreUrl().description().descriptionHtml()
                        .availableForSale().collections({ it.first(250) }) {
                            // Up to 250 collections are read, handle and title only.
                            it.edges {
                                it.node { collectionQuery ->
                                    collectionQuery.handle().title()
                                }
                            }
                        }.images({ it.first(50) }) { imagesQuery ->
                            imagesQuery.edges { edgeQuery ->
                                edgeQuery.node { imageQuery ->
                                    imageQuery.url({
                                        it.transform(
                                            Storefront.ImageTransformInput().setMaxHeight(1000)
                                                .setMaxWidth(500)
                                        )
                                    })
                                }
                            }
                        }.options {
                            // Options give each option name with all its values, which pair with
                            // each variant's selectedOptions name and value.
                            it.name().values()
                        }.variants({ it.first(50) }) { variantsQuery ->
                            variantsQuery.edges { edgesQuery ->
                                edgesQuery.node { variantQuery ->
                                    variantQuery.title()
                                        .selectedOptions { it.value().name() }.availableForSale()
                                        .currentlyNotInStock()
                                        .price { it.amount().currencyCode() }.quantityAvailable()
                                        .compareAtPrice { it.amount().currencyCode() }
                                        .image {
                                            it.url({
                                                it.transform(
                                                    Storefront.ImageTransformInput().setMaxHeight(
                                                        1000
                                                    ).setMaxWidth(500)
                                                )
                                            })
                                        }
                                }
                            }
                        }.priceRange { rangeQuery ->
                            rangeQuery.minVariantPrice { it.amount().currencyCode() }
                        }
                }
            }
        }

        ShopifyStorefrontClient.getShopifyStorefrontClient(context)
            ?.queryGraph(query)?.cachePolicy(
                ShopifyStorefrontClient.cachePolicy
            )?.enqueue { result: GraphCallResult<Storefront.QueryRoot?> ->
                if (result is GraphCallResult.Failure) {
                    // The error is passed to the listener first, and its message, when present, is
                    // logged afterward.
                    result.error.let {
                        listener.onProductDetailsQueryError(it)
                        it.message?.let { it1 -> Log.e(TAG, it1) }
                    }
                } else if (result is GraphCallResult.Success<*>) {
                    // Data is cast from the star-projected Success to QueryRoot. node is then
                    // treated as a Product because only the onProduct fragment was requested.
                    val productData = (result.response.data as Storefront.QueryRoot?)?.node
                    val productList =
                        (result.response.data as Storefront.QueryRoot?)?.productRecommendations
                    // When either part is missing, the error callback gets its default null
                    // argument, so listeners cannot rely on a GraphError there.
                    if (productData != null && productList != null) {
                        listener.onProductDetailsQueryComplete(
                            productData as Storefront.Product,
                            productList
                        )
                    } else listener.onProductDetailsQueryError()
                }
            }
    }

    fun getProductImagesByIds(
        context: Context,
        shopifyProductIds: List<String>,
        imageHeight: Int
    ) {
        listener.onProductDetailsQueryStart()
        // Each string id is wrapped as an ID in the given order. An empty list still sends a nodes
        // query, just with no ids.
        val ids = mutableListOf<ID>()
        shopifyProductIds.forEach {
            ids.add(ID(it))
        }

        // Only image URLs are requested, up to 50 per product, with no transform applied.
        val query = Storefront.query { query ->
            query.nodes(ids) { nodesQuery ->
                nodesQuery.onProduct { productQuery ->
                    productQuery.images({ it.first(50) }) { imagesQuery ->
                        imagesQuery.edges { edgesQuery ->
                            edgesQuery.node { imageQuery ->
                                imageQuery.url()
                            }
                        }
                    }
                }
            }
        }

        ShopifyStorefrontClient.getShopifyStorefrontClient(context)
            ?.queryGraph(query)?.cachePolicy(
                ShopifyStorefrontClient.cachePolicy
            )?.enqueue { result: GraphCallResult<Storefront.QueryRoot?> ->
                if (result is GraphCallResult.Failure) {
                    // Failure handling matches getProductDetail: the listener is notified first,
                    // then any message is logged under TAG.
                    result.error.let {
                        listener.onProductDetailsQueryError(it)
                        it.message?.let { it1 -> Log.e(TAG, it1) }
                    }
                } else if (result is GraphCallResult.Success<*>) {
                    val productData =
                        (result.response.data as Storefront.QueryRoot?)?.nodes
                    // The list is null-checked here, and only non-null product entries are passed on.
                    if (productData != null)
                        // Dropping entries shifts positions. For ids A, B, C where B comes back
                        // null, the listener gets two products, A then C, so indexes no longer
                        // line up with shopifyProductIds.
                        listener.onProductImagesQueryComplete(productData.filterIsInstance<Storefront.Product>().toMutableList())
                    else listener.onProductDetailsQueryError()
                }
            }
    }
}
