/*
 * Supplies a BaseAdapter list of product variants, one inflated row per variant that shows its
 * title in 12sp. Recycled rows keep an ItemHolder in their tag, so findViewById runs only when a
 * row is first inflated. The drop-down rows are the same as the normal ones.
 */
package com.store.shopifydemostore.fbt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.store.R
import com.store.shopifydemostore.data_models.ProductDetailResponse

class FBTVariantAdapter(
    context: Context,
    private val productVariants: List<ProductDetailResponse.Product.Variant>
) :
    BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return productVariants.size
    }

    /**
     * Returns the variant's id rather than the variant object.
     */
    override fun getItem(position: Int): Long? {
        return productVariants[position].id
    }

    /**
     * The item id is simply the position, so it is not stable across a changed list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View?
        val holder: ItemHolder

        // A new row is inflated and its holder is stored in the tag. A recycled row is expected to
        // carry an ItemHolder in its tag, or the cast fails.
        if (convertView == null) {
            view = inflater.inflate(R.layout.variant_item_layout, parent, false)
            holder = ItemHolder(view)
            view?.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }

        holder.title.text = productVariants[position].title
        holder.title.textSize = 12f
        return view!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // BaseAdapter's default drop-down view calls getView, so drop-down rows match the normal
        // rows.
        return super.getDropDownView(position, convertView, parent)
    }

    private class ItemHolder(row: View?) {
        val title: TextView = row?.findViewById(R.id.title) as TextView
    }

}
