/*
 * Supplies pages to an image slider from a list of Storefront images fixed at construction,
 * loading each one with Glide behind a placeholder. A tap either opens a full-image dialog at that
 * image or calls the plain click callback. isFromProductDetail, set at construction, decides which
 * of the two every page uses.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.shopify.buy3.Storefront
import com.smarteist.autoimageslider.SliderViewAdapter
import com.store.R
import com.store.databinding.ImageSliderItemLayoutBinding
import com.store.shopifydemostore.ui.product_detail.FullImageDialog

class ImageSliderAdapter(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val images: List<Storefront.Image>,
    private val clickListener: () -> Unit,
    private val isFromProductDetail: Boolean = false
) : SliderViewAdapter<ImageSliderAdapter.ViewHolder>() {

    override fun getCount(): Int {
        return images.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val binding: ImageSliderItemLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.image_slider_item_layout,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, position: Int) {
        // The image is read before the null check. A null holder then skips both the load and the
        // click setup.
        val image = images[position]
        if (viewHolder != null) {
            Glide.with(context).load(image.url).placeholder(R.drawable.placeholder)
                .into(viewHolder.binding.image)
            // In product detail, the tap passes the whole list and the tapped position, so the
            // dialog can start at that image. Elsewhere the callback receives no arguments.
            if (isFromProductDetail) {
                viewHolder.binding.image.setOnClickListener {
                    val dialog = FullImageDialog.display(fragmentManager, images, position)
                    dialog!!.showsDialog
                }
            } else
                viewHolder.binding.image.setOnClickListener { clickListener.invoke() }
        }
    }

    class ViewHolder(val binding: ImageSliderItemLayoutBinding) :
        SliderViewAdapter.ViewHolder(binding.root)
}
