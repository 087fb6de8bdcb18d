/*
 * Implements ResponseFieldMapper for Data, producing a new Data from each ResponseReader passed to
 * map.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.Data

class DataMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data = Data(responseReader)
}
