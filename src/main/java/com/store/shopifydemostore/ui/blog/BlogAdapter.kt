/*
 * Renders Storefront blog edges as item_blog rows that show only each blog's title, and reports
 * taps through the supplied callback with the edge and its position. The list is read by
 * reference, so changes made by its owner appear once the adapter is notified.
 */
package com.store.shopifydemostore.ui.blog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.ItemBlogBinding

class BlogAdapter(
    private val context: Context,
    private val listItem: List<Storefront.BlogEdge>,
    private val clickListener: (Storefront.BlogEdge, Int) -> Unit,
) : RecyclerView.Adapter<BlogAdapter.ViewHolder>() {

    override fun getItemCount() = listItem.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cast to ItemBlogBinding works only while item_blog is a data binding layout that
        // generates that class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.item_blog, parent, false
        ) as ItemBlogBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = listItem[position].node.title
        // The listener is set again on every bind, so a recycled row reports the item it was last
        // bound to.
        holder.binding.root.setOnClickListener {
            clickListener(listItem[position], position)
        }
    }

    inner class ViewHolder(val binding: ItemBlogBinding) :
        RecyclerView.ViewHolder(binding.root)
}
