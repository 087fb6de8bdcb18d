/*
 * Checks whether any product in an FBT bundle is ticked. If one is, it shows the loading overlay,
 * stores the selection on the activity and starts the add on a background coroutine. If none is,
 * it shows a toast.
 */
package com.store.shopifydemostore.ui.product_detail

import androidx.lifecycle.lifecycleScope
import com.store.shopifydemostore.fbt.FBTProductData
import com.store.shopifydemostore.utils.showToast
import com.store.shopifydemostore.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FbtSelectionHandler(private val activity: ProductDetailActivity) {
    operator fun invoke(data: FBTProductData?, i: Int) {
        // Continue only when at least one bundled product is checked
        var selectedhere = false
        // Null data or a null product list leaves the flag false, so the toast shows. For example,
        // products [unchecked, checked] set it true.
        data?.productDetails?.forEach {
            if (it.isCheckedForFBT == true) selectedhere = true
            if (selectedhere) return@forEach
        }

        if (selectedhere) {
            activity.binding.loading.loading.visible()
            activity.setSelectedFBTDataForAddToCart(data)
            // Runs on the IO dispatcher inside the activity's lifecycle scope, so the work is
            // cancelled when that lifecycle ends. The selection is stored on the line above, so it
            // is already set when the coroutine starts.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                FbtProductAddCoroutine(activity).invoke(this)
            }
        } else {
            activity.showToast("Select at least one product to continue!")
        }
    }
}
