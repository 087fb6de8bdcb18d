/*
 * Feeds an AdapterView with rows where position 0 is a prompt and each later position shows one
 * state's name. Positions are offset by one against the states list throughout. getView reuses
 * rows through an ItemHolder kept in the view's tag.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.store.R
import com.store.shopifydemostore.api.response.State

class StateAdapter(
    private val context: Context,
    private val states: List<State>
) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The extra row is for the prompt, so three states give a count of 4.
     */
    override fun getCount(): Int {
        return states.size + 1
    }

    override fun getItem(position: Int): State {
        // Positions shift down by one to skip the prompt, so position 3 returns states[2].
        // Position 0 is clamped to index 0 and returns the first state rather than the prompt.
        return states.get((position - 1).coerceAtLeast(0))
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ItemHolder

        // A new row is inflated and tagged with a holder only when no recycled view is given.
        // Otherwise the holder stored in the tag is reused, which avoids repeated findViewById
        // calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.country_item_layout, parent, false)
            holder = ItemHolder(convertView!!)
            convertView.tag = holder
        } else {
            holder = convertView.getTag() as ItemHolder
        }

        // Position 0 shows the "select state" prompt
        if (position == 0) {
            holder.title.setText(context.getString(R.string.placeholder_select_state))
        } else
            holder.title.setText(states.get(position - 1).name)

        return convertView

    }

    /**
     * Caches the TextView with id name from the row layout.
     */
    private class ItemHolder internal constructor(view: View?) {
        val title: TextView = view?.findViewById<View>(R.id.name) as TextView
    }


}
