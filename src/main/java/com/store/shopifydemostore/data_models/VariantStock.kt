/*
 * Pairs a variant id with its stock, both kept as nullable strings.
 */
package com.store.shopifydemostore.data_models

 data class VariantStock(val variantID: String?,
                                  var stock: String?)
