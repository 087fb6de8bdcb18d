/*
 * Holds four nullable string lists describing volume discount rules, with no validation.
 */
package com.store.shopifydemostore.fbt

data class VolumeDiscountRulesResponse(val dicount_type: List<String?>?,val discount_text: List<String?>?,val discount_value: List<String?>?,val required_items: List<String?>?)
