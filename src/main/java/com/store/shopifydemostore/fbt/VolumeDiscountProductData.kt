/*
 * Bundles a volume offer's display text, id and selection flag with its rules response, optional
 * product details and a mutable rule list.
 */
package com.store.shopifydemostore.fbt

import com.store.shopifydemostore.data_models.ProductDetailResponse

data class VolumeDiscountProductData(var volume_title:String?,var volume_name:String?,var volume_description:String?,var volume_id:String?,var isVolumeSelected:Boolean?,var ruleResponse: VolumeDiscountRulesResponse?,var productDetails: ProductDetailResponse?=null,var listRules:MutableList<DiscountRulesData> = mutableListOf())
