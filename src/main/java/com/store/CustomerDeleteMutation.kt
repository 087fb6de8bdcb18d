/*
 * Defines a GraphQL mutation that sends one CustomerDeleteInput as the variable input and turns
 * the JSON reply into nested immutable objects. OperationRequestBodyComposer builds a request body
 * from the minified query document, the operation id and the variables marshaller.
 * SimpleOperationResponseParser parses a reply by calling responseFieldMapper to build Data.
 * Data's invoke reads customerDelete, which builds CustomerDelete, Shop and UserError through
 * their own invoke functions. Each nested class keeps a private RESPONSE_FIELDS array whose
 * positions its reader and its marshaller both index, so the two stay in step.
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
import com.store.type.CustomType
import com.store.type.CustomerDeleteInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing come from input alone, since variables is declared in the body and not in
 * the constructor.
 */
data class CustomerDeleteMutation(val input: CustomerDeleteInput) : Mutation<CustomerDeleteMutation.Data, CustomerDeleteMutation.Data, Operation.Variables> { 
  /**
   * Kept out of Java serialization; it only wraps input and holds no state of its own.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // A new map is built on each call and holds exactly one entry, keyed "input".
      val result = mutableMapOf<String, Any>()
      result["input"] = input 
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writes input as a nested object under the name that the query document declares as $input.
      return InputFieldMarshaller { writer ->
        writer.writeObject("input", input.marshaller()) 
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) } 

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters) 

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters) 

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT) 

  /**
   * Both adapter-less overloads fall back to ScalarTypeAdapters.DEFAULT for custom scalars such as
   * the ID field.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT) 

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the full query text is sent;
   * the three-argument overload below lets callers choose otherwise.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters) 

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT) 

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters) 

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the operation data and the view type, so it is returned unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(val customerDelete: CustomerDelete?) : Operation.Data { 
    /**
     * A null customerDelete writes a null object for the field instead of calling a nested
     * marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], customerDelete?.marshaller()) 
      }
    }

    companion object {
      /**
       * The single field is a nullable object; its argument map marks the input argument as taken
       * from the operation variable named input, not from a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("customerDelete", "customerDelete", mapOf<String, Any>(
            "input" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "input"
            )
          ), true, null)
        )
        
        /**
         * A null customerDelete in the reply yields Data with a null field rather than an error.
         */
        operator fun invoke(reader: ResponseReader): Data { 
          return Data(
            customerDelete = reader.readObject<CustomerDelete>(RESPONSE_FIELDS[0]) { reader -> CustomerDelete(reader) } 
          )
        }

        /**
         * Gives the same mapping as the outer responseFieldMapper, for callers that need a Data
         * mapper directly.
         */
        fun Mapper(): ResponseFieldMapper<Data> { 
          return ResponseFieldMapper { responseReader -> Data(responseReader) }
        }
      }
    }

    /**
     * The typename default is only a fallback for manual construction; invoke always takes the
     * value from the reply.
     */
    data class CustomerDelete( 
      val __typename: String = "CustomerDeletePayload",
      val deletedCustomerId: String?,
      val shop: Shop,
      val userErrors: List<UserError>
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The cast is needed because writeCustom takes a CustomTypeField while the array is
          // typed as ResponseField; the ID value goes through the scalar adapters.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, deletedCustomerId)
          writer.writeObject(RESPONSE_FIELDS[2], shop.marshaller()) 
          // An empty userErrors list is still written as an empty list, since the field is
          // declared non-null.
          writer.writeList(RESPONSE_FIELDS[3], userErrors) { list, listItemWriter ->
            list?.forEach { value ->
              listItemWriter.writeObject(value.marshaller()) 
            }
          }
        }      
      }

      companion object {
        /**
         * Positions are fixed: 0 typename, 1 deletedCustomerId (nullable ID), 2 shop, 3
         * userErrors; both invoke and marshaller rely on this order.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("deletedCustomerId", "deletedCustomerId", null, true, CustomType.ID, null),
          ResponseField.forObject("shop", "shop", null, false, null),
          ResponseField.forList("userErrors", "userErrors", null, false, null)
        )

        /**
         * Required fields use !!, so a reply missing typename, shop or userErrors, or with a null
         * entry inside userErrors, throws NullPointerException; only deletedCustomerId may be
         * null.
         */
        operator fun invoke(reader: ResponseReader): CustomerDelete { 
          return CustomerDelete(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            deletedCustomerId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
            shop = reader.readObject<Shop>(RESPONSE_FIELDS[2]) { reader -> 
              Shop(reader) 
            }!!,
            userErrors = reader.readList<UserError>(RESPONSE_FIELDS[3]) { reader -> reader.readObject { userErrorReader -> 
              UserError(userErrorReader) 
            } }!!.map { it!! }
          )
        }

        fun Mapper(): ResponseFieldMapper<CustomerDelete> { 
          return ResponseFieldMapper { responseReader -> CustomerDelete(responseReader) }
        }
      }
    }

    /**
     * field_ carries the schema field named field, as the RESPONSE_FIELDS entry shows.
     */
    data class UserError( 
      val __typename: String = "UserError",
      val field_: List<String>?,
      val message: String
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The callback tolerates a null list by writing no items.
          writer.writeList(RESPONSE_FIELDS[1], field_) { list, listItemWriter ->
            list?.forEach { value ->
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

        /**
         * A missing field list gives null, but a null string inside a present list throws, as does
         * a missing typename or message.
         */
        operator fun invoke(reader: ResponseReader): UserError { 
          return UserError(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            field_ = reader.readList<String>(RESPONSE_FIELDS[1]) { reader -> reader.readString() }?.map { it!! },
            message = reader.readString(RESPONSE_FIELDS[2])!!
          )
        }

        fun Mapper(): ResponseFieldMapper<UserError> { 
          return ResponseFieldMapper { responseReader -> UserError(responseReader) }
        }
      }
    }

    /**
     * Only the shop's typename and name are selected, matching the shop block of the query
     * document.
     */
    data class Shop( 
      val __typename: String = "Shop",
      val name: String
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
        }      
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
        )

        /**
         * Both strings are required, so a reply without name throws NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Shop { 
          return Shop(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            name = reader.readString(RESPONSE_FIELDS[1])!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Shop> { 
          return ResponseFieldMapper { responseReader -> Shop(responseReader) }
        }
      }
    }

    companion object {
      /**
       * Returned by operationId() and available to the request composer alongside the document.
       */
      const val OPERATION_ID: String = "626fb9fc1ea868d0cda4d2b9c8f6671c64d75ba01eebfe40bf6a0e6c8e4c3342"

      /**
       * Minified once when the companion loads; the escaped dollar signs keep $input literal
       * instead of Kotlin interpolating it, and the selection must list the same fields as the
       * RESPONSE_FIELDS arrays.
       */
      val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation CustomerDeleteMutation(\$input: CustomerDeleteInput!) {\n" +
        "  customerDelete(input: \$input) {\n" +
        "    __typename\n" +
        "    deletedCustomerId\n" +
        "    shop {\n" +
        "      __typename\n" +
        "      name\n" +
        "    }\n" +
        "    userErrors {\n" +
        "      __typename\n" +
        "      field\n" +
        "      message\n" +
        "    }\n" +
        "  }\n" +
        "}"
      )
      

      /**
       * name() returns a fixed label equal to the operation name written in the query document.
       */
      val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "CustomerDeleteMutation" 
      }
    }
  }
