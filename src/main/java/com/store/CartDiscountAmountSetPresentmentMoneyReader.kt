/*
 * Builds a PresentmentMoney3 from a ResponseReader, exposing that constructor as a singleton
 * Function1 with no state of its own.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.PresentmentMoney3

internal object CartDiscountAmountSetPresentmentMoneyReader : Function1<ResponseReader,
    PresentmentMoney3> {
  override operator fun invoke(reader: ResponseReader): PresentmentMoney3 =
      PresentmentMoney3(reader)
}
