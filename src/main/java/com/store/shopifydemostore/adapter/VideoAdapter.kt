/*
 * Binds YouTube-style video items (thumbnail, title, author) into list rows and reports taps back
 * to the caller. RecyclerView calls onCreateViewHolder to inflate a data-bound row, then
 * onBindViewHolder to fill it from the list entry at that position. The list and the click
 * callback are fixed when the adapter is constructed.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.store.R
import com.store.databinding.ItemYtVideoBinding
import com.store.shopifydemostore.youtube.VideoListResponse

class VideoAdapter(
        private val context: Context,
        private val listItem: List<VideoListResponse.Item>, private val clickListener: (VideoListResponse.Item, Int) -> Unit
) :
        RecyclerView.Adapter<VideoAdapter.ViewHolder>() {

    // Shows at most 20 videos
    override fun getItemCount(): Int {
        // A list of 7 gives 7, while lists of 20 or 25 fail the check and fall back to 20.
        return listItem.size.takeIf { it < 20 } ?: 20
    }

    inner class ViewHolder(val binding: ItemYtVideoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: ItemYtVideoBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_yt_video, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both a null and an empty thumbnail end with the light grey colour in place of an image.
        listItem[position].thumbnail?.let {
            if (it.isNotEmpty())
                try {
                    Glide.with(context).load(it).into(holder.binding.ivThumbnail)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            else
                holder.binding.ivThumbnail.setImageResource(R.color.lightGrey)
        } ?: holder.binding.ivThumbnail.setImageResource(R.color.lightGrey)

        // An empty title is set as null text, and a null title leaves the view's text unchanged.
        listItem[position].title?.let { holder.binding.tvTitle.text = it.ifEmpty { null } }

        listItem[position].author?.let {
            holder.binding.tvAuthor.text = it.ifEmpty { null }
        }
        // The callback receives the item and the position captured when the row was bound.
        holder.binding.root.setOnClickListener {
            clickListener(listItem[position], position)
        }

    }
}
