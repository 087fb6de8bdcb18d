/*
 * Holds a mutable list of records whose fields carry display, discount, scheduling and
 * product-selection settings, every one of them nullable.
 */
package com.store.shopifydemostore.fbt

/**
 * Extends ArrayList, so an instance is the list itself and has no fields beyond its items.
 */
class FBTConfigResponse : ArrayList<FBTConfigResponse.FBTConfigResponseItem>(){
    /**
     * Being a data class, equality, hashCode and copy use every constructor value. Dates, amounts
     * and colors stay as strings, while advanced_discount_rules is typed Any? and takes any value.
     */
    data class FBTConfigResponseItem(
        val advanced_discount_rules: Any?,
        val button_bg_color: String?,
        val button_text: String?,
        val button_text_color: String?,
        val curreny_text: String?,
        val discount_amount: String?,
        val discount_type: String?,
        val domain: String?,
        val end_date: String?,
        val fbt_bg_color: String?,
        val fbt_display_compare_price: String?,
        val fbt_display_price: String?,
        val fbt_text_color: String?,
        val frequently_bt_id: String?,
        val frequently_bt_name: String?,
        val frequently_bt_title: String?,
        val id: String?,
        val redirect_type: String?,
        val selected_Bundle_products: String?,
        val selected_triggered_collections: String?,
        val selected_triggered_products: String?,
        val short_description: String?,
        val start_date: String?,
        val status: String?,
        val trigger_rules: String?,
        val type: String?
    )
}
