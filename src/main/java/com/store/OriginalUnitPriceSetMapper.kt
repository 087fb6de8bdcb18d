/*
 * Implements ResponseFieldMapper for OriginalUnitPriceSet. Each map call hands the ResponseReader
 * to the constructor and returns the new object, and the mapper holds no state.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.OriginalUnitPriceSet

class OriginalUnitPriceSetMapper : ResponseFieldMapper<OriginalUnitPriceSet> {
  override fun map(responseReader: ResponseReader): OriginalUnitPriceSet =
      OriginalUnitPriceSet(responseReader)
}
