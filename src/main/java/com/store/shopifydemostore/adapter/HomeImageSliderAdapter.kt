/*
 * Feeds the home screen image slider: each page loads an image with Glide and, when tapped,
 * reports its ImageSlider to the listener. The item is stored as the page view's tag during bind,
 * and one click listener created in init reads that tag back. A page must therefore be bound
 * before its click can be handled.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderViewAdapter
import com.store.R
import com.store.databinding.HomeImageSliderItemLayoutBinding
import com.store.shopifydemostore.api.response.ImageSlider

class HomeImageSliderAdapter(
    private val context: Context,
    private val listener: ImageSliderAdapterListener,
    private val sliderItems: List<ImageSlider>
) : SliderViewAdapter<HomeImageSliderAdapter.ViewHolder>() {

    private val mOnClickListener: View.OnClickListener

    init {
        // The cast relies on onBindViewHolder having set the clicked view's tag to an ImageSlider.
        mOnClickListener = View.OnClickListener { v ->
            val item = v.tag as ImageSlider
            listener.onImageSliderClick(item)
        }
    }

    override fun getCount(): Int {
        return sliderItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<HomeImageSliderItemLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.home_image_slider_item_layout,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, position: Int) {
        val sliderItem = sliderItems[position]
        // A null holder is skipped, leaving that page unbound.
        if (viewHolder != null) {
            // image_url is used when not null, otherwise shopify_image_url; the placeholder
            // drawable shows while the image loads.
            Glide.with(context)
                .load(sliderItem.image_url ?: sliderItem.shopify_image_url)
                .placeholder(R.drawable.placeholder).into(viewHolder.binding.image)
            // The tag is set on every bind, so a reused page view reports the item now shown on
            // it.
            viewHolder.itemView.tag = sliderItem
            viewHolder.itemView.setOnClickListener(mOnClickListener)
        }
    }

    class ViewHolder(val binding: HomeImageSliderItemLayoutBinding) :
        SliderViewAdapter.ViewHolder(binding.root)

    interface ImageSliderAdapterListener {
        fun onImageSliderClick(item: ImageSlider)
    }
}
