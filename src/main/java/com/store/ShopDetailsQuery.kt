/*
 * Defines a GraphQL query with no variables that fetches the shop's locales and the shop's account
 * setting, up to 250 product vendor names and currency code, and turns responses into typed Kotlin
 * objects. Parsing flows from the parse overloads into SimpleOperationResponseParser, which calls
 * responseFieldMapper and so Data.invoke, and that reads nested Shop, ShopLocale, ProductVendors
 * and Edge objects through their own invoke functions. Each nested class keeps a private
 * RESPONSE_FIELDS array whose index order is shared by its reader and its marshaller, so the two
 * must change together. Marshallers write objects back out field by field in that same order.
 */
package com.store

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.store.type.CurrencyCode
import com.store.type.ShopCustomerAccountsSetting
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

public class ShopDetailsQuery : Query<ShopDetailsQuery.Data, ShopDetailsQuery.Data, Operation.Variables> {
  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds Data from the root reader, so Data.invoke is the entry point for reading every nested
   * object.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper<Data>({ Data(it) })

  public override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer so both overload pairs end in the same
   * BufferedSource parser.
   */
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Defaults to sending the full query document without automatic persisted queries.
   */
  public override fun composeRequestBody(): ByteString = composeRequestBody(false, true,
      ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  public override fun composeRequestBody(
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
   * Data is both the raw and wrapped result type, so no conversion is needed.
   */
  public override fun wrapData(data: Data?): Data? = data

  public data class Data(
    public val shopLocales: List<ShopLocale>,
    public val shop: Shop
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // The lambda's value is the list being written; each element writes itself through its own
      // marshaller into the list writer.
      it.writeList(RESPONSE_FIELDS[0], shopLocales) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      it.writeObject(RESPONSE_FIELDS[1], shop.marshaller())
    }

    public companion object {
      /**
       * Index 0 is shopLocales and index 1 is shop; both marshaller and invoke address fields by
       * these positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("shopLocales", "shopLocales", null, false, null),
        ResponseField.forObject("shop", "shop", null, false, null)
      )

      /**
       * The !! calls and map { it!! } throw NullPointerException when shopLocales, any of its
       * items, or shop comes back null, since the fields are declared non-null.
       */
      public operator fun invoke(reader: ResponseReader): Data = Data(
        shopLocales = reader.readList<ShopLocale>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<ShopLocale> { reader ->
            ShopLocale(reader)
          }
        }!!.map { it!! },
        shop = reader.readObject<Shop>(RESPONSE_FIELDS[1]) { reader ->
          Shop(reader)
        }!!
      )

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data>({ Data(it) })
    }
  }

  /**
   * The __typename default only applies when built in code; reading a response always takes the
   * server's value.
   */
  public data class Shop(
    public val __typename: String = "Shop",
    public val customerAccounts: ShopCustomerAccountsSetting,
    public val productVendors: ProductVendors,
    public val currencyCode: CurrencyCode
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Enums are written as their rawValue string, mirroring how invoke reads them with
      // readString then safeValueOf.
      it.writeString(RESPONSE_FIELDS[1], customerAccounts.rawValue)
      it.writeObject(RESPONSE_FIELDS[2], productVendors.marshaller())
      it.writeString(RESPONSE_FIELDS[3], currencyCode.rawValue)
    }

    public companion object {
      /**
       * The productVendors field carries the argument first = "250", matching
       * productVendors(first: 250) in QUERY_DOCUMENT, so the cache key and the request agree;
       * changing one without the other splits them.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("customerAccounts", "customerAccounts", null, false, null),
        ResponseField.forObject("productVendors", "productVendors",
            mapOf<String, Any?>(Pair<String, Any?>("first", "250")), false, null),
        ResponseField.forEnum("currencyCode", "currencyCode", null, false, null)
      )

      /**
       * Reads the four fields in RESPONSE_FIELDS order; a null for any of them, including either
       * enum string, fails at !! before safeValueOf runs.
       */
      public operator fun invoke(reader: ResponseReader): Shop = Shop(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        customerAccounts =
            ShopCustomerAccountsSetting.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
        productVendors = reader.readObject<ProductVendors>(RESPONSE_FIELDS[2]) { reader ->
          ProductVendors(reader)
        }!!,
        currencyCode = CurrencyCode.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
      )

      public fun Mapper(): ResponseFieldMapper<Shop> = ResponseFieldMapper<Shop>({ Shop(it) })
    }
  }

  public data class ShopLocale(
    public val __typename: String = "ShopLocale",
    public val locale: String,
    public val name: String,
    public val primary: Boolean,
    public val published: Boolean
  ) {
    /**
     * Writes the five fields in the same index order that invoke reads them.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], locale)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeBoolean(RESPONSE_FIELDS[3], primary)
      it.writeBoolean(RESPONSE_FIELDS[4], published)
    }

    public companion object {
      /**
       * The positions here, 0 for __typename through 4 for published, are what marshaller and
       * invoke index into.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("locale", "locale", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("primary", "primary", null, false, null),
        ResponseField.forBoolean("published", "published", null, false, null)
      )

      /**
       * Both Boolean fields use !!, so a missing or null primary or published value throws instead
       * of defaulting to false.
       */
      public operator fun invoke(reader: ResponseReader): ShopLocale = ShopLocale(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        locale = reader.readString(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        primary = reader.readBoolean(RESPONSE_FIELDS[3])!!,
        published = reader.readBoolean(RESPONSE_FIELDS[4])!!
      )

      public fun Mapper(): ResponseFieldMapper<ShopLocale> = ResponseFieldMapper<ShopLocale>({
          ShopLocale(it) })
    }
  }

  public data class ProductVendors(
    public val __typename: String = "StringConnection",
    public val edges: List<Edge>
  ) {
    /**
     * Writes __typename and then every edge; an empty edges list is written as an empty list.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * A null edges list or a null edge item throws at !! rather than being dropped, so the
       * result never contains null edges.
       */
      public operator fun invoke(reader: ResponseReader): ProductVendors = ProductVendors(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }!!.map { it!! }
      )

      public fun Mapper(): ResponseFieldMapper<ProductVendors> =
          ResponseFieldMapper<ProductVendors>({ ProductVendors(it) })
    }
  }

  public data class Edge(
    public val __typename: String = "StringEdge",
    public val node: String
  ) {
    /**
     * Each edge carries one vendor name as its node string.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], node)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("node", "node", null, false, null)
      )

      /**
       * Reads both strings as non-null; either one missing throws NullPointerException.
       */
      public operator fun invoke(reader: ResponseReader): Edge = Edge(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        node = reader.readString(RESPONSE_FIELDS[1])!!
      )

      public fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper<Edge>({ Edge(it) })
    }
  }

  public companion object {
    /**
     * This fixed identifier is not computed from QUERY_DOCUMENT here, so editing the query text
     * leaves it unchanged.
     */
    public const val OPERATION_ID: String =
        "86b1c97a4120d07eadb1834c38272dcd27e05c638c62c65ade421c9faf1e70e5"

    /**
     * trimMargin strips the leading "|" from each line, then QueryDocumentMinifier compacts the
     * text before it is sent; the field selection must stay in step with every RESPONSE_FIELDS
     * array above.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ShopDetails {
      |  shopLocales {
      |    __typename
      |    locale
      |    name
      |    primary
      |    published
      |  }
      |  shop {
      |    __typename
      |    customerAccounts
      |    productVendors(first: 250) {
      |      __typename
      |      edges {
      |        __typename
      |        node
      |      }
      |    }
      |    currencyCode
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The returned name "ShopDetails" matches the operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "ShopDetails"
    }
  }
}
