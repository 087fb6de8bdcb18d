/*
 * Pairs an optional integer icon with an optional payment method name.
 */
package com.store.shopifydemostore.data_models

data class PaymentMethod(var icon: Int?, var name: String?)
