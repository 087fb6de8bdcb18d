/*
 * Lists previous search terms and reports taps to a single callback. The callback gets the term,
 * its position and an action tag: "root" for a tap on the text and "delete" for a tap on the
 * delete icon.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.store.R
import com.store.databinding.ItemLastSearchBinding

class LastSearchAdapter(
    private val context: Context,
    private val listProduct: List<String>,
    private val clickListener: (String, Int, String) -> Unit
) :
    RecyclerView.Adapter<LastSearchAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return listProduct.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemLastSearchBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_last_search,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvHistory.text = listProduct[position]
        // The position is captured at bind time. The callback can tell the two taps apart only by
        // the third argument, so the caller must match these exact strings.
        holder.binding.tvHistory.setOnClickListener {
            clickListener.invoke(listProduct[position], position, "root")
        }

        holder.binding.ivDeleteHistory.setOnClickListener {
            clickListener.invoke(listProduct[position], position, "delete")
        }
    }

    inner class ViewHolder(val binding: ItemLastSearchBinding) :
        RecyclerView.ViewHolder(binding.root)
}
