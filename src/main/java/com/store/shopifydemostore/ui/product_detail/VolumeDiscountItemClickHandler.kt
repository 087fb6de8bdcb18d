/*
 * Handles a tap on a volume discount row by storing the tapped position and data on the activity,
 * then launching the add-or-refresh selection step in the background.
 */
package com.store.shopifydemostore.ui.product_detail

import androidx.lifecycle.lifecycleScope
import com.store.shopifydemostore.fbt.VolumeDiscountProductData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class VolumeDiscountItemClickHandler(private val activity: ProductDetailActivity) :
    (VolumeDiscountProductData, Int) -> Unit {
    override fun invoke(data: VolumeDiscountProductData, position: Int) {
        // Both values are set before the launch, so the launched step starts after they are in
        // place.
        activity.selectedVolumeDiscountPos = position
        activity.selectedVolumeDiscountDataForAddCart = data
        // The job runs on the IO dispatcher inside the activity's lifecycle scope and is cancelled
        // when that lifecycle is destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            VolumeDiscountSelectionCoroutine(activity).run()
        }
    }
}
