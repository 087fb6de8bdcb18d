/*
 * Shows a plain list of strings as image rows, with one row per string. Each string is passed
 * straight to Glide as the image source, and row clicks have no effect.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.store.R
import com.store.databinding.ItemVideoBinding

class VideoAdapterAdapter(
        private val context: Context,
        private val listItem: List<String>
) :
        RecyclerView.Adapter<VideoAdapterAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return listItem.count()
    }

    inner class ViewHolder(val binding: ItemVideoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: ItemVideoBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_video, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val videoId = listItem[position]
        try {

            // The string is used as the load model; any exception thrown while starting the load
            // is only printed.
            Glide.with(context).load(videoId).into(holder.binding.ivVideo)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The listener is empty, so tapping a row does nothing.
        holder.binding.root.setOnClickListener {
        }


    }
}
