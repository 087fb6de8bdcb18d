/*
 * Shows product reviews from the third-party review service named in the global config (yotpo,
 * judgeme or stamped) as RecyclerView rows. Each service has its own list passed to the
 * constructor. getItemCount and onBindViewHolder switch on the same config value, so only the list
 * for the configured service is counted and read, and a missing or unknown name yields no rows.
 * When isFor is "pdp", rows are built compact and narrower than the screen. Review dates are
 * turned into day/month/year by two helper converters, one for each input format.
 */
package com.store.shopifydemostore.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.store.R
import com.store.databinding.ItemRatingPdpBinding
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.helper.ScreenSizeHelper
import com.store.shopifydemostore.reviews.judgeme.model.JudgeMeReview
import com.store.shopifydemostore.reviews.stamped.model.StampedProductReviewResponse
import com.store.shopifydemostore.reviews.yotpo.model.YotpoReviewListResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class PDPRatingReviewAdapter(
    private val context: Context, private var yotpoReviews: List<YotpoReviewListResponse.Response.Review>?,
    private var judgeMeReviews: ArrayList<JudgeMeReview>?, private var stampedReviews: List<StampedProductReviewResponse.Data>?, private var isFor: String
) :
    RecyclerView.Adapter<PDPRatingReviewAdapter.ViewHolder>() {

    /**
     * Overwritten with the judgeme rating of the row bound most recently; it does not accumulate a
     * total across reviews.
     */
    var totalReview = 0
    var positions: ArrayList<Int> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemRatingPdpBinding>(
            LayoutInflater.from(context),
            R.layout.item_rating_pdp,
            parent, false
        )
        val holder= ViewHolder(binding)
        // In pdp mode the title is fixed to one line and the feedback to two. The row width is the
        // device width minus 150; for example, a device width of 1080 gives rows 930 wide.
        if (isFor=="pdp"){
            holder.binding.reviewTittle.setLines(1)
            holder.binding.reviewerFeedback.setLines(2)
            holder.binding.reviewerFeedback.maxLines = 2
            val width=ScreenSizeHelper.getDeviceWidth().toFloat()-150f
            holder.binding.root.layoutParams.width= width.toInt()
        }
        return holder
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // This must branch on the same app_name as getItemCount. Positions only index into the
        // list for that service, and the matching count keeps them in range.
        when (AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.app_name) {
            "yotpo" -> {
                // created_at goes through convertdate, which reads its first ten characters as
                // year-month-day.
                val yotpoReviewList = yotpoReviews!![position]
                holder.binding.reviewerName.text = yotpoReviewList.user.display_name
                holder.binding.reviewerFeedback.text = yotpoReviewList.content
                holder.binding.rvReview.setRating(yotpoReviewList.score.toFloat())
                holder.binding.reviewDate.text  = convertdate(yotpoReviewList.created_at)
                holder.binding.reviewTittle.text = yotpoReviewList.title
                Handler(Looper.getMainLooper()).postDelayed({
                    Log.e("positions", "" + positions)
                }, 5000)
            }

            "judgeme" -> {
                // Judgeme rows show updated_at rather than a creation time.
                val judgeMeReviewList = judgeMeReviews!![position]
                totalReview = judgeMeReviewList.rating
                holder.binding.reviewerName.text = judgeMeReviewList.reviewer.name
                holder.binding.reviewerFeedback.text = judgeMeReviewList.body
                holder.binding.rvReview.setRating(totalReview.toFloat())
                holder.binding.reviewDate.text  = convertdate(judgeMeReviewList.updated_at)
                holder.binding.reviewTittle.text = judgeMeReviewList.title
                Handler(Looper.getMainLooper()).postDelayed({
                    Log.e("positions", "" + positions)
                }, 5000)
            }
            "stamped" -> {
                // Stamped dates arrive as month/day/year, so they use the separate
                // convertdateForStamped converter.
                val reviewList = stampedReviews!![position]
                holder.binding.reviewerName.text = reviewList.author
                holder.binding.reviewerFeedback.text = reviewList.reviewMessage
                holder.binding.rvReview.setRating(reviewList.reviewRating.toFloat())
                holder.binding.reviewDate.text  = convertdateForStamped (reviewList.reviewDate)
                holder.binding.reviewTittle.text = reviewList.reviewTitle
                Handler(Looper.getMainLooper()).postDelayed({
                    Log.e("positions", "" + positions)
                }, 5000)
            }
            else -> {

            }
        }
    }

    override fun getItemCount(): Int {

        // Returns the size of the configured service's list. It returns 0 when that list is null
        // or when the service name is missing or unrecognised.
        return when (AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.app_name) {
            "yotpo" -> {
                if (yotpoReviews == null) 0 else yotpoReviews!!.size
            }

            "judgeme" -> {
                if (judgeMeReviews == null) 0 else judgeMeReviews!!.size
            }
            "stamped" -> {
                if (stampedReviews == null) 0 else stampedReviews!!.size
            }
            else -> {
                0
            }
        }
    }

    inner class ViewHolder(val binding: ItemRatingPdpBinding) : RecyclerView.ViewHolder(
        binding.root
    )
    /**
     * Keeps the first ten characters, which are the year-month-day part of a timestamp, and
     * reformats them as day/month/year. Both formats use UTC, so no time-zone shift can move the
     * day. Input shorter than ten characters throws from substring, and text that does not parse
     * throws from parse.
     */
    fun convertdate(date: String?): String {
        val givenDateString = date!!.substring(0, 10)
        val utcTimeZone = TimeZone.getTimeZone("UTC")
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val outputDateFormat = SimpleDateFormat("dd/MM/yyyy")
        outputDateFormat.timeZone = utcTimeZone
        var parsedDate: Date? = null
        inputDateFormat.timeZone = utcTimeZone
        parsedDate = inputDateFormat.parse(givenDateString)

        return outputDateFormat.format(parsedDate)
    }
    /**
     * Works like convertdate, except it reads the first ten characters as month/day/year and swaps
     * month and day into day/month/year; it has the same UTC handling and the same failures on
     * short or unparseable input.
     */
    fun convertdateForStamped(date: String?): String {
        val givenDateString = date!!.substring(0, 10)
        val utcTimeZone = TimeZone.getTimeZone("UTC")
        val inputDateFormat = SimpleDateFormat("MM/dd/yyyy")
        val outputDateFormat = SimpleDateFormat("dd/MM/yyyy")
        outputDateFormat.timeZone = utcTimeZone
        var parsedDate: Date? = null
        inputDateFormat.timeZone = utcTimeZone
        parsedDate = inputDateFormat.parse(givenDateString)

        return outputDateFormat.format(parsedDate)
    }

}
