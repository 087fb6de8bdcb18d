/*
 * Shows search results as grid cells with the first image, lowest variant price, title and, when
 * third-party reviews are on in AppDataHolder.configResponse, a star rating and review count.
 * Review data loads lazily: a cell whose product has isReviewFetched false hides its rating views
 * and starts a background fetch chosen by app_name. The fetch writes ratings, totalCounts and
 * isReviewFetched back into the shared CustomProductResponse. When there is something to show, it
 * calls notifyItemChanged(pos) so the next bind displays it. Clicks reach ProductGridListener
 * through the product stored in each cell's view tag.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.store.R
import com.store.databinding.SearchItemLayoutBinding
import com.store.shopifydemostore.api.CustomProductResponse
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.helper.CurrencyHelper
import com.store.shopifydemostore.helper.UIDimensionsHelper
import com.store.shopifydemostore.graphql_helper.StoreProperties
import com.store.shopifydemostore.reviews.judgeme.JudgeMeHelper
import com.store.shopifydemostore.reviews.judgeme.JudgeMeRepository
import com.store.shopifydemostore.reviews.judgeme.service.JudgeMeRetrofitBuilder
import com.store.shopifydemostore.reviews.stamped.StampedHelper
import com.store.shopifydemostore.reviews.stamped.StampedRepository
import com.store.shopifydemostore.reviews.stamped.model.StampedReviewSummaryRequest
import com.store.shopifydemostore.reviews.stamped.service.StampedRetrofitBuilder
import com.store.shopifydemostore.reviews.yotpo.YotpoHelper
import com.store.shopifydemostore.reviews.yotpo.YotpoRepository
import com.store.shopifydemostore.reviews.yotpo.service.YotpoRetrofitBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * The adapter never replaces products, so the pos captured by a fetch still points at the same
 * item when notifyItemChanged runs; the product objects themselves act as the review cache between
 * binds.
 */
class SearchAdapter(
    private val context: Context,
    private val listener: ProductGridListener,
    private val products: List<CustomProductResponse>
) : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    private var mRating: Float = 0f

    /**
     * One listener object serves every row; it recovers the row's product from the view tag that
     * onBindViewHolder sets before attaching it.
     */
    private val mOnClickListener = View.OnClickListener { v ->
        val product = v.tag as CustomProductResponse
        listener.onProductGridItemClick(product)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<SearchItemLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.search_item_layout,
            parent,
            false
        )
        // The image height is fixed once per holder at creation, so recycled holders keep the grid
        // height from UIDimensionsHelper without resetting it on each bind.
        return ViewHolder(binding).apply {
            binding.productImage.layoutParams.height = UIDimensionsHelper.productGridImageHeight
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]

        // Only the first image edge is loaded, with the placeholder shown while Glide fetches it.
        val images = product.mainProduct!!.images.edges
        if (images.isNotEmpty()) {
            Glide.with(context)
                .load(images[0].node.url)
                .placeholder(R.drawable.placeholder)
                .into(holder.binding.productImage)
        }

        val minVariant = product.mainProduct!!.priceRange.minVariantPrice
        // The price text joins the currency prefix for the min variant's currency code with its
        // formatted amount, so the cell shows the lowest price across variants.
        holder.binding.productPrice.text = CurrencyHelper.getCurrency(minVariant.currencyCode.toString()) +
                CurrencyHelper.getFormattedAmount(minVariant.amount)
        holder.binding.productTitle.text = product.mainProduct!!.title
        holder.binding.productTitle.text = product.mainProduct!!.title

        // The tag must be set here because mOnClickListener reads the product from it.
        holder.itemView.tag = product
        holder.itemView.setOnClickListener(mOnClickListener)

        // A null config or a false app_status hides the rating views; otherwise the branch depends
        // on whether this product's reviews have been fetched yet.
        AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.app_status?.let {
            if (it) {
                // isReviewFetched is written only by the fetch methods when they finish, so
                // binding this row again before that starts another request.
                if (product.isReviewFetched) {
                    if (product.totalCounts > 0) {
                        // INVISIBLE rather than GONE in the other branches keeps the rating row's
                        // space, so the cell does not change height when the rating appears.
                        holder.binding.rbReting.visibility = View.VISIBLE
                        holder.binding.countReview.visibility = View.VISIBLE
                        holder.binding.rbReting.rating = product.ratings
                        holder.binding.countReview.text = "${product.totalCounts} reviews"
                    } else {
                        holder.binding.rbReting.visibility = View.INVISIBLE
                        holder.binding.countReview.visibility = View.INVISIBLE
                    }
                } else {
                    holder.binding.rbReting.visibility = View.INVISIBLE
                    holder.binding.countReview.visibility = View.INVISIBLE

                    AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.app_name?.let {
                        // An app_name that matches none of these strings leaves the views hidden
                        // and starts no fetch.
                        when (it) {
                            "judgeme" -> {
                                try {
                                    // If getting or converting the id throws, the exception is
                                    // printed and no fetch starts; the flag stays false, so the
                                    // next bind tries again.
                                    val productId = AppDataHolder.getProductId(product.mainProduct!!.id.toString())
                                    fetchReviewJudgeMe(productId.toLong(), product, position)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            "yotpo" -> {
                                try {
                                    val productId = AppDataHolder.getProductId(product.mainProduct!!.id.toString())
                                    fetchReviewYotpo(productId.toLong(), product, position)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            "stamped" -> {
                                try {
                                    val productId = AppDataHolder.getProductId(product.mainProduct!!.id.toString())
                                    fetchReviewStamped(productId.toLong(), product, position)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            "productreviews" -> {
                                try {
                                    fetchShopifyProductReview(product, position)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            } else {
                holder.binding.rbReting.visibility = View.INVISIBLE
                holder.binding.countReview.visibility = View.INVISIBLE
            }
        } ?: run {
            holder.binding.rbReting.visibility = View.INVISIBLE
            holder.binding.countReview.visibility = View.INVISIBLE
        }
    }

    /**
     * Does nothing without an api_token; otherwise it runs the request on Dispatchers.IO in
     * GlobalScope, which is not tied to the adapter's or screen's lifetime. The response carries
     * badge HTML, which Jsoup parses to read the review count and average from the jdgm-prev-badge
     * element's data attributes.
     */
    fun fetchReviewJudgeMe(external_id: Long, product: CustomProductResponse, pos: Int) {
        AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.api_token?.let { apiToken ->
            GlobalScope.launch(Dispatchers.IO) {
                val repository = JudgeMeRepository(JudgeMeHelper(JudgeMeRetrofitBuilder.judgeMeService, JudgeMeRetrofitBuilder.judgeMeAddReviewService))
                val response = repository.fetchReviewForProductList(apiToken, StoreProperties.shopDomain, external_id)
                if (response.isSuccessful) {
                    val jdgmReviews = response.body()!!
                    val doc: Document = Jsoup.parse(jdgmReviews.badge)
                    val innerDivs = doc.getElementsByClass("jdgm-prev-badge")
                    withContext(Dispatchers.Main) {
                        // Jsoup's Elements.attr returns the attribute from the first matching
                        // element that has it, or an empty string when none does.
                        val countString = innerDivs.attr("data-number-of-reviews")
                        // With no reviews the flag is set without a refresh, since the cell is
                        // already showing the hidden state a rebind would produce.
                        if (countString.isEmpty() || countString == "0") {
                            product.isReviewFetched = true
                        } else {
                            // For example, data-number-of-reviews "12" and data-average-rating
                            // "4.5" store ratings 4.5 and totalCounts 12, and the rebind shows "12
                            // reviews".
                            val rating = innerDivs.attr("data-average-rating").toFloat()
                            if (rating != 0f) {
                                product.isReviewFetched = true
                                product.ratings = rating
                                product.totalCounts = countString.toInt()
                                withContext(Dispatchers.Main) { notifyItemChanged(pos) }
                            } else {
                                product.isReviewFetched = true
                            }
                        }
                    }
                } else {
                    // A failed HTTP response also marks the product as fetched, so it is not
                    // requested again.
                    product.isReviewFetched = true
                }
            }
        }
    }

    fun fetchReviewYotpo(external_id: Long, product: CustomProductResponse, pos: Int) {
        // Needs public_key; the request runs off the main thread, and the product fields are
        // written there before the refresh is posted to Dispatchers.Main.
        AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.public_key?.let { publicKey ->
            GlobalScope.launch(Dispatchers.IO) {
                val repository = YotpoRepository(YotpoHelper(YotpoRetrofitBuilder.yotpoService, YotpoRetrofitBuilder.yotpoCDNService))
                val response = repository.getYotpoRatingAndCountForProduct(publicKey, external_id.toString())
                if (response.isSuccessful) {
                    // Besides HTTP success, the body's own status code must be 200 before
                    // bottomline total_reviews and average_score are used.
                    if (response.body()!!.status.code == 200) {
                        val count = response.body()!!.response.bottomline.total_reviews
                        val ratings = response.body()!!.response.bottomline.average_score
                        // A zero average counts as no reviews: the flag is set and the row is not
                        // refreshed.
                        if (ratings != 0f) {
                            product.isReviewFetched = true
                            product.ratings = ratings
                            product.totalCounts = count
                            withContext(Dispatchers.Main) { notifyItemChanged(pos) }
                        } else {
                            product.isReviewFetched = true
                        }
                    } else {
                        product.isReviewFetched = true
                    }
                } else {
                    product.isReviewFetched = true
                }
            }
        }
    }

    fun fetchReviewStamped(external_id: Long, product: CustomProductResponse, pos: Int) {
        // Sends a summary request for a one-element product id list, together with public_key and
        // the shop domain.
        AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.public_key?.let { publicKey ->
            GlobalScope.launch(Dispatchers.IO) {
                val productIds = arrayListOf<StampedReviewSummaryRequest.ProductId>()
                productIds.add(StampedReviewSummaryRequest.ProductId(external_id.toString()))
                val repository = StampedRepository(StampedHelper(StampedRetrofitBuilder.stampedMeService))
                val stampedReviewSummaryRequest = StampedReviewSummaryRequest(publicKey, productIds, StoreProperties.shopDomain)
                val response = repository.getReviewSummaryForProductList(stampedReviewSummaryRequest)
                if (response.isSuccessful) {
                    // Only the first entry of the response list is read, matching the single id
                    // that was sent.
                    val count = response.body()!![0].count
                    val rating = response.body()!![0].rating.toFloat()
                    if (rating != 0f) {
                        product.isReviewFetched = true
                        product.ratings = rating
                        product.totalCounts = count
                        withContext(Dispatchers.Main) { notifyItemChanged(pos) }
                    } else {
                        product.isReviewFetched = true
                    }
                } else {
                    product.isReviewFetched = true
                }
            }
        }
    }

    // Reads the review summary from the product's online store page
    fun fetchShopifyProductReview(product: CustomProductResponse, pos: Int) {
        // Downloads the product's onlineStoreUrl page and scrapes its review summary; a null URL
        // or a failed download leaves the flag false, so the next bind retries.
        GlobalScope.launch(Dispatchers.IO) {
            val productURL = product.mainProduct?.onlineStoreUrl
            productURL?.let { url ->
                var doc: Document? = null
                try {
                    // Sends a User-Agent header and waits up to 60 * 1000 ms, which is 60 seconds.
                    doc = Jsoup.connect(url)
                            .header("User-Agent", "Mozilla/5.0")
                            .timeout(60 * 1000)
                            .get()
                } catch (e: Exception) {
                }

                doc?.let {
                    // The count defaults to "0" and is replaced by the toggle-reviews text inside
                    // the first spr-summary-caption, when there is one.
                    var countString = "0"
                    try {
                        val summaryCaption = it.getElementsByClass("spr-summary-caption")!!
                        if (summaryCaption.isNotEmpty()) {
                            countString = summaryCaption[0].getElementsByClass("spr-summary-actions-togglereviews").text()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The rating comes from the aria-label of the first span under the first
                    // spr-summary that has one, or "0.0" when there is no summary or reading it
                    // throws.
                    val rating = try {
                        val summaryCaption = it.getElementsByClass("spr-summary")!!
                        if (summaryCaption.isNotEmpty()) {
                            summaryCaption[0].getElementsByTag("span").attr("aria-label")
                        } else {
                            "0.0"
                        }
                    } catch (e: Exception) {
                        "0.0"
                    }

                    // An empty label, such as a span without aria-label, writes nothing, so the
                    // product stays unfetched.
                    if (rating.isNotEmpty()) {
                        // Keeps the first space-separated token. For example, a label starting
                        // "4.5 " gives 4.5. A non-numeric first token counts as a zero rating.
                        val ratings = rating.split(" ")[0].toFloatOrNull() ?: 0f
                        withContext(Dispatchers.Main) {
                            if (ratings != 0f) {
                                // With a non-zero rating but an empty count text nothing is
                                // stored, and the flag stays false.
                                if (countString.isNotEmpty()) {
                                    // Strips every non-digit, so a caption such as "Based on 12
                                    // reviews" gives "12"; text with no digits gives 0, and the
                                    // rebind then hides the rating views.
                                    val count = countString.replace(Regex("[^0-9]"), "")
                                    product.isReviewFetched = true
                                    product.ratings = ratings
                                    product.totalCounts = count.toIntOrNull() ?: 0
                                    notifyItemChanged(pos)
                                }
                            } else {
                                product.isReviewFetched = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches the cell's views directly.
     */
    inner class ViewHolder(val binding: SearchItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Implemented by the screen hosting the grid; it receives the product of the tapped cell.
     */
    interface ProductGridListener {
        fun onProductGridItemClick(product: CustomProductResponse)
    }
}
