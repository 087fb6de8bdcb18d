/*
 * Binds a fixed list of RecentProducts to rows showing image, price and title, and reports taps to
 * the caller. Each bind either starts a Glide load into the row's image view or clears it. It then
 * sets the price as the currency text followed by the formatted amount. Finally it installs a
 * click listener that passes the product and the position it was bound at to clickListener.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.store.R
import com.store.databinding.ItemRecentProductBinding
import com.store.shopifydemostore.db.RecentProducts
import com.store.shopifydemostore.helper.CurrencyHelper

class RecentProductAdapter(
    private val context: Context,
    private val products: List<RecentProducts>,
    private val clickListener: (RecentProducts, Int) -> Unit
) : RecyclerView.Adapter<RecentProductAdapter.ViewHolder>() {

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRecentProductBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_recent_product,
                        parent,
                        false
                )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]
        // An empty image_url skips the Glide request, and the image view is reset to the placeholder.
        if (product.image_url.count() > 0) {
            Glide.with(context).load(product.image_url).placeholder(R.drawable.placeholder)
                    .into(holder.binding.productImage)
        } else {
            // Clearing cancels any earlier request on this recycled view, so a late load cannot
            // overwrite the placeholder.
            Glide.with(context).clear(holder.binding.productImage)
            holder.binding.productImage.setImageResource(R.drawable.placeholder)
        }
        // Currency text and amount are joined with no separator; both strings come from
        // CurrencyHelper.
        holder.binding.productPrice.text =
                CurrencyHelper.getCurrency(product.currencyCode)+ CurrencyHelper.getFormattedAmount(product.price)
        holder.binding.productTitle.text = product.title
        holder.binding.root.setOnClickListener {
            // The position passed is the one captured when this row was bound.
            clickListener.invoke(product, position)
        }
    }

    inner class ViewHolder(val binding: ItemRecentProductBinding) :
            RecyclerView.ViewHolder(binding.root)
}
