/*
 * Shows products as grid rows, binding the title, vendor, first image, price with a struck-through
 * compare-at price, a favorite icon and a star rating with a review count. Ratings load lazily:
 * the first bind of a row starts a GlobalScope coroutine for the review provider named in the
 * config. The coroutine stores the result on the CustomProductResponse itself (isReviewFetched,
 * ratings, totalCounts) and calls notifyItemChanged. The next bind then reads those cached fields
 * instead of fetching again. Clicks go out through ProductGridListener, with the product taken
 * from the view's tag, and favorite state comes from the id list set by setFavoriteIds.
 */
package com.store.shopifydemostore.adapter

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
import com.store.shopifydemostore.reviews.stamped.model.StampedReviewSummaryRequest.ProductId
import com.store.shopifydemostore.reviews.stamped.service.StampedRetrofitBuilder
import com.store.shopifydemostore.reviews.yotpo.YotpoHelper
import com.store.shopifydemostore.reviews.yotpo.YotpoRepository
import com.store.shopifydemostore.reviews.yotpo.service.YotpoRetrofitBuilder
import com.store.shopifydemostore.ui.dialog.QuickViewDialog
import com.store.shopifydemostore.ui.dialog.QuickViewDialogListener
import com.store.shopifydemostore.ui.product_list.ProductListActivity
import com.store.shopifydemostore.utils.getDigitsOnly
import com.store.shopifydemostore.utils.getVariantStock
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.invisible
import com.store.shopifydemostore.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * products backs the rows and is shared state: the review fetchers mutate its items, and
 * fetchStockCountForProduct writes entries back into it by index.
 */
class ProductRecyclerViewAdapter(
    private val context: Context,
    val listener: ProductGridListener,
    private val products: MutableList<CustomProductResponse>,
    private var favoriteIds: List<String>,
    private var cameFrom: String? = "product",
    private var fragmentManager: FragmentManager
) : RecyclerView.Adapter<ProductRecyclerViewAdapter.ViewHolder>() {

    private var mRating: Int = 0
    /**
     * Overwritten on every bind, so it holds the position bound most recently, not a selected one.
     */
    var mPosition: Int? = null

    /**
     * Receives clicks on a product item and on its favorite button.
     */
    interface ProductGridListener {
        fun onFavoriteClick(product: CustomProductResponse)
        /**
         * The position is found with indexOf on the products list, so it is the first equal entry,
         * or -1 if the list no longer contains the product.
         */
        fun onProductGridItemClick(product: CustomProductResponse, position: Int)
    }

    /**
     * Redraws every row, because any row's heart icon may change; membership is tested against the
     * string form of each product id.
     */
    fun setFavoriteIds(favoriteIds: List<String>) {

        this.favoriteIds = favoriteIds;

        notifyDataSetChanged()
    }

    /**
     * One listener instance serves all rows; it reads the product from the view tag set in
     * onBindViewHolder, so a recycled holder reports whichever product it currently shows.
     */
    private val mOnClickListener: View.OnClickListener = View.OnClickListener { v ->
        val categoryResponse = v.tag as CustomProductResponse

        listener.onProductGridItemClick(categoryResponse, products.indexOf(categoryResponse))
    }

    private val mOnFavoriteClickListener: View.OnClickListener = View.OnClickListener { v ->
        val categoryResponse = v.tag as CustomProductResponse

        listener.onFavoriteClick(categoryResponse)

    }

    /**
     * The slider height is fixed once per holder here rather than on each bind; when
     * configResponse is null, the height from the XML layout is kept.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)

        val binding = DataBindingUtil.inflate<ProductRecyclerviewItemLayoutOptionBBinding>(
            layoutInflater,
            R.layout.product_recyclerview_item_layout_option_b,
            parent,
            false
        )

        val holder = ViewHolder(binding = binding)

        AppDataHolder.configResponse?.let {
            val params = holder.binding.imageSlider.layoutParams
            // The comparison ignores case, so "portrait" also matches; a null layout type or any
            // other value falls through to the square height.
            val defaultHeight = (if (it.global_settings?.app_layout_type.equals("Portrait", true)) {
                context.resources.getDimension(R.dimen.product_slider_image_height_portrait)
            } else {
                context.resources.getDimension(R.dimen.product_slider_image_height_square)
            }).toInt()

            params.height = defaultHeight
        }

        return holder
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        /**
         * Product Item
         */
        mPosition = position
        val tempProductAtPos = products[position]
        // The vendor row is shown only for a non-null, non-empty vendor and hidden otherwise.
        tempProductAtPos.mainProduct?.let { mainProduct ->
            mainProduct.vendor?.let { vendor ->
                if (vendor.isNotEmpty()) {
                    visible(holder.binding.llVendor)
                    holder.binding.tvVendor.text = vendor
                } else
                    gone(holder.binding.llVendor)
            } ?: gone(holder.binding.llVendor)
        }

        // Only the first image edge is used; the slider is hidden in both branches, so a row
        // always uses the single product image view.
        val listImage = tempProductAtPos.mainProduct!!.images.edges

        if (listImage.isNotEmpty()) {
            gone(holder.binding.imageSlider)
            visible(holder.binding.productImage)

            Glide.with(context)
                .load(listImage[0].node.url)
                .placeholder(R.drawable.placeholder)
                .into(holder.binding.productImage)
        } else {
            gone(holder.binding.imageSlider)
            visible(holder.binding.productImage)
        }

        // The favorite button is hidden, though its icon, tag and listener are still set below.
        holder.binding.favorite.visibility = View.GONE
        getPriceAndCompareAtPrice(tempProductAtPos, holder)
        holder.binding.productTitle.text = tempProductAtPos.mainProduct!!.title

        if (favoriteIds.contains(tempProductAtPos.mainProduct!!.id.toString()))
            holder.binding.favorite.setImageResource(R.drawable.ic_favorite_filled)
        else
            holder.binding.favorite.setImageResource(R.drawable.ic_favorite_outlined)

        // Tags carry the product to the shared click listeners and must be reset on every bind,
        // because holders are recycled.
        holder.binding.favorite.tag = tempProductAtPos
        holder.binding.favorite.setOnClickListener(mOnFavoriteClickListener)


        with(holder.itemView) {
            tag = tempProductAtPos
            setOnClickListener(mOnClickListener)
        }

        // invisible rather than gone, so the notify-me label still keeps its space in the layout.
        holder.binding.tvNotifyMe.invisible()

        // The rating views appear only when third-party reviews are enabled in the config; in
        // every other case they are hidden.
        if (AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.app_status == true) {
            // isReviewFetched is set by the fetch methods. A fetched product with totalCounts
            // above zero shows its stars and a label; for example, totalCounts 12 gives "12
            // reviews".
            if (tempProductAtPos.isReviewFetched) {
                if (tempProductAtPos.totalCounts > 0) {
                    holder.binding.rbReting.visibility = View.VISIBLE
                    holder.binding.countReview.visibility = View.VISIBLE

                    holder.binding.rbReting.rating = tempProductAtPos.ratings
                    holder.binding.countReview.text = "${tempProductAtPos.totalCounts} reviews"
                } else {
                    holder.binding.rbReting.visibility = View.GONE
                    holder.binding.countReview.visibility = View.GONE
                }
            } else {
                // No result yet: the views stay hidden while a provider fetch starts. Its
                // notifyItemChanged(position) re-enters this method, and the cached branch above
                // is taken. Until the flag turns true, each bind of the row starts another
                // request.
                holder.binding.rbReting.visibility = View.GONE
                holder.binding.countReview.visibility = View.GONE
                // The provider names must match exactly; for any other name no fetch is started
                // and the rating views stay hidden.
                when (AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.app_name!!) {
                    "stamped" -> {
                        try {
                            val productId = tempProductAtPos.mainProduct!!.id.toString()
                            // The try covers only the id conversion and the coroutine launch;
                            // failures inside the launched coroutine are not caught here.
                            fetchReviewStamped(AppDataHolder.getProductId(productId).toLong(), tempProductAtPos, position)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "judgeme" -> {
                        try {
                            val productId = tempProductAtPos.mainProduct!!.id.toString()
                            fetchReviewJudgeMe(AppDataHolder.getProductId(productId).toLong(), tempProductAtPos, position)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "productreviews" -> {
                        try {
                            fetchShopifyProductReview(tempProductAtPos, position)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "yotpo" -> {
                        try {
                            val productId = tempProductAtPos.mainProduct!!.id.toString()
                            fetchReviewYotpo(
                                AppDataHolder.getProductId(productId).toLong(),
                                holder,
                                tempProductAtPos,
                                position
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            holder.binding.rbReting.visibility = View.GONE
            holder.binding.countReview.visibility = View.GONE
        }

        // The quick-view row is hidden on every bind.
        gone(holder.binding.llQuickView)
    }

    private fun notifyMeClick(ctx: ProductRecyclerViewAdapter, product: CustomProductResponse, it: View) {
        // Opens the notify-me dialog for the product's main product, using the adapter's context.
        NotifyMeDialog(ctx.context, product.mainProduct!!).showNotifyMeDialog()
    }

    private fun quickViewClick(ctx: ProductRecyclerViewAdapter, product: CustomProductResponse, it: View) {
        // The quick view's product-details action reports this product's own index.
        val dialog = QuickViewDialog.display(ctx.fragmentManager, product, object : QuickViewDialogListener {
            override fun onAddToCartSuccess() {
                // Message 3 goes to ProductListActivity's static handler; the safe call makes it a
                // no-op while no handler is set.
                ProductListActivity.handler?.sendEmptyMessage(3)
            }

            override fun onProductDetailsClick() {
                listener.onProductGridItemClick(product, ctx.products.indexOf(product))
            }

            override fun onDismiss() {
            }
        })
        dialog?.showsDialog
    }

    /**
     * An inner class, so each holder belongs to an adapter instance; it only keeps the generated
     * binding for the item layout.
     */
    inner class ViewHolder(val binding: ProductRecyclerviewItemLayoutOptionBBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * A null or empty amount counts as 0.0. The sale badge and compare-at price show only when
     * compare-at is strictly greater. For example, price "19.99" and compare "24.99" show the
     * sale; equal values, or an empty compare-at (0.0), hide both views.
     */
    fun getPriceAndCompareAtPrice(product: CustomProductResponse, holder: ViewHolder) {
        /**
         * getting the price values for this product
         */
        var price: Double = 0.0
        val rawPrice = product.mainProduct!!.priceRange.minVariantPrice?.amount
        if (rawPrice != null && rawPrice.isNotEmpty()) {
            price = rawPrice.toDouble()
        }
        // The shown price formats the raw amount string behind the currency symbol; the parsed
        // price above is used only for the comparison.
        holder.binding.productPrice.text = CurrencyHelper.getCurrency( product.mainProduct!!.priceRange.minVariantPrice.currencyCode.toString())+ CurrencyHelper.getFormattedAmount( product.mainProduct!!.priceRange.minVariantPrice.amount)

        /**
         * getting the compare at price
         */
        var compareAtPrice: Double = 0.0
        val compareAtRawPrice = product.mainProduct!!.compareAtPriceRange.minVariantPrice?.amount
        if (compareAtRawPrice != null && compareAtRawPrice.isNotEmpty()) {
            compareAtPrice = compareAtRawPrice.toDouble()
        }


        if (compareAtPrice > price) {
            holder.binding.ivSale.visibility = View.VISIBLE
            holder.binding.compareAtPrice.visibility = View.VISIBLE
            // The strike-through flag is added but never cleared; it shows only while the view is
            // visible, which happens only in this branch.
            holder.binding.compareAtPrice.paintFlags =
                    holder.binding.compareAtPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Unlike the price, the compare-at text formats Double.toString(), so an amount of 24
            // arrives as "24.0".
            holder.binding.compareAtPrice.text = CurrencyHelper.getCurrency( product.mainProduct!!.compareAtPriceRange.minVariantPrice.currencyCode.toString())+ CurrencyHelper.getFormattedAmount( compareAtPrice.toString() )

       } else {
            holder.binding.ivSale.visibility = View.GONE
            holder.binding.compareAtPrice.visibility = View.GONE
        }
    }

    /**
     * Runs on Dispatchers.IO in GlobalScope, so the request outlives any screen. The review badge
     * HTML is parsed with Jsoup and read from jdgm-prev-badge elements. For example, count "12"
     * with rating "4.5" stores 4.5 and 12 and rebinds the row. An empty or "0" count, or a 0
     * rating, marks the product fetched with nothing to show.
     */
    fun fetchReviewJudgeMe(external_id: Long, product: CustomProductResponse, pos: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            val repository = JudgeMeRepository(
                JudgeMeHelper(
                    JudgeMeRetrofitBuilder.judgeMeService, JudgeMeRetrofitBuilder.judgeMeAddReviewService
                )
            )

            val response = repository.fetchReviewForProductList(
                AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.api_token!!,
                StoreProperties.getShopDomain(),
                external_id
            )
            if (response.isSuccessful) {
                val content = response.body()!!.badge
                val doc: Document = Jsoup.parse(content)

                val links = doc.getElementsByClass("jdgm-prev-badge")
                // The flag and rating fields are written on the main thread here; the inner
                // withContext(Main) below is already on it.
                withContext(Dispatchers.Main) {
                    // Elements.attr returns the value from the first matched element that has the
                    // attribute, or an empty string when none does.
                    val count = links.attr("data-number-of-reviews")
                    if (count.isEmpty() || count == "0") {
                        product.isReviewFetched = true
                    } else {
                        val rating = links.attr("data-average-rating").toFloat()

                        if (rating != 0.0F) {
                            product.isReviewFetched = true
                            product.ratings = rating
                            product.totalCounts = count.toInt()

                            withContext(Dispatchers.Main) {
                                notifyItemChanged(pos)
                            }
                        } else {
                            product.isReviewFetched = true
                        }
                    }
                }
            } else {
                // An unsuccessful HTTP response still marks the product fetched, so later binds do
                // not retry it.
                product.isReviewFetched = true
            }
        }
    }

    /**
     * The body's own status code must be 200 besides HTTP success; a zero average score marks the
     * product fetched without a rating. Product fields are written on the IO thread, and only
     * notifyItemChanged switches to Main.
     */
    fun fetchReviewYotpo(external_id: Long, holder: ViewHolder, product: CustomProductResponse, pos: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            val repository = YotpoRepository(
                YotpoHelper(
                    YotpoRetrofitBuilder.yotpoService, YotpoRetrofitBuilder.yotpoCDNService
                )
            )

            val response = repository.getYotpoRatingAndCountForProduct(
                AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.public_key!!,
                external_id.toString()
            )
            if (response.isSuccessful) {
                val content = response.body()!!

                if (content.status.code == 200) {
                    val totalReviews = content.response.bottomline.total_reviews
                    val average_score = content.response.bottomline.average_score

                    if (average_score != 0f) {
                        product.isReviewFetched = true
                        product.ratings = average_score
                        product.totalCounts = totalReviews

                        withContext(Dispatchers.Main) {
                            notifyItemChanged(pos)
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
     * Sends a single-item id list and reads only the first summary in the response. An exception,
     * including an empty response list, leaves isReviewFetched false, so the next bind of the row
     * requests again.
     */
    fun fetchReviewStamped(external_id: Long, product: CustomProductResponse, pos: Int) {
        GlobalScope.launch(Dispatchers.IO) {

            val productIds: MutableList<ProductId> = mutableListOf()
            productIds.add(ProductId(external_id.toString()))

            val repository = StampedRepository(
                StampedHelper(
                    StampedRetrofitBuilder.stampedMeService
                )
            )
            val reviewSummaryRequest = StampedReviewSummaryRequest(
                AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.public_key!!,
                productIds,
                StoreProperties.getShopDomain()
            )

            try {
            val response = repository.getReviewSummaryForProductList(reviewSummaryRequest)
            if (response.isSuccessful) {
                val content = response.body()!!

                val count = content[0].count
                val rating = content[0].rating.toFloat()

                // A zero rating marks the product fetched but stores no values, so the bind shows
                // no stars for it.
                if (rating != 0.0F) {
                    product.isReviewFetched = true
                    product.ratings = rating
                    product.totalCounts = count

                    withContext(Dispatchers.Main) {
                        notifyItemChanged(pos)
                    }
                } else {
                    product.isReviewFetched = true
                }
            } else {
                product.isReviewFetched = true
            }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Downloads the product's storefront page with a browser User-Agent and a 60-second timeout
     * (60 * 1000 ms) and scrapes the review summary. With no onlineStoreUrl, or when the download
     * fails, nothing is stored, so the row asks again on a later bind.
     */
    fun fetchShopifyProductReview(product: CustomProductResponse, pos: Int) {
        GlobalScope.launch(Dispatchers.IO) {

            product.mainProduct?.onlineStoreUrl?.let {
                val doc = try {
                    Jsoup.connect(it).header("User-Agent", "Mozilla/5.0").timeout(60 * 1000).get()
                } catch (e: java.lang.Exception) {
                    null
                }
                doc?.let {
                    // The count text comes from the toggle-reviews element inside the first
                    // spr-summary-caption; if none exists the count stays "0".
                    var ratingCount = "0"
                    try {
                        val ratings = doc.getElementsByClass("spr-summary-caption")
                        ratingCount = if (ratings.isNotEmpty()) {
                            val actions = ratings[0].getElementsByClass("spr-summary-actions-togglereviews")
                            actions.text()
                        } else {
                            "0"
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // The rating comes from the aria-label of spans inside the first spr-summary
                    // element; a missing label yields an empty string and skips the update below.
                    var ratingValue = "0.0"
                    ratingValue = try {
                        val elements = doc.getElementsByClass("spr-summary")
                        if (elements.isNotEmpty()) {
                            val list = elements[0].getElementsByTag("span")
                            list.attr("aria-label")
                        } else {
                            ratingValue
                        }
                    } catch (e: java.lang.Exception) {
                        ratingValue
                    }
                    if (ratingValue.isNotEmpty()) {
                        // The first space-separated word is parsed as the rating; for example, a
                        // label starting "4.5 " gives 4.5f.
                        val ratingStr = ratingValue.split(" ")
                        val rating = ratingStr[0].toFloat()
                        withContext(Dispatchers.Main) {
                            if (rating != 0.0F) {
                                // An empty count caption stores nothing and leaves isReviewFetched
                                // false for this product.
                                if (ratingCount.isNotEmpty()) {
                                    // keep only the digits of the review count caption
                                    val count = ratingCount.replace("[^0-9]".toRegex(), "")
                                    product.isReviewFetched = true
                                    product.ratings = rating
                                    product.totalCounts = count.toInt()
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

    //For Show Stock qty count
    fun fetchStockCountForProduct(product: CustomProductResponse, position: Int, holder: ViewHolder) {
        // Reads the stock of the first variant and keeps only its digits; a failed lookup counts
        // as "0". For example, "7" shows "Only 7 left!", while "25" hides the stock row. Any
        // exception, including a still-null stockCount, is caught by the outer try and only
        // printed.
        try {
            product.mainProduct?.let {
                it.variants?.let {
                    if (it.edges.isNotEmpty()) {
                        val qty: String? = try {
                            getVariantStock(
                                context,
                                AppDataHolder.getProductId(product.mainProduct?.variants?.edges?.get(0)?.node?.id.toString())
                            )
                                ?.let { count ->
                                    count.getDigitsOnly()
                                }
                        } catch (e: Exception) {
                            "0"
                        }
                        qty?.let {
                            product.stockCount = it.toInt()
                            // Writes the same object back at its index; position must be a valid
                            // index into products.
                            products[position] = product
                        }

                        if (product.stockCount!! <= 10) {
                            visible(holder.binding.llStockCount)
                            holder.binding.tvStockCount.text = "Only ${product.stockCount!!} left!"
                        } else {
                            gone(holder.binding.llStockCount)
                        }
                    }
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
