/*
 * Implements ResponseFieldMapper for CartDiscountAmountSet. Each map call hands the reader to the
 * constructor and returns a fresh instance, and the mapper keeps no state.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.CartDiscountAmountSet

class CartDiscountAmountSetMapper : ResponseFieldMapper<CartDiscountAmountSet> {
  override fun map(responseReader: ResponseReader): CartDiscountAmountSet =
      CartDiscountAmountSet(responseReader)
}
