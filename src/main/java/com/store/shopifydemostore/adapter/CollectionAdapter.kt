/*
 * Lists Storefront collections as rows showing an image and a title, and reports the collection of
 * a tapped row to a CollectionListListener. All rows share one click listener. onBindViewHolder
 * stores each collection in its row's tag, and the listener reads it back when the row is clicked.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.CollectionItemLayoutBinding

class CollectionAdapter constructor(
    private val mContext: Context,
    private val mListener: CollectionListListener,
    private val mCollections: List<Storefront.Collection>
) :
    RecyclerView.Adapter<CollectionAdapter.ViewHolder>() {


    /**
     * Created once and reused for every row; the tag set in onBindViewHolder tells it which
     * collection was tapped.
     */
    private val mOnClickListener = View.OnClickListener { v: View? ->
        val item = v!!.tag as Storefront.Collection
        mListener.onCollectionItemClick(
            item
        )
    }

    override fun getItemCount(): Int {
        return mCollections.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: CollectionItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                mContext
            ), R.layout.collection_item_layout, parent, false
        )
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mCollections[position]
        // Clearing first stops a recycled row from showing the previous collection's picture when
        // this collection has no image or no image URL.
        Glide.with(mContext).clear(holder.binding.collectionImage)
        if (item.image != null) {
            if (item.image.url != null)
                Glide.with(mContext).load(item.image.url).placeholder(R.drawable.placeholder)
                    .into(holder.binding.collectionImage)
        }
        holder.binding.collectionTitle.text = item.title
        // Must be set before a click can happen, since the shared listener casts this tag back to
        // a Storefront.Collection.
        holder.itemView.tag = item
        holder.itemView.setOnClickListener(mOnClickListener)
    }

    inner class ViewHolder(val binding: CollectionItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface CollectionListListener {
        fun onCollectionItemClick(item: Storefront.Collection)
    }
}
