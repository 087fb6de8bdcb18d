/*
 * Carries one discount rule's fields as optional strings, with a selection flag and a list of
 * variants.
 */
package com.store.shopifydemostore.fbt

/**
 * listVariants cannot be reassigned, but its contents can be changed in place.
 */
data class DiscountRulesData(var required_items:String? = null,var dicount_type:String? = null,var discount_value:String? = null,var discount_text:String? = null,
                             var isChecked: Boolean = false,var volumeDiscountID : String? = null,val listVariants: MutableList<VolumeDiscountVariant> = arrayListOf())
