/*
 * Fills a list of Collection entries with titles and image URLs from the Shopify storefront, then
 * passes the list to a listener. setCollectionsByIds stores the title, ids, collections and view
 * in fields. It then starts a GetCollectionDetailsByIds query with this helper as the callback.
 * onHomeCollectionComplete merges the returned collections into the stored list and reports it.
 * Since the reply reads those fields, a second call made before the first reply arrives changes
 * what the first reply fills in and reports.
 */
package com.store.shopifydemostore.ui.home.ui_helper

import android.content.Context
import android.view.View

import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.shopifydemostore.api.response.Collection
import com.store.shopifydemostore.graphql_helper.query.storefront.GetCollectionDetailsByIds
import com.store.shopifydemostore.helper.UIDimensionsHelper

class HomeCollectionSliderLayoutHelper (private var listener:HomeCollectionSliderListener) : GetCollectionDetailsByIds.CollectionQueryListener {


    interface HomeCollectionSliderListener{
        fun onSetCollections(title:String?,collections:List<Collection>,view: View?)
    }

    private var collections:List<Collection>?=ArrayList()
    private var shopifyCollectionIds:List<String>?=ArrayList()
    private var title:String?=null
    private var view:View?=null

    fun setCollectionsByIds(context: Context, title: String?, shopifyCollectionIds:List<String>, collections
        :List<Collection>, view: View)
    {

        this.title = title

        this.shopifyCollectionIds = shopifyCollectionIds

        this.collections = collections

        this.view = view

        // Images are requested at UIDimensionsHelper.productGridImageHeight.
        GetCollectionDetailsByIds(this).getCollectionsForHome(context,shopifyCollectionIds,UIDimensionsHelper.productGridImageHeight)

    }


    override fun onHomeCollectionStart() {

    }

    override fun onHomeCollectionComplete(collections: MutableList<Storefront.Collection>) {

        setCollections(collections)

    }

    override fun onHomeCollectionError(graphError: GraphError?) {

    }

    /**
     * Each storefront collection updates every stored Collection whose platform_collection_id
     * equals its id string. Unmatched entries keep their values, and a matched collection with no
     * image gets a null shopify_image_url.
     */
    private fun setCollections(shopifyCollections: MutableList<Storefront.Collection>){

        shopifyCollections.forEach { shopifyCollection ->

            this.collections?.forEach {collection ->
                if(shopifyCollection.id.toString() == collection.platform_collection_id){
                    collection.shopify_collection_title = shopifyCollection.title
                    collection.shopify_image_url = shopifyCollection.image?.url
                }
            }

        }

        // The shown code assigns collections only non-null lists, so the assertion holds after
        // setCollectionsByIds.
        listener.onSetCollections(title,collections!!,view)

    }


}
