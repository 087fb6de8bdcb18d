/*
 * Implements ResponseFieldMapper for Node, constructing a fresh Node from each ResponseReader
 * passed to map.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.Node

class NodeMapper : ResponseFieldMapper<Node> {
  override fun map(responseReader: ResponseReader): Node = Node(responseReader)
}
