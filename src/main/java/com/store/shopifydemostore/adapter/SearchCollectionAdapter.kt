/*
 * Binds a list of search-result collections, where entries may be null, into RecyclerView rows
 * that show a title and a featured image loaded with Glide. onCreateViewHolder inflates the row
 * layout through data binding and wraps it in ViewHolder. onBindViewHolder then fills that binding
 * from the entry at the row's position. A tap on a row passes the non-null collection and its
 * position to the caller's clickListener.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.store.R
import com.store.databinding.ItemSearchCollectionBinding
import com.store.shopifydemostore.data_models.SearchResponse

class SearchCollectionAdapter(
    private val context: Context,
    private val listCollection: List<SearchResponse.Resources.Results.Collection?>,
    private val clickListener: (categoryModel: SearchResponse.Resources.Results.Collection, position: Int) -> Unit
) :
    RecyclerView.Adapter<SearchCollectionAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return listCollection.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemSearchCollectionBinding>(
            LayoutInflater.from(context),
            R.layout.item_search_collection,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The text is cleared first because holders are reused, so a row with a null or empty
        // title does not keep the previous row's name.
        holder.binding.tvName.setText("")
        listCollection[position]?.title?.let {
            if (it.isNotEmpty()) {
                holder.binding.tvName.setText(it)
            }
        }

        // Cancels any Glide load still pending on a reused image view before a new image or
        // placeholder is set.
        Glide.with(context).clear(holder.binding.ivCollection)
        // Every path sets an image. A non-empty featured image URL goes to Glide, which shows the
        // placeholder until it loads. A null entry, null image, null URL or empty URL sets the
        // placeholder directly.
        listCollection[position]?.let {
            if (it.featured_image?.url?.let { view ->
                    if (view.isNotEmpty()) {
                        Glide.with(context).load(view)
                            .placeholder(R.drawable.placeholder)
                            .into(holder.binding.ivCollection)
                    } else {
                        holder.binding.ivCollection.setImageResource(R.drawable.placeholder)
                    }
                } != null) {

            } else {
                holder.binding.ivCollection.setImageResource(R.drawable.placeholder)
            }
        } ?: run {
            holder.binding.ivCollection.setImageResource(R.drawable.placeholder)
        }

        // The listener is replaced on each bind and uses the position captured at that bind. Taps
        // on null entries do nothing.
        holder.binding.root.setOnClickListener {
            listCollection[position]?.let { clickListener(it, position) }
        }
    }

    inner class ViewHolder(val binding: ItemSearchCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
