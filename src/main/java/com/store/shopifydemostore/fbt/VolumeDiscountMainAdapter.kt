/*
 * Shows one card per volume-discount offer, with a title and description, a nested
 * VolumeDiscountDetailsAdapter listing the offer's rules, and a struck-through full price beside
 * the discounted price. Selecting a rule's radio button rewrites the isChecked flags of that
 * offer's rules and then refreshes the whole list. The next bind then recomputes prices through
 * getTotalPrice and getDiscount for the checked rule. The Grab deal button hands the offer and its
 * position to clickListener. Two further helpers build a summed price and a title line from the
 * checked products of a BundleProductData.
 */
package com.store.shopifydemostore.fbt

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.store.R
import com.store.databinding.ItemVolumeDiscountMainBinding
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.helper.CurrencyHelper
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.visible
import java.lang.ref.WeakReference

class VolumeDiscountMainAdapter (
    private val context: Context,
    private val listItem: List<VolumeDiscountProductData>,
    private val clickListener: (VolumeDiscountProductData, Int) -> Unit
) : RecyclerView.Adapter<VolumeDiscountMainAdapter.ViewHolder>(){

    companion object {
        var handler: Handler? = null
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemVolumeDiscountMainBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_volume_discount_main,
            parent,
            false
        )
        val holder = ViewHolder(binding)
        // The handler holds the adapter only weakly, so a message of 1 refreshes the list while
        // the adapter is alive and does nothing once it has been collected; each created holder
        // replaces the shared companion handler.
        val adapterRef = WeakReference(this)
        handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            when (msg.what) {
                0 -> {}
                1 -> {
                    adapterRef.get()?.notifyDataSetChanged()
                }
            }
            false
        })
        return holder
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.mainLayout.background =
            ContextCompat.getDrawable(
                holder.binding.mainLayout.context,
                R.drawable.rounded_rectangle_fbt
            )
        (listItem[position].volume_title ?: "").let {
            if (it.isNotEmpty()) {
                holder.binding.tvTitle.text = it
            } else {
                // An empty or null title falls back to the string resource.
                holder.binding.tvTitle.text = context.getString(R.string.volume_discount)
            }
        }
        listItem[position].volume_description?.let {
            if (it.isNotEmpty()) {
                holder.binding.tvDescription.visible()
                holder.binding.tvDescription.text = it
            } else {
                holder.binding.tvDescription.gone()
            }
        }
        // A null description never enters the let above, so this hides the view for that case too;
        // without it, a recycled row could keep a visible description.
        if (listItem[position].volume_description == null){
            holder.binding.tvDescription.gone()
        }
        holder.binding.btnGrabDeal.setOnClickListener {
            // bindingAdapterPosition is read at click time, so the offer passed matches the row's
            // current position rather than the one captured when it was bound.
            clickListener(listItem[holder.bindingAdapterPosition], holder.bindingAdapterPosition)
        }
        if (listItem[position].listRules.isNotEmpty()) {
            val rvDetailsAdapter = VolumeDiscountDetailsAdapter(
                context,
                listItem[position].productDetails,
                listItem[position].listRules
            ) { item, ind, isFor ->
                when(isFor){
                    "radio" -> {
                        if (item != null) {
                            try {
                                // Only the selected rule stays checked
                                for (i in 0..<listItem[position].listRules.size) {
                                    val data = listItem[position].listRules[i]
                                    // For example, with three rules and ind 1, the flags become
                                    // false, true, false.
                                    data.isChecked = (i == ind)
                                    listItem[position].listRules[i] = data
                                }
                                // The full refresh is posted to the main looper, so it runs after
                                // this click callback returns; it rebinds every card and
                                // recomputes both prices from the new flags.
                                Handler(Looper.getMainLooper()).post {
                                    notifyDataSetChanged()
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                    "root" -> {

                    }
                }
            }
            holder.binding.rvFBTDetails.adapter = rvDetailsAdapter
            holder.binding.rvFBTDetails.setHasFixedSize(true)
            // Prices are computed for the holder's current adapter position; for a checked rule
            // with variant prices 10 and 20 and a 10 percent discount, the total is 30, the
            // discount is 3 and the shown price is 27.
            val totalPrice = getTotalPrice(holder.bindingAdapterPosition)
            val discount = getDiscount(holder.bindingAdapterPosition)
            val finalPrice = totalPrice - discount
            holder.binding.tvCompareAtPrice.text = "${CurrencyHelper.getCurrency(AppDataHolder.currencyCode)}${CurrencyHelper.getFormattedAmount(totalPrice.toString())}"
            // The OR keeps the existing paint flags and adds strike-through, marking the full
            // price as the compare-at price.
            holder.binding.tvCompareAtPrice.paintFlags = holder.binding.tvCompareAtPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.tvPrice.text = "${CurrencyHelper.getCurrency(AppDataHolder.currencyCode)}${CurrencyHelper.getFormattedAmount(finalPrice.toString())}"

        } else {
            // An offer without rules clears the nested list and both prices, so nothing stays
            // behind from a previously bound row.
            holder.binding.rvFBTDetails.adapter = null
            holder.binding.tvCompareAtPrice.text = ""
            holder.binding.tvPrice.text = ""
        }
    }

    /**
     * Sums the variant prices of every checked rule of the offer at pos; null or empty prices are
     * skipped, and with no checked rule the result is 0.0.
     */
    fun getTotalPrice(pos: Int): Double {
        var totalPrice: Double = 0.0
        listItem[pos].listRules.forEach { item ->
            if (item.isChecked && item != null) {
                item.listVariants?.let {
                    it.forEach { item ->
                        if (item != null) {
                            item.variantPrice?.let {
                                if (it.isNotEmpty()) {
                                    totalPrice += it.toDouble()
                                }
                            }
                        }
                    }
                }
            }
        }
        return totalPrice
    }

    /**
     * Works out the discount amount for the offer at pos from its checked rule. The percentage
     * type takes discount_value percent of that rule's summed variant prices, and the fixed type
     * returns discount_value itself. Any other type, or no checked rule, yields 0.0.
     */
    fun getDiscount(pos: Int): Double {
        var discountPrice: Double = 0.0
        if (listItem.isNotEmpty()) {
            // Only the first checked rule counts
            for (data in listItem[pos].listRules) {
                if (data.isChecked) {
                    var reqItems = 0
                    data.required_items?.let {
                        if (it.isNotEmpty()) {
                            reqItems = it.toInt()
                        }
                    }
                    var discountType = ""
                    data.dicount_type?.let {
                        if (it.isNotEmpty()) {
                            discountType = it
                        }
                    }
                    var discntVal = 0.0
                    data.discount_value?.let {
                        if (it.isNotEmpty()) {
                            discntVal = it.toDouble()
                        }
                    }
                    var totalPrice = 0.0
                    data.listVariants?.let {
                        it.forEach { item ->
                            if (item != null) {
                                item.variantPrice?.let {
                                    if (it.isNotEmpty()) {
                                        totalPrice += it.toDouble()
                                    }
                                }
                            }
                        }
                    }
                    // With variant prices 15 and 25 and a discount_value of "20",
                    // "percentage_dicount" gives 40 * 20 / 100 = 8.0, while "fixed_amount" gives
                    // 20.0.
                    if (discountType == "percentage_dicount") {
                        discountPrice = (totalPrice * discntVal) / 100
                    } else if (discountType == "fixed_amount") {
                        discountPrice = discntVal
                    }
                    break
                }
            }

        }
        return discountPrice
    }

    /**
     * Adds up fbtSelectedVariantPrice for each product whose isCheckedForFBT is true; it returns
     * 0.0 whenever this adapter's own list is empty, whatever fbtData holds.
     */
    fun getTotalPriceFromFBTData(fbtData: BundleProductData): Double {
        var discountPrice: Double = 0.0
        if (listItem.isNotEmpty()) {
            fbtData.productDetails.forEach { it ->
                if (it.isCheckedForFBT != null && it.isCheckedForFBT == true) {
                    discountPrice += it.fbtSelectedVariantPrice?.toDouble()!!
                }
            }
        }
        return discountPrice
    }

    /**
     * Builds "<bundle title>: <names>" from the checked products' titles, separated by commas, and
     * skips empty titles. A title longer than 30 characters is cut to its first 25, so a
     * 40-character title contributes 25 characters. With no checked product, the result is the
     * bundle title followed by ": ".
     */
    fun getFBTVariantTitle(fbtData: BundleProductData): String {
        val varTitle = StringBuilder()
        fbtData.productDetails.forEach {
            val isChecked = it.isCheckedForFBT!!
            if (isChecked) {
                it.product?.title?.let { it ->
                    if (it.isNotEmpty()) {
                        if (it.length > 30) {
                            varTitle.append(it.substring(0, 25))
                            varTitle.append(", ")
                        } else {
                            varTitle.append(it)
                            varTitle.append(", ")
                        }
                    }
                }
            }
        }
        // Drop the trailing separator
        return "${fbtData.title}: ${varTitle.toString().trim().removeSuffix(",")}"
    }

    inner class ViewHolder(val binding: ItemVolumeDiscountMainBinding) : RecyclerView.ViewHolder(binding.root)
}
