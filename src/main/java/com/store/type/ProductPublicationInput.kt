/*
 * Describes one product publication target as GraphQL input; every field is optional, and the
 * marshaller writes only those that are set.
 */
package com.store.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ProductPublicationInput(
  val publicationId: Input<String> = Input.absent(),
  val channelId: Input<String> = Input.absent(),
  val channelHandle: Input<String> = Input.absent(),
  val publishDate: Input<Any> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (publicationId.defined) {
      writer.writeCustom("publicationId", CustomType.ID, publicationId.value)
    }
    if (channelId.defined) {
      writer.writeCustom("channelId", CustomType.ID, channelId.value)
    }
    if (channelHandle.defined) {
      // Unlike the other three fields, the handle is written as a plain string.
      writer.writeString("channelHandle", channelHandle.value)
    }
    if (publishDate.defined) {
      writer.writeCustom("publishDate", CustomType.DATETIME, publishDate.value)
    }
  }
}
