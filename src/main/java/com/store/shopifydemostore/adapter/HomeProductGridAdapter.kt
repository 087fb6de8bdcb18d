/*
 * Fills product grid cells for a RecyclerView with image, price, compare-at price, vendor and
 * title, and loads review ratings only when they are needed. Global settings from AppDataHolder
 * decide two things: the image height when holders are created, and which review source a bind
 * queries. Each review fetch runs in a GlobalScope coroutine on the IO dispatcher. It writes
 * isReviewFetched, ratings and totalCounts back onto the shared CustomProductResponse, then calls
 * notifyItemChanged on the main thread. The rebind that follows shows the stored values instead of
 * starting another fetch. Taps on a cell go to the ProductGridListener.
 */
package com.store.shopifydemostore.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.store.R
import com.store.databinding.ProductRecyclerviewItemLayoutOptionBBinding
import com.store.shopifydemostore.api.CustomProductResponse
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.StoreProperties
import com.store.shopifydemostore.helper.CurrencyHelper
import com.store.shopifydemostore.notifyme.NotifyMeDialog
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
import com.store.shopifydemostore.ui.dialog.QuickViewDialog
import com.store.shopifydemostore.ui.dialog.QuickViewDialogListener
import com.store.shopifydemostore.ui.product_list.ProductListActivity
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.invisible
import com.store.shopifydemostore.utils.visible
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * The products list is held by reference, not copied. The review coroutines change its entries in
 * place and use the bind-time position to refresh the matching row.
 */
class HomeProductGridAdapter(
    private val context: Context,
    val listener: ProductGridListener,
    private val products: MutableList<CustomProductResponse>,
    private val fragmentManager: FragmentManager
) :
    RecyclerView.Adapter<HomeProductGridAdapter.ViewHolder>() {

    private var mRating = 0
    var page = 1
    private var limit = 1


    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Reads the product from the clicked view's tag, so the view must carry a
     * CustomProductResponse tag or the cast throws ClassCastException.
     */
    private val mOnClickListener = View.OnClickListener { v ->
        val product = v.tag as CustomProductResponse
        listener.onProductGridItemClick(product)
    }

    /**
     * Gets the product both for a cell tap and for the details action in the quick-view dialog.
     */
    interface ProductGridListener {
        fun onProductGridItemClick(product: CustomProductResponse)
    }

    inner class ViewHolder(val binding: ProductRecyclerviewItemLayoutOptionBBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Sets the image height once per holder, not on every bind, so recycled holders keep the
     * height chosen here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ProductRecyclerviewItemLayoutOptionBBinding>(
            LayoutInflater.from(parent.context),
            R.layout.product_recyclerview_item_layout_option_b, parent, false
        )
        val viewHolder = ViewHolder(binding)
        /**
         * Without loaded config the layout's own image height is kept.
         */
        if (AppDataHolder.configResponse != null) {
            val layoutParams: ViewGroup.LayoutParams = viewHolder.binding.productImage.layoutParams
            // The comparison ignores case, so "portrait" also selects the portrait dimension. Any
            // other value, including null, gets the square height.
            val height: Float = if (AppDataHolder.configResponse?.global_settings?.app_layout_type.equals(
                    "Portrait",
                    true
                )
            )
                context.resources.getDimension(R.dimen.product_slider_image_height_portrait)
            else
                context.resources.getDimension(R.dimen.product_slider_image_height_square)
            layoutParams.height = height.toInt()
        }
        return viewHolder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]
        // A product without mainProduct throws here. Every later step in this method depends on
        // it.
        val productsDetails = product.mainProduct!!
        // Both branches hide the slider and show the single image view, so a recycled holder never
        // keeps the slider.
        if (productsDetails.images.edges.isNotEmpty()) {
            holder.binding.imageSlider.gone()
            holder.binding.productImage.visible()
            Glide.with(context)
                .load(productsDetails.images.edges[0].node.url)
                .placeholder(R.drawable.placeholder)
                .into(holder.binding.productImage)
        } else {
            holder.binding.imageSlider.gone()
            holder.binding.productImage.visible()
            // Clearing cancels any Glide load still pending from the holder's previous product, so
            // it cannot later replace the placeholder.
            Glide.with(context).clear(holder.binding.productImage)
            holder.binding.productImage.setImageResource(R.drawable.placeholder)
        }

        // Fills the price views, and the compare-at views when the product is on sale.
        getPriceAndCompareAtPrice(product, holder)

        if (!productsDetails.vendor.isNullOrEmpty()) {
            holder.binding.llVendor.visible()
            holder.binding.tvVendor.text = productsDetails.vendor
        } else {
            holder.binding.llVendor.gone()
        }

        holder.binding.productTitle.text = productsDetails.title
        // The tag is the value mOnClickListener casts back to a product.
        holder.itemView.tag = product
        holder.itemView.setOnClickListener {
            listener.onProductGridItemClick(product)
        }

        // Invisible rather than gone, so the view still takes its space in the cell.
        holder.binding.tvNotifyMe.invisible()
        // A missing config or missing review settings counts as disabled.
        val settingsApp = AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.app_status ?: false
        if (settingsApp) {
            // Review state lives on the product, not the holder, so it stays valid across
            // recycling. A fetched product with a count shows stars and a caption such as "12
            // reviews".
            if (product.isReviewFetched) {
                if (product.totalCounts > 0) {
                    holder.binding.llReview.visible()
                    holder.binding.rbReting.visibility = View.VISIBLE
                    holder.binding.countReview.visibility = View.VISIBLE
                    holder.binding.rbReting.rating = product.ratings
                    holder.binding.countReview.text = "${product.totalCounts} reviews"
                } else {
                    holder.binding.rbReting.visibility = View.INVISIBLE
                    holder.binding.countReview.visibility = View.INVISIBLE
                }
            } else {
                holder.binding.llReview.gone()
                holder.binding.rbReting.visibility = View.INVISIBLE
                holder.binding.countReview.visibility = View.INVISIBLE
                // Picks the fetch routine by the configured provider name. A name matching no
                // branch starts no fetch and leaves the row without reviews.
                when (AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.app_name!!) {
                    "judgeme" -> {
                        try {
                            // The try also covers getProductId(...).toLong(). A non-numeric id is
                            // printed and skipped, the product stays unfetched, and the next bind
                            // tries again.
                            fetchReviewJudgeMe(
                                AppDataHolder.getProductId(product.mainProduct!!.id.toString()).toLong(),
                                product,
                                position
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "stamped" -> {
                        try {
                            fetchReviewStamped(
                                AppDataHolder.getProductId(product.mainProduct!!.id.toString()).toLong(),
                                product,
                                position
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "yotpo" -> {
                        try {
                            fetchReviewYotpo(
                                AppDataHolder.getProductId(product.mainProduct!!.id.toString()).toLong(),
                                product,
                                position
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "productreviews" -> {
                        try {
                            // This source is looked up by the product's storefront URL, not by a
                            // numeric id.
                            fetchShopifyProductReview(product, position)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            holder.binding.rbReting.visibility = View.INVISIBLE
            holder.binding.countReview.visibility = View.INVISIBLE
        }

        // Quick view is hidden for every cell.
        holder.binding.llQuickView.gone()
    }

    /**
     * Opens the notify-me dialog for the product's mainProduct, which must not be null.
     */
    private fun notifyMeClick(product: CustomProductResponse, v: View) {
        val dialogNotify = NotifyMeDialog(context, product.mainProduct!!)
        dialogNotify.showNotifyMeDialog()
    }

    private fun quickViewClick(product: CustomProductResponse, v: View) {
        // After a successful add to cart, sends message code 3 to ProductListActivity's handler if
        // one is set. The details action reaches the same listener as a cell tap.
        val dialog = QuickViewDialog.display(fragmentManager, product, object : QuickViewDialogListener {
            override fun onAddToCartSuccess() {
                ProductListActivity.handler?.sendEmptyMessage(3)
            }

            override fun onDismiss() {}

            override fun onProductDetailsClick() {
                listener.onProductGridItemClick(product)
            }

        })
        dialog?.showsDialog
    }

    /**
     * Parses both minimum variant amounts as Double, and a missing or empty amount counts as 0.0.
     * Example: price "19.99" and compare-at "29.99" give 29.99 > 19.99, so the sale icon and the
     * struck-through "29.99" show. A compare-at of "" becomes 0.0 and hides both views.
     */
    fun getPriceAndCompareAtPrice(product: CustomProductResponse, holder: HomeProductGridAdapter.ViewHolder) {
        val dPrice = product.mainProduct!!.priceRange.minVariantPrice?.amount?.let { amount ->
            if (amount.isNotEmpty()) amount.toDouble() else 0.0
        } ?: 0.0

        // The displayed price uses the raw amount string, not dPrice.
        holder.binding.productPrice.text =
            CurrencyHelper.getCurrency(product.mainProduct!!.priceRange.minVariantPrice.currencyCode.toString()) + CurrencyHelper.getFormattedAmount(
                product.mainProduct!!.priceRange.minVariantPrice.amount
            )

        val dComparePrice = product.mainProduct!!.compareAtPriceRange.minVariantPrice?.amount?.let { amount ->
            if (amount.isNotEmpty()) amount.toDouble() else 0.0
        } ?: 0.0
        // An equal compare-at price is not a sale: 20.0 against 20.0 hides the views.
        if (dComparePrice > dPrice) {
            holder.binding.ivSale.visibility = View.VISIBLE
            holder.binding.compareAtPrice.visibility = View.VISIBLE
            // The strike-through flag is only ever added, never cleared, on this view.
            holder.binding.compareAtPrice.paintFlags =
                holder.binding.compareAtPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.compareAtPrice.text =
                CurrencyHelper.getCurrency(product.mainProduct!!.compareAtPriceRange.minVariantPrice.currencyCode.toString()) + CurrencyHelper.getFormattedAmount(
                    dComparePrice.toString()
                )
        } else {
            holder.binding.ivSale.visibility = View.GONE
            holder.binding.compareAtPrice.visibility = View.GONE
        }


    }

    /**
     * Reads the review count and average from data attributes on the badge HTML in the response.
     * Any outcome that ends the request marks the product fetched, so the next bind does not query
     * again.
     */
    fun fetchReviewJudgeMe(externalId: Long, product: CustomProductResponse, position: Int) {
        // The handler prints exceptions thrown in this coroutine, such as a failing toFloat on the
        // rating attribute, and no fetched flag is set in that case.
        GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            val repositoryMain = JudgeMeRepository(
                JudgeMeHelper(
                    JudgeMeRetrofitBuilder.judgeMeService,
                    JudgeMeRetrofitBuilder.judgeMeAddReviewService
                )
            )
            val response = repositoryMain.fetchReviewForProductList(
                AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.api_token!!,
                StoreProperties.getShopDomain(),
                externalId
            )
            if (response.isSuccessful) {
                val doc2: Document = Jsoup.parse(response.body()!!.badge)
                // attr on the matched Elements returns the value from the first element that has
                // the attribute, or "" if none does.
                val el1 = doc2.getElementsByClass("jdgm-prev-badge")
                withContext(Dispatchers.Main) {
                    val data_number_of_reviews = el1.attr("data-number-of-reviews")
                    // An empty count or "0" counts as no reviews, and the average is never parsed.
                    if (!(data_number_of_reviews.isNullOrEmpty() || data_number_of_reviews == "0")) {
                        val data_average_rating: Float = el1.attr("data-average-rating").toFloat()
                        // Only a nonzero average stores values and refreshes the row. A zero
                        // average just sets the flag, and the row stays hidden.
                        if (data_average_rating != 0.0f) {
                            product.isReviewFetched = true
                            product.ratings = data_average_rating
                            product.totalCounts = data_number_of_reviews.toInt()
                            withContext(Dispatchers.Main) {
                                notifyItemChanged(position)
                            }
                        } else {
                            product.isReviewFetched = true
                        }
                    } else {
                        product.isReviewFetched = true
                    }
                }
            } else {
                product.isReviewFetched = true
            }
        }
    }

    /**
     * Queries one product's rating summary by external id and fills the product's fields only when
     * the response status code is 200 and the average score is nonzero.
     */
    fun fetchReviewYotpo(externalId: Long, product: CustomProductResponse, position: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            val repositoryMain = YotpoRepository(
                YotpoHelper(
                    YotpoRetrofitBuilder.yotpoService,
                    YotpoRetrofitBuilder.yotpoCDNService
                )
            )
            val response = repositoryMain.getYotpoRatingAndCountForProduct(
                AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.public_key!!,
                externalId.toString()
            )
            if (response.isSuccessful) {
                // The status code inside the body is checked on top of the HTTP success check.
                if (response.body()!!.status.code == 200) {
                    val totalCount: Int = response.body()!!.response.bottomline.total_reviews
                    val rating: Float = response.body()!!.response.bottomline.average_score
                    // Example: total_reviews 8 with average_score 4.2 stores 4.2 and 8, then
                    // rebinds the row. An average of 0.0 only marks the product fetched.
                    if (rating != 0.0f) {
                        product.isReviewFetched = true
                        product.ratings = rating
                        product.totalCounts = totalCount
                        withContext(Dispatchers.Main) {
                            notifyItemChanged(position)
                        }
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

    /**
     * Sends a summary request listing one product id, so the first entry of the returned list
     * belongs to that product.
     */
    fun fetchReviewStamped(externalId: Long, product: CustomProductResponse, position: Int) {
        GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            val stampedReviewSummaryRequest: ArrayList<StampedReviewSummaryRequest.ProductId> =
                ArrayList<StampedReviewSummaryRequest.ProductId>()
            stampedReviewSummaryRequest.add(StampedReviewSummaryRequest.ProductId(externalId.toString()))
            val stampedRepository: StampedRepository =
                StampedRepository(StampedHelper(StampedRetrofitBuilder.stampedMeService))
            val stampedReviewSummaryRequestMain = StampedReviewSummaryRequest(
                AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.public_key!!,
                stampedReviewSummaryRequest,
                StoreProperties.getShopDomain()
            )

            val response2 = stampedRepository.getReviewSummaryForProductList(stampedReviewSummaryRequestMain)

            if (response2.isSuccessful) {
                // An empty successful body fails at index 0. The exception handler above prints it
                // and leaves the product unfetched.
                val totalCount: Int = response2.body()!![0].count
                val rating: Float =
                    response2.body()!![0].rating.toFloat()
                // As with the other sources, a zero rating marks the product fetched with no
                // refresh, so its stars stay invisible.
                if (rating != 0.0f) {
                    product.isReviewFetched = true
                    product.ratings = rating
                    product.totalCounts = totalCount
                    withContext(Dispatchers.Main) {
                        notifyItemChanged(position)
                    }
                } else {
                    product.isReviewFetched = true
                }
            } else {
                product.isReviewFetched = true
            }
        }
    }

    /**
     * Downloads the product's storefront page with Jsoup and reads the review summary from its
     * HTML.
     */
    fun fetchShopifyProductReview(product: CustomProductResponse, adapterPosition: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            var doc: Document? = null
            // Without a storefront URL the coroutine ends and the fetched flag stays false, so
            // each later bind starts this path again.
            val productHandle = product.mainProduct?.onlineStoreUrl ?: return@launch
            try {
                val homeProductsQuery = productHandle
                // The request waits up to 60000 ms. Any failure leaves doc null, and nothing is
                // recorded for the product.
                doc = Jsoup.connect(homeProductsQuery).header("User-Agent", "Mozilla/5.0")
                    .timeout(60000).get()
            } catch (e: java.lang.Exception) {
            }
            if (doc != null) {
                // Starts as "0.0", so a page without a summary element ends in the zero-rating
                // branch, which marks the product fetched.
                var rating: String? = "0.0"
                // Holds the text of the summary's toggle element, such as "12 reviews", or "0"
                // when the caption is missing or lookup throws.
                val totalCount: String? = try {
                    val el = doc.getElementsByClass("spr-summary-caption")
                    if (el.isNotEmpty()) {
                        val el2 = el[0]
                        el2.getElementsByClass("spr-summary-actions-togglereviews").text()
                    } else {
                        "0"
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    "0"
                }
                try {
                    val elRating = doc.getElementsByClass("spr-summary")
                    if (elRating.isNotEmpty()) {
                        // The aria-label holds a phrase that starts with the number. Example: "4.5
                        // out of 5 stars" gives "4.5" after the split.
                        rating = elRating[0].getElementsByTag("span").attr("aria-label")
                    }
                } catch (e: java.lang.Exception) {
                }
                if (!rating.isNullOrEmpty()) {
                    // An empty aria-label skips this block, and the product stays unfetched.
                    val finalRating: Float = rating.split(" ")[0].toFloat()
                    withContext(Dispatchers.Main) {
                        if (finalRating.compareTo(0.0f) != 0) {
                            // An empty count ends here without setting the flag, so a later bind
                            // fetches again.
                            if (totalCount.isNullOrEmpty()) return@withContext
                            // keep only the digits of the review count caption
                            val countDigits = totalCount.replace("[^0-9]".toRegex(), "")
                            product.isReviewFetched = true
                            product.ratings = finalRating
                            product.totalCounts = countDigits.toInt()
                            // Refreshes the row at the position captured at bind time, which then
                            // shows the stars and the caption.
                            notifyItemChanged(adapterPosition)
                        } else {
                            product.isReviewFetched = true
                        }
                    }
                }
            }
        }
    }

}
