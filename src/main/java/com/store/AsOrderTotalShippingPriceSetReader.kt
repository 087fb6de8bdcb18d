/*
 * Builds a TotalShippingPriceSet from the ResponseReader it is invoked with, exposing that
 * constructor as a singleton Function1 value.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.TotalShippingPriceSet

internal object AsOrderTotalShippingPriceSetReader : Function1<ResponseReader,
    TotalShippingPriceSet> {
  override operator fun invoke(reader: ResponseReader): TotalShippingPriceSet =
      TotalShippingPriceSet(reader)
}
