/*
 * Builds the volume discount list from the activity's list of entries. When there are entries, it
 * shows the RecyclerView and attaches a new adapter whose row taps go to a click handler; when
 * there are none, it hides the view.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.fbt.VolumeDiscountMainAdapter
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.visible

internal class VolumeDiscountListCoroutine(
    private val activity: ProductDetailActivity,
) {
    fun run() {
        if (activity.listMainVolumeDiscount.isNotEmpty()) {
            activity.binding.rvVolumeDiscount.visible()
            val handler = VolumeDiscountItemClickHandler(activity)
            // Each run creates a fresh adapter and stores it on the activity, replacing any
            // earlier one.
            activity.volumeDiscountMainAdapter = VolumeDiscountMainAdapter(
                activity,
                activity.listMainVolumeDiscount,
                handler,
            )
            // This tells RecyclerView that content changes will not change its own size.
            activity.binding.rvVolumeDiscount.setHasFixedSize(true)
            activity.binding.rvVolumeDiscount.adapter = activity.volumeDiscountMainAdapter
        } else {
            activity.binding.rvVolumeDiscount.gone()
        }
    }
}
