/*
 * Lists product variant titles beneath a prompt row for a spinner-style widget. Position 0 always
 * shows selectTitle and position n shows variant n-1, so every widget position is one greater than
 * the matching index in the variant list. Row views are reused through convertView, with an
 * ItemHolder kept in each view's tag so the title lookup happens only once per inflated view.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.shopify.buy3.Storefront
import com.store.R

class ProductVariantAdapter(
    context: Context,
    private val selectTitle: String,
    private val productVariants: List<Storefront.ProductVariant>
) : BaseAdapter() {
    private val inflater: LayoutInflater

    // One extra row: position 0 shows the selection prompt
    override fun getCount(): Int {
        return productVariants.size + 1
    }

    /**
     * The prompt row has no variant of its own, so position 0 maps to the first variant; with an
     * empty variant list this index throws.
     */
    override fun getItem(position: Int): Storefront.ProductVariant {
        return productVariants[maxOf(position - 1, 0)]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val currentView: View

        val holder: ItemHolder
        // A recycled view already carries its ItemHolder in its tag, so findViewById runs only
        // when a new view is inflated.
        if (convertView == null) {
            currentView = inflater.inflate(R.layout.variant_item_layout, parent, false)
            holder = ItemHolder(currentView)
            currentView.tag = holder
        } else {
            currentView = convertView
            holder = convertView.tag as ItemHolder
        }
        if (position == 0) {
            holder.title.text = selectTitle
        } else {
            holder.title.text = productVariants[position - 1].title
        }

        return currentView
    }

    private class ItemHolder(view: View) {
        val title: TextView

        init {
            title = view.findViewById(R.id.title)
        }
    }

    /**
     * inflater is declared without an initializer and is assigned here; this init block runs
     * during construction, before any getView call can use it.
     */
    init {
        this.inflater = LayoutInflater.from(context)
    }
}
