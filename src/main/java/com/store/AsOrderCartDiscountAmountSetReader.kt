/*
 * Builds a CartDiscountAmountSet from whichever ResponseReader it receives, exposing that
 * constructor as a stateless singleton Function1.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.CartDiscountAmountSet

internal object AsOrderCartDiscountAmountSetReader : Function1<ResponseReader,
    CartDiscountAmountSet> {
  override operator fun invoke(reader: ResponseReader): CartDiscountAmountSet =
      CartDiscountAmountSet(reader)
}
