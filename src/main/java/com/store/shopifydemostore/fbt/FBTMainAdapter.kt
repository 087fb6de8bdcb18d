/*
 * Shows one card per FBTProductData in a RecyclerView: a title with a fallback string, an optional
 * description, an add-to-cart button, a nested product list, and the total price of the checked
 * products after the group's discount. Each card's nested list is driven by
 * FBTProductDetailsAdapter. When that adapter reports a "cb" change, the card is rebound, so its
 * total is recomputed from the current checked flags and selected variant prices. A companion
 * Handler lets other code ask for a full refresh. The helper methods read the same isCheckedForFBT
 * and fbtSelectedVariantPrice fields to build totals, discounts and summary titles.
 */
package com.store.shopifydemostore.fbt

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import com.store.R
import com.store.databinding.ItemFbtMainBinding
import com.store.shopifydemostore.data_models.ProductDetailResponse
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.helper.CurrencyHelper
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.visible

class FBTMainAdapter(
    private val context: Context,
    private val listItem: List<FBTProductData>,
    private val clickListener: (FBTProductData, Int) -> Unit
) :
    RecyclerView.Adapter<FBTMainAdapter.ViewHolder>() {
    companion object {
        /**
         * Shared by every instance through the companion object and null until the first view
         * holder is created. Each onCreateViewHolder call replaces it, so it always targets the
         * adapter that created a view holder most recently.
         */
        var handler: Handler? = null
    }

    override fun getItemCount(): Int {
        return listItem.size
    }


    /**
     * Holds the data binding so onBindViewHolder can reach the card's views without lookups.
     */
    inner class ViewHolder(val binding: ItemFbtMainBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_fbt_main, parent, false
            )
        )
        // A message with what == 1 refreshes the whole list
        val adapterRef = WeakReference(this)
        /**
         * The adapter is reached through a WeakReference, so the static handler does not keep a
         * discarded adapter alive. Returning false lets the Handler's own handleMessage run after
         * this callback.
         */
        handler = Handler(Looper.getMainLooper()) { msg ->
            if (msg.what == 1) {
                adapterRef.get()?.notifyDataSetChanged()
            }
            false
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fBTData = listItem[position]

        fBTData.title?.let {
            if (it.isNotEmpty()) {
                holder.binding.tvTitle.text = it
            } else {
                // An empty or null title falls back to the default text.
                holder.binding.tvTitle.text = context.getString(R.string.fbt_title)
            }
        } ?: run {
            // A null title gets the same fallback text as an empty one.
            holder.binding.tvTitle.text = context.getString(R.string.fbt_title)
        }
        fBTData.short_description?.let {
            if (it.isNotEmpty()) {
                holder.binding.tvDescription.visible()
                holder.binding.tvDescription.text = it
            } else {
                holder.binding.tvDescription.gone()
            }
        } ?: run {
            // A null description hides the view just like an empty one does, which clears any text
            // left by a recycled row.
            holder.binding.tvDescription.gone()
        }
        holder.binding.btnFBTAddToCart.text = fBTData.addToCartText
        holder.binding.btnFBTAddToCart.setOnClickListener {
            // The position is read when the click happens, not captured at bind time, so the
            // listener follows the row if it has moved since it was bound.
            clickListener.invoke(listItem[holder.bindingAdapterPosition], holder.bindingAdapterPosition)
        }
        // The nested list and total are only set up when there are products. Otherwise they
        // are cleared.
        if (fBTData.productDetails?.isNotEmpty() == true) {
            val fbtProductDetailsAdapter = FBTProductDetailsAdapter(
                context,
                "fbt",
                fBTData.discount_type,
                fBTData.discount_amount,
                fBTData.productDetails ?: mutableListOf()
            ) { cb, cartItems, isFor ->
                when (isFor) {
                    "cb" -> {
                        // Only a non-null cb triggers a rebind. The "root" event is received but
                        // does nothing.
                        cb?.let {
                            // Posting defers the rebind until after the nested adapter's callback
                            // returns. The captured bind-time position is then rebound, which
                            // recomputes that card's total.
                            Handler(Looper.getMainLooper()).post {
                                notifyItemChanged(position)
                            }
                        }
                    }

                    "root" -> {

                    }

                }

            }
            holder.binding.rvFBTDetails.adapter = fbtProductDetailsAdapter
            holder.binding.rvFBTDetails.setHasFixedSize(true)

            // The total is the sum of the checked items' prices after the per-item discount,
            // computed by getTotalPrice below.
            val totalPrice = getTotalPrice(holder.bindingAdapterPosition)
            getDiscount(holder.bindingAdapterPosition)
            holder.binding.tvTotalPrice.text =
                CurrencyHelper.getCurrency(AppDataHolder.currencyCode) + CurrencyHelper.getFormattedAmount(
                    totalPrice.toString()
                )
        } else {
            // View holders are recycled, so the nested adapter and total are reset here. Otherwise
            // a card with no products would keep the previous row's list and price.
            holder.binding.rvFBTDetails.adapter = null
            holder.binding.tvTotalPrice.text = ""
        }

    }

    /**
     * Sums the net price of each checked product in the card at pos. Only the two discount types
     * matched in the when set an item's net price. For example, a fixed_amount of 5 with checked
     * prices 20 and 30 gives 15 + 25 = 40. An empty adapter list returns 0.
     */
    fun getTotalPrice(pos: Int): Double {
        var val1 = 0.0
        var totalPrice = 0.0

        if (listItem.isNotEmpty()) {

            val data: FBTProductData = listItem[pos]
            for (item in data.productDetails) {
                if (item.isCheckedForFBT == true) {

                    data.discount_type?.let {
                        if (it.isNotEmpty()) {
                            when (it) {
                                "fixed_amount" -> {
                                    val percentageAmount =
                                        if (data.discount_amount != null && (data.discount_amount != "" && data.discount_amount != "0" && data.discount_amount != "0.0")) data.discount_amount!!.toDouble() else 0.0
                                    val itemPrice =
                                        item.fbtSelectedVariantPrice?.trim()?.let { price ->
                                            if (price.isNotEmpty())
                                                // A null or blank variant price counts as 0.
                                                item.fbtSelectedVariantPrice!!.toDouble()
                                            else
                                                0.0
                                        } ?: run {
                                            0.0
                                        }

                                    val1 = itemPrice - (percentageAmount)

                                }


                                "percentage_dicount" -> {
                                    val percentageAmount =
                                        if (data.discount_amount != null && (data.discount_amount != "" && data.discount_amount != "0" && data.discount_amount != "0.0")) data.discount_amount!!.toDouble() else 0.0
                                    val itemPrice =
                                        item.fbtSelectedVariantPrice?.trim()?.let { price ->
                                            if (price.isNotEmpty())
                                                item.fbtSelectedVariantPrice!!.toDouble()
                                            else
                                                0.0
                                        } ?: run {
                                            0.0
                                        }
                                    val discountAmount =
                                        itemPrice * (percentageAmount) / 100

                                    val1 = itemPrice - (discountAmount)


                                }
                            }

                        }
                    }
                    totalPrice += val1
                }

            }
        }


        return totalPrice
    }

    /**
     * Returns the discount for the whole card. With fixed_amount, it is the amount times the
     * number of products, whether checked or not: 5 with 3 products gives 15. With the percentage
     * type, it is a share of the already-discounted total: 10 on a total of 45 gives 4.5. Any
     * other type gives 0.
     */
    fun getDiscount(pos: Int): Double {
        var discountedPrice = 0.0

        if (listItem.isNotEmpty()) {

            val data: FBTProductData = listItem[pos]

            when (data.discount_type) {
                "fixed_amount" -> {
                    val percentageAmount =
                        if (data.discount_amount != null && (data.discount_amount != "" && data.discount_amount != "0" && data.discount_amount != "0.0")) data.discount_amount!!.toDouble() else 0.0

                    discountedPrice = percentageAmount * data.productDetails.size

                }


                "percentage_dicount" -> {
                    val percentageAmount =
                        if (data.discount_amount != null && data.discount_amount != "") data.discount_amount!!.toDouble() else 0.0

                    discountedPrice = getTotalPrice(pos) * (percentageAmount) / 100

                }
            }

        }

        return discountedPrice
    }

    /**
     * Uses the same pricing rules as getTotalPrice, but on a given FBTProductData instead of one
     * looked up by position. It still returns 0 while the adapter's own list is empty, even if
     * fbtData has products.
     */
    fun getTotalPriceFromFBTData(fbtData: FBTProductData): Double {
        var val1 = 0.0
        var totalPrice = 0.0

        if (listItem.isNotEmpty()) {

            for (item in fbtData.productDetails) {
                if (item.isCheckedForFBT == true) {

                    fbtData.discount_type?.let {
                        if (it.isNotEmpty()) {
                            when (it) {
                                "fixed_amount" -> {
                                    val percentageAmount =
                                        if (fbtData.discount_amount != null && (fbtData.discount_amount != "" && fbtData.discount_amount != "0" && fbtData.discount_amount != "0.0")) fbtData.discount_amount!!.toDouble() else 0.0
                                    val itemPrice =
                                        item.fbtSelectedVariantPrice?.trim()?.let { price ->
                                            if (price.isNotEmpty())
                                                item.fbtSelectedVariantPrice!!.toDouble()
                                            else
                                                0.0
                                        } ?: run {
                                            0.0
                                        }

                                    val1 = itemPrice - (percentageAmount)

                                }


                                "percentage_dicount" -> {
                                    val percentageAmount =
                                        if (fbtData.discount_amount != null && (fbtData.discount_amount != "" && fbtData.discount_amount != "0" && fbtData.discount_amount != "0.0")) fbtData.discount_amount!!.toDouble() else 0.0
                                    val itemPrice =
                                        item.fbtSelectedVariantPrice?.trim()?.let { price ->
                                            if (price.isNotEmpty())
                                                item.fbtSelectedVariantPrice!!.toDouble()
                                            else
                                                0.0
                                        } ?: run {
                                            0.0
                                        }
                                    val discountAmount =
                                        itemPrice * (percentageAmount) / 100

                                    val1 = itemPrice - (discountAmount)


                                }
                            }

                        }
                    }
                    totalPrice += val1
                }

            }
        }


        return totalPrice
    }

    /**
     * Builds "<group title>: <checked product titles>". isCheckedForFBT is force-unwrapped, so a
     * null flag throws. Products with null or empty titles are skipped.
     */
    fun getFBTVariantTitle(fbtData: FBTProductData): String {
        val title = StringBuilder()

        for (item in fbtData.productDetails) {
            if (item.isCheckedForFBT!!) {
                val fbtTitle = item.product?.title
                if (fbtTitle != null &&fbtTitle.isNotEmpty()) {
                    if (fbtTitle.length > 30) {
                        // Titles of 31 characters or more are cut to their first 25 characters
                        // with no marker. Titles of 26 to 30 characters are kept whole.
                        val t = fbtTitle.substring(0, 25)

                        title.append(t)
                        title.append(", ")
                    } else {

                        title.append(fbtTitle)
                        title.append(", ")
                    }
                }
            }


        }
        // Trimming removes the final space, and removeSuffix drops the trailing comma. Checked
        // titles "A" and "B" give "<title>: A, B".
        return "${fbtData.title}: ${
            title.toString().trim().removeSuffix(",")
        }"
    }

    /**
     * Lists the checked product titles without the group title prefix. Shortened titles end in
     * "..".
     */
    fun getFBTProductsTitle(fbtData: FBTProductData): String {
        val title = StringBuilder()

        for (item in fbtData.productDetails) {
            if (item.isCheckedForFBT!!) {
                val fbtProductTitle = item.product?.title
                if (fbtProductTitle != null && fbtProductTitle.isNotEmpty())
                    if (fbtProductTitle.length > 30) {
                        val t = fbtProductTitle.substring(0, 25)

                        title.append("$t..")
                        title.append(", ")
                    } else {

                        title.append(fbtProductTitle)
                        title.append(", ")
                    }

            }


        }
        // Only whitespace is trimmed, so the trailing comma stays: checked titles "A" and "B" give
        // "A, B,". No checked titles give an empty string.
        return title.toString().trim()
    }
}
