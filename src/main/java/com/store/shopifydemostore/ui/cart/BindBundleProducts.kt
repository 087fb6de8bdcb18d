/*
 * Shows the bundle list when listMainBundle has entries and hides it otherwise. Tapping a bundle
 * runs a callback that looks for at least one product checked for FBT. If one is found, the bundle
 * is stored in selectedBundleDataForAddToCart and checkBundleProductAndLoad runs on the IO
 * dispatcher. If none is found, a toast is shown.
 */
package com.store.shopifydemostore.ui.cart

import androidx.lifecycle.lifecycleScope
import com.store.shopifydemostore.fbt.BundleMainAdapter
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.showToast
import com.store.shopifydemostore.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CartActivity.bindBundleProducts() {
    if (listMainBundle.isNotEmpty()) {
        binding.rvBundle.visible()
        bundleMainAdapter = BundleMainAdapter(this, "cart", listMainBundle) { data, position ->
            //check at least 1 product is selected
            var isProductSelected = false
            // Null productDetails leaves isProductSelected false, so the toast is shown.
            data?.productDetails?.let {
                for (childData in it) {
                    // Only an explicit true counts, and a null isCheckedForFBT is treated as
                    // unchecked.
                    if (childData.isCheckedForFBT == true) {
                        isProductSelected = true
                        break
                    }
                }
            }
            if (isProductSelected) {
                // The selection is stored before the coroutine starts, so checkBundleProductAndLoad works
                // on this bundle.
                selectedBundleDataForAddToCart = data
                lifecycleScope.launch(Dispatchers.IO) {
                    checkBundleProductAndLoad()
                }
            } else {
                showToast(this, "Select at least one product to continue!")
            }
        }
        binding.rvBundle.setHasFixedSize(true)
        binding.rvBundle.adapter = bundleMainAdapter
    } else {
        binding.rvBundle.gone()
    }
}
