/*
 * Binds a list of Storefront article edges to RecyclerView rows inflated from item_article: each
 * row shows the title, an optional cover image loaded through Glide and an optional formatted
 * publish date. The adapter reads the list by reference, so the owner appends to it and then
 * notifies the adapter. The click callback gets the tapped edge and its position.
 */
package com.store.shopifydemostore.ui.blog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.ItemArticleBinding
import java.text.SimpleDateFormat
import java.util.Date

class ArticleAdapter(
    private val context: Context,
    private val listItem: List<Storefront.ArticleEdge>,
    private val clickListener: (Storefront.ArticleEdge, Int) -> Unit,
) : RecyclerView.Adapter<ArticleAdapter.ViewHolder>() {

    override fun getItemCount() = listItem.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The generic inflate result is cast to ItemArticleBinding, which holds only while
        // item_article is a data binding layout that generates that class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.item_article, parent, false
        ) as ItemArticleBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvArticle.text = listItem[position].node.title
        listItem[position].node?.let {
            // Glide is only asked to load when the image URL is non-empty; otherwise ivBlog is
            // left cleared.
            Glide.with(context).clear(holder.binding.ivBlog)
            it.image?.let { byBlog ->
                if (!byBlog.url.isNullOrEmpty()) {
                    Glide.with(context)
                        .load(byBlog.url)
                        .into(holder.binding.ivBlog)
                }
            }
        }

        listItem[position].node?.let {
            // The date text is only filled in when publishedAt is present; otherwise it is empty.
            holder.binding.tvPublishedDate.text = ""
            it.publishedAt?.let { publishedAt ->
                holder.binding.tvPublishedDate.text = getDateTime(publishedAt.millis)
            }
        }

        // The listener is set again on every bind, so the callback always carries the edge and
        // position this row was last bound to.
        holder.binding.root.setOnClickListener {
            clickListener(listItem[position], position)
        }
    }
    /**
     * Formats epoch milliseconds with the pattern MMM dd yyyy, which gives an abbreviated month, a
     * two-digit day and a four-digit year in the default locale and time zone. Any exception is
     * returned as its string instead of being thrown, so that text is what appears in the date
     * view.
     */
    private fun getDateTime(timeStamp: Long): String {
        try {
            val sdf = SimpleDateFormat("MMM dd yyyy")
            val netDate = Date(timeStamp)
            return sdf.format(netDate)
        } catch (e: Exception) {
            return e.toString()
        }
    }

    inner class ViewHolder(val binding: ItemArticleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
