package com.store.shopifydemostore.ui.product_detail

// Callback that intentionally does nothing.
internal object NoOpImagesCallback : () -> Unit {
    /**
     * A single shared instance, since the object holds no state.
     */
    override fun invoke() {}
}
