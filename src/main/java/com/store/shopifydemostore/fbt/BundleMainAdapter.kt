/*
 * Shows bundle cards in a RecyclerView, each with a title, an optional description, an add-to-cart
 * button, a nested FBTProductDetailsAdapter of the bundle's products and three price lines. Prices
 * are recomputed on every bind from the checked products through getTotalPrice and getDiscount. A
 * "cb" callback from the nested list posts a rebind of the card, which refreshes its prices. The
 * companion handler redraws the whole list when it gets a message with what == 1. The remaining
 * public helpers build totals and label strings from a given BundleProductData.
 */
package com.store.shopifydemostore.fbt

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.store.R
import com.store.databinding.ItemProductBundleMainBinding
import com.store.shopifydemostore.data_models.ProductDetailResponse
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.helper.CurrencyHelper
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.visible
import java.lang.ref.WeakReference

/**
 * isFor picks the card background: "product-details" or "cart". Any other value keeps the
 * background from the layout.
 */
class BundleMainAdapter(
    private val context: Context,
    private val isFor: String,
    private val listItem: List<BundleProductData>,
    private val clickListener: (bundleDataArrayList: BundleProductData, pos: Int) -> Unit
) : RecyclerView.Adapter<BundleMainAdapter.ViewHolder>() {

    companion object {
        /**
         * Each onCreateViewHolder call replaces this handler, so it always targets the adapter
         * that most recently created a holder.
         */
        var handler: Handler? = null
    }

    override fun getItemCount(): Int {
        return listItem.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemProductBundleMainBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_product_bundle_main, parent, false
            )
        val viewHolder = ViewHolder(
            binding
        )
        // A message with what == 1 refreshes the whole list
        val adapterRef = WeakReference(this)
        // The weak reference lets the static handler point at this adapter without keeping it
        // alive. Returning false lets the Handler's own handleMessage run as well.
        handler = Handler(Looper.getMainLooper()) { msg ->
            if (msg.what == 1) {
                adapterRef.get()?.notifyDataSetChanged()
            }
            false
        }

        return viewHolder
    }

    @SuppressLint("InflateParams", "NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (isFor == "product-details") {
            holder.binding.mainLayout.background = ContextCompat.getDrawable(
                holder.binding.mainLayout.context,
                R.drawable.rounded_rectangle_fbt
            )
        } else if (isFor == "cart") {
            holder.binding.mainLayout.background = ContextCompat.getDrawable(
                holder.binding.mainLayout.context,
                R.drawable.rounded_rectangle_white
            )
        }


        // A null or empty title falls back to the default string.
        listItem[position].title?.let {
            if (it.isNotEmpty()) {
                holder.binding.tvTitle.text = it
            } else {
                holder.binding.tvTitle.text = context.getString(R.string.fbt_title)
            }
        } ?: run { holder.binding.tvTitle.text = context.getString(R.string.fbt_title) }

        listItem[position].short_description?.let {
            if (it.isNotEmpty()) {
                holder.binding.tvDescription.visible()
                holder.binding.tvDescription.text = it
            } else {
                holder.binding.tvDescription.gone()
            }
        } ?: holder.binding.tvDescription.gone()


        holder.binding.btnFBTAddToCart.text = listItem[position].addToCartText
        // The position is read when the button is clicked, not taken from the bind-time position,
        // so the click reports the item the card shows at that moment.
        holder.binding.btnFBTAddToCart.setOnClickListener {
            clickListener.invoke(listItem[holder.bindingAdapterPosition], holder.bindingAdapterPosition)
        }

        // With no products, the nested list is cleared and the price views show zero.
        if (listItem[position].productDetails.isNotEmpty()) {
            // A new nested adapter is built on every bind. It gets the bundle's discount settings
            // and its shared product list, so check changes made there are seen by the price
            // helpers.
            val myDetailsAdapter = FBTProductDetailsAdapter(
                context = context,
                isFor = "bundle-product",
                discountType = listItem[position].discount_type,
                disCountAmount = listItem[position].discount_amount,
                listItem = listItem[position].productDetails,
            ) { fbtDetails, pos, callFor ->
                if (callFor == "cb") {
                    if (fbtDetails != null) {
                        // Posting runs the rebind on a later main-loop pass instead of inside the
                        // nested callback. The rebind recomputes all three price lines from the
                        // new check states.
                        Handler(Looper.getMainLooper()).post {
                            notifyItemChanged(position)
                        }
                    }
                } else if (callFor == "root") {
                }
            }
            holder.binding.rvFBTDetails.adapter = myDetailsAdapter
            holder.binding.rvFBTDetails.setHasFixedSize(true)
        } else {
            holder.binding.rvFBTDetails.adapter = null
        }

        // Example: checked prices 10 and 30 with a 15 percent discount give 40 original, 6 saving
        // and 34 total.
        val totalPrice = getTotalPrice(holder.bindingAdapterPosition)
        val savings = getDiscount(holder.bindingAdapterPosition)

        holder.binding.tvOriginalPrice.text = CurrencyHelper.getCurrency(AppDataHolder.currencyCode) + CurrencyHelper.getFormattedAmount((totalPrice).toString())
        holder.binding.tvSavingPrice.text = CurrencyHelper.getCurrency(AppDataHolder.currencyCode) + CurrencyHelper.getFormattedAmount((savings).toString())
        holder.binding.tvTotalPrice.text = CurrencyHelper.getCurrency(AppDataHolder.currencyCode) + CurrencyHelper.getFormattedAmount((totalPrice - savings).toString())

    }

    /**
     * Adds fbtSelectedVariantPrice only for products whose isCheckedForFBT is true. False or null
     * skips the product, and no checked products gives 0.0.
     */
    fun getTotalPrice(pos: Int):Double {
        var totalAmount = 0.0

        if (listItem.isNotEmpty()) {
            listItem[pos].productDetails.forEach { singlePro ->
                if (singlePro.isCheckedForFBT == true) {
                    totalAmount += singlePro.fbtSelectedVariantPrice?.toDouble()!!
                }
            }
        }

        return totalAmount
    }

    /**
     * Returns 0.0 when the discount type is null or unknown. fixed_amount scales with the number
     * of checked products, while "percentage_dicount" takes a percent of getTotalPrice.
     */
    fun getDiscount(pos: Int):Double {
        var totalDiscount = 0.0
        if (listItem.isNotEmpty()) {
            listItem[pos].let { singleFbt ->
                if (singleFbt.discount_type != null) {
                    if (singleFbt.discount_type == "fixed_amount") {
                        // "", "0" and "0.0" count as no discount and leave the result at 0.0.
                        if (singleFbt.discount_amount != null && (singleFbt.discount_amount != "" && singleFbt.discount_amount != "0" && singleFbt.discount_amount != "0.0")) {
                            // Fixed amount applies per checked product in the bundle: "5"
                            // with 3 checked products saves 15.
                            totalDiscount =
                                singleFbt.discount_amount!!.toDouble() * singleFbt.productDetails.count { it.isCheckedForFBT == true }
                        }
                    } else if (singleFbt.discount_type == "percentage_dicount") {
                        if (singleFbt.discount_amount != null) {
                            // A percentage of "10" on a total of 50 gives 5.0.
                            totalDiscount = (getTotalPrice(pos) * singleFbt.discount_amount!!.toDouble()) / 100
                        }
                    }
                }
            }
        }
        return totalDiscount
    }

    /**
     * Sums the checked prices of the bundle passed in, not an item looked up by position. It still
     * returns 0.0 whenever this adapter's own list is empty.
     */
    fun getTotalPriceFromFBTData(fbtData: BundleProductData):Double {
        var totalPrice = 0.0

        if (listItem.isNotEmpty()) {
            fbtData.productDetails.forEach { singlePro ->
                if (singlePro.isCheckedForFBT == true) {
                    totalPrice += singlePro.fbtSelectedVariantPrice?.toDouble()!!
                }
            }
        }

        return totalPrice
    }

    /**
     * Example: bundle "Kit" with checked "Mug" and "Cap" builds "Mug, Cap, ". After trim and
     * removeSuffix this gives "Kit: Mug, Cap".
     */
    fun getFBTVariantTitle(fbtData: BundleProductData):String {
        var variant = ""
        val tempVariants = StringBuilder()

        val allVariantsArray = fbtData.productDetails

        // If no checked product has a non-empty title, the builder stays empty and only the
        // bundle title is kept.
        allVariantsArray.forEach { productDetailsObj ->
            if (productDetailsObj.isCheckedForFBT!!) {
                productDetailsObj.product?.title?.let {
                    if (it.isNotEmpty()) {
                        // A 31-character title keeps only its first 25 characters, while a
                        // 30-character title is kept whole.
                        if (it.length > 30) {
                            tempVariants.append(it.substring(0, 25))
                            tempVariants.append(", ")
                        } else {
                            tempVariants.append(it)
                            tempVariants.append(", ")
                        }
                    }
                }
            }
        }
        // Drops the trailing comma
        variant = fbtData.title+": "+tempVariants.toString().trim().removeSuffix(",")
        return variant
    }

    @SuppressLint("SetTextI18n")
    fun getFBTProductsTitle(fbtData: BundleProductData):String {
        var variant = ""
        val tempVariants = StringBuilder()

        val allVariantsArray = fbtData.productDetails

        allVariantsArray.forEach { productDetailsObj ->
            if (productDetailsObj.isCheckedForFBT!!) {
                productDetailsObj.product?.title?.let {
                    if (it.isNotEmpty()) {
                        if (it.length > 30) {
                            tempVariants.append(it.substring(0, 25)+"..")
                            tempVariants.append(", ")
                        } else {
                            tempVariants.append(it)
                            tempVariants.append(", ")
                        }
                    }
                }
            }
        }
        variant = tempVariants.toString().trim()
        return variant
    }


    inner class ViewHolder(val binding: ItemProductBundleMainBinding) : RecyclerView.ViewHolder(binding.root)
}
