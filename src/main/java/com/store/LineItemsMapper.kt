/*
 * Implements ResponseFieldMapper for LineItems, creating a new LineItems from each ResponseReader
 * passed to map.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.LineItems

class LineItemsMapper : ResponseFieldMapper<LineItems> {
  override fun map(responseReader: ResponseReader): LineItems = LineItems(responseReader)
}
