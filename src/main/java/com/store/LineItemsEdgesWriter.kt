/*
 * Writes a list of Edge values into a ResponseWriter list in list order, one object per item, each
 * produced by that Edge's marshaller. A null list writes nothing.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseWriter
import com.store.OrderDetailsByIdQuery.Edge

internal object LineItemsEdgesWriter : Function2<List<Edge>?, ResponseWriter.ListItemWriter, Unit>
    {
  override operator fun invoke(list: List<Edge>?, listItemWriter: ResponseWriter.ListItemWriter)
      {
    list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
  }
}
