/*
 * Six product list orderings: by recency, sales, price or name.
 */
package com.store.shopifydemostore.enums

enum class ProductSortType{
    LATEST_FIRST,
    BEST_SELLING,
    LOW_TO_HIGH,
    HIGH_TO_LOW,
    A_TO_Z,
    Z_TO_A
}
