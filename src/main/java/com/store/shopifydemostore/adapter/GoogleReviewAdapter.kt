/*
 * Shows Google place reviews, at most 20, each with the author's photo, name, star rating and
 * text. Every field is read through safe calls because both the review entry and its fields may be
 * null. Each value is written on both the present and the missing branch, so a recycled row keeps
 * nothing from another review.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.store.R
import com.store.databinding.ItemGoogleReviewBinding
import com.store.shopifydemostore.data_models.GoogleReviewResponse

class GoogleReviewAdapter(
    private val context: Context,
    private val listItem: List<GoogleReviewResponse.Result.Review?>,
) : RecyclerView.Adapter<GoogleReviewAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemGoogleReviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemGoogleReviewBinding>(
            LayoutInflater.from(context),
            R.layout.item_google_review,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // With 35 reviews only the first 20 rows exist; with 5 reviews all 5 are shown.
        return listItem.size.coerceAtMost(20)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // When a URL is present, Glide loads it and crops it to a circle. An empty or null URL
        // instead fills the image with the grey colour resource, so a recycled row drops the
        // previous photo.
        if (listItem[position]?.profile_photo_url?.isNotEmpty() == true) {
            try {
                Glide.with(context).load(listItem[position]?.profile_photo_url)
                    .circleCrop().into(holder.binding.ivImage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
            holder.binding.ivImage.setImageResource(R.color.lightGrey)
        }

        // Name, rating and comment are set when present and cleared otherwise, so a missing
        // value is not written as null and no earlier review's value stays shown.
        if (listItem[position]?.author_name?.isNotEmpty() == true) {
            holder.binding.tvUserName.text = listItem[position]?.author_name
        } else {
            holder.binding.tvUserName.text = ""
        }


        if (listItem[position]?.rating != null) {
            // The rating number is turned into a float for the rating bar; if this throws, the
            // trace is printed and the bar keeps its earlier value.
            try {
                holder.binding.rating.rating = listItem[position]?.rating?.toFloat()!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            holder.binding.rating.rating = 0f
        }

        if ( listItem[position]?.text?.isNotEmpty() == true) {
            holder.binding.tvReviewComment.text = listItem[position]?.text
        } else {
            holder.binding.tvReviewComment.text = ""
        }

        holder.binding.root.setOnClickListener {
        }
    }

}
