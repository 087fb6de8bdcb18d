/*
 * Shows up to 20 ProductDetailResponse entries as small images joined by plus signs, and covers
 * the unchecked ones with an overlay. A tapped entry is reported, with its position, to the click
 * lambda supplied at construction.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.store.R
import com.store.databinding.ItemFbtProductBinding
import com.store.shopifydemostore.data_models.ProductDetailResponse

class FBTProductAdapter(
    private val context: Context,
    private val listItem: List<ProductDetailResponse>,
    private val clickListener: (ProductDetailResponse, Int) -> (Unit)
) :
    RecyclerView.Adapter<FBTProductAdapter.ViewHolder>() {
    // At most 20 products are shown
    override fun getItemCount(): Int {
        // With 25 products this returns 20, so only positions 0 to 19 are ever bound.
        return if (listItem.size <= 20) listItem.size else 20
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemFbtProductBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_fbt_product, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            // The plus sign between products is hidden only for the last shown element.
            tvPlus.isVisible = if (position != itemCount - 1) true else false
            val image = listItem[position].product?.image
            // Only a non-null, non-empty src is loaded, resized to 100 by 100 pixels. Otherwise
            // clear removes any image a recycled row still holds.
            if (image != null && image.src != null && image.src!!.isNotEmpty()) {
                Glide.with(context).load(image.src).apply(
                    RequestOptions().override(
                        100,
                        100
                    )
                ).into(ivProduct)
            } else {
                Glide.with(context).clear(ivProduct)
            }
            // Unchecked products are covered by the overlay
            if (listItem[position].isCheckedForFBT != null) {
                // When isCheckedForFBT is null this assignment is skipped, so the overlay keeps
                // whatever visibility the view last had.
                viewOverlay.isVisible =
                    if (listItem[position].isCheckedForFBT!!) false else true
            }
        }
        // The lambda receives the product and position captured at bind time.
        holder.binding.root.setOnClickListener {
            clickListener.invoke(listItem[position], position)
        }
    }

    inner class ViewHolder(val binding: ItemFbtProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
