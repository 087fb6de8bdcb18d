/*
 * Lists the values of one filter as checkable rows, each bound through the layout's item variable.
 * Ticking a box writes the new state into that FilterData's selected flag, so the list itself
 * holds the choices. getCheckedValues reads them back as one string and clearAllCheck resets them.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.store.R
import com.store.databinding.ItemFilterValueBinding
import com.store.shopifydemostore.data_models.FilterData

class FilterValueAdapter(
    private val context: Context,
    private val listItem: MutableList<FilterData>,
    private val clickListener: ((item : FilterData, position : Int) -> Unit)
) : RecyclerView.Adapter<FilterValueAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemFilterValueBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemFilterValueBinding>(
            LayoutInflater.from(context),
            R.layout.item_filter_value,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.item = listItem[position]
        holder.binding.root.setOnClickListener {
            clickListener.invoke(listItem[position], position)
        }
        // Writes the checkbox state into the item's selected flag and rebinds only this row.
        holder.binding.cbValue.setOnCheckedChangeListener { _, p1 ->
            val item = listItem[position]
            item.selected = p1
            listItem[position] = item
            notifyItemChanged(position)
        }

    }

    /**
     * Joins the value of each selected item with commas, in list order. For example, if "S" and
     * "L" are selected the result is "S,L", and with nothing selected it is an empty string.
     */
    fun getCheckedValues(): String {
        val dummy = mutableListOf<FilterData>()
        for (item in listItem) {
            if (item.selected) {
                dummy.add(item)
            }
        }
        return dummy.joinToString(",") {it.value}
    }

    /**
     * Only resets the flags in the list; rows keep what they show until they are bound again.
     */
    fun clearAllCheck() = listItem.map { it.selected = false }
}
