/*
 * Defines a GraphQL query that fetches one order by its global id, with its money totals and one
 * page of at most ten line items, and turns the JSON reply into immutable Kotlin objects. A caller
 * builds OrderDetailsByIdQuery from an id and an optional cursor. The Apollo runtime, or the
 * composeRequestBody methods, then read queryDocument(), variables() and operationId() to build
 * the request. For the reply, parse or responseFieldMapper passes a ResponseReader to Data.invoke,
 * which descends through Node1, AsOrder, the price-set readers, LineItems, Edge, Node and
 * PageInfo. Each of these reads its fields through its own RESPONSE_FIELDS table, in the same
 * index order its marshaller uses to write them back. Paging through line items is left to the
 * caller, who builds a new query with an edge's cursor while pageInfo.hasNextPage is true.
 */
package com.store

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.store.type.CurrencyCode
import com.store.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The constructor properties id and cursor are the only inputs. cursor defaults to Input.absent(),
 * so a query built with the default sends no cursor variable at all. An Input that is defined but
 * holds null sends cursor as an explicit null.
 */
data class OrderDetailsByIdQuery(
  val id: String,
  val cursor: Input<String> = Input.absent()
) : Query<OrderDetailsByIdQuery.Data, OrderDetailsByIdQuery.Data, Operation.Variables> {
  /**
   * Keeps the variables object out of Java serialization. It is not a constructor property, so
   * data-class equals, hashCode and copy ignore it. A copy gets its own object bound to the copy's
   * id and cursor.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call from the current id and cursor. Example: id "A1" with cursor
    // absent gives {id=A1}. The same id with Input.fromNullable("c9") gives {id=A1, cursor=c9}.
    override fun valueMap(): Map<String, Any?> {
      val _valueMap = mutableMapOf<String, Any?>()
      _valueMap["id"] = this@OrderDetailsByIdQuery.id
      // The defined check separates a cursor that was not supplied from a supplied null: absent
      // skips the key, while a defined null stores cursor=null.
      if (this@OrderDetailsByIdQuery.cursor.defined) {
        _valueMap["cursor"] = this@OrderDetailsByIdQuery.cursor.value
      }
      return _valueMap
    }

    // Writes the same keys as valueMap into the request body. id goes through writeCustom with
    // CustomType.ID, so the scalar adapters given to composeRequestBody decide how it is encoded.
    // cursor is always written as a plain string.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("id", CustomType.ID, this@OrderDetailsByIdQuery.id)
      // This uses the same defined test as valueMap, so the map and the marshalled body never
      // disagree about whether cursor is present.
      if (this@OrderDetailsByIdQuery.cursor.defined) {
        writer.writeString("cursor", this@OrderDetailsByIdQuery.cursor.value)
      }
    }
  }

  /**
   * Returns the minified text, built once when the companion object is initialised and shared by
   * every instance.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single variables object created with this instance, not a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each mapping call passes the reader to Data.invoke, which pulls the whole response tree in one
   * pass.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * SimpleOperationResponseParser reads the response from source using this operation's field
   * mapper. The given adapters decode the custom scalars read below: the DECIMAL amounts,
   * createdAt as DATETIME, and the ID fields.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer and passes it to the BufferedSource overload, so both
   * input forms decode the same way.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without an adapter argument use ScalarTypeAdapters.DEFAULT. amount and createdAt
   * then come back as whatever that default produces for DECIMAL and DATETIME.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Builds a body that includes the full query document and turns off automatic query persistence.
   * Only the scalar adapters vary.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same body as the previous overload, with ScalarTypeAdapters.DEFAULT used for encoding id.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * General form of the two overloads above, which call the composer with autoPersistQueries=false
   * and withQueryDocument=true. Passing withQueryDocument=false leaves the query text out of the
   * body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returns the same constant for every instance, whatever its id or cursor.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns its argument unchanged, because this query's data type and wrapped type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  companion object {
    /**
     * Fixed identifier for this operation, shared by all instances and not derived from the
     * variables.
     */
    const val OPERATION_ID: String =
        "000f4e6a826722e811e2c00c12427f2b4eeeec299006e9dd5d176bfe2e0ccbff"

    /**
     * In the raw string, ${'$'} produces a literal dollar sign, because a bare $ would start a
     * Kotlin string template. trimMargin removes everything up to each leading '|', and the
     * minifier then compacts the text. Every selection asks for __typename, because each reader
     * below reads it at index 0 with !! and throws if it is missing. Field names here must match
     * the names in the RESPONSE_FIELDS tables, since the readers look values up by those names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query OrderDetailsById(${'$'}id: ID!, ${'$'}cursor: String) {
        |  node(id: ${'$'}id) {
        |    __typename
        |    ... on Order {
        |      id
        |      createdAt
        |      discountCode
        |      subtotalLineItemsQuantity
        |      subtotalPriceSet {
        |        __typename
        |        presentmentMoney {
        |          __typename
        |          amount
        |          currencyCode
        |        }
        |      }
        |      totalShippingPriceSet {
        |        __typename
        |        presentmentMoney {
        |          __typename
        |          amount
        |          currencyCode
        |        }
        |      }
        |      totalTaxSet {
        |        __typename
        |        presentmentMoney {
        |          __typename
        |          amount
        |          currencyCode
        |        }
        |      }
        |      cartDiscountAmountSet {
        |        __typename
        |        presentmentMoney {
        |          __typename
        |          amount
        |          currencyCode
        |        }
        |      }
        |      totalPriceSet {
        |        __typename
        |        presentmentMoney {
        |          __typename
        |          amount
        |          currencyCode
        |        }
        |      }
        |      lineItems(first: 10, after:${'$'}cursor) {
        |        __typename
        |        edges {
        |          __typename
        |          cursor
        |          node {
        |            __typename
        |            id
        |            title
        |            quantity
        |            variantTitle
        |            originalUnitPriceSet {
        |              __typename
        |              presentmentMoney {
        |                __typename
        |                amount
        |                currencyCode
        |              }
        |            }
        |          }
        |        }
        |        pageInfo {
        |          __typename
        |          hasNextPage
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
        )

    /**
     * Name returned by name(); it equals the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "OrderDetailsById"
    }
  }

  /**
   * Root of the reply. node is null when the response's node field is null. Otherwise Node1
   * records the node's type and, for an Order, its details.
   */
  data class Data(
    val node: Node1?
  ) : Operation.Data {
    /**
     * When node is null, a null marshaller is passed, so the node field is written as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], node?.marshaller())
    }

    companion object {
      /**
       * node takes its id argument from the query's id variable rather than a literal. The true
       * flag marks the field optional, which matches the nullable Node1.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("node", "node", mapOf(
          "id" to mapOf(
          "kind" to "Variable",
           "variableName" to "id"
          )
          ), true, null)
      )

      /**
       * node is read without !!, so a null node is a valid result, and nothing below it is read in
       * that case.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val node = readObject<Node1>(RESPONSE_FIELDS[0]) { reader ->
          Node1.invoke(reader)
        }

        return Data(
          node = node
        )
      }

      /**
       * Wraps invoke in a ResponseFieldMapper. Every nested type below repeats this pattern for
       * its own invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data.invoke(it)
      }
    }
  }

  /**
   * Shared shape for the type-conditioned variants of Node1. In this file AsOrder is the only
   * implementer, and its marshaller is what Node1 writes as a fragment.
   */
  interface NodeNode {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Holds one amount with its currency for subtotalPriceSet. PresentmentMoney1 through
   * PresentmentMoney5 have the same fields and code, each reached through a different price set. A
   * change to the money selection therefore has to be repeated in all six classes and in
   * QUERY_DOCUMENT.
   */
  data class PresentmentMoney(
    val __typename: String = "MoneyV2",
    val amount: Any,
    val currencyCode: CurrencyCode
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order. amount goes through writeCustom so the DECIMAL
     * adapter serialises it, and currencyCode is written as the string held in rawValue.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast relies on index 1 having been built with forCustomType. If the array is reordered
      // without updating these indexes, the cast throws ClassCastException, or values are written
      // under the wrong field.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
      writer.writeString(RESPONSE_FIELDS[2], currencyCode.rawValue)
    }

    companion object {
      /**
       * marshaller and invoke both depend on this index order: 0 is __typename, 1 is amount, 2 is
       * currencyCode. All three are flagged non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL, null),
          ResponseField.forEnum("currencyCode", "currencyCode", null, false, null)
      )

      /**
       * Each !! turns a missing or null field into a NullPointerException, so one incomplete money
       * object fails the whole parse instead of producing a partial result. currencyCode is read
       * as a string and converted through CurrencyCode.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): PresentmentMoney = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // amount is typed Any. Its runtime class is whatever the DECIMAL adapter passed to parse
        // produces, so callers must cast to match.
        val amount = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val currencyCode = CurrencyCode.safeValueOf(readString(RESPONSE_FIELDS[2])!!)

        return PresentmentMoney(
          __typename = __typename,
          amount = amount,
          currencyCode = currencyCode
        )
      }

      fun Mapper(): ResponseFieldMapper<PresentmentMoney> = ResponseFieldMapper.invoke {
        PresentmentMoney.invoke(it)
      }
    }
  }

  /**
   * Wrapper around one PresentmentMoney. AsOrder holds it as nullable, but when it is present, its
   * presentmentMoney is required.
   */
  data class SubtotalPriceSet(
    val __typename: String = "MoneyBag",
    val presentmentMoney: PresentmentMoney
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // presentmentMoney is non-null here, so its marshaller is always written, never a null
      // object.
      writer.writeObject(RESPONSE_FIELDS[1], presentmentMoney.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("presentmentMoney", "presentmentMoney", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SubtotalPriceSet = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The trailing !! makes a present price set with no presentmentMoney a parse failure.
        val presentmentMoney = readObject<PresentmentMoney>(RESPONSE_FIELDS[1]) { reader ->
          PresentmentMoney.invoke(reader)
        }!!

        return SubtotalPriceSet(
          __typename = __typename,
          presentmentMoney = presentmentMoney
        )
      }

      fun Mapper(): ResponseFieldMapper<SubtotalPriceSet> = ResponseFieldMapper.invoke {
        SubtotalPriceSet.invoke(it)
      }
    }
  }

  /**
   * Carries only hasNextPage for the lineItems connection. When it is true, the next page is
   * requested by a new query with the same id and the cursor of the last edge received.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val hasNextPage: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], hasNextPage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PageInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // !! makes a missing hasNextPage throw rather than default to false.
        val hasNextPage = readBoolean(RESPONSE_FIELDS[1])!!

        return PageInfo(
          __typename = __typename,
          hasNextPage = hasNextPage
        )
      }

      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper.invoke {
        PageInfo.invoke(it)
      }
    }
  }

  /**
   * Result of node(id:). __typename is always read. asOrder is filled only when the type condition
   * for Order matches, so a node of any other type gives asOrder = null while __typename still
   * names that type.
   */
  data class Node1(
    val __typename: String = "Node",
    val asOrder: AsOrder?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // With a null asOrder nothing is added beyond __typename. For an Order, the AsOrder fields
      // are written into the same object rather than nested under a key.
      writer.writeFragment(asOrder?.marshaller())
    }

    companion object {
      /**
       * Index 1 is a fragment descriptor whose type condition lists only Order. Adding another
       * type to the query would add its name to that array and a matching property to this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
          "Order"
          ))
          ))
      )

      /**
       * __typename is read first. readFragment then applies the condition at index 1 and calls
       * AsOrder.invoke only on a match. There is no !!, because a mismatch is a normal outcome.
       */
      operator fun invoke(reader: ResponseReader): Node1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val asOrder = readFragment<AsOrder>(RESPONSE_FIELDS[1]) { reader ->
          AsOrder.invoke(reader)
        }

        return Node1(
          __typename = __typename,
          asOrder = asOrder
        )
      }

      fun Mapper(): ResponseFieldMapper<Node1> = ResponseFieldMapper.invoke {
        Node1.invoke(it)
      }
    }
  }

  /**
   * Same layout and rules as PresentmentMoney, reached only through TotalShippingPriceSet.
   */
  data class PresentmentMoney1(
    val __typename: String = "MoneyV2",
    val amount: Any,
    val currencyCode: CurrencyCode
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
      writer.writeString(RESPONSE_FIELDS[2], currencyCode.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL, null),
          ResponseField.forEnum("currencyCode", "currencyCode", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PresentmentMoney1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val currencyCode = CurrencyCode.safeValueOf(readString(RESPONSE_FIELDS[2])!!)

        return PresentmentMoney1(
          __typename = __typename,
          amount = amount,
          currencyCode = currencyCode
        )
      }

      fun Mapper(): ResponseFieldMapper<PresentmentMoney1> = ResponseFieldMapper.invoke {
        PresentmentMoney1.invoke(it)
      }
    }
  }

  /**
   * Required on AsOrder, unlike the subtotal: a null totalShippingPriceSet in the response makes
   * AsOrder.invoke throw.
   */
  data class TotalShippingPriceSet(
    val __typename: String = "MoneyBag",
    val presentmentMoney: PresentmentMoney1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], presentmentMoney.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("presentmentMoney", "presentmentMoney", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TotalShippingPriceSet = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A present shipping price set must contain presentmentMoney; the !! below throws
        // otherwise.
        val presentmentMoney = readObject<PresentmentMoney1>(RESPONSE_FIELDS[1]) { reader ->
          PresentmentMoney1.invoke(reader)
        }!!

        return TotalShippingPriceSet(
          __typename = __typename,
          presentmentMoney = presentmentMoney
        )
      }

      fun Mapper(): ResponseFieldMapper<TotalShippingPriceSet> = ResponseFieldMapper.invoke {
        TotalShippingPriceSet.invoke(it)
      }
    }
  }

  /**
   * Same layout and rules as PresentmentMoney, reached only through TotalTaxSet.
   */
  data class PresentmentMoney2(
    val __typename: String = "MoneyV2",
    val amount: Any,
    val currencyCode: CurrencyCode
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
      writer.writeString(RESPONSE_FIELDS[2], currencyCode.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL, null),
          ResponseField.forEnum("currencyCode", "currencyCode", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PresentmentMoney2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val currencyCode = CurrencyCode.safeValueOf(readString(RESPONSE_FIELDS[2])!!)

        return PresentmentMoney2(
          __typename = __typename,
          amount = amount,
          currencyCode = currencyCode
        )
      }

      fun Mapper(): ResponseFieldMapper<PresentmentMoney2> = ResponseFieldMapper.invoke {
        PresentmentMoney2.invoke(it)
      }
    }
  }

  /**
   * Nullable on AsOrder, so a null tax set is kept as null. When present, its money object is
   * required.
   */
  data class TotalTaxSet(
    val __typename: String = "MoneyBag",
    val presentmentMoney: PresentmentMoney2
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], presentmentMoney.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("presentmentMoney", "presentmentMoney", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TotalTaxSet = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val presentmentMoney = readObject<PresentmentMoney2>(RESPONSE_FIELDS[1]) { reader ->
          PresentmentMoney2.invoke(reader)
        }!!

        return TotalTaxSet(
          __typename = __typename,
          presentmentMoney = presentmentMoney
        )
      }

      fun Mapper(): ResponseFieldMapper<TotalTaxSet> = ResponseFieldMapper.invoke {
        TotalTaxSet.invoke(it)
      }
    }
  }

  /**
   * Same layout and rules as PresentmentMoney, reached only through CartDiscountAmountSet.
   */
  data class PresentmentMoney3(
    val __typename: String = "MoneyV2",
    val amount: Any,
    val currencyCode: CurrencyCode
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
      writer.writeString(RESPONSE_FIELDS[2], currencyCode.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL, null),
          ResponseField.forEnum("currencyCode", "currencyCode", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PresentmentMoney3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val currencyCode = CurrencyCode.safeValueOf(readString(RESPONSE_FIELDS[2])!!)

        return PresentmentMoney3(
          __typename = __typename,
          amount = amount,
          currencyCode = currencyCode
        )
      }

      fun Mapper(): ResponseFieldMapper<PresentmentMoney3> = ResponseFieldMapper.invoke {
        PresentmentMoney3.invoke(it)
      }
    }
  }

  /**
   * Nullable on AsOrder, like the subtotal and tax sets. When present, its money object is
   * required.
   */
  data class CartDiscountAmountSet(
    val __typename: String = "MoneyBag",
    val presentmentMoney: PresentmentMoney3
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], presentmentMoney.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("presentmentMoney", "presentmentMoney", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CartDiscountAmountSet = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val presentmentMoney = readObject<PresentmentMoney3>(RESPONSE_FIELDS[1]) { reader ->
          PresentmentMoney3.invoke(reader)
        }!!

        return CartDiscountAmountSet(
          __typename = __typename,
          presentmentMoney = presentmentMoney
        )
      }

      fun Mapper(): ResponseFieldMapper<CartDiscountAmountSet> = ResponseFieldMapper.invoke {
        CartDiscountAmountSet.invoke(it)
      }
    }
  }

  /**
   * Same layout and rules as PresentmentMoney, reached only through TotalPriceSet.
   */
  data class PresentmentMoney4(
    val __typename: String = "MoneyV2",
    val amount: Any,
    val currencyCode: CurrencyCode
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
      writer.writeString(RESPONSE_FIELDS[2], currencyCode.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL, null),
          ResponseField.forEnum("currencyCode", "currencyCode", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PresentmentMoney4 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val currencyCode = CurrencyCode.safeValueOf(readString(RESPONSE_FIELDS[2])!!)

        return PresentmentMoney4(
          __typename = __typename,
          amount = amount,
          currencyCode = currencyCode
        )
      }

      fun Mapper(): ResponseFieldMapper<PresentmentMoney4> = ResponseFieldMapper.invoke {
        PresentmentMoney4.invoke(it)
      }
    }
  }

  /**
   * Required on AsOrder: a null totalPriceSet makes the order parse throw.
   */
  data class TotalPriceSet(
    val __typename: String = "MoneyBag",
    val presentmentMoney: PresentmentMoney4
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], presentmentMoney.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("presentmentMoney", "presentmentMoney", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TotalPriceSet = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val presentmentMoney = readObject<PresentmentMoney4>(RESPONSE_FIELDS[1]) { reader ->
          PresentmentMoney4.invoke(reader)
        }!!

        return TotalPriceSet(
          __typename = __typename,
          presentmentMoney = presentmentMoney
        )
      }

      fun Mapper(): ResponseFieldMapper<TotalPriceSet> = ResponseFieldMapper.invoke {
        TotalPriceSet.invoke(it)
      }
    }
  }

  /**
   * Same layout and rules as PresentmentMoney, reached only through OriginalUnitPriceSet on each
   * line item.
   */
  data class PresentmentMoney5(
    val __typename: String = "MoneyV2",
    val amount: Any,
    val currencyCode: CurrencyCode
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
      writer.writeString(RESPONSE_FIELDS[2], currencyCode.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("amount", "amount", null, false, CustomType.DECIMAL, null),
          ResponseField.forEnum("currencyCode", "currencyCode", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PresentmentMoney5 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val currencyCode = CurrencyCode.safeValueOf(readString(RESPONSE_FIELDS[2])!!)

        return PresentmentMoney5(
          __typename = __typename,
          amount = amount,
          currencyCode = currencyCode
        )
      }

      fun Mapper(): ResponseFieldMapper<PresentmentMoney5> = ResponseFieldMapper.invoke {
        PresentmentMoney5.invoke(it)
      }
    }
  }

  /**
   * Per-line-item unit price, required on every Node.
   */
  data class OriginalUnitPriceSet(
    val __typename: String = "MoneyBag",
    val presentmentMoney: PresentmentMoney5
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], presentmentMoney.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("presentmentMoney", "presentmentMoney", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): OriginalUnitPriceSet = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val presentmentMoney = readObject<PresentmentMoney5>(RESPONSE_FIELDS[1]) { reader ->
          PresentmentMoney5.invoke(reader)
        }!!

        return OriginalUnitPriceSet(
          __typename = __typename,
          presentmentMoney = presentmentMoney
        )
      }

      fun Mapper(): ResponseFieldMapper<OriginalUnitPriceSet> = ResponseFieldMapper.invoke {
        OriginalUnitPriceSet.invoke(it)
      }
    }
  }

  /**
   * One line item. id is read as the ID custom scalar typed as String, so the ID adapter in use is
   * expected to produce a String. variantTitle is the only optional field and stays null when the
   * response has none.
   */
  data class Node(
    val __typename: String = "LineItem",
    val id: String,
    val title: String,
    val quantity: Int,
    val variantTitle: String?,
    val originalUnitPriceSet: OriginalUnitPriceSet
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeInt(RESPONSE_FIELDS[3], quantity)
      // writeString accepts the nullable variantTitle and writes null when there is no value.
      writer.writeString(RESPONSE_FIELDS[4], variantTitle)
      writer.writeObject(RESPONSE_FIELDS[5], originalUnitPriceSet.marshaller())
    }

    companion object {
      /**
       * Index 4 is the only entry flagged optional, which matches the nullable variantTitle. Keep
       * these flags and the Kotlin nullability in step when fields change.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forInt("quantity", "quantity", null, false, null),
          ResponseField.forString("variantTitle", "variantTitle", null, true, null),
          ResponseField.forObject("originalUnitPriceSet", "originalUnitPriceSet", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])!!
        val quantity = readInt(RESPONSE_FIELDS[3])!!
        val variantTitle = readString(RESPONSE_FIELDS[4])
        // The unit price must be present; the !! after the block throws for a line item without
        // one.
        val originalUnitPriceSet = readObject<OriginalUnitPriceSet>(RESPONSE_FIELDS[5]) { reader ->
          OriginalUnitPriceSet.invoke(reader)
        }!!

        return Node(
          __typename = __typename,
          id = id,
          title = title,
          quantity = quantity,
          variantTitle = variantTitle,
          originalUnitPriceSet = originalUnitPriceSet
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke {
        Node.invoke(it)
      }
    }
  }

  /**
   * Pairs a line item with its cursor string. Passing that cursor as the query's cursor fills the
   * after argument of lineItems.
   */
  data class Edge(
    val __typename: String = "LineItemEdge",
    val cursor: String,
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], cursor)
      writer.writeObject(RESPONSE_FIELDS[2], node.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("cursor", "cursor", null, false, null),
          ResponseField.forObject("node", "node", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The cursor is required, so every parsed edge can serve as the starting point for the
        // next page.
        val cursor = readString(RESPONSE_FIELDS[1])!!
        val node = readObject<Node>(RESPONSE_FIELDS[2]) { reader ->
          Node.invoke(reader)
        }!!

        return Edge(
          __typename = __typename,
          cursor = cursor,
          node = node
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke {
        Edge.invoke(it)
      }
    }
  }

  /**
   * One page of the lineItems connection, limited to ten edges by first: 10. Example: for an order
   * with 23 line items, the first query gives 10 edges. Passing the 10th edge's cursor gives items
   * 11 to 20, and passing the 20th edge's cursor gives items 21 to 23.
   */
  data class LineItems(
    val __typename: String = "LineItemConnection",
    val edges: List<Edge>,
    val pageInfo: PageInfo
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each edge is written as a nested object through its own marshaller. The null check on
      // value is there because the callback's parameter is nullable, even though edges itself is
      // not.
      writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach { edge ->
          listItemWriter.writeObject(edge.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LineItems = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readList runs the lambda once per array element, and each run reads one object through
        // Edge.invoke. The list must be present (the first !!) and every element non-null (map {
        // it!! }), or the parse throws. An empty array gives an empty list.
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> {
            Edge.invoke(it)
          }
        }!!.map { it!! }
        // pageInfo is required; a connection without it fails the parse.
        val pageInfo = readObject<PageInfo>(RESPONSE_FIELDS[2]) { reader ->
          PageInfo.invoke(reader)
        }!!

        return LineItems(
          __typename = __typename,
          edges = edges,
          pageInfo = pageInfo
        )
      }

      fun Mapper(): ResponseFieldMapper<LineItems> = ResponseFieldMapper.invoke {
        LineItems.invoke(it)
      }
    }
  }

  /**
   * Order fields, read only when Node1's type condition matches. discountCode, subtotalPriceSet,
   * totalTaxSet and cartDiscountAmountSet may be null. The other fields are read with !!, so a
   * null value for any of them throws during parsing. createdAt is the DATETIME scalar typed Any,
   * and its class depends on the adapters given to parse.
   */
  data class AsOrder(
    val __typename: String = "Order",
    val id: String,
    val createdAt: Any,
    val discountCode: String?,
    val subtotalLineItemsQuantity: Int,
    val subtotalPriceSet: SubtotalPriceSet?,
    val totalShippingPriceSet: TotalShippingPriceSet,
    val totalTaxSet: TotalTaxSet?,
    val cartDiscountAmountSet: CartDiscountAmountSet?,
    val totalPriceSet: TotalPriceSet,
    val lineItems: LineItems
  ) : NodeNode {
    /**
     * Writes all eleven fields in RESPONSE_FIELDS order. The optional price sets pass a null
     * marshaller when absent and are written as null objects.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, createdAt)
      writer.writeString(RESPONSE_FIELDS[3], discountCode)
      writer.writeInt(RESPONSE_FIELDS[4], subtotalLineItemsQuantity)
      writer.writeObject(RESPONSE_FIELDS[5], subtotalPriceSet?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], totalShippingPriceSet.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], totalTaxSet?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], cartDiscountAmountSet?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], totalPriceSet.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], lineItems.marshaller())
    }

    companion object {
      /**
       * lineItems carries a literal first of "10" and an after argument bound to the cursor
       * variable, matching the query text. Changing the page size means editing both this map and
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME,
              null),
          ResponseField.forString("discountCode", "discountCode", null, true, null),
          ResponseField.forInt("subtotalLineItemsQuantity", "subtotalLineItemsQuantity", null,
              false, null),
          ResponseField.forObject("subtotalPriceSet", "subtotalPriceSet", null, true, null),
          ResponseField.forObject("totalShippingPriceSet", "totalShippingPriceSet", null, false,
              null),
          ResponseField.forObject("totalTaxSet", "totalTaxSet", null, true, null),
          ResponseField.forObject("cartDiscountAmountSet", "cartDiscountAmountSet", null, true,
              null),
          ResponseField.forObject("totalPriceSet", "totalPriceSet", null, false, null),
          ResponseField.forObject("lineItems", "lineItems", mapOf(
          "first" to "10",
           "after" to mapOf(
          "kind" to "Variable",
           "variableName" to "cursor"
          )
          ), false, null)
      )

      /**
       * Reads the fields in index order. Only the reads without !!, at indexes 3, 5, 7 and 8, may
       * yield null.
       */
      operator fun invoke(reader: ResponseReader): AsOrder = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val createdAt = readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val discountCode = readString(RESPONSE_FIELDS[3])
        val subtotalLineItemsQuantity = readInt(RESPONSE_FIELDS[4])!!
        val subtotalPriceSet = readObject<SubtotalPriceSet>(RESPONSE_FIELDS[5]) { reader ->
          SubtotalPriceSet.invoke(reader)
        }
        val totalShippingPriceSet = readObject<TotalShippingPriceSet>(RESPONSE_FIELDS[6]) { reader ->
          TotalShippingPriceSet.invoke(reader)
        }!!
        val totalTaxSet = readObject<TotalTaxSet>(RESPONSE_FIELDS[7]) { reader ->
          TotalTaxSet.invoke(reader)
        }
        val cartDiscountAmountSet = readObject<CartDiscountAmountSet>(RESPONSE_FIELDS[8]) { reader ->
          CartDiscountAmountSet.invoke(reader)
        }
        val totalPriceSet = readObject<TotalPriceSet>(RESPONSE_FIELDS[9]) { reader ->
          TotalPriceSet.invoke(reader)
        }!!
        // lineItems is required, so an order whose connection is missing fails as a whole rather
        // than parsing with no line items.
        val lineItems = readObject<LineItems>(RESPONSE_FIELDS[10]) { reader ->
          LineItems.invoke(reader)
        }!!

        return AsOrder(
          __typename = __typename,
          id = id,
          createdAt = createdAt,
          discountCode = discountCode,
          subtotalLineItemsQuantity = subtotalLineItemsQuantity,
          subtotalPriceSet = subtotalPriceSet,
          totalShippingPriceSet = totalShippingPriceSet,
          totalTaxSet = totalTaxSet,
          cartDiscountAmountSet = cartDiscountAmountSet,
          totalPriceSet = totalPriceSet,
          lineItems = lineItems
        )
      }

      fun Mapper(): ResponseFieldMapper<AsOrder> = ResponseFieldMapper.invoke {
        AsOrder.invoke(it)
      }
    }
  }
}
