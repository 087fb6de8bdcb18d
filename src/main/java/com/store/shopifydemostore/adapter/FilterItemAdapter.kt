/*
 * Shows FilterData rows, each with a checkbox, through data binding and keeps each item's selected
 * flag in step with its checkbox. Row taps go to a click lambda. getCheckedValues and
 * clearAllCheck then read and reset those flags across the whole list.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.store.R
import com.store.databinding.ItemSelectionBinding
import com.store.shopifydemostore.data_models.FilterData

class FilterItemAdapter(
    private val context: Context,
    private val listItem: MutableList<FilterData>,
    private val clickListener: (FilterData, Int) -> (Unit)
) :
    RecyclerView.Adapter<FilterItemAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemSelectionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_selection, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.filterItem = listItem[position]
        holder.binding.root.setOnClickListener {
            clickListener.invoke(listItem[position], position)
        }
        // Stores the new state in the item, and calling notifyItemChanged has this row rebound
        // with the updated item.
        holder.binding.cbSelection.setOnCheckedChangeListener { _, check ->
            val data = listItem[position]
            data.selected = check
            listItem[position] = data
            notifyItemChanged(position)
        }
    }

    /**
     * Joins the value of each selected item in list order, so selected items "S" and "M" give
     * "S,M".
     */
    fun getCheckedValues() = listItem.filter { it.selected }.joinToString(",") { it.value }
    /**
     * Resets the flag on every item in the list. No notify call is made here, so rows already on
     * screen keep their drawn state until they are rebound.
     */
    fun clearAllCheck() = listItem.map {
        it.selected = false
    }

    inner class ViewHolder(val binding: ItemSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
