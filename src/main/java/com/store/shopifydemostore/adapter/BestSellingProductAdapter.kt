/*
 * Binds rows of a best-selling list from ProductResponse products, any of which may be null. Each
 * row shows the title, the first image through Glide, the first variant's price with a dollar sign
 * and the vendor. A null or empty value falls back to "-" or to a placeholder drawable. A tap
 * passes the product and its position to the supplied lambda.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.store.R
import com.store.databinding.ItemSearchProductBinding
import com.store.shopifydemostore.data_models.ProductResponse

class BestSellingProductAdapter(
    private val context: Context,
    private val listProduct: List<ProductResponse.Product?>,
    private val clickListener: (ProductResponse.Product, Int) -> Unit
) : RecyclerView.Adapter<BestSellingProductAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return listProduct.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the adapter's own context, not the parent's.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.item_search_product, parent, false
        )
        return ViewHolder(binding as ItemSearchProductBinding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null product or a null or empty title shows "-".
        holder.binding.tvName.text = "-"
        if (listProduct[position] != null) {
            if (listProduct[position]?.title != null && listProduct[position]?.title?.length!! > 0) {
                holder.binding.tvName.text = listProduct[position]?.title
            }
        }

        // Only the first image is used. With no images or a null src the placeholder is set
        // directly, and Glide also shows it while loading.
        if (listProduct[position]?.images != null && listProduct[position]?.images?.isNotEmpty()!!) {
            if (listProduct[position]?.images!![0]?.src != null) {
                Glide.with(context).load(listProduct[position]?.images!![0]?.src).placeholder(R.drawable.placeholder).into(holder.binding.ivProduct)
            } else {
                holder.binding.ivProduct.setImageResource(R.drawable.placeholder)
            }
        } else {
            holder.binding.ivProduct.setImageResource(R.drawable.placeholder)
        }

        // Example: a first variant with price "19.99" shows "$19.99". Null variants, an empty
        // list, or a null or empty price show "-".
        if (listProduct[position]?.variants != null && listProduct[position]?.variants?.isNotEmpty()!!) {
            if (listProduct[position]?.variants!![0]?.price != null) {
                if (listProduct[position]?.variants!![0]?.price?.length!! > 0) {
                    holder.binding.tvPrice.text = "$" + listProduct[position]?.variants!![0]?.price
                } else {
                    holder.binding.tvPrice.text = "-"
                }
            } else {
                holder.binding.tvPrice.text = "-"
            }
        } else {
            holder.binding.tvPrice.text = "-"
        }

        // An empty vendor string counts as missing, the same as null.
        if (listProduct[position]?.vendor != null && listProduct[position]?.vendor!!.isNotEmpty()) {
            holder.binding.tvVendor.text = listProduct[position]?.vendor
        } else {
            holder.binding.tvVendor.text = "-"
        }

        holder.binding.root.setOnClickListener {
            // Uses the position captured at bind time; a null product is ignored.
            listProduct[position]?.let { clickListener(it, position) }
        }
    }

    /**
     * Holds only the binding; all setup happens in onBindViewHolder.
     */
    inner class ViewHolder(val binding: ItemSearchProductBinding) : RecyclerView.ViewHolder(binding.root) {

    }

}
