/*
 * Binds a list of Shopify Storefront orders into RecyclerView rows, each showing the order number,
 * processed date, total price, item count and the first line item's variant image. Rows are
 * inflated through data binding in onCreateViewHolder and filled in onBindViewHolder, which also
 * stores the order as the row view's tag. One shared click listener reads that tag back and passes
 * the order to the OrderListListener supplied by the caller, so a row must be bound before its
 * click can be handled.
 */
package com.store.shopifydemostore.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.OrderItemLayoutBinding
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.helper.CurrencyHelper
import com.store.shopifydemostore.utils.setThemeTint
import java.text.SimpleDateFormat
import java.util.Locale

class OrderAdapter(
    private val context: Context,
    private val orders: List<Storefront.Order>,
    private val listener: OrderListListener
) : RecyclerView.Adapter<OrderAdapter.ViewHolder>() {
    /**
     * Shared by every row, so it cannot capture an order itself; it reads the Storefront.Order
     * that onBindViewHolder stored in the view's tag, and the cast fails for any other tag.
     */
    private val mOnClickListener: View.OnClickListener = View.OnClickListener { v ->
        val order = v.tag as Storefront.Order
        listener.onOrderClicked(order)
    }

    /**
     * Implemented by the host to react to a tapped order.
     */
    interface OrderListListener {
        fun onOrderClicked(order: Storefront.Order)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: OrderItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_item_layout, parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val order = orders[position]
        holder.binding.orderNo.text = "Order #" + order.orderNumber
        // The order number, details label and arrow all follow the app-wide theme colour held in
        // AppDataHolder.
        holder.binding.orderNo.setTextColor(AppDataHolder.themeColor)
        holder.binding.tvDetails.setTextColor(AppDataHolder.themeColor)
        val ivArrow = holder.binding.ivArrow
        ivArrow.setThemeTint()
        try {
            // The string form of processedAt is parsed with this year-month-day-time pattern,
            // which reads only the leading fields and ignores any trailing zone text. The result
            // is reformatted as a short month name, day and year in the device locale. On a parse
            // failure the exception is printed and the date view is left unchanged.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val locale = Locale.getDefault()
            val outPattern = "MMM dd, yyyy"
            val sdf = SimpleDateFormat(outPattern, locale)
            val parse = simpleDateFormat.parse(order.processedAt.toString())
            parse?.let {
                holder.binding.orderDate.text = String.format(sdf.format(parse))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The total is the currency symbol from CurrencyHelper followed by the formatted amount.
        holder.binding.total.text = CurrencyHelper.getCurrency(order.totalPrice.currencyCode.toString()) + CurrencyHelper.getFormattedAmount(order.totalPrice.amount)
        // Only the line items already fetched are summed. When the connection reports another
        // page, a plus sign marks the count as partial; for example, quantities 2 and 3 with more
        // pages show "5+ Items".
        var total = 0
        for (edge in order.lineItems.edges) {
            total += edge.node.quantity
        }
        val quantity = if (order.lineItems.pageInfo.hasNextPage) "$total+" else "$total"
        holder.binding.quantity.text = "$quantity Items"

        // The image comes from the first line item's variant. If any link in that chain is null,
        // any pending Glide load on the view is cleared so a recycled row does not keep another
        // order's image, and then the placeholder is set.
        order.lineItems.edges[0].node?.variant?.image?.url?.let {
            Glide.with(context).load(it).placeholder(R.drawable.placeholder).into(holder.binding.image)
        } ?: run {
            Glide.with(context).clear(holder.binding.image)
            holder.binding.image.setImageResource(R.drawable.placeholder)
        }
        // The tag and listener are set again on every bind, so a recycled view reports the order
        // it currently shows.
        holder.itemView.tag = order
        holder.itemView.setOnClickListener(mOnClickListener)
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    inner class ViewHolder(val binding: OrderItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
