/*
 * Decides what a volume discount tap does: adds the volume product if the activity reports it
 * missing, otherwise reloads variants.
 */
package com.store.shopifydemostore.ui.product_detail

internal class VolumeDiscountSelectionCoroutine(
    private val activity: ProductDetailActivity,
) {
    suspend fun run() {
        if (!activity.checkIsVolumeProductAdded()) {
            activity.addVolumeDiscountProduct()
        } else {
            activity.getAllVariants("volume-discount")
        }
    }
}
