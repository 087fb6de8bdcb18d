/*
 * Shows one row per option with its key as the title and a nested list of its values. Each bind
 * builds a new VariantSubAdapter from the shared options list, the row position and that option's
 * values, passing clickListener straight through. findNotAvailableVariant is forwarded only to the
 * sub adapter that was bound most recently.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.ItemMainVariantBinding
import com.store.shopifydemostore.data_models.CustomProductOption

class VariantMainAdapter(

    private val context: Context,
    private val variants: List<Storefront.ProductVariant>,
    private val options: MutableList<CustomProductOption>,
    private val clickListener: (CustomProductOption, Int, String) -> Unit

) : RecyclerView.Adapter<VariantMainAdapter.ViewHolder>() {

    /**
     * Replaced on every bind, so it refers to whichever row was bound last; it is null before the
     * first bind.
     */
    private var subAdapter: VariantSubAdapter? = null

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = DataBindingUtil.inflate<ItemMainVariantBinding>(
            LayoutInflater.from(context),
            R.layout.item_main_variant,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        var option = options[position]
        holder.binding.tvTitle.text = option.key

        // Values flow in a row from the start edge, with the layout manager set fresh on each
        // bind.
        holder.binding.rvMain.layoutManager =
            FlexboxLayoutManager(context).apply {
                this.flexDirection = FlexDirection.ROW
                this.justifyContent = JustifyContent.FLEX_START
            }

        subAdapter = VariantSubAdapter(context, variants, position, options, option.values, clickListener)
        holder.binding.rvMain.adapter = subAdapter
    }

    /**
     * Does nothing until a row has been bound.
     */
    fun findNotAvailableVariant(selectedString: String){
        subAdapter?.findNotAvailableVariant(selectedString)
    }

    inner class ViewHolder(val binding: ItemMainVariantBinding) :
        RecyclerView.ViewHolder(binding.root)

}
