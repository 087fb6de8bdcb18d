/*
 * Builds LineItems from a ResponseReader, exposing that constructor as a stateless singleton
 * Function1.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.LineItems

internal object AsOrderLineItemsReader : Function1<ResponseReader, LineItems> {
  override operator fun invoke(reader: ResponseReader): LineItems = LineItems(reader)
}
