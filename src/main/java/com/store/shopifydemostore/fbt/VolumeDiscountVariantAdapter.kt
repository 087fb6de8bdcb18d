/*
 * Binds a list of VolumeDiscountVariant rows, each showing a tappable variant label when the
 * product has more than one variant. Tapping the label opens a dialog that lists every variant
 * title. The choice is written onto the shared ProductDetailResponse fbtSelected fields and onto
 * that row's list item. It is then reported to VolumeDiscountMainAdapter's handler as a message
 * carrying the row position. Because productDetails is shared by all rows, its fbtSelected fields
 * hold only the most recent choice made in any row.
 */
package com.store.shopifydemostore.fbt

import android.content.Context
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.store.R
import com.store.databinding.ItemVolumeVariantBinding
import com.store.shopifydemostore.data_models.ProductDetailResponse
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.visible

class VolumeDiscountVariantAdapter(
        private val context: Context,
        private val productDetails: ProductDetailResponse?,
        private val listItem: MutableList<VolumeDiscountVariant>,
        private val clickListener: (VolumeDiscountVariant, Int) -> Unit
) : RecyclerView.Adapter<VolumeDiscountVariantAdapter.ViewHolder>() {

    override fun getItemCount() = this.listItem.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with attachToRoot false, since RecyclerView attaches row views itself.
        val binding: ItemVolumeVariantBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this.context),
                R.layout.item_volume_variant, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val volumeDiscount = this.productDetails
        volumeDiscount?.product?.variants?.let { variants ->
            if (variants.isEmpty() || variants.size == 1) {
                holder.binding.tvSpinner.gone()
            } else if ((variants.size > 1)) {
                holder.binding.tvSpinner.visible()
                holder.binding.tvSpinner.text = this.listItem[position].variantTitle
                holder.binding.tvSpinner.setOnClickListener {
                    val alertDialogBuilder = MaterialAlertDialogBuilder(this.context, R.style.AlertDialogTheme)
                    alertDialogBuilder.setTitle("Choose variant")
                    // Titles are collected in variant order, so the dialog's which index maps
                    // straight back to variants[which].
                    val arrayListString = arrayListOf<String>()
                    variants.forEach {
                        arrayListString.add(it?.title!!)
                    }
                    alertDialogBuilder.setItems(arrayListString.toTypedArray()) { dialog, which ->
                        this.productDetails?.fbtSelectedVariantPos = which
                        this.productDetails?.fbtSelectedVariantId = variants[which]?.id.toString()
                        this.productDetails?.fbtSelectedVariantName = variants[which]?.title
                        holder.binding.tvSpinner.text = variants[which]?.title
                        // Despite the names, compareAtPrice holds the variant's price and price
                        // holds compare_at_price; each falls back to "0.0" when null or empty, so
                        // a null compare_at_price is stored as "0.0".
                        var compareAtPrice = this.productDetails?.product?.variants?.get(which)?.price
                        if (compareAtPrice.isNullOrEmpty()) {
                            compareAtPrice = "0.0"
                        }
                        var price = "0.0"
                        this.productDetails?.product?.variants?.get(which)?.compare_at_price?.let { priceStr ->
                            if (priceStr.isNotEmpty()) {
                                price = priceStr
                            }
                        }
                        this.productDetails?.fbtSelectedVariantPrice = compareAtPrice
                        this.productDetails?.fbtSelectedVariantCompareAtPrice = price
                        // Updates this row's item in place; variantPrice takes the raw price, so
                        // it stays null even where the stored selection price became "0.0".
                        val volumeDiscountVariant = this.listItem[position]
                        volumeDiscountVariant.variantID = variants[which]?.id.toString()
                        volumeDiscountVariant.variantTitle = variants[which]?.title
                        volumeDiscountVariant.variantPrice = variants[which]?.price
                        this.listItem[position] = volumeDiscountVariant

                        // what = 1 with arg1 = row position tells the main adapter which row
                        // changed; if its handler is null, no message is sent.
                        val message = Message.obtain()
                        message.arg1 = position
                        message.what = 1
                        VolumeDiscountMainAdapter.handler?.sendMessage(message)
                    }
                    alertDialogBuilder.setNegativeButton("Cancel", null)
                    val alertVariant = alertDialogBuilder.create()
                    alertVariant.show()
                }
            }
        }
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach tvSpinner without view lookups.
     */
    inner class ViewHolder(val binding: ItemVolumeVariantBinding) : RecyclerView.ViewHolder(binding.root)
}
