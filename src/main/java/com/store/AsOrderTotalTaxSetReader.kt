/*
 * Builds a TotalTaxSet from a given ResponseReader, and the singleton object lets that constructor
 * be passed as a Function1.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.TotalTaxSet

internal object AsOrderTotalTaxSetReader : Function1<ResponseReader, TotalTaxSet> {
  override operator fun invoke(reader: ResponseReader): TotalTaxSet = TotalTaxSet(reader)
}
