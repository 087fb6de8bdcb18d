/*
 * Implements ResponseFieldMapper for Node1. map passes the reader to the Node1 constructor and
 * returns a new instance each call.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.Node1

class Node1Mapper : ResponseFieldMapper<Node1> {
  override fun map(responseReader: ResponseReader): Node1 = Node1(responseReader)
}
