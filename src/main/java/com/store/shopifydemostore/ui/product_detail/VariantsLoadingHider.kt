/*
 * Hides the activity's loading overlay through the gone() helper; VariantsLoadingHiderAlt has the
 * same body.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.utils.gone
import kotlinx.coroutines.CoroutineScope

internal class VariantsLoadingHider(private val activity: ProductDetailActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.binding.loading.loading.gone()
    }
}
