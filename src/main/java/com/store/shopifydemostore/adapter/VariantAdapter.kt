/*
 * Renders each product option as a row holding its key as a title and a ChipGroup with one
 * checkable chip per value, taking the checked state from the shared options list. A chip tap
 * stores that value's string form in checkedId and calls disselectOther. That method rewrites
 * isChecked across the row's values, rebinds every row and passes the option, its row position and
 * the chosen text to clickListener. findNotAvailableVariant clears isAvailable on values whose
 * variant is unsold or out of stock. It edits the same options list the caller passed in and does
 * not refresh the view itself.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.ItemVariantBinding
import com.store.shopifydemostore.data_models.CustomProductOption

class VariantAdapter(
    private val context: Context,
    private val options: MutableList<CustomProductOption>,
    private val variants: List<Storefront.ProductVariant>,
    private val clickListener: (CustomProductOption, Int, String) -> Unit
) : RecyclerView.Adapter<VariantAdapter.ViewHolder>() {

    /**
     * String form of the last tapped value, matched against each chip's tag in disselectOther.
     */
    private var checkedId: String = ""
    private var clickedPosition: Int? = -1

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantAdapter.ViewHolder {
        return VariantAdapter.ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_variant,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VariantAdapter.ViewHolder, position: Int) {

        var option = options[position]
        holder.binding.tvTitle.text = option.key + ":"

        var values: MutableList<CustomProductOption.Value> = option.values
        // Recycled holders still carry the previous row's chips, so clearing first keeps the group
        // to exactly one chip per value in list order, which disselectOther relies on.
        holder.binding.groupVariant.removeAllViews()

        values.map {

            // Unavailable values get rounded corners, available ones stay square
            var chipCornerRadius: Float? = if (it.isAvailable!!) null else 10f

            var chip: Chip = LayoutInflater.from(context).inflate(R.layout.chip_view, null) as Chip

            chip.text = it.value
            // The tag is the identity disselectOther compares with checkedId, so it must be built
            // the same way as checkedId in the click handler.
            chip.tag = it.toString()

            chip.isCheckable = true

            chip.isChecked = it.isChecked

            chip.chipCornerRadius = chipCornerRadius?.toFloat() ?: 0f

            // The listener captures this row's position, so the update lands on the option the
            // chip was bound from.
            chip.setOnClickListener { _ ->

                checkedId = it.toString()
                clickedPosition = position
                holder.binding.groupVariant.disselectOther(position)

            }

            holder.binding.groupVariant.addView(chip)
        }

    }

    /**
     * Assumes child index i is the chip for values[i], as onBindViewHolder builds them. Example:
     * with three chips and the second tapped, values[1] ends up checked, the other two unchecked,
     * and selectedValue holds the second chip's text. If no tag matches, all values are unchecked
     * and an empty string is reported.
     */
    fun ChipGroup.disselectOther(position: Int) {

        var values: MutableList<CustomProductOption.Value> = options[position].values

        var selectedValue = ""

        for (index in 0 until childCount) {

            val chip: Chip = getChildAt(index) as Chip
            val value = values[index]
            if (chip.tag.toString() == checkedId) {
                value.isChecked = true
                selectedValue = chip.text.toString()
            } else {
                value.isChecked = false
            }
            values[index] = value
        }

        options[position].values = values
        // Rebinds every row so all chips redraw from the updated isChecked flags before the
        // listener runs.
        notifyDataSetChanged()
        clickListener.invoke(options[position], position, selectedValue)
    }

    private fun isVariantAvailable(): Boolean {
        try {
            var keyString = ""
            for (index in 0 until options.size) {
                for (j in 0 until options[index].values.size) {

                    if (options[index].values[j].isChecked!! == true) {
                        if (keyString.isEmpty()) {
                            keyString = options[index].values[j].value
                        } else {
                            keyString += " / " + options[index].values[j].value
                        }

                    }
                }
            }

            Log.e(">>>>KeyString>> ", "   $keyString")

            if (!variants.isNullOrEmpty()) {
                for (i in 0 until variants.size) {
                    if (variants[i].title.trim() == keyString.trim()) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Compares only the part before the first slash. Example: for "Red / Large" the prefix is "Red
     * " with the space kept. A variant titled "Red / M" gives the same prefix, and if it is not
     * for sale or not in stock, every value in any option whose trimmed text is "Red" gets
     * isAvailable set to false.
     */
    fun findNotAvailableVariant(selectedString: String) {
        if (!variants.isNullOrEmpty()) {

            var firstOption = selectedString.split("/").get(0).toString()
            Log.d("firstOption", ">>" + firstOption)

            for (i in 0 until variants.size) {
                if (variants[i].title != null && variants[i].title.isNotEmpty()) {

                    if (variants[i].title.split("/")[0].toString() == firstOption) {

                        if (!variants[i].availableForSale || variants[i].currentlyNotInStock) {
                            for (item in options) {

                                if (!item.values.isNullOrEmpty()) {
                                    for (index in 0 until item.values.size) {
                                        if (item.values[index].value.toString().trim() == firstOption.trim()) {

                                            var values: MutableList<CustomProductOption.Value> =
                                                item.values
                                            val value = item.values[index]
                                            value.isAvailable = false
                                            values[index] = value
                                            item.values = values

                                        }

                                    }
                                }
                            }

                        }
                    }

                }
            }
        }
    }

    fun deselectLastSelection() {

    }


    class ViewHolder(val binding: ItemVariantBinding) : RecyclerView.ViewHolder(binding.root)
}
