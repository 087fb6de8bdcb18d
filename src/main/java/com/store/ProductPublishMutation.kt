/*
 * Wraps the productPublish GraphQL mutation for the Apollo client runtime: it supplies the query
 * text, an operation id and name, and exposes the ProductPublishInput argument as the "input"
 * variable. To send, composeRequestBody hands this object to OperationRequestBodyComposer, which
 * reads queryDocument and variables. To receive, parse feeds the response bytes to
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data,
 * ProductPublish and UserError each pair a RESPONSE_FIELDS table with a reader (invoke) and a
 * writer (marshaller) that index that table by position, so both must keep the same field order.
 */
package com.store

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.store.type.ProductPublishInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class ProductPublishMutation(val input: ProductPublishInput) : Mutation<ProductPublishMutation.Data, ProductPublishMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }

    // Writes input under the key "input", matching the $input variable declared in QUERY_DOCUMENT,
    // and delegates the field layout to the input type's own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables


  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a new mapper on each call; it and Data.Mapper() both end in Data's invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): ProductPublishMutation.Data {
        return Data(responseReader)
      }
    }
  }

  /**
   * The other parse overloads all funnel into this one: ByteString versions wrap the bytes in an
   * okio Buffer, and versions without adapters pass ScalarTypeAdapters.DEFAULT. IOException from
   * reading the source propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the request body carries the full
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Passes both flags straight through, for callers that want a body other than the full-text
   * default above.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data is both the raw and the wrapped type here, so the value is returned unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): ProductPublishMutation.Data? = data

  companion object {
    const val OPERATION_ID: String =
        "79536907bb59c3d0732e16f80e22506512b6f11e3807dd9f7aadf76148db5971"

    /**
     * Minified once when the companion object initializes; the selection set must stay in step
     * with the RESPONSE_FIELDS tables below, since the readers only request the fields listed
     * there.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation productPublish(\$input: ProductPublishInput!) {\n" +
            "  productPublish(input: \$input) {\n" +
            "    __typename\n" +
            "    userErrors {\n" +
            "      __typename\n" +
            "      field\n" +
            "      message\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

    val OPERATION_NAME = object : OperationName {
      override fun name(): String = "productPublish"
    }
  }

  data class Data(
      @Deprecated(message = "Use `publishablePublish` instead.")
      val productPublish: ProductPublish?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], productPublish?.marshaller())
      }
    }

    companion object {
        /**
         * The one field is nullable (the true argument), and its "input" argument is a variable
         * reference to the operation's input variable, not a literal value.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("productPublish", "productPublish", mapOf<String, Any>(
                "input" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "input"
                )
            ), true, null)
        )

        fun Mapper() = object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): ProductPublishMutation.Data {
                return invoke(responseReader)
            }
        }

        /**
         * When productPublish is null in the response, readObject skips the nested reader and the
         * result is Data(null); otherwise the nested reader builds a ProductPublish.
         */
        operator fun invoke(reader: ResponseReader): Data {
          return Data(
              reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                ProductPublish.invoke(reader)
              }
          )
        }
    }
  }

  data class ProductPublish(
      val __typename: String = "ProductPublishPayload",
      val userErrors: List<UserError>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes each UserError through its own marshaller; it?. makes a null list write no items.
        writer.writeList(RESPONSE_FIELDS[1], userErrors) { it, listItemWriter ->
          it?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("userErrors", "userErrors", null, false, null)
        )

        fun Mapper() = object : ResponseFieldMapper<ProductPublish> {
            override fun map(responseReader: ResponseReader): ProductPublishMutation.ProductPublish {
                return invoke(responseReader)
            }
        }

        /**
         * Both fields are non-nullable in RESPONSE_FIELDS, so the !! calls turn a missing
         * __typename, a missing userErrors list, or a null list element into a
         * NullPointerException. For example, userErrors [] gives an empty list, while [null]
         * throws in map.
         */
        operator fun invoke(reader: ResponseReader): ProductPublish {
          return ProductPublish(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readList(RESPONSE_FIELDS[1]) { reader ->
                  reader.readObject { reader ->
                      UserError.invoke(reader)
                  }
              }!!.map { it!! }
          )
        }
    }
  }

  /**
   * field_ is read from and written to the response key "field" given in RESPONSE_FIELDS[1].
   */
  data class UserError(
      val __typename: String = "UserError",
      val field_: List<String>?,
      val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null field_ is passed on as a null list, and forEach is skipped.
        writer.writeList(RESPONSE_FIELDS[1], field_) { it, listItemWriter ->
          it?.forEach { value ->
            listItemWriter.writeString(value)
          }
        }
        writer.writeString(RESPONSE_FIELDS[2], message)
      }
    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("field", "field", null, true, null),
            ResponseField.forString("message", "message", null, false, null)
        )

        fun Mapper() = object : ResponseFieldMapper<UserError> {
            override fun map(responseReader: ResponseReader): ProductPublishMutation.UserError {
                return invoke(responseReader)
            }
        }

        /**
         * The field list may be absent, which gives null through ?.map, but once present any null
         * entry throws via !!. __typename and message must both be present or !! throws.
         */
        operator fun invoke(reader: ResponseReader): UserError {
          return UserError(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readList(RESPONSE_FIELDS[1]) { reader ->
                reader.readString()
              }?.map { it!! },
              reader.readString(RESPONSE_FIELDS[2])!!
          )
        }
    }
  }
}
