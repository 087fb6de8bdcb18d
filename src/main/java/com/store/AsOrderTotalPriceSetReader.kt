/*
 * Builds a TotalPriceSet by passing the received ResponseReader to its constructor, wrapped as a
 * singleton Function1.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.TotalPriceSet

internal object AsOrderTotalPriceSetReader : Function1<ResponseReader, TotalPriceSet> {
  override operator fun invoke(reader: ResponseReader): TotalPriceSet = TotalPriceSet(reader)
}
