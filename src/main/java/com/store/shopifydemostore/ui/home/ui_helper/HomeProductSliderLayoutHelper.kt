/*
 * Loads the products of one storefront collection into a carousel, choosing image size settings
 * from the app layout type in the global config. setProductsByCollectionId reads
 * AppDataHolder.configResponse, stores the title, the view and the title visibility, then starts a
 * GetProductsByCollectionId query with this helper as the callback. onProductsQueryComplete wraps
 * the products and fills the carousel on the activity's UI thread. Tapping a carousel item asks
 * the listener to navigate to that product's detail screen.
 */
package com.store.shopifydemostore.ui.home.ui_helper

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.R
import com.store.shopifydemostore.adapter.HomeSliderCarouselAdapter
import com.store.shopifydemostore.api.CustomProductResponse
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.query.storefront.GetProductsByCollectionId

import io.github.vejei.carouselview.CarouselView

import timber.log.Timber

class HomeProductSliderLayoutHelper(
    private val activity: Activity,
    private val listener: HomeProductSliderLayoutHelperListener
) : GetProductsByCollectionId.ProductsQueryListener {



    interface HomeProductSliderLayoutHelperListener
    {
        fun navigateToProductListFromProductSlider(collection: Storefront.Collection)
        fun navigateToProductDetailFromProductSlider(product: Storefront.Product)
    }

    private val TAG = "HomeProductSliderLayoutHelper"
    /**
     * Keeps its initial value of 0 while no config response has been loaded.
     */
    private var imageHeight = 0
    private var imageScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP

    private var title:String?=null
    private var isShowTitle = true
    private var view:View?=null

    fun setProductsByCollectionId(context: Context, title:String?, shopifyCollectionId:String, showTotalProducts:Int, view: View, isShowTitle:Boolean)
    {

        // The layout settings are set only when a config response exists. Otherwise the previous
        // height and scale type stay in place.
        AppDataHolder.configResponse?.let {
            // A layout type equal to "Portrait", ignoring case, picks the portrait height. A null
            // setting or any other value, such as "Square", picks the square height.
            imageHeight = if(it.global_settings?.app_layout_type?.equals("Portrait",true) == true)activity.resources.getDimension(R.dimen.product_slider_image_height_portrait).toInt()
            else activity.resources.getDimension(R.dimen.product_slider_image_height_square).toInt()

            // The same check decides the scale type: portrait uses FIT_XY and every other case
            // uses CENTER_CROP.
            imageScaleType = if(it.global_settings?.app_layout_type?.equals("Portrait",true) == true)ImageView.ScaleType.FIT_XY
            else ImageView.ScaleType.CENTER_CROP
        }

        this.title = title

        this.view = view

        this.isShowTitle = isShowTitle

        GetProductsByCollectionId(this).getProductsForHomeByCollectionID(context,shopifyCollectionId,showTotalProducts)

    }

    override fun onProductsQueryStart() {

    }

    override fun onProductsQueryComplete(collection: Storefront.Collection) {

        // If the collection has no products or no edges, the carousel is not touched.
        collection.products?.edges?.let {
            val products: ArrayList<Storefront.Product> = ArrayList()
            var mProducts: ArrayList<CustomProductResponse> = ArrayList()
            it.forEachIndexed { index, edge ->
                Timber.d(TAG,"Product: ${index+1}")
                // Null nodes are skipped, so both lists hold only the products that are present.
                edge.node?.let {product ->

                    products.add(product)
                    mProducts.add(CustomProductResponse(false, 0F, 0, product, 0))
                }
                Timber.d(TAG,"-----------------------------------")
            }

            // View lookups and adapter setup are posted to the activity's main thread.
            activity.runOnUiThread {

                view?.let { view ->

                    view.findViewById<TextView>(R.id.title).let {
                        it.visibility = if(isShowTitle)View.VISIBLE else View.GONE
                        // A null or empty title falls back to the collection's title.
                        it.text = if(title.isNullOrEmpty())collection.title else title
                    }

                    view.findViewById<CarouselView>(R.id.carousel_view).let {

                        // The click handler passes the tapped item's mainProduct to the listener.
                        // The !! throws if that product is null.
                        val adapter =
                            HomeSliderCarouselAdapter { product, position ->
                                listener.navigateToProductDetailFromProductSlider(
                                    product.mainProduct!!
                                )
                            }

                        it.setAdapter(adapter)

                        // The adapter is attached to the carousel first, then given the wrapped
                        // products and the activity.
                        adapter.setData(mProducts,activity)

                    }

                }

            }

        }

    }

    override fun onProductsQueryError(graphError: GraphError?) {

    }
}
