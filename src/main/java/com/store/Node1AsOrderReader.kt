/*
 * Builds an AsOrder from a ResponseReader, exposing that constructor as a stateless singleton
 * Function1 value.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.AsOrder

internal object Node1AsOrderReader : Function1<ResponseReader, AsOrder> {
  override operator fun invoke(reader: ResponseReader): AsOrder = AsOrder(reader)
}
