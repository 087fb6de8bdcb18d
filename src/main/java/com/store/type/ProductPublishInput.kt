/*
 * Publishes one product, identified by id, to a list of targets that are each marshalled as a
 * nested ProductPublicationInput object.
 */
package com.store.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ProductPublishInput(
  val id: String,
  val productPublications: List<ProductPublicationInput>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeCustom("id", CustomType.ID, id)
    writer.writeList("productPublications") { listItemWriter ->
      for (value in productPublications) {
        // Each item's own marshaller decides which of its fields appear.
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }
}
