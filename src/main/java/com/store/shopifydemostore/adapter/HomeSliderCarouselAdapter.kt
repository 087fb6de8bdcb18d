/*
 * Shows products as pages of a carousel, one slide per product, with its image, title, price and a
 * sale badge. setData replaces the list, stores the context and redraws every page, and
 * getPageCount and onBindPageViewHolder then read that same list. Each bound page hands its
 * product and index to the click listener given at construction. Binding loads images with the
 * stored context, so setData must supply a non-null context before any page binds.
 */
package com.store.shopifydemostore.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.store.R
import com.store.shopifydemostore.api.CustomProductResponse
import com.store.shopifydemostore.helper.CurrencyHelper
import com.store.shopifydemostore.notifyme.NotifyMeDialog
import com.store.shopifydemostore.utils.invisible
import io.github.vejei.carouselview.CarouselAdapter

class HomeSliderCarouselAdapter(private val clickListener: (CustomProductResponse, Int) -> Unit) :
    CarouselAdapter<HomeSliderCarouselAdapter.ViewHolder>() {

    /**
     * Holds the adapter's own list, which setData clears and refills, so later changes to the
     * caller's list do not reach the pages until setData runs again.
     */
    private val data = mutableListOf<CustomProductResponse>()
    /**
     * Set only by setData. bind and onNotifyMeClick dereference it with !!, so it stays null until
     * setData is called with a context.
     */
    private var context: Context? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<CustomProductResponse>, context: Context?) {
        this.context = context
        this.data.clear()
        this.data.addAll(data)
        // Redraws every page because the whole list may differ; no item-level diff is computed.
        notifyDataSetChanged()
    }

    override fun onCreatePageViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_slider_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindPageViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])

        // The listener captures the position at bind time and looks the product up again at click
        // time, then passes both the product and that index to the caller.
        holder.itemView.setOnClickListener {
            clickListener.invoke(data[position], position)
        }
    }

    override fun getPageCount(): Int {
        return data.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val productImage: ImageView = itemView.findViewById(R.id.productImage)
        private val productTitle: TextView = itemView.findViewById(R.id.productTitle)
        private val productPrice: TextView = itemView.findViewById(R.id.productPrice)
        private val compareAtPriceTV: TextView = itemView.findViewById(R.id.compareAtPrice)
        private val ivSale: ImageView = itemView.findViewById(R.id.ivSale)

        private val llStockCount: LinearLayout = itemView.findViewById(R.id.llStockCount)
        private val ivStock: ImageView = itemView.findViewById(R.id.ivStock)
        private val tvStockCount: TextView = itemView.findViewById(R.id.tvStockCount)
        private val tvNotifyMe: TextView = itemView.findViewById(R.id.tvNotifyMe)

        /**
         * The main product and its image list must be non-null here. Only the first image is
         * loaded, and an empty list requests no image.
         */
        fun bind(product: CustomProductResponse) {
            val mainProduct = product.mainProduct
            val images = mainProduct?.images?.edges
            if (images!!.isNotEmpty()) {
                Glide.with(context!!).load(images[0].node.url)
                    .placeholder(R.drawable.placeholder)
                    .into(productImage)
            }

            // A missing or empty amount leaves the price at 0.0. A non-empty amount must parse as
            // a Double.
            var price: Double = 0.0
            if (!mainProduct?.priceRange?.minVariantPrice?.amount.isNullOrEmpty()) {
                price = mainProduct?.priceRange?.minVariantPrice?.amount!!.toDouble()
            }

            // Shows the currency symbol for the code followed by the raw amount string as
            // formatted by CurrencyHelper. This line needs a non-null amount.
            productPrice.text =
                "${CurrencyHelper.getCurrency(mainProduct?.priceRange?.minVariantPrice?.currencyCode.toString())}${
                    CurrencyHelper.getFormattedAmount(
                        mainProduct?.priceRange?.minVariantPrice?.amount!!
                    )
                }"

            var compareAtPrice: Double = 0.0
            if (!mainProduct?.compareAtPriceRange?.minVariantPrice?.amount.isNullOrEmpty()) {
                compareAtPrice = mainProduct?.compareAtPriceRange?.minVariantPrice?.amount!!.toDouble()
            }

            // With a price of 20.0 and a compare-at price of 25.0, the badge shows and 25.0
            // appears struck through. With a compare-at price of 0.0, or one equal to the price,
            // both views are hidden.
            if (compareAtPrice > price) {
                ivSale.visibility = View.VISIBLE
                compareAtPriceTV.visibility = View.VISIBLE
                compareAtPriceTV.paintFlags =
                    compareAtPriceTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // The compare-at value is passed as the Double's string form, so an amount of "25"
                // reaches the formatter as "25.0".
                compareAtPriceTV.text =
                    "${
                        CurrencyHelper.getCurrency(
                            mainProduct?.compareAtPriceRange?.minVariantPrice?.currencyCode.toString()
                        )
                    }${
                        CurrencyHelper.getFormattedAmount(
                            compareAtPrice.toString()
                        )
                    }"
            } else {
                // The strike-through flag set in the other branch stays on a recycled view, but
                // the view is gone here, so it is not drawn.
                ivSale.visibility = View.GONE
                compareAtPriceTV.visibility = View.GONE
            }

            productTitle.text = mainProduct?.title

            tvNotifyMe.invisible()
        }

        private fun onNotifyMeClick(product: CustomProductResponse, it: View?) {
            NotifyMeDialog(
                context!!, product.mainProduct!!
            ).showNotifyMeDialog()
        }
    }
}
