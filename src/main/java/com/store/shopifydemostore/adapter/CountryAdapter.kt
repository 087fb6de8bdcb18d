/*
 * Supplies country rows to a spinner or list, inflating country_item_layout and reusing recycled
 * rows.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.store.R
import com.store.shopifydemostore.api.response.Country

/**
 * Spinner adapter whose row 0 is the "select country" prompt; row p above 0 shows countries[p - 1].
 */
class CountryAdapter(
    private val context: Context,
    private val countries: List<Country>
) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The extra row is the prompt, so an empty list still yields one row.
     */
    override fun getCount(): Int = countries.size + 1

    /**
     * Position 0 gives index -1, and positions past the end also give null, so both cases show the
     * prompt.
     */
    override fun getItem(position: Int): Country? = countries.getOrNull(position - 1)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses a recycled row when one is given instead of inflating again.
        val view = convertView ?: inflater.inflate(R.layout.country_item_layout, parent, false)
        val title = view.findViewById<TextView>(R.id.name)
        title.text = getItem(position)?.name ?: context.getString(R.string.placeholder_select_country)
        return view
    }
}
