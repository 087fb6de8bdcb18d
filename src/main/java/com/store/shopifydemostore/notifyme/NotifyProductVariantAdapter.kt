/*
 * Backs a spinner with product variant edges, showing each variant's title. Positions index
 * straight into the list: getItem unwraps the edge to its node, and getItemId is the position
 * itself. Rows are recycled through an ItemHolder kept in each view's tag.
 */
package com.store.shopifydemostore.notifyme

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.shopify.buy3.Storefront
import com.store.R

/**
 * Spinner Adapter which displays the titles of a product's variants
 */
class NotifyProductVariantAdapter constructor(
    context: Context,
    private val productVariants: List<Storefront.ProductVariantEdge>
) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return productVariants.size
    }

    override fun getItem(position: Int): Storefront.ProductVariant {
        return productVariants[position].node
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemHolder
        val view: View
        // A fresh row is inflated and tagged with its holder, while a recycled convertView already
        // carries one, so the cast back to ItemHolder finds the TextView without another lookup.
        if (convertView == null) {
            view = inflater.inflate(R.layout.variant_item_layout, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }

        holder.title.text =productVariants[position].node.title

        return view
    }

    /**
     * BaseAdapter's default hands this to getView, so dropdown rows look the same as the selected
     * row.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return super.getDropDownView(position, convertView, parent)
    }

    private class ItemHolder(view: View) {
        val title: TextView = view.findViewById(R.id.title)
    }
}
