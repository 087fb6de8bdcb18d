/*
 * Binds each ProductDetailResponse in listItem to a row that shows its image, name, price,
 * compare-at price, a checkbox and a variant chooser. isFor sets the mode: "fbt" shows the
 * checkbox and applies the discount to the shown price, while any other value hides the checkbox
 * and shows the raw price. Selection state is kept on the items themselves (isCheckedForFBT and
 * the fbtSelectedVariant* fields), so binding reads it and the listeners write it back. After a
 * variant pick, a Message goes to the handler of the parent adapter chosen by isFor, and
 * getTotalPrice sums the stored prices of the checked items.
 */
package com.store.shopifydemostore.fbt

import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.store.R
import com.store.databinding.ItemFbtProductDetailsBinding
import com.store.shopifydemostore.data_models.ProductDetailResponse
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.helper.CurrencyHelper
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.visible

class FBTProductDetailsAdapter(
    private val context: Context,
    private val isFor: String,
    private val discountType: String? = "",
    private val disCountAmount: String? = "0.0",
    private val listItem: MutableList<ProductDetailResponse>,
    private val clickListener: (it: ProductDetailResponse, pos: Int, from: String) -> Unit,
) : RecyclerView.Adapter<FBTProductDetailsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemFbtProductDetailsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_fbt_product_details, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An image is loaded only for a non-null, non-empty src, and Glide resizes it to 50x50.
        listItem[position].product?.image?.src?.let {
            if (it.isNotEmpty()) {
                Glide.with(context)
                    .load(it).apply(RequestOptions().override(50, 50))
                    .into(holder.binding.ivProduct)
            }
        }
        // A checked item hides the overlay and an unchecked one shows it. A null flag leaves
        // whatever the recycled row last showed.
        listItem[position].isCheckedForFBT?.let {
            holder.binding.viewOverlay.visibility = if (it) View.GONE else View.VISIBLE
        }
        // A null or empty stored price counts as 0.0, while a non-numeric string throws
        // NumberFormatException here.
        getPriceAndCompareAtPrice(
            listItem[position].fbtSelectedVariantPrice?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0,
            listItem[position].fbtSelectedVariantCompareAtPrice?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0,
            holder
        )
        // The old listener is cleared first so that setting isChecked on a recycled holder does
        // not fire the listener of the item bound before.
        holder.binding.cbFBT.setOnCheckedChangeListener(null)
        listItem[position].isCheckedForFBT?.let { holder.binding.cbFBT.isChecked = it }
        // A null title leaves the previous text in place. Only an empty title shows "---".
        listItem[position].product?.title?.let {
            if (it.isNotEmpty()) {
                holder.binding.tvProductName.text = it
            } else {
                holder.binding.tvProductName.text = "---"
            }
        }
        if (isFor == "fbt") {
            holder.binding.cbFBT.visible()
            // The listener writes the new state to the item before invoking clickListener with
            // "cb", so the callback already sees the updated flag.
            holder.binding.cbFBT.setOnCheckedChangeListener { _, isChecked ->
                listItem[position].isCheckedForFBT = isChecked
                clickListener.invoke(listItem[position], position, "cb")
                // The rebind is posted to the main looper so that it runs after the checkbox
                // callback returns. The rebind then refreshes the overlay from isCheckedForFBT.
                Handler(Looper.getMainLooper()).post {
                    notifyItemChanged(holder.bindingAdapterPosition)
                }

            }
        } else {
            holder.binding.cbFBT.gone()
        }
        // A tap on the whole row reports the same item with the tag "root".
        holder.binding.root.setOnClickListener {
            clickListener.invoke(listItem[position], position, "root")
        }
        listItem[position].product.run {
            this?.variants?.let {
                val productVariants = it
                // The chooser is shown only when there are two or more variants. Empty or
                // single-variant products hide it, and a null variants list leaves it as it was.
                if (productVariants.isEmpty() || productVariants.size == 1) {
                    holder.binding.tvSpinner.gone()
                } else if (productVariants.size > 1) {
                    holder.binding.tvSpinner.visible()
                    holder.binding.tvSpinner.text =
                        listItem[position].fbtSelectedVariantName
                    holder.binding.tvSpinner.setOnClickListener {
                        val dialogBuilder =
                            MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
                        dialogBuilder.setTitle("Choose variant")
                        // A variant with a null title throws at the !! below when the dialog
                        // opens.
                        val listItems: MutableList<CharSequence> = mutableListOf()
                        for (variant in productVariants) {
                            listItems.add(variant?.title!!)
                        }
                        // which is the index of the tapped title, so it also indexes
                        // productVariants. The chosen index, id and title are stored on the item
                        // before the price is recomputed.
                        dialogBuilder.setItems(listItems.toTypedArray()) { _, which ->
                            listItem[position].fbtSelectedVariantPos = which
                            listItem[position].fbtSelectedVariantId =
                                productVariants[which]?.id.toString()

                            listItem[position].fbtSelectedVariantName =
                                productVariants[which]?.title

                            holder.binding.tvSpinner.text = productVariants[which]?.title

                            var fbtSelectedVariantPrice =
                                listItem[position].product?.variants?.get(
                                    which
                                )?.price ?: "0.0"

                            if (fbtSelectedVariantPrice.isEmpty()) {
                                fbtSelectedVariantPrice = "0.0"
                            }

                            var fbtSelectedVariantCompareAtPrice =
                                listItem[position].product?.variants?.get(
                                    which
                                )?.compare_at_price ?: "0.0"

                            if (fbtSelectedVariantCompareAtPrice.isEmpty()) {
                                fbtSelectedVariantCompareAtPrice = "0.0"
                            }

                            listItem[position].fbtSelectedVariantPrice =
                                fbtSelectedVariantPrice
                            listItem[position].fbtSelectedVariantCompareAtPrice =
                                fbtSelectedVariantCompareAtPrice

                            getPriceAndCompareAtPrice(
                                fbtSelectedVariantPrice.toDouble(),
                                fbtSelectedVariantCompareAtPrice.toDouble(),
                                holder
                            )

                            // The Message carries what = 1 and the row position in arg1. It is
                            // sent only for the two known isFor values, and a null handler sends
                            // nothing.
                            val message = Message.obtain()
                            message.arg1 = position
                            message.what = 1

                            when (isFor) {
                                "fbt" -> {
                                    FBTMainAdapter.handler?.sendMessage(message)
                                }
                                "bundle-product" -> {
                                    BundleMainAdapter.handler?.sendMessage(message)
                                }
                            }
                        }
                        dialogBuilder.setNegativeButton("Cancel", null)
                        val alertDialog = dialogBuilder.create()
                        alertDialog.show()
                    }
                }
            }
        }
    }

    inner class ViewHolder(val binding: ItemFbtProductDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Sums fbtSelectedVariantPrice of the checked items only, before any discount. For example,
     * checked items priced "10.0" and "5.5" give 15.5. A checked item with a null price throws at
     * the !!.
     */
    fun getTotalPrice(): Double {
        var price = 0.0
        if (listItem.isNotEmpty()) {
            for (data in listItem) {
                if (data.isCheckedForFBT == true) {
                    price += (data.fbtSelectedVariantPrice?.toDouble()!!)
                }
            }
        }

        return price
    }

    /**
     * In "fbt" mode the text is set only when discountType is "fixed_amount" or
     * "percentage_dicount". Otherwise productPrice keeps its previous text.
     */
    fun getPriceAndCompareAtPrice(
        price: Double? = 0.0,
        compareAtPrice: Double? = 0.0,
        holder: ViewHolder
    ) {
        if (isFor == "fbt") {
            if (disCountAmount != null) {
                // The values "", "0" and "0.0" all mean no discount. Any other value must parse as
                // a double.
                val discount = if (disCountAmount == "" || disCountAmount == "0" || disCountAmount == "0.0") {
                    0.0
                } else {
                    disCountAmount.toDouble()
                }
                if (!discountType.isNullOrEmpty()) {
                    if (discountType == "fixed_amount") {
                        // A fixed discount is subtracted directly. For example, a price of 20.0
                        // with a discount of 5 shows 15.0.
                        val formattedPrice: String = price?.minus(discount).toString()
                        holder.binding.productPrice.text =
                            CurrencyHelper.getCurrency(AppDataHolder.currencyCode) + CurrencyHelper.getFormattedAmount(
                                formattedPrice
                            )
                    } else if (discountType == "percentage_dicount") {
                        // A percentage discount takes that share of the price. For example, 40.0
                        // at 25 gives a reduction of 10.0 and shows 30.0.
                        val calculate = (price!! * discount) / 100
                        val formattedPrice: String = (price - calculate).toString()
                        holder.binding.productPrice.text =
                            CurrencyHelper.getCurrency(AppDataHolder.currencyCode) + CurrencyHelper.getFormattedAmount(
                                formattedPrice
                            )
                    }
                }
            }
        } else {
            val formattedPrice: String = price.toString()
            holder.binding.productPrice.text =
                CurrencyHelper.getCurrency(AppDataHolder.currencyCode) + CurrencyHelper.getFormattedAmount(
                    formattedPrice
                )
        }

        if (compareAtPrice != null) {
            // The comparison uses the undiscounted price. For example, a compare-at price of 50.0
            // against a price of 40.0 shows 50.0 struck through, and an equal or lower value hides
            // the field.
            if (compareAtPrice > price!!) {
                holder.binding.compareAtPrice.visibility = View.VISIBLE
                holder.binding.compareAtPrice.paintFlags =
                    holder.binding.compareAtPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                val formattedCompareAtPrice: String = compareAtPrice.toString()
                holder.binding.compareAtPrice.text =
                    CurrencyHelper.getCurrency(AppDataHolder.currencyCode) + CurrencyHelper.getFormattedAmount(
                        formattedCompareAtPrice
                    )
            } else {
                holder.binding.compareAtPrice.visibility = View.GONE
            }
        }
    }

}
