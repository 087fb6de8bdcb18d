/*
 * Shows product reviews from one third-party review service in a list. It picks the service by the
 * app_name in AppDataHolder's config, read again on every count and every bind. getItemCount and
 * onBindViewHolder switch on the same name, so only the matching list (yotpo, judgeme or stamped)
 * is read. Any other or missing name gives zero rows and a bind that sets nothing. Each row's date
 * is reformatted to dd/MM/yyyy through convertdate or convertdateForStamped.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.store.R
import com.store.databinding.ProductReviewItemLayoutBinding
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.reviews.judgeme.model.JudgeMeReview
import com.store.shopifydemostore.reviews.stamped.model.StampedProductReviewResponse
import com.store.shopifydemostore.reviews.yotpo.model.YotpoReviewListResponse
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * The three lists are nullable and kept as passed; only the one matching the configured service
 * name is read.
 */
class RatingReviewAdaptar(
    private val context: Context,
    private var yotpoReviews: List<YotpoReviewListResponse.Response.Review>?,
    private var judgeMeReviews: ArrayList<JudgeMeReview>?,
    private var stampedReviews: List<StampedProductReviewResponse.Data>?,
    private var title: String
) :
    RecyclerView.Adapter<RatingReviewAdaptar.ViewHolder>() {
    /**
     * Overwritten on each judgeme bind with that review's rating, so it holds the rating of the
     * most recently bound judgeme row, not a total or an average.
     */
    var totalReview = 0

    var positions: ArrayList<Int> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: ProductReviewItemLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.product_review_item_layout,
                parent, false
            )
        return ViewHolder(binding)
    }

    /**
     * The !! reads below are reached only when getItemCount returned that list's size for the same
     * service name, so a null list gives zero rows and no bind for it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.app_name) {
            "yotpo" -> {
                // The score is converted to Float for the rating bar, and created_at goes through
                // convertdate, which expects yyyy-MM-dd in its first ten characters.
                var yotpoReview = yotpoReviews!![position]

                holder.binding.reviewerName.text = yotpoReview.user.display_name
                holder.binding.reviewerFeedback.text = yotpoReview.content
                holder.binding.rvReview.rating = yotpoReview.score.toFloat()
                holder.binding.reviewDate.text = convertdate(yotpoReview.created_at)
                holder.binding.reviewTittle.text = yotpoReview.title
                // Get a Handler that can be used to post on the main thread
                var handler = Handler(Looper.getMainLooper())
                val runnable = Runnable {
                    Log.e("positions", positions.toString())
                }
                handler.postDelayed(runnable, 5000)
            }


            "judgeme" -> {
                var judgeMeReview = judgeMeReviews!![position]

                totalReview = judgeMeReview.rating
                holder.binding.reviewerName.text = judgeMeReview.reviewer.name
                holder.binding.reviewerFeedback.text = judgeMeReview.body
                holder.binding.rvReview.rating = totalReview.toFloat()
                // Judgeme rows show updated_at, in the same yyyy-MM-dd layout that convertdate
                // expects.
                holder.binding.reviewDate.text = convertdate(judgeMeReview.updated_at)
                holder.binding.reviewTittle.text = judgeMeReview.title
                val handler1 = Handler(Looper.getMainLooper())
                val runnable1 = Runnable {
                    Log.e("positions", positions.toString())
                }
                handler1.postDelayed(runnable1, 5000)
            }

            "stamped" -> {
                var stampedReview = stampedReviews!![position]
                holder.binding.reviewerName.text = stampedReview.author
                holder.binding.reviewerFeedback.text = stampedReview.reviewMessage
                holder.binding.rvReview.rating = stampedReview.reviewRating.toFloat()
                // Stamped dates arrive month-first, so they use the separate parser: 06/09/2020
                // becomes 09/06/2020.
                holder.binding.reviewDate.text = convertdateForStamped(stampedReview.reviewDate)
                holder.binding.reviewTittle.text = stampedReview.reviewTitle
                val handler2 = Handler(Looper.getMainLooper())
                val runnable2 = Runnable {
                    Log.e("positions", positions.toString())
                }
                handler2.postDelayed(runnable2, 5000)
            }


        }
    }

    override fun getItemCount(): Int {

        // A null list or an unrecognised service name both give 0, which keeps onBindViewHolder
        // from indexing into a null list.
        return when (AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.app_name) {
            "yotpo" -> if (yotpoReviews != null) {
                yotpoReviews!!.size
            } else {
                0
            }

            "judgeme" -> if (judgeMeReviews != null) {
                judgeMeReviews!!.size
            } else {
                0
            }

            "stamped" -> if (stampedReviews != null) {
                stampedReviews!!.size
            } else {
                0
            }

            else -> {
                0
            }
        }

    }

    inner class ViewHolder(val binding: ProductReviewItemLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Keeps only the first ten characters and reads them as yyyy-MM-dd in UTC, then prints
     * dd/MM/yyyy in UTC, so no time-zone shift can move the day: 2020-06-09 18:31:20 becomes
     * 2020-06-09, then 09/06/2020. A null date throws at !!, a string shorter than ten characters
     * throws in substring, and text not matching the pattern makes parse throw ParseException.
     */
    fun convertdate(date: String?): String {
        // date -> 2020-06-09 18:31:20
        var date: String? = date
        // parse and format in UTC
        date = date!!.substring(0, 10)
        val standardTimeZone = TimeZone.getTimeZone("UTC")
        val currentDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val actualFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        currentDateFormat.timeZone = standardTimeZone
        actualFormat.timeZone = standardTimeZone
        val actualDate: String = actualFormat.format(currentDateFormat.parse(date))
        return actualDate
    }

    /**
     * Same steps as convertdate, but the first ten characters are read as MM/dd/yyyy, so
     * 12/31/2020 becomes 31/12/2020. Null, short and unparseable input throw in the same way.
     */
    fun convertdateForStamped(date: String?): String {
        // date -> MM/dd/yyyy
        var date: String? = date
        // parse and format in UTC
        date = date!!.substring(0, 10)
        val standardTimeZone = TimeZone.getTimeZone("UTC")
        val currentDateFormat = SimpleDateFormat("MM/dd/yyyy")
        val actualFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        currentDateFormat.timeZone = standardTimeZone
        actualFormat.timeZone = standardTimeZone
        val actualDate: String = actualFormat.format(currentDateFormat.parse(date))
        return actualDate
    }
}
