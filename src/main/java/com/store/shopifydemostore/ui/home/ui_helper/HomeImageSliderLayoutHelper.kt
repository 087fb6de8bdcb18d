/*
 * Fills in missing images for home image-slider entries by asking the storefront for their
 * collections or products. setImageSliders keeps the slider list and sends two separate queries,
 * one for the collection ids and one for the product ids of entries that lack an image_url. This
 * helper receives the callbacks of both queries. Each completion copies matching image URLs onto
 * the stored sliders and calls onImageSliderUpdate, so one call can notify the listener twice.
 */
package com.store.shopifydemostore.ui.home.ui_helper

import android.content.Context

import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.R
import com.store.shopifydemostore.api.response.ImageSlider
import com.store.shopifydemostore.graphql_helper.query.storefront.GetCollectionDetailsByIds
import com.store.shopifydemostore.graphql_helper.query.storefront.GetProductDetailByProductId

class HomeImageSliderLayoutHelper (private val listener: ImageSliderHelperListener) : GetCollectionDetailsByIds.CollectionQueryListener,GetProductDetailByProductId.ProductDetailsQueryListener {

    interface ImageSliderHelperListener{
        fun onImageSliderUpdate()
    }

    private var image_slider:List<ImageSlider>?=ArrayList()

    fun setImageSliders(context: Context, image_slider:List<ImageSlider>){

        this.image_slider = image_slider

        val collectionIds = ArrayList<String>()
        val productIds = ArrayList<String>()

        // Only entries whose image_url is null or empty are looked up. is_collection decides which
        // id list the entry joins.
        image_slider.forEach { slider ->

            if(slider.image_url.isNullOrEmpty()) {
                if(slider.is_collection)
                    collectionIds.add(slider.platform_collection_id)
                else
                    productIds.add(slider.platform_product_id)
            }

        }

        // A query is sent only when its id list has entries. If every slider already has an image,
        // the listener is never notified.
        if(collectionIds.isNotEmpty()){
            GetCollectionDetailsByIds(this).getCollectionsForHome(context,collectionIds,context.resources.getDimension(R.dimen.image_slider_height).toInt())
        }

        if(productIds.isNotEmpty()){
            GetProductDetailByProductId(this).getProductImagesByIds(context, productIds, context.resources.getDimension(R.dimen.image_slider_height).toInt())
        }
    }


    override fun onHomeCollectionStart() {

    }

    override fun onHomeCollectionComplete(collections: MutableList<Storefront.Collection>) {

        image_slider?.forEach { slider ->

            collections.forEach {shopifyCollection ->

                if(shopifyCollection.id.toString() == slider.platform_collection_id)
                    // A collection with no image leaves the slider's shopify_image_url as it was.
                    shopifyCollection.image?.let { slider.shopify_image_url = it.url }
            }

        }
        listener.onImageSliderUpdate()

    }


    override fun onHomeCollectionError(graphError: GraphError?) {

    }

    override fun onProductDetailsQueryStart()
    {

    }

    override fun onProductDetailsQueryComplete(product: Storefront.Product, relatedProducts: MutableList<Storefront.Product>) {

    }

    override fun onProductDetailsQueryError(graphError: GraphError?) {

    }

    override fun onProductImagesQueryComplete(products: MutableList<Storefront.Product>) {

        image_slider?.forEach { slider ->

            products.forEach { product ->

                if(product!=null && slider.platform_product_id!=null){
                    if(product.id.toString() == slider.platform_product_id)
                        // Uses the product's first image. A product with no images leaves the
                        // slider unchanged.
                        product.images.edges.firstOrNull()?.let { slider.shopify_image_url = it.node.url }
                }
            }

        }
        listener.onImageSliderUpdate()

    }

}
