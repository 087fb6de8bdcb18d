/*
 * Builds an Edge from a ResponseReader, and LineItemsEdgesReader uses it to build each list item's
 * object.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.Edge

internal object LineItemsEdgeReader : Function1<ResponseReader, Edge> {
  override operator fun invoke(reader: ResponseReader): Edge = Edge(reader)
}
