/*
 * Holds bundle configuration as a list of plain records: the outer type is itself the list, and
 * each element carries one bundle's display text, colors, discount settings, date range and
 * trigger and product selections.
 */
package com.store.shopifydemostore.fbt

/**
 * Extending ArrayList lets an instance be used directly as a mutable list of items with no wrapper
 * field; it adds no members of its own.
 */
class ProductBundleConfigResponse : ArrayList<ProductBundleConfigResponse.ProductBundleConfigResponseItem>(){
    /**
     * Every property is nullable, so an absent value reads as null. Amounts, counts, dates and
     * colors are kept as String and must be parsed by callers, while advanced_discount_rules is
     * typed Any? and has no fixed shape here.
     */
    data class ProductBundleConfigResponseItem(
        val advanced_discount_rules: Any?,
        val bundle_bg_color: String?,
        val bundle_form_type: String?,
        val bundle_id: String?,
        val bundle_name: String?,
        val bundle_page_type: String?,
        val bundle_text_color: String?,
        val bundle_title: String?,
        val button_bg_color: String?,
        val button_text: String?,
        val button_text_color: String?,
        val choose_option_text: String?,
        val curreny_text: String?,
        val design_select: String?,
        val discount_amount: String?,
        val discount_type: String?,
        val domain: String?,
        val end_date: String?,
        val id: String?,
        val max_products_choose: String?,
        val original_price_text: String?,
        val redirect_type: String?,
        val saving_price_text: String?,
        val selected_Bundle_products: String?,
        val selected_collection_products: String?,
        val selected_triggered_collections: String?,
        val selected_triggered_products: String?,
        val short_description: String?,
        val start_date: String?,
        val status: String?,
        val total_price_text: String?,
        val trigger_cart_rules: String?,
        val trigger_rules: String?,
        val type: String?
    )
}
