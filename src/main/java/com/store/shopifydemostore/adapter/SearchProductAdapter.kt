/*
 * Binds nullable search-result products into RecyclerView rows that show a title, image, price and
 * vendor. Rows are inflated through data binding in onCreateViewHolder. onBindViewHolder fills
 * them field by field from the entry at that position. Taps pass the non-null product and its
 * position to the caller's clickListener.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.store.R
import com.store.databinding.ItemSearchProductBinding
import com.store.shopifydemostore.data_models.SearchResponse

class SearchProductAdapter(
    private val context: Context,
    private val listProduct: List<SearchResponse.Resources.Results.Product?>,
    private val clickListener: (categoryModel: SearchResponse.Resources.Results.Product, position: Int) -> Unit
) :
    RecyclerView.Adapter<SearchProductAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return listProduct.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemSearchProductBinding>(
            LayoutInflater.from(context),
            R.layout.item_search_product,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The title is set only when it is non-empty. Otherwise the text view is left as it is.
        listProduct[position]?.title?.let {
            if (it.isNotEmpty()) {
                holder.binding.tvName.setText(it)
            }
        }

        // Only a non-empty image string is passed to Glide. Other rows have the image cleared.
        Glide.with(context).clear(holder.binding.ivProduct)
        listProduct[position]?.image?.let {
            if (it.isNotEmpty()) {
                Glide.with(context).load(it).into(holder.binding.ivProduct)
            }
        }

        // A non-empty price is shown with a dollar sign in front, so "19.99" becomes "$19.99". A
        // null entry, null price or empty price shows "-".
        listProduct[position]?.price?.let {
            if (it.isNotEmpty()) {
                holder.binding.tvPrice.setText("$${it}")
            } else {
                holder.binding.tvPrice.setText("-")
            }
        } ?: run {
            holder.binding.tvPrice.setText("-")
        }

        // Vendor follows the same rule as price, without the prefix: a null or empty value gives
        // "-".
        listProduct[position]?.vendor?.let {
            if (it.isNotEmpty()) {
                holder.binding.tvVendor.setText(it)
            } else {
                holder.binding.tvVendor.setText("-")
            }
        } ?: run {
            holder.binding.tvVendor.setText("-")
        }

        // The listener is set again on every bind, so a reused holder reports the position it was
        // last bound to. Null entries ignore taps.
        holder.binding.root.setOnClickListener {
            listProduct[position]?.let { clickListener(it, position) }
        }
    }

    inner class ViewHolder(val binding: ItemSearchProductBinding) :
        RecyclerView.ViewHolder(binding.root)
}
