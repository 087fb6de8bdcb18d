/*
 * Loads the products of one storefront collection and shows them as a two-column staggered grid
 * inside a host view. setProductsByCollectionId keeps the view, the title and the title
 * visibility, then starts a GetProductsByCollectionId query with this helper as the callback.
 * onProductsQueryComplete wraps each product in a CustomProductResponse and builds the grid on the
 * activity's UI thread. Item taps come back from HomeProductGridAdapter and are passed on to the
 * listener.
 */
package com.store.shopifydemostore.ui.home.ui_helper

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.R
import com.store.shopifydemostore.adapter.HomeProductGridAdapter
import com.store.shopifydemostore.api.CustomProductResponse
import com.store.shopifydemostore.graphql_helper.query.storefront.GetProductsByCollectionId

import timber.log.Timber

class HomeProductGridLayoutHelper (
    private val context:Activity,
    private val listener:HomeProductGridLayoutHelperListener,
    private val fragmentManager: FragmentManager
) : GetProductsByCollectionId.ProductsQueryListener, HomeProductGridAdapter.ProductGridListener {

    interface HomeProductGridLayoutHelperListener
    {
        fun onProductGridItemClick(product: CustomProductResponse)
    }

    private val TAG = "HomeProductGidLayoutHelper"

    private var title:String?=null
    private var isShowTitle = true
    private var view:View?=null


    /**
     * showTotalProducts is passed unchanged to the query. The view must contain the title and
     * productLayout ids that the completion callback looks up.
     */
    fun setProductsByCollectionId(context: Context, title:String?, shopifyCollectionId:String, showTotalProducts:Int, view: View, isShowTitle:Boolean)
    {

        this.view = view

        this.title = title

        this.isShowTitle = isShowTitle

        GetProductsByCollectionId(this).getProductsForHomeByCollectionID(context,shopifyCollectionId,showTotalProducts)

    }

    override fun onProductsQueryStart() {

    }

    override fun onProductsQueryComplete(collection: Storefront.Collection) {

        // If the collection has no products or no edges, nothing happens and the view keeps its
        // previous content.
        collection.products?.edges?.let {
            val products: ArrayList<CustomProductResponse> = ArrayList()
            it.forEachIndexed { index, edge ->
                Timber.d(TAG,"Product: ${index+1}")
                // Edges without a node are skipped, so the grid can hold fewer items than there
                // are edges.
                edge.node?.let { node ->
                    products.add(CustomProductResponse(false,0F,0,node,0))
                }

                Timber.d(TAG,"-----------------------------------")
            }

            // All view changes are posted through runOnUiThread so they run on the activity's main
            // thread.
            context.runOnUiThread {

                view?.let { view ->

                    view.findViewById<TextView>(R.id.title).let {
                        it.visibility = if(isShowTitle)View.VISIBLE else View.GONE
                        // A null or empty title falls back to the collection's own title. For
                        // example, a title of "" shows collection.title.
                        it.text = if(title.isNullOrEmpty())collection.title else title
                    }

                    view.findViewById<RecyclerView>(R.id.productLayout).let {
                        // Two spans stacked vertically give a two-column grid whose items can
                        // differ in height.
                        it.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
                        it.adapter =
                            HomeProductGridAdapter(
                                it.context,
                                this,
                                products,
                                fragmentManager
                            )
                    }

                }

            }

        }

    }

    override fun onProductsQueryError(graphError: GraphError?) {

    }

    /**
     * Taps from the adapter reach this method because the helper passes itself as the adapter's
     * listener.
     */
    override fun onProductGridItemClick(product: CustomProductResponse) {

        listener.onProductGridItemClick(product)

    }
}
