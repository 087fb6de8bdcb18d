/*
 * Builds a Node from a ResponseReader, exposing that constructor as a stateless singleton
 * Function1.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.Node

internal object EdgeNodeReader : Function1<ResponseReader, Node> {
  override operator fun invoke(reader: ResponseReader): Node = Node(reader)
}
