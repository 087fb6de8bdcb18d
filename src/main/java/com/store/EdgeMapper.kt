/*
 * Implements ResponseFieldMapper for Edge, and every map call constructs a new Edge from the given
 * ResponseReader.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.Edge

class EdgeMapper : ResponseFieldMapper<Edge> {
  override fun map(responseReader: ResponseReader): Edge = Edge(responseReader)
}
