/*
 * Shows Shopify mailing addresses as cards and marks one as selected by comparing its id with
 * checkedId. Every card tap goes through one shared click listener, which records the address as
 * checked, redraws the list and reports it to the AddressListener. Each row's menu offers Edit and
 * Delete, which go to onUpdateAddress and onDeleteAddress.
 */
package com.store.shopifydemostore.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.AddressItemLayoutBinding

class AddressListAdapter(
    private val listener: AddressListener,
    private val addresses: List<Storefront.MailingAddress>
) : RecyclerView.Adapter<AddressListAdapter.ViewHolder>() {

    /**
     * Id string of the selected address, matched against address.id.toString() on every bind.
     */
    private var checkedId: String = ""

    /**
     * notifyDataSetChanged makes every row rebind, which clears the old check mark and stroke and
     * draws the new ones.
     */
    fun setCheckedId(id: String) {
        checkedId = id
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return addresses.size
    }


    interface AddressListener {
        fun onAddressClick(address: Storefront.MailingAddress)
        fun onUpdateAddress(address: Storefront.MailingAddress)
        fun onDeleteAddress(address: Storefront.MailingAddress)
    }

    inner class ViewHolder(val binding: AddressItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.address_item_layout, parent, false
        )
        return ViewHolder(binding as AddressItemLayoutBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val address = addresses[position]
        holder.binding.name.text = "${address.firstName} ${address.lastName}"

        // Example: "1 Main St", "Springfield", "12345", province "Ohio" and country "US" give "1
        // Main St\nSpringfield 12345\nOhio,US". A null, empty or "Select State" province leaves
        // only the country on the last line.
        var fullAddress = "${address.address1}\n" + "${address.city} ${address.zip}\n"
        fullAddress += if (address.province.isNullOrEmpty()) {
            "${address.country}"
        } else {
            if (address.province.toString() == "Select State") address.country else "${address.province},${address.country}"
        }

        Log.e("fullAddress", fullAddress)
        holder.binding.address.text = fullAddress
        holder.binding.phone.text = address.phone
        holder.binding.checked.isVisible = checkedId == address.id.toString()
        holder.binding.cardAddress.strokeColor =
            if (checkedId == address.id.toString()) ContextCompat.getColor(
                holder.binding.root.context,
                R.color.text_color
            ) else ContextCompat.getColor(holder.binding.root.context, R.color.light_bg)

        // The address is kept in the view's tag so the one shared listener can read which row was
        // tapped.
        holder.itemView.tag = address
        holder.itemView.setOnClickListener(mOnClickListener)

        holder.binding.more.setOnClickListener {
            val options = arrayOf<CharSequence>("Edit", "Delete")
            val builder = MaterialAlertDialogBuilder(holder.binding.root.context)
            // The index in which follows the order of options: 0 is Edit and 1 is Delete.
            builder.setItems(options) { _, which ->
                when (which) {
                    0 -> {
                        listener.onUpdateAddress(address)
                    }
                    1 -> {
                        listener.onDeleteAddress(address)
                    }
                }
            }
            builder.show()
        }
    }

    private val mOnClickListener = View.OnClickListener { view ->
        val address = (view.tag) as Storefront.MailingAddress
        setCheckedId(address.id.toString())
        listener.onAddressClick(address)
    }
}
