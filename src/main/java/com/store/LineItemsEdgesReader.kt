/*
 * Reads one list element as an object through readObject, passing LineItemsEdgeReader so that it
 * constructs the resulting Edge.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.Edge

internal object LineItemsEdgesReader : Function1<ResponseReader.ListItemReader, Edge> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Edge =
      reader.readObject(LineItemsEdgeReader)
}
