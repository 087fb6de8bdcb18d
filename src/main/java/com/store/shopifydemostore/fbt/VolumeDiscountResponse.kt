/*
 * Models a volume discount list response as an ArrayList of items whose fields are all nullable
 * strings; the class adds no behavior of its own.
 */
package com.store.shopifydemostore.fbt

class VolumeDiscountResponse : ArrayList<VolumeDiscountResponse.VolumeDiscountResponseItem>(){
    /**
     * Every override here only delegates to ArrayList, so list behavior is unchanged, including
     * lookups that compare data class items by their field values.
     */
    override operator fun contains(element: VolumeDiscountResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: VolumeDiscountResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: VolumeDiscountResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: VolumeDiscountResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): VolumeDiscountResponseItem {
        return super.removeAt(index)
    }

    /**
     * Dates, status, selected products and the discount rules all arrive as raw strings; no
     * parsing or validation happens in this class.
     */
    data class VolumeDiscountResponseItem(
        val domain: String?,
        val end_date: String?,
        val id: String?,
        val redirect_type: String?,
        val selected_collection_products: String?,
        val selected_product_type: String?,
        val selected_triggered_collections: String?,
        val selected_triggered_products: String?,
        val start_date: String?,
        val status: String?,
        val type: String?,
        val volume_description: String?,
        val volume_discount_rules: String?,
        val volume_id: String?,
        val volume_name: String?,
        val volume_title: String?
    )
}
