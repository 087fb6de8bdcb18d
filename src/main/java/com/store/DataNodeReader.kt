/*
 * Builds a Node1 from a ResponseReader, wrapping that constructor as a stateless singleton
 * Function1.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.Node1

internal object DataNodeReader : Function1<ResponseReader, Node1> {
  override operator fun invoke(reader: ResponseReader): Node1 = Node1(reader)
}
