/*
 * Shows each Cart entry from a mutable list as a row with its image, title, variant, currency,
 * price and quantity. Taps on a row's plus, minus and delete controls go to a CartListener,
 * together with the row's position and its Cart. When AppDataHolder reports that route support is
 * enabled, rows whose variantType is ROUTE_PROTECTION hide their quantity controls and delete
 * icon, and every other row shows them. The list is shared with whoever built the adapter, and
 * removeItem edits it directly without making a notify call itself.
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
import com.store.databinding.CartListItemLayoutBinding
import com.store.shopifydemostore.db.Cart
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.helper.CurrencyHelper
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.visible

class CartAdapter(
    private val context: Context,
    private val items: MutableList<Cart>,
    private val listener: CartListener
) :
    RecyclerView.Adapter<CartAdapter.ViewHolder>() {

    private val mOnPlusClickListener = View.OnClickListener { v: View ->
        val item = v.tag as Cart
        listener.increaseQuantity(v.id, item)
    }
    private val mOnMinusClickListener = View.OnClickListener { v: View ->
        val item = v.tag as Cart
        listener.decreaseQuantity(v.id, item)
    }
    private val mOnRemoveClickListener = View.OnClickListener { v: View ->
        val item = v.tag as Cart
        listener.removeItem(v.id, item)
    }

    /**
     * Removes the entry at position from the backing list only. An out-of-range position is caught
     * and its stack trace printed instead of crashing.
     */
    fun removeItem(position: Int) {
        @Suppress("TooGenericExceptionCaught")
        try {
            items.removeAt(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates the row through data binding with attachToRoot false, because RecyclerView
        // attaches the view itself.
        val binding: CartListItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cart_list_item_layout, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cartItem = items[position]
        holder.binding.run {
            // Glide shows the placeholder drawable until the image at image_url has loaded into
            // the row.
            Glide.with(context).load(cartItem.image_url).placeholder(R.drawable.placeholder)
                .into(image)
            title.text = cartItem.title
            // A non-empty variantType becomes a label with a trailing colon, so "Size" gives
            // "Size: " in front of the variant text; null or empty gives an empty label.
            variantType.text =
                if (cartItem.variantType
                        .isNullOrEmpty()
                ) "" else "${cartItem.variantType}: "
            variant.text = cartItem.variant
            currencyCode.text = CurrencyHelper.getCurrency(cartItem.currencyCode)
            price.text = CurrencyHelper.getFormattedAmount(cartItem.price)
            quantity.text = cartItem.quantity.toString()
            // The route protection line is shown without quantity controls and cannot be deleted
            when {
                // Every branch sets both views' visibility explicitly, because a recycled row
                // keeps whatever state the previous item left on it.
                AppDataHolder.isRouteEnable() -> {
                    if (cartItem.variantType == "ROUTE_PROTECTION") {
                        itemLayout.gone()
                        ivDelete.gone()
                    } else {
                        itemLayout.visible()
                        ivDelete.visible()
                    }
                }

                else -> {
                    itemLayout.visible()
                    ivDelete.visible()
                }
            }
            // Each lambda captures the position and Cart at bind time, so the listener receives
            // the values this row was last bound with.
            ivDelete.setOnClickListener {
                listener.removeItem(position, cartItem)
            }
            plus.setOnClickListener {
                listener.increaseQuantity(position, cartItem)
            }
            minus.setOnClickListener {
                listener.decreaseQuantity(position, cartItem)
            }
        }
    }

    /**
     * Holds the generated binding so that onBindViewHolder can reach the row's views by name.
     */
    inner class ViewHolder(val binding: CartListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Receives every row action as the bound position plus the Cart that row shows.
     */
    interface CartListener {
        fun increaseQuantity(position: Int, cartItem: Cart)

        fun decreaseQuantity(position: Int, cartItem: Cart)

        fun removeItem(position: Int, cartItem: Cart)
    }
}
