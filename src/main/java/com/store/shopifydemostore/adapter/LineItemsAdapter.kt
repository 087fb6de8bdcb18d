/*
 * Shows the line items of an order: title, currency-prefixed total, quantity, variant image and a
 * label built from the variant's option names. Each row reads one Storefront.OrderLineItem from
 * the list passed at construction. The row's variant decides which image appears and how the size
 * label and value are shown.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.LineItemLayoutBinding
import com.store.shopifydemostore.helper.CurrencyHelper
import java.util.Locale

class LineItemsAdapter(
    private val context: Context,
    private val lineItems: List<Storefront.OrderLineItem>
) :
    RecyclerView.Adapter<LineItemsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return lineItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LineItemLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.line_item_layout,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = lineItems[position]
        holder.binding.title.text = item.title
        // Uses originalTotalPrice, prefixed by the symbol CurrencyHelper returns for its currency
        // code.
        holder.binding.price.text =
            "${CurrencyHelper.getCurrency(item.originalTotalPrice.currencyCode.toString())}${
                CurrencyHelper.getFormattedAmount(
                    item.originalTotalPrice.amount
                )
            }"
        holder.binding.quantity.text = item.quantity.toString()

        Log.e("Text  item.variant", item.variant.toString())
        val variant = item.variant
        // With a null variant, the image is cleared and the option label and size text are emptied.
        if (variant != null) {
            Glide.with(context).load(variant.image.url).placeholder(R.drawable.placeholder)
                .into(holder.binding.image)


            // With one option named Title in any case, both the label and the value are hidden.
            // One option with another name hides the label but shows the value. Two or more
            // options show both.
            variant.selectedOptions?.let {
                val list = it
                var sizeText = ""
                if (list.size == 1) {
                    // Only the option name is kept, upper-cased with the device locale, so Size
                    // becomes SIZE.
                    sizeText = "" + list[0].name.uppercase(Locale.getDefault())

                    if (sizeText.equals("TITLE", true)) {
                        holder.binding.lblSize.visibility = View.GONE
                        holder.binding.size.visibility = View.GONE
                    } else {
                        holder.binding.lblSize.visibility = View.GONE
                        holder.binding.size.visibility = View.VISIBLE
                    }
                } else {
                    var originalPrice = ""

                    // Several option names are joined with " / ". For example, Size and Color give
                    // the label "SIZE / COLOR: ". This branch shows both the label and the size
                    // value.
                    holder.binding.lblSize.visibility = View.VISIBLE
                    holder.binding.size.visibility = View.VISIBLE
                    list.forEachIndexed { index, selectedOption ->
                        val text = if (index == 0)
                            ""
                        else
                            " / "
                        originalPrice += "$text${selectedOption.name.uppercase(Locale.getDefault())}"
                    }
                    sizeText = originalPrice
                }

                // The text is set even when the label is hidden, so a single Size option still
                // produces "SIZE: ".
                holder.binding.lblSize.text = "$sizeText: "
            }
            // The value shown is the variant's title, not the option values, and it is set whether
            // or not selectedOptions is null.
            holder.binding.size.text = variant.title
        } else {
            // Rows are recycled, so clearing here keeps a reused row from showing the image of the
            // item it held before.
            Glide.with(context).clear(holder.binding.image)
            holder.binding.lblSize.text = ""
            holder.binding.size.text = ""
        }
    }

    inner class ViewHolder(val binding: LineItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
