/*
 * Wraps one variant under the variant field; inventory_policy defaults to continue and title to
 * empty.
 */
package com.store.shopifydemostore.fbt

data class AddProductVariant(
    val variant: Variant?
){
    data class Variant(
        val compare_at_price: String?,
        val option1: String?,
        val price: String?,
        val sku: String?,
        val inventory_policy: String = "continue",
        val title: String? = ""
    )
}
