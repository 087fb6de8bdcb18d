/*
 * Shows the values of the option at mainPosition as tappable cells. Each cell shows its text, a
 * not-available marker when isAvailable is false, and a selected or plain background and text
 * color taken from isChecked. Tapping an available cell stores its text in checkedId, and
 * disSelectOther checks only the matching values, writes the list back into mainOption, refreshes,
 * and reports the option, mainPosition and chosen text to clickListener. findNotAvailableVariant
 * marks values unavailable across all options based on variant stock, editing the shared
 * mainOption entries.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.ItemSubVariantBinding
import com.store.shopifydemostore.data_models.CustomProductOption

class VariantSubAdapter(

    private val context: Context,
    private val variants: List<Storefront.ProductVariant>,
    private val mainPosition: Int,
    private val mainOption: MutableList<CustomProductOption>,
    private val options: MutableList<CustomProductOption.Value>,
    private val clickListener: (CustomProductOption, Int, String) -> Unit

) : RecyclerView.Adapter<VariantSubAdapter.ViewHolder>() {

    /**
     * Text of the last tapped available value; values are matched by text, not by position.
     */
    private var checkedId: String = ""

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantSubAdapter.ViewHolder {

        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_sub_variant,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VariantSubAdapter.ViewHolder, position: Int) {

        var option = options[position]
        holder.binding.tvValue.text = option.value

        // isAvailable must be set for every value; a null here throws.
        if(option.isAvailable!!) holder.binding.ivNA.visibility = View.GONE
        else holder.binding.ivNA.visibility = View.VISIBLE

        if(option.isChecked) {
            holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.variant_selected))
            holder.binding.tvValue.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        }
        else {
            holder.binding.mainLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.variant_not_selected))
            holder.binding.tvValue.setTextColor(ContextCompat.getColor(context, R.color.drawer_text))
        }

        // Taps on unavailable values are ignored, so they can never become checked.
        holder.binding.root.setOnClickListener {

            if(option.isAvailable!!){
                checkedId = option.value
                disSelectOther(position)
            }
        }
    }

    fun disSelectOther(position: Int){

        // values and options name the same list, so the flags change in place. If two values share
        // checkedId's text, both end up checked and seletedOption holds the later one. If none
        // match, all are unchecked and an empty string is reported.
        val values: MutableList<CustomProductOption.Value> = options
        var seletedOption = ""

        for (index in 0 until values.size) {

            val value = values[index]
            if (options[index].value == checkedId) {
                value.isChecked = true
                seletedOption = value.value

            } else {
                value.isChecked = false
            }
            values[index] = value
        }

        // Keeps the parent's option entry pointing at this list, so the listener receives the
        // updated option.
        mainOption[mainPosition].values = values
        notifyDataSetChanged()
        clickListener.invoke(mainOption[mainPosition], mainPosition, seletedOption)
    }

    fun findNotAvailableVariant(selectedString: String) {
        if (!variants.isNullOrEmpty()) {

            // Same prefix rule as VariantAdapter: the text before the first slash, left untrimmed
            // here but trimmed when compared with value text.
            var firstOption = selectedString.split("/")[0].toString()
            Log.d("firstOption", ">>" + firstOption)

            for (i in 0 until variants.size) {
                if (variants[i].title != null && variants[i].title.isNotEmpty()) {

                    if (variants[i].title.split("/")[0].toString() == firstOption) {

                        if (!variants[i].availableForSale || variants[i].currentlyNotInStock) {
                            for (item in mainOption) {

                                if (!item.values.isNullOrEmpty()) {
                                    for (index in 0 until item.values.size) {
                                        if (item.values[index].value.toString().trim() == firstOption.trim()) {

                                            var values: MutableList<CustomProductOption.Value> =
                                                item.values
                                            val value = item.values[index]
                                            value.isAvailable = false
                                            values[index] = value
                                            item.values = values

                                            // Refreshes only this adapter's cells, once per value
                                            // marked; rows shown by other sub adapters redraw only
                                            // when they are rebound.
                                            notifyDataSetChanged()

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

    inner class ViewHolder(val binding: ItemSubVariantBinding): RecyclerView.ViewHolder(binding.root)

}
