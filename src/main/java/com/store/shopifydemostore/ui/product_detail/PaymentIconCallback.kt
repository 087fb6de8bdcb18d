package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.data_models.PaymentMethod

// Item callback for payment method icons; intentionally does nothing.
internal object PaymentIconCallback : (PaymentMethod, Int) -> Unit {
    /**
     * The item and position are deliberately ignored.
     */
    override fun invoke(item: PaymentMethod, position: Int) {}
}
