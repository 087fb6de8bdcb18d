package com.store.shopifydemostore.enums

/**
 * Customer account policy of the store.
 */
enum class CustomerAccountType {
    /**
     * Ordinals run DISABLED 0, OPTIONAL 1, REQUIRED 2, in declaration order.
     */
    DISABLED,
    OPTIONAL,
    REQUIRED
}
