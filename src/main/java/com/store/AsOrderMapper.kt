/*
 * Implements ResponseFieldMapper for AsOrder by handing the reader straight to the AsOrder
 * constructor, with one new object per call.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.AsOrder

class AsOrderMapper : ResponseFieldMapper<AsOrder> {
  override fun map(responseReader: ResponseReader): AsOrder = AsOrder(responseReader)
}
