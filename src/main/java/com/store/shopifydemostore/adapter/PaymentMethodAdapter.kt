/*
 * Displays a list of payment methods as tappable icon rows. It reports the chosen method and its
 * adapter position through the click lambda supplied by the caller.
 */
package com.store.shopifydemostore.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.store.R
import com.store.databinding.ItemPaymentMethodBinding
import com.store.shopifydemostore.data_models.PaymentMethod

class PaymentMethodAdapter(
    private val context: Context,
    private val listPaymentMethods: List<PaymentMethod>,
    private val clickListener: (paymentMethod: PaymentMethod, position: Int) -> Unit
) : RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return listPaymentMethods.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPaymentMethodBinding>(
            LayoutInflater.from(context),
            R.layout.item_payment_method,
            parent, false
        )
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val paymentMethod: PaymentMethod = listPaymentMethods[position]
        // The icon is optional. When it is null, the image view keeps whatever the layout or an
        // earlier bind put there.
        paymentMethod.icon?.let { holder.binding.ivSocialLogo.setImageResource(it) }
        // The listener is replaced on every bind, so the captured method and position match the
        // row currently shown as long as the list is rebound after changes.
        holder.binding.root.setOnClickListener {
            clickListener(paymentMethod, position)
        }
    }

    inner class ViewHolder(val binding: ItemPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root)
}
