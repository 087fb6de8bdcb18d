/*
 * Fetches a Shopify collection's products through Storefront GraphQL queries and reports each
 * outcome to a ProductsQueryListener. There are two entry points. getProductsForHomeByCollectionID
 * asks for the newest totalProducts products in one query. getProductsByCollectionId turns
 * FilterParams, a sort type and a paging cursor into a nested query, built by the chain
 * applyFilters, applyNodeQuery, applyCollectionQuery and applyProductsArguments. Both call
 * onProductsQueryStart first and then enqueue the call. On success they cast the returned node to
 * a Collection and pass it on; otherwise they report an error. Only the paged call is stored in
 * productsCall, so each new paged request cancels the one before it, while home requests run
 * untracked.
 */
package com.store.shopifydemostore.graphql_helper.query.storefront

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.QueryGraphCall
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import com.store.shopifydemostore.data_models.FilterParams
import com.store.shopifydemostore.enums.ProductSortType
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.ShopifyStorefrontClient

/**
 * Holds the listener and at most one in-flight paged call, so cancellation only reaches paged
 * calls started through the same instance.
 */
class GetProductsByCollectionId(
    private val listener: ProductsQueryListener
) {

    private val TAG = "getProductsForHomeByCollectionID"

    // The getProductsByCollectionId call in flight, if any.
    private var productsCall: QueryGraphCall? = null

    /**
     * Use this function to get products by collectionId for collections on home screen.
     */
    fun getProductsForHomeByCollectionID(
        context: Context,
        shopifyCollectionId: String,
        totalProducts: Int
    ) {
        // Start is signalled before the client is fetched, so when getShopifyStorefrontClient
        // returns null nothing is enqueued and no completion or error callback ever follows this
        // start.
        listener.onProductsQueryStart()
        // The query looks the id up as a generic node and selects fields only through
        // onCollection, so an id that is not a collection yields a node with none of these fields.
        val query = Storefront.query { root ->
            root.node(ID(shopifyCollectionId)) { rootNode ->
                rootNode.onCollection { cq ->
                    cq.title()
                        .products({ args ->
                            args.first(totalProducts)
                            // CREATED with reverse(true) orders newest first, the same ordering
                            // LATEST_FIRST gives the paged query.
                            args.sortKey(Storefront.ProductCollectionSortKeys.CREATED)
                            args.reverse(true)
                        }) { collection ->
                            collection.edges { edges ->
                                edges.node { node ->
                                    node.title()
                                    node.tags()
                                    node.handle()
                                    node.vendor()
                                    node.description()
                                    node.onlineStoreUrl()
                                    node.compareAtPriceRange { price ->
                                        price.minVariantPrice { variant ->
                                            variant.currencyCode()
                                            variant.amount()
                                        }
                                    }
                                    node.priceRange { price ->
                                        price.minVariantPrice { variant ->
                                            variant.amount()
                                            variant.currencyCode()
                                        }
                                        price.maxVariantPrice { variant ->
                                            variant.amount()
                                            variant.currencyCode()
                                        }
                                    }
                                    // Each product brings at most 10 images, and each image URL is
                                    // requested already resized on the server instead of at full
                                    // size.
                                    node.images({ args -> args.first(10) }) { image ->
                                        image.edges { imageNode ->
                                            imageNode.node { node ->
                                                node.id()
                                                node.url { url ->
                                                    val transform = Storefront.ImageTransformInput()
                                                    // The String? equals extension returns false for a
                                                    // null config, so a missing config or any layout
                                                    // other than "Portrait" (matched case-insensitively)
                                                    // gets a 400 max height.
                                                    transform.maxHeight = if (AppDataHolder.configResponse?.global_settings?.app_layout_type.equals("Portrait", ignoreCase = true)) 600 else 400
                                                    url.transform(transform)
                                                }
                                            }
                                        }
                                    }
                                    // At most 50 variants per product are returned, so any product
                                    // with more has its later variants cut off.
                                    node.variants({ args -> args.first(50) }) { variantResponse ->
                                        variantResponse.edges { edges ->
                                            edges.node { node ->
                                                node.title()
                                                node.selectedOptions { variant ->
                                                    variant.value()
                                                    variant.name()
                                                }
                                                node.availableForSale()
                                                node.currentlyNotInStock()
                                                node.price { price ->
                                                    price.amount()
                                                    price.currencyCode()
                                                }
                                                node.quantityAvailable()
                                                node.compareAtPrice { price ->
                                                    price.amount()
                                                    price.currencyCode()
                                                }
                                                node.image { image ->
                                                    image.url { url ->
                                                        val transform = Storefront.ImageTransformInput()
                                                        // Variant images are bounded to 1000 high by 500
                                                        // wide, independent of the layout setting used for
                                                        // product images.
                                                        transform.maxHeight = 1000
                                                        transform.maxWidth = 500
                                                        url.transform(transform)
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                }
            }
        }
        val client = ShopifyStorefrontClient.getShopifyStorefrontClient(context)
        // This call is not stored in productsCall, so it is never cancelled by, and never cancels,
        // a paged request; the cache policy is the shared one from ShopifyStorefrontClient.
        client?.queryGraph(query)?.cachePolicy(ShopifyStorefrontClient.cachePolicy)?.enqueue { result ->
            when (result) {
                is GraphCallResult.Failure -> {
                    listener.onProductsQueryError(result.error)
                    result.error.message?.let { Log.e("Order error", it) }
                }

                is GraphCallResult.Success -> {
                    // A missing or non-QueryRoot payload and a null node (for example an unknown
                    // id) both end in onProductsQueryError with no GraphError, using the
                    // parameter's default.
                    val response = result.response.data as? Storefront.QueryRoot
                    val collection = response?.node
                    if (collection != null) {
                        listener.onProductsQueryComplete(collection as Storefront.Collection)
                    } else listener.onProductsQueryError()
                }
            }
        }
    }

    /**
     * Use this function to get a page of products by collectionId, filtered and sorted.
     */
    fun getProductsByCollectionId(
        context: Context,
        shopifyCollectionId: String?,
        cursor: String?,
        sortType: ProductSortType,
        filterParams: FilterParams
    ) {
        listener.onProductsQueryStart()
        // Storefront.query only builds the selection tree; applyFilters adds the node lookup and
        // everything under it.
        val query = Storefront.query { root ->
            applyFilters(filterParams, shopifyCollectionId, cursor, sortType, root)
        }
        val client = ShopifyStorefrontClient.getShopifyStorefrontClient(context)
        // A page still loading for earlier sort or filters is cancelled, so its products are
        // never added to the new list.
        productsCall?.cancel()
        // If the client is null this sets productsCall to null, after the previous call has
        // already been cancelled.
        productsCall = client?.queryGraph(query)?.cachePolicy(ShopifyStorefrontClient.cachePolicy)
        productsCall?.enqueue { result ->
            when (result) {
                is GraphCallResult.Failure -> {
                    listener.onProductsQueryError(result.error)
                    result.error.message?.let { Log.e("Products", it) }
                }

                is GraphCallResult.Success -> {
                    val response = result.response.data as? Storefront.QueryRoot
                    val collection = response?.node
                    if (collection != null) {
                        listener.onProductsQueryComplete(collection as Storefront.Collection)
                    } else listener.onProductsQueryError()
                }
            }
        }
    }

    /**
     * Converts FilterParams into a list of Storefront.ProductFilter, adding one filter per
     * selected value. It then attaches the collection node lookup to the root query. Filtering on
     * stock, type, tag, vendor, price and variant option is done only through this list.
     */
    private fun applyFilters(
        filterParams: FilterParams,
        shopifyCollectionId: String?,
        cursor: String?,
        sortType: ProductSortType,
        query: Storefront.QueryRootQuery
    ) {
        val inStock = filterParams.isInStock
        val outOfStock = filterParams.isOutOfStock
        // A null or empty string gives null and no filters. Otherwise the string is split on
        // commas and trimmed: "Shoes, Bags" gives ["Shoes", "Bags"], while "a,,b" gives an empty
        // "" entry that still becomes a filter below.
        val productTypes = filterParams.productType?.takeIf { it.isNotEmpty() }?.split(",")
            ?.map { it.trim() }
        val tags = filterParams.tags?.takeIf { it.isNotEmpty() }?.split(",")
            ?.map { it.trim() }
        val vendors = filterParams.vendors?.takeIf { it.isNotEmpty() }?.split(",")
            ?.map { it.trim() }
        val minPrice = filterParams.minPrice
        val maxPrice = filterParams.maxPrice
        val options = filterParams.optionMap

        // Create a list to store filters
        val filters = mutableListOf<Storefront.ProductFilter>()

        // Stock filters are added only when both flags are non-null. Both true adds one
        // available=true and one available=false filter, one true adds just its own filter, and
        // both false adds none.
        if (inStock != null && outOfStock != null) {
            if (inStock && outOfStock) {
                val inStockFilter = Storefront.ProductFilter()
                inStockFilter.available = true
                filters.add(inStockFilter)

                val outOfStockFilter = Storefront.ProductFilter()
                outOfStockFilter.available = false
                filters.add(outOfStockFilter)
            } else if (inStock) {
                val inStockFilter = Storefront.ProductFilter()
                inStockFilter.available = true
                filters.add(inStockFilter)
            } else if (outOfStock) {
                val outOfStockFilter = Storefront.ProductFilter()
                outOfStockFilter.available = false
                filters.add(outOfStockFilter)
            }
        }

        // map is used only for its side effect of adding to filters; its result list is discarded,
        // as in the tags and vendors blocks.
        productTypes?.map { type ->
            val productTypeFilter = Storefront.ProductFilter()
            // The string template copies the trimmed value unchanged, so an entry in any letter
            // case is sent exactly as given.
            productTypeFilter.productType = "$type"
            filters.add(productTypeFilter)
        }

        tags?.map { type ->
            val tagFilter = Storefront.ProductFilter()
            tagFilter.tag = "$type"
            filters.add(tagFilter)
        }

        vendors?.map { type ->
            val vendorFilter = Storefront.ProductFilter()
            vendorFilter.productVendor = "$type"
            filters.add(vendorFilter)
        }

        // The price filter needs both bounds non-null. A bound of 0.0 is left unset, so min 0.0
        // with max 50.0 sends only max 50.0. Both at 0.0 still adds a filter with an empty range.
        if (minPrice != null && maxPrice != null) {
            val priceFilter = Storefront.ProductFilter()
            val priceRange = Storefront.PriceRangeFilter()
            if (minPrice != 0.0) priceRange.min = minPrice
            if (maxPrice != 0.0) priceRange.max = maxPrice
            priceFilter.price = priceRange
            filters.add(priceFilter)
        }

        // Each selected option value becomes its own ProductFilter, as productTypes and tags do.
        if (options.isNotEmpty()) {
            // Each map key is used as the option name, and every item in its collection supplies a
            // value, so {"Size": [S, M]} adds two filters, Size=S and Size=M; keys with empty
            // collections add nothing.
            for (data in options) {
                if (data.value.isNotEmpty()) {
                    for (filter in data.value) {
                        val attributeNameFilter = Storefront.ProductFilter()
                        attributeNameFilter.variantOption =
                            Storefront.VariantOptionFilter(data.key, filter.value)
                        filters.add(attributeNameFilter)
                    }
                }
            }
        }

        // Serialises the whole filter list with Gson and logs it at error level on every paged
        // request.
        Log.e(">>>> Total Filters", "SSSS " + Gson().toJson(filters))

        // The nullable collection id is wrapped in ID as is; the filters reach the products
        // arguments through applyNodeQuery and applyCollectionQuery.
        query.node(ID(shopifyCollectionId)) { root ->
            applyNodeQuery(cursor, filters, sortType, root)
        }
    }

    /**
     * Narrows the generic node to a collection fragment so the products connection, with its
     * filter, sort and cursor arguments, can be selected on it.
     */
    private fun applyNodeQuery(
        cursor: String?,
        filters: MutableList<Storefront.ProductFilter>,
        sortType: ProductSortType,
        query: Storefront.NodeQuery
    ) {
        query.onCollection { collectionQuery ->
            applyCollectionQuery(cursor, filters, sortType, collectionQuery)
        }
    }

    private fun applyCollectionQuery(
        cursor: String?,
        filters: MutableList<Storefront.ProductFilter>,
        sortType: ProductSortType,
        query: Storefront.CollectionQuery
    ) {
        // pageInfo.hasNextPage and the cursor on every edge are selected here because the next
        // page is requested by passing a cursor back into getProductsByCollectionId.
        query.title().products({ args ->
            applyProductsArguments(cursor, filters, sortType, args)
        }) { products ->
            products.pageInfo { it.hasNextPage() }
                .edges { edges ->
                    edges.cursor()
                        .node { node ->
                            node.title()
                            node.tags()
                            node.handle()
                            node.description()
                            node.onlineStoreUrl()
                            node.compareAtPriceRange { range ->
                                range.minVariantPrice { price ->
                                    price.currencyCode()
                                    price.amount()
                                }
                            }
                            // Unlike the home query, only the minimum variant price is requested,
                            // so maxVariantPrice is absent from products loaded by this path.
                            node.priceRange { range ->
                                range.minVariantPrice { price ->
                                    price.amount()
                                    price.currencyCode()
                                }
                            }
                            node.images({ args -> args.first(10) }) { images ->
                                images.edges { image ->
                                    image.node { node ->
                                        node.id()
                                        node.url { url ->
                                            val transform = Storefront.ImageTransformInput()
                                            // Same layout rule as the home query: 600 for a
                                            // "Portrait" layout, otherwise 400, including when the
                                            // config is null.
                                            transform.maxHeight =
                                                if (AppDataHolder.configResponse?.global_settings?.app_layout_type.equals(
                                                        "Portrait",
                                                        ignoreCase = true
                                                    )
                                                ) 600 else 400
                                            url.transform(transform)
                                        }
                                    }
                                }
                            }
                            // Variants are capped at 50 per product and carry stock, price and
                            // option data, so any product with more than 50 variants is returned
                            // without the rest.
                            node.variants({ args -> args.first(50) }) { variants ->
                                variants.edges { edges ->
                                    edges.node { node ->
                                        node.title()
                                        node.selectedOptions { variant ->
                                            variant.value()
                                            variant.name()
                                        }
                                        node.availableForSale()
                                        node.currentlyNotInStock()
                                        node.price { price ->
                                            price.amount()
                                            price.currencyCode()
                                        }
                                        node.quantityAvailable()
                                        node.compareAtPrice { price ->
                                            price.amount()
                                            price.currencyCode()
                                        }
                                        node.image { image ->
                                            image.url { url ->
                                                val transform = Storefront.ImageTransformInput()
                                                transform.maxHeight = 1000
                                                transform.maxWidth = 500
                                                url.transform(transform)
                                            }
                                        }
                                    }
                                }
                            }
                            // vendor is selected after variants; order within a selection does not
                            // change the response fields.
                            node.vendor()
                        }
                }
        }
    }

    /**
     * Sets the arguments of the products connection. Each page holds 20 products, starting after
     * the given cursor, or from the first product when the cursor is null. The same filter list is
     * applied on every page, and the sort type is mapped to a sort key and direction.
     */
    private fun applyProductsArguments(
        cursor: String?,
        filters: MutableList<Storefront.ProductFilter>,
        sortType: ProductSortType,
        args: Storefront.CollectionQuery.ProductsArguments
    ) {
        args.first(20)
            .after(cursor)
            .filters(filters)

        // The when covers every ProductSortType value, so adding a new value requires a new branch
        // here or the code will not compile.
        when (sortType) {
            ProductSortType.LATEST_FIRST -> {
                args.sortKey(Storefront.ProductCollectionSortKeys.CREATED)
                args.reverse(true)
            }
            ProductSortType.BEST_SELLING -> {
                // reverse is not set for best selling, so the server's default direction for that
                // key is used.
                args.sortKey(Storefront.ProductCollectionSortKeys.BEST_SELLING)
            }
            ProductSortType.LOW_TO_HIGH -> {
                args.sortKey(Storefront.ProductCollectionSortKeys.PRICE)
                args.reverse(false)
            }
            ProductSortType.HIGH_TO_LOW -> {
                args.sortKey(Storefront.ProductCollectionSortKeys.PRICE)
                args.reverse(true)
            }
            ProductSortType.A_TO_Z -> {
                args.sortKey(Storefront.ProductCollectionSortKeys.TITLE)
                args.reverse(false)
            }
            ProductSortType.Z_TO_A -> {
                args.sortKey(Storefront.ProductCollectionSortKeys.TITLE)
                args.reverse(true)
            }
        }
    }

    /**
     * Callback contract shared by both entry points. onProductsQueryStart fires once for each
     * request. After that, each enqueued call that delivers a result triggers either
     * onProductsQueryComplete with the collection or onProductsQueryError.
     */
    interface ProductsQueryListener {

        fun onProductsQueryComplete(collection: Storefront.Collection)
        /**
         * graphError is null when the request succeeded but no collection node came back, and
         * non-null for transport or GraphQL failures.
         */
        fun onProductsQueryError(graphError: GraphError? = null)
        fun onProductsQueryStart()
    }
}
