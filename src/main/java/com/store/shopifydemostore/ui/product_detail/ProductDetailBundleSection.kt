/*
 * Shows the bundle list when listMainBundle has entries and hides it otherwise. A tapped bundle
 * goes ahead only if at least one of its products is checked. The loader then appears and the
 * bundle is stored, and an availability check decides between addBundleProduct and getAllVariants.
 */
package com.store.shopifydemostore.ui.product_detail

import androidx.lifecycle.lifecycleScope
import com.store.shopifydemostore.fbt.BundleMainAdapter
import com.store.shopifydemostore.fbt.BundleProductData
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.showToast
import com.store.shopifydemostore.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ProductDetailActivity.updateBundleSection() {

    if (listMainBundle.isNotEmpty()) {
        binding.rvBundle.visible()
        bundleMainAdapter = BundleMainAdapter(
            this,
            "product-details",
            listMainBundle,
        ) { data: BundleProductData?, _ ->
            if (data?.productDetails?.any { it.isCheckedForFBT == true } == true) {
                binding.loading.loading.visible()
                setSelectedBundleDataForAddToCart(data)
                // The check and whichever call follows it run on the IO dispatcher in
                // lifecycleScope.
                lifecycleScope.launch(Dispatchers.IO) {
                    val isAvailable =
                        checkISBundleProductAvailable()
                    if (!isAvailable) {
                        addBundleProduct()
                    } else {
                        getAllVariants("product-bundle")
                    }
                }
            } else {
                // This is also reached when data or productDetails is null, because the null-safe
                // chain yields null rather than true.
                showToast("Select at least one product to continue!")
            }
        }
        binding.rvBundle.setHasFixedSize(true)
        binding.rvBundle.adapter = bundleMainAdapter
    } else {
        binding.rvBundle.gone()
    }
}
