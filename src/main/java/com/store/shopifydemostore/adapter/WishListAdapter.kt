/*
 * Displays saved wish list entries as product cards and forwards card taps and favourite-icon taps
 * to a WishListListener. Each row's image height is set once when the holder is created, based on
 * the app layout type. Binding then fills in image, price, title and vendor. Binding also stores
 * the WishList in the view tags, which the two shared click listeners read back on a tap.
 */
package com.store.shopifydemostore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.store.R
import com.store.databinding.ProductRecyclerviewItemLayoutOptionBBinding
import com.store.shopifydemostore.db.WishList
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.helper.CurrencyHelper
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.visible

class WishListAdapter(
    private val context: Context,
    private val listener: WishListListener,
    private val items: List<WishList>,
    private var fragmentManager: FragmentManager
) : RecyclerView.Adapter<WishListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * One listener instance serves every row; it relies on onBindViewHolder having set
     * itemView.tag to the row's WishList.
     */
    private val mOnClickListener = View.OnClickListener { v ->
        val item = v.tag as WishList
        listener.onWishListItemClick(item)
    }

    /**
     * Reads the entry from the favourite icon's own tag, which is set separately from the row tag.
     */
    private val mOnFavoriteClickListener = View.OnClickListener { v ->
        val item = v.tag as WishList
        listener.onFavoriteClick(item)
    }

    inner class ViewHolder(val binding: ProductRecyclerviewItemLayoutOptionBBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: ProductRecyclerviewItemLayoutOptionBBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.product_recyclerview_item_layout_option_b,
            parent, false
        )
        val viewHolder = ViewHolder(binding)

        /**
         * When configResponse is null, the image keeps the height from the inflated layout.
         */
        AppDataHolder.configResponse?.let {

            val layoutParams = viewHolder.binding.productImage.layoutParams
            // The comparison ignores case, so "portrait" also matches; a null setting makes the
            // nullable equals return false, which gives the square height.
            layoutParams.height = if (it.global_settings?.app_layout_type.equals(
                    "Portrait", true
                )
            ) context.resources.getDimension(R.dimen.product_slider_image_height_portrait)
                .toInt() else context.resources.getDimension(R.dimen.product_slider_image_height_square)
                .toInt()


        }


        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wishList = items[position]

        // Every entry here is shown with a filled favourite icon and a single static image instead
        // of the slider.
        holder.binding.favorite.visibility = View.VISIBLE
        holder.binding.imageSlider.gone()
        holder.binding.productImage.visible()


        Glide.with(context).load(wishList.image_url).placeholder(R.drawable.placeholder)
            .into(holder.binding.productImage)

        // The text is the currency string joined directly to the formatted amount, with nothing
        // between them.
        holder.binding.productPrice.text =
            CurrencyHelper.getCurrency(wishList.currencyCode) + CurrencyHelper.getFormattedAmount(
                wishList.price
            )
        holder.binding.productTitle.text = wishList.title
        holder.binding.ivSale.gone()
        holder.binding.favorite.setImageResource(R.drawable.ic_favorite_filled)
        // The tags must be set before the shared listeners fire, or the cast to WishList in them
        // fails.
        holder.binding.favorite.tag = wishList
        holder.binding.favorite.setOnClickListener(mOnFavoriteClickListener)
        holder.itemView.tag = wishList
        holder.itemView.setOnClickListener(mOnClickListener)

        // An empty vendor hides the whole vendor row so that no blank label is shown.
        if (wishList.vendor.isNotEmpty()) {
            holder.binding.llVendor.visible()
            holder.binding.tvVendor.text = wishList.vendor
        } else
            holder.binding.llVendor.gone()


        // The quick view control is hidden for every wish list row.
        holder.binding.llQuickView.gone()

    }

    /**
     * The host implements this interface to open an entry or handle a favourite tap, and it
     * receives the tapped WishList.
     */
    interface WishListListener {
        fun onWishListItemClick(wishList: WishList)
        fun onFavoriteClick(wishList: WishList)
    }
}
