/*
 * Shows the filter keys as a single-choice list, styling each row as selected or unselected by
 * comparing its position with selectedPos. A tap moves selectedPos through disSelectOther, which
 * redraws every row, and then passes the tapped key and its position to clickListener.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.store.R
import com.store.databinding.ItemFilterKeyBinding
import com.store.shopifydemostore.data_models.FilterKey
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.visible

class FilterKeyAdapter(
    private val context: Context,
    private val listItem: List<FilterKey>,
    private val clickListener: ((item : FilterKey, position : Int) -> Unit)
) : RecyclerView.Adapter<FilterKeyAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemFilterKeyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemFilterKeyBinding>(
            LayoutInflater.from(context),
            R.layout.item_filter_key,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    /**
     * Starts at 0, so the first key is highlighted before any tap. Each bind reads this value, and
     * a row is highlighted only when its position equals it.
     */
    private var selectedPos = 0
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvKey.text = listItem[position].key
        // The selection is updated before clickListener runs, so the tapped row is already the
        // chosen one when the caller reacts.
        holder.binding.root.setOnClickListener {
            disSelectOther(position)
            clickListener.invoke(listItem[position], position)
        }

        // Both branches set the indicator, background, text colour and font, because a recycled
        // row may still carry the other state's styling.
        if (selectedPos == position) {
            holder.binding.selectedView.visible()
            holder.binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.filter_key_selected
                )
            )
            holder.binding.tvKey.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.filter_selection_color
                )
            )
            val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.regular)
            holder.binding.tvKey.typeface = typeface
        } else {
            holder.binding.selectedView.gone()
            holder.binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.filter_key_unselected
                )
            )
            holder.binding.tvKey.setTextColor(ContextCompat.getColor(context, android.R.color.black))
            val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.thin)
            holder.binding.tvKey.typeface = typeface
        }

    }

    /**
     * Sets selectedPos only when position lies in 0 until listItem.size; for example, position 3
     * in a list of 2 leaves it unchanged. notifyDataSetChanged then rebinds every row, so the old
     * highlight is cleared and the new one drawn in one pass.
     */
    fun disSelectOther(position: Int) {
        for (i in 0 until listItem.size) {
            if (i == position) {
                selectedPos = i
            }
        }
        notifyDataSetChanged()
    }
}
