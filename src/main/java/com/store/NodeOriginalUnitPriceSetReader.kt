/*
 * Builds an OriginalUnitPriceSet from the ResponseReader it receives, exposing that constructor as
 * a stateless singleton Function1.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.OriginalUnitPriceSet

internal object NodeOriginalUnitPriceSetReader : Function1<ResponseReader, OriginalUnitPriceSet> {
  override operator fun invoke(reader: ResponseReader): OriginalUnitPriceSet =
      OriginalUnitPriceSet(reader)
}
