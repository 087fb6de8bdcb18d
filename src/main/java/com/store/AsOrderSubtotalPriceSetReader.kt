/*
 * Builds a SubtotalPriceSet from the ResponseReader it is given, exposing that constructor as a
 * stateless singleton Function1.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.SubtotalPriceSet

internal object AsOrderSubtotalPriceSetReader : Function1<ResponseReader, SubtotalPriceSet> {
  override operator fun invoke(reader: ResponseReader): SubtotalPriceSet = SubtotalPriceSet(reader)
}
