package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.fbt.FBTProductData

/** The FBT offer's button: FbtSelectionHandler checks the selection and adds the offer. */
class FbtItemClick(private val activity: ProductDetailActivity) : (FBTProductData, Int) -> Unit {
    override fun invoke(data: FBTProductData, position: Int) = FbtSelectionHandler(activity)(data, position)
}
