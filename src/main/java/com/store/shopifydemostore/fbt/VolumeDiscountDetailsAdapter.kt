/*
 * Binds each volume-discount rule of one product into a row: the rule's discount text goes on a
 * radio button, along with its required count and the product's image and title, which every row
 * shares. Clicks on the row and on the radio button both go through clickListener with the rule,
 * its position and a tag string ("root" or "radio"), so the owning adapter decides what a
 * selection means. When the product has more than one variant, each row also hosts a nested
 * VolumeDiscountVariantAdapter fed with that rule's variant list.
 */
package com.store.shopifydemostore.fbt

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.store.R
import com.store.databinding.ItemVolumeDiscountDetailsBinding
import com.store.shopifydemostore.data_models.ProductDetailResponse

class VolumeDiscountDetailsAdapter(
    private val context: Context,
    private val productDetails: ProductDetailResponse?,
    private val listItem: List<DiscountRulesData>,
    private val clickListener: (DiscountRulesData?, Int, String) -> Unit,
) : RecyclerView.Adapter<VolumeDiscountDetailsAdapter.ViewHolder>() {

    companion object {
        var handler: Handler? = null
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemVolumeDiscountDetailsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_volume_discount_details,
            parent,
            false
        )
        val holder = ViewHolder(binding)
        // Every created holder replaces the shared companion handler, and its callback returns
        // false for every message, so no message is marked as handled.
        handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            when (msg.what) {
                0 -> {}
                else -> {}
            }
            false
        })
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        listItem[position].discount_text?.let {
            if (it.isNotEmpty()) {
                holder.binding.rbVolume.text = it
            }
        }
        listItem[position].required_items?.let {
            if (it.isNotEmpty()) {
                // A required_items of "3" shows as "3X"; a null or empty value leaves the view's
                // text unchanged.
                holder.binding.tvItemCount.text = "${it}X"
            }
        }
        productDetails?.product?.image?.src?.let {
            if (it.isNotEmpty()) {
                Glide.with(context).load(it).apply(RequestOptions().override(50, 50))
                    .into(holder.binding.ivProduct)
            }
        }
        productDetails?.product?.title?.let {
            if (it.isNotEmpty()) {
                holder.binding.tvProductName.text = it
            } else {
                holder.binding.tvProductName.text = "---"
            }
        }
        holder.binding.root.setOnClickListener {
            clickListener(listItem[position], position,"root")
        }
        productDetails?.product?.variants?.let {
            if (it.size > 1) {
                // Only products with two or more variants get the nested list, and it is built
                // from this rule's own listVariants, so each row can show different variants.
                holder.binding.rvVariantVolume.adapter = VolumeDiscountVariantAdapter(
                    context,
                    productDetails,
                    listItem[position].listVariants
                ) { data, j ->

                }
            }
        }
        // The checked state comes from the rule's isChecked flag, which the main adapter rewrites
        // before refreshing, so the radio button reflects the current selection on every bind.
        holder.binding.rbVolume.isChecked = listItem[position].isChecked
        holder.binding.rbVolume.setOnClickListener {
            clickListener(listItem[position], position,"radio")
        }
    }

    inner class ViewHolder(val binding: ItemVolumeDiscountDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
