/*
 * Shows one logo per social media setting in a RecyclerView, choosing a bundled drawable from the
 * setting's key. Each row is inflated through data binding. Tapping a row hands the setting and
 * its position to the caller's clickListener.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.store.R
import com.store.databinding.ItemSocialMediaBinding
import com.store.shopifydemostore.api.response.SocialMediaSettings

class SocialMediaAdapter(
    private val context: Context,
    private val listSocialMedia: List<SocialMediaSettings>,
    private val clickListener: (categoryModel: SocialMediaSettings, position: Int) -> Unit
) :
    RecyclerView.Adapter<SocialMediaAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return listSocialMedia.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemSocialMediaBinding>(
            LayoutInflater.from(context),
            R.layout.item_social_media,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Keys are matched exactly and in lowercase. A key other than these four names, or a null
        // key, leaves the logo unchanged by this method.
        listSocialMedia[position].key?.let {
            when (it) {
                "youtube" -> holder.binding.ivSocialLogo.setImageResource(R.drawable.ic_youtube)
                "facebook" -> holder.binding.ivSocialLogo.setImageResource(R.drawable.ic_facebook)
                "instagram" -> holder.binding.ivSocialLogo.setImageResource(R.drawable.ic_instagram)
                "twitter" -> holder.binding.ivSocialLogo.setImageResource(R.drawable.ic_twitter)
            }
        }

        // Entries here are non-null, so every tap reaches clickListener with the setting bound at
        // this position.
        holder.binding.root.setOnClickListener {
            clickListener(listSocialMedia[position], position)
        }
    }

    inner class ViewHolder(val binding: ItemSocialMediaBinding) :
        RecyclerView.ViewHolder(binding.root)
}
