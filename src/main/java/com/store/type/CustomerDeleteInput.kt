/*
 * Wraps a single required customer id as GraphQL input, always written as the ID custom scalar.
 */
package com.store.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CustomerDeleteInput(val id: String) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeCustom("id", CustomType.ID, id)
  }
}
