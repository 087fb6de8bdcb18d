/*
 * Feeds Google review pages into a carousel view. setData replaces the whole list and stores the
 * context used for image loading. Each page binds photo, author name, star rating and review text
 * from one review. Tapping a page passes that review and its index to the constructor's
 * clickListener. Until setData runs the list is empty, so getPageCount is 0 and no page is bound.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.store.R
import com.store.shopifydemostore.data_models.GoogleReviewResponse
import io.github.vejei.carouselview.CarouselAdapter

class ReviewCarouselAdapter(private val clickListener: (GoogleReviewResponse.Result.Review, Int) -> Unit) :
    CarouselAdapter<ReviewCarouselAdapter.ViewHolder>() {
    /**
     * Set only by setData and read by bind for Glide; it is null if setData was given null.
     */
    private var context: Context? = null

    private var data: MutableList<GoogleReviewResponse.Result.Review> = mutableListOf()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show until setData is called again. notifyDataSetChanged then rebinds every page.
     */
    fun setData(data: List<GoogleReviewResponse.Result.Review>, context: Context?) {
        this.context = context
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreatePageViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_google_review, parent, false)
    )

    override fun onBindPageViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
        holder.itemView.setOnClickListener {
            // data[position] is looked up when the tap happens, using the index captured at bind
            // time.
            clickListener.invoke(data[position], position)
        }
    }

    override fun getPageCount() = data.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)
        private val tvUserName = itemView.findViewById<TextView>(R.id.tvUserName)
        private val tvReviewComment = itemView.findViewById<TextView>(R.id.tvReviewComment)
        private val rating = itemView.findViewById<RatingBar>(R.id.rating)
        /**
         * A null item, null photo url or empty url all fall back to the lightGrey colour. With a
         * non-empty url, a null context makes context!! throw, and the catch prints it and leaves
         * the image as it was.
         */
        fun bind(item: GoogleReviewResponse.Result.Review?) {
            item?.let {
                it.profile_photo_url?.let {
                    if (it.length > 0) {
                        try {
                            Glide.with(context!!).load(it).circleCrop().into(ivImage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        ivImage.setImageResource(R.color.lightGrey)
                    }
                } ?: ivImage.setImageResource(R.color.lightGrey)
            } ?: ivImage.setImageResource(R.color.lightGrey)

            // Name and comment are set only when present and non-empty. Otherwise the view is
            // cleared.
            tvUserName.text = ""
            item?.let {
                it.author_name?.let {
                    if (it.length > 0) {
                        tvUserName.text = it
                    }
                }
            }

            item?.let {
                it.rating?.let {
                    try {
                        // A failed conversion is caught and printed, and the bar keeps whatever
                        // rating it already had.
                        rating.rating = it.toFloat()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            tvReviewComment.text = ""
            item?.let {
                it.text?.let {
                    if (it.length > 0) {
                        tvReviewComment.text = it
                    }
                }
            }

        }
    }
}
