/*
 * Builds a PageInfo from a ResponseReader, exposing that constructor as a stateless singleton
 * Function1 value.
 */
package com.store

import com.apollographql.apollo.api.internal.ResponseReader
import com.store.OrderDetailsByIdQuery.PageInfo

internal object LineItemsPageInfoReader : Function1<ResponseReader, PageInfo> {
  override operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(reader)
}
