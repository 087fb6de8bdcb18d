// Stands in for the Shopify Mobile Buy SDK's generated Storefront schema (com.shopify.buy3.Storefront), holding
// only the types, fields, arguments, enums and inputs this app uses. Query builders write GraphQL text through
// com.shopify.graphql.support; every selection also asks for __typename (and id on Node types), which the
// response side uses to build the right class from the returned JSON.
package com.shopify.buy3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.shopify.graphql.support.AbstractResponse;
import com.shopify.graphql.support.Arguments;
import com.shopify.graphql.support.ID;
import com.shopify.graphql.support.Query;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public class Storefront {
    /**
     * One generic definition interface serves every selection and argument block here, whereas the
     * SDK declares a separate interface for each type, such as ProductQueryDefinition; the only
     * such named interface below is the one for the address-delete payload, which merely extends
     * this one.
     */
    public interface Def<Q> { void define(Q q); }

    public static QueryRootQuery query(Def<QueryRootQuery> d) { return top(new QueryRootQuery(new StringBuilder("{")), d); }

    public static MutationQuery mutation(Def<MutationQuery> d) { return top(new MutationQuery(new StringBuilder("mutation{")), d); }

    private static <Q extends Sel<Q>> Q top(Q q, Def<Q> d) { d.define(q); return q.close(); }

    static void literal(StringBuilder b, Object v) {
        if (v instanceof String || v instanceof ID) Query.appendQuotedString(b, v.toString());
        else if (v instanceof List || v instanceof In) {
            boolean list = v instanceof List;
            b.append(list ? '[' : '{');
            String sep = "";
            for (Object o : list ? (List<?>) v : ((In) v).fields.entrySet()) {
                b.append(sep);
                sep = ",";
                if (list) literal(b, o);
                else { b.append(((Map.Entry<?, ?>) o).getKey()).append(':'); literal(b, ((Map.Entry<?, ?>) o).getValue()); }
            }
            b.append(list ? ']' : '}');
        } else b.append(v); // numbers, booleans, enum values, null
    }

    static Object read(JsonElement e) {
        if (e.isJsonNull()) return null;
        if (e.isJsonArray()) { List<Object> l = new ArrayList<>(); e.getAsJsonArray().forEach(x -> l.add(read(x))); return l; }
        if (e.isJsonPrimitive()) { JsonPrimitive p = e.getAsJsonPrimitive(); return p.isBoolean() ? p.getAsBoolean() : p.isNumber() ? p.getAsNumber() : p.getAsString(); }
        JsonObject o = e.getAsJsonObject();
        try {
            // Objects are built by finding the nested class whose simple name equals the object's
            // __typename and calling its JsonObject constructor. A type not declared in this stub
            // throws IllegalStateException, and so does a nested constructor that throws, because
            // it arrives wrapped as a reflective exception. An object that lacks __typename fails
            // with a NullPointerException. The SDK's generated classes instead read each field by
            // its schema type and give UnknownNode for an unrecognised Node type.
            return Class.forName(Storefront.class.getName() + "$" + o.get("__typename").getAsString()).getConstructor(JsonObject.class).newInstance(o);
        } catch (ReflectiveOperationException x) { throw new IllegalStateException("no class for " + o.get("__typename"), x); }
    }

    /** Builder of one selection set. */
    public abstract static class Sel<T extends Sel<T>> extends Query<T> {
        Sel(StringBuilder b, boolean node) { super(b); startField("__typename"); if (node) startField("id"); }
        T f(String name) { startField(name); return (T) this; }
        <Q> T f(String name, Def<Q> sel, Function<StringBuilder, Q> mk) { return f(name, null, null, sel, mk); }
        <A extends Args, Q> T f(String name, A args, Def<A> ad, Def<Q> sel, Function<StringBuilder, Q> mk) {
            startField(name);
            if (ad != null) { ad.define(args); Arguments.end(args); }
            if (sel != null) { _queryBuilder.append('{'); sel.define(mk.apply(_queryBuilder)); _queryBuilder.append('}'); }
            return (T) this;
        }
        Args args() { return new Args(_queryBuilder); }
        T close() { _queryBuilder.append('}'); return (T) this; }
        <Q> T on(String type, Def<Q> sel, Function<StringBuilder, Q> mk) { startInlineFragment(type); sel.define(mk.apply(_queryBuilder)); _queryBuilder.append('}'); return (T) this; }
        @Override public String toString() { return _queryBuilder.toString(); }
    }

    /** Field arguments: the ones this app passes, on any field. */
    public static class Args extends Arguments {
        private final StringBuilder b;
        Args(StringBuilder b) { super(b, true); this.b = b; }
        Args a(String name, Object v) { if (v != null) { startArgument(name); literal(b, v); } return this; }
        /**
         * The SDK generates a separate arguments class for each field, holding only the arguments
         * that field accepts; here every field shares these setters, so nothing on the client side
         * stops an argument being put on a field that does not take it.
         */
        public Args first(Integer v) { return a("first", v); }
        public Args after(String v) { return a("after", v); }
        public Args reverse(Boolean v) { return a("reverse", v); }
        public Args query(String v) { return a("query", v); }
        public Args sortKey(ProductSortKeys v) { return a("sortKey", v); }
        public Args sortKey(ProductCollectionSortKeys v) { return a("sortKey", v); }
        public Args filters(List<ProductFilter> v) { return a("filters", v); }
        public Args transform(ImageTransformInput v) { return a("transform", v); }
    }

    /** A parsed object: its fields live in responseData, as the SDK keeps them. */
    public abstract static class Obj<T extends Obj<T>> extends AbstractResponse<T> {
        /**
         * Every key in the JSON is stored, converted by read, whether or not this class has a
         * getter for it, and nested objects are built at once; the SDK's generated constructors
         * instead throw SchemaViolationError on a key they do not know.
         */
        Obj(JsonObject o) { o.entrySet().forEach(e -> responseData.put(e.getKey(), read(e.getValue()))); }
        /**
         * Always false here, whereas the SDK's generated classes answer per field and give true
         * for fields that hold objects.
         */
        @Override public boolean unwrapsToObject(String key) { return false; }
        <V> V v(String key) { return (V) get(key); }
        Integer i(String key) { Number n = v(key); return n == null ? null : n.intValue(); }
        ID id() { String s = v("id"); return s == null ? null : new ID(s); }
        <E extends Enum<E>> E e(String key, Class<E> c) { String s = v(key); for (E x : c.getEnumConstants()) if (x.name().equals(s)) return x; return null; }
        DateTime t(String key) { String s = v(key); return s == null ? null : new DateTime(s); }
    }
    public interface Node extends com.shopify.graphql.support.Node {}

    public abstract static class N<T extends N<T>> extends Obj<T> implements Node {
        N(JsonObject o) { super(o); }
        @Override public String getGraphQlTypeName() { return v("__typename"); }
        @Override public ID getId() { return id(); }
    }

    /** The DateTime scalar: its ISO-8601 text. */
    public static final class DateTime {
        private final String text;
        DateTime(String text) { this.text = text; }
        /**
         * Parses the kept text on each call, so malformed text or text without an offset throws
         * DateTimeParseException here rather than when the response is read; the SDK parses the
         * scalar into a Joda-Time DateTime while reading the response, and that class offers much
         * more than getMillis and toString.
         */
        public long getMillis() { return OffsetDateTime.parse(text).toInstant().toEpochMilli(); }
        @Override public String toString() { return text; }
    }

    /** An input object: the fields set, in order. */
    public abstract static class In {
        final Map<String, Object> fields = new LinkedHashMap<>();
        <T extends In> T s(String k, Object v) { fields.put(k, v); return (T) this; }
        <V> V g(String k) { return (V) fields.get(k); }
    }

    // ---- enums
    public enum CurrencyCode { USD }
    public enum PaymentTokenType { GOOGLE_PAY }
    public enum ProductCollectionSortKeys { BEST_SELLING, CREATED, PRICE, TITLE }
    public enum ProductSortKeys { BEST_SELLING, CREATED_AT, PRICE, TITLE }

    // ---- inputs
    public static class AttributeInput extends In {
        public AttributeInput(String key, String value) { s("key", key); s("value", value); }
    }
    public static class CheckoutCreateInput extends In {
        public CheckoutCreateInput setLineItems(List<CheckoutLineItemInput> v) { return s("lineItems", v); }
        public CheckoutCreateInput setEmail(String v) { return s("email", v); }
        public CheckoutCreateInput setShippingAddress(MailingAddressInput v) { return s("shippingAddress", v); }
        public CheckoutCreateInput setCustomAttributes(List<AttributeInput> v) { return s("customAttributes", v); }
    }
    public static class CheckoutLineItemInput extends In {
        public CheckoutLineItemInput(int quantity, ID variantId) { s("quantity", quantity); s("variantId", variantId); }
    }
    public static class CustomerAccessTokenCreateInput extends In {
        public CustomerAccessTokenCreateInput(String email, String password) { s("email", email); s("password", password); }
    }
    public static class CustomerCreateInput extends In {
        public CustomerCreateInput(String email, String password) { s("email", email); s("password", password); }
        public String getFirstName() { return g("firstName"); }
        public CustomerCreateInput setFirstName(String v) { return s("firstName", v); }
        public String getLastName() { return g("lastName"); }
        public CustomerCreateInput setLastName(String v) { return s("lastName", v); }
    }
    public static class CustomerUpdateInput extends In {
        public CustomerUpdateInput setFirstName(String v) { return s("firstName", v); }
        public CustomerUpdateInput setLastName(String v) { return s("lastName", v); }
        public CustomerUpdateInput setPassword(String v) { return s("password", v); }
    }
    public static class ImageTransformInput extends In {
        public Integer getMaxHeight() { return g("maxHeight"); }
        public ImageTransformInput setMaxHeight(Integer v) { return s("maxHeight", v); }
        public Integer getMaxWidth() { return g("maxWidth"); }
        public ImageTransformInput setMaxWidth(Integer v) { return s("maxWidth", v); }
    }
    public static class MailingAddressInput extends In {
        public MailingAddressInput setFirstName(String v) { return s("firstName", v); }
        public MailingAddressInput setLastName(String v) { return s("lastName", v); }
        public MailingAddressInput setAddress1(String v) { return s("address1", v); }
        public MailingAddressInput setAddress2(String v) { return s("address2", v); }
        public MailingAddressInput setCity(String v) { return s("city", v); }
        public MailingAddressInput setCountry(String v) { return s("country", v); }
        public MailingAddressInput setProvince(String v) { return s("province", v); }
        public MailingAddressInput setZip(String v) { return s("zip", v); }
        public MailingAddressInput setPhone(String v) { return s("phone", v); }
    }
    public static class MoneyInput extends In {
        public MoneyInput(String amount, CurrencyCode currencyCode) { s("amount", amount); s("currencyCode", currencyCode); }
    }
    public static class PriceRangeFilter extends In {
        public Double getMin() { return g("min"); }
        public PriceRangeFilter setMin(Double v) { return s("min", v); }
        public Double getMax() { return g("max"); }
        public PriceRangeFilter setMax(Double v) { return s("max", v); }
    }
    public static class ProductFilter extends In {
        public Boolean getAvailable() { return g("available"); }
        public ProductFilter setAvailable(Boolean v) { return s("available", v); }
        public String getProductType() { return g("productType"); }
        public ProductFilter setProductType(String v) { return s("productType", v); }
        public String getTag() { return g("tag"); }
        public ProductFilter setTag(String v) { return s("tag", v); }
        public String getProductVendor() { return g("productVendor"); }
        public ProductFilter setProductVendor(String v) { return s("productVendor", v); }
        public PriceRangeFilter getPrice() { return g("price"); }
        public ProductFilter setPrice(PriceRangeFilter v) { return s("price", v); }
        public VariantOptionFilter getVariantOption() { return g("variantOption"); }
        public ProductFilter setVariantOption(VariantOptionFilter v) { return s("variantOption", v); }
    }
    public static class TokenizedPaymentInputV3 extends In {
        public TokenizedPaymentInputV3(MoneyInput paymentAmount, String idempotencyKey, MailingAddressInput billingAddress, String paymentData, PaymentTokenType type) {
            s("paymentAmount", paymentAmount); s("idempotencyKey", idempotencyKey); s("billingAddress", billingAddress); s("paymentData", paymentData); s("type", type);
        }
    }
    public static class VariantOptionFilter extends In {
        public VariantOptionFilter(String name, String value) { s("name", name); s("value", value); }
    }

    // ---- root operations
    public static class QueryRootQuery extends Sel<QueryRootQuery> {
        QueryRootQuery(StringBuilder b) { super(b, false); }
        public QueryRootQuery articles(Def<Args> a, Def<ArticleConnectionQuery> d) { return f("articles", args(), a, d, ArticleConnectionQuery::new); }
        public QueryRootQuery blogs(Def<Args> a, Def<BlogConnectionQuery> d) { return f("blogs", args(), a, d, BlogConnectionQuery::new); }
        public QueryRootQuery collections(Def<Args> a, Def<CollectionConnectionQuery> d) { return f("collections", args(), a, d, CollectionConnectionQuery::new); }
        public QueryRootQuery customer(String customerAccessToken, Def<CustomerQuery> d) { return f("customer", args(), a -> a.a("customerAccessToken", customerAccessToken), d, CustomerQuery::new); }
        public QueryRootQuery node(ID id, Def<NodeQuery> d) { return f("node", args(), a -> a.a("id", id), d, NodeQuery::new); }
        public QueryRootQuery nodes(List<ID> ids, Def<NodeQuery> d) { return f("nodes", args(), a -> a.a("ids", ids), d, NodeQuery::new); }
        public QueryRootQuery productRecommendations(ID productId, Def<ProductQuery> d) { return f("productRecommendations", args(), a -> a.a("productId", productId), d, ProductQuery::new); }
        public QueryRootQuery products(Def<Args> a, Def<ProductConnectionQuery> d) { return f("products", args(), a, d, ProductConnectionQuery::new); }
    }
    public static class QueryRoot extends Obj<QueryRoot> {
        public QueryRoot(JsonObject o) { super(o); }
        public ArticleConnection getArticles() { return v("articles"); }
        public BlogConnection getBlogs() { return v("blogs"); }
        public CollectionConnection getCollections() { return v("collections"); }
        public Customer getCustomer() { return v("customer"); }
        public Node getNode() { return v("node"); }
        public List<Node> getNodes() { return v("nodes"); }
        public List<Product> getProductRecommendations() { return v("productRecommendations"); }
        public ProductConnection getProducts() { return v("products"); }
    }
    public interface CustomerAddressDeletePayloadQueryDefinition extends Def<CustomerAddressDeletePayloadQuery> {}

    public static class MutationQuery extends Sel<MutationQuery> {
        MutationQuery(StringBuilder b) { super(b, false); }
        public MutationQuery checkoutCompleteWithTokenizedPaymentV3(ID checkoutId, TokenizedPaymentInputV3 payment, Def<CheckoutCompleteWithTokenizedPaymentV3PayloadQuery> d) {
            return f("checkoutCompleteWithTokenizedPaymentV3", args(), a -> a.a("checkoutId", checkoutId).a("payment", payment), d, CheckoutCompleteWithTokenizedPaymentV3PayloadQuery::new);
        }
        public MutationQuery checkoutCreate(CheckoutCreateInput input, Def<CheckoutCreatePayloadQuery> d) { return f("checkoutCreate", args(), a -> a.a("input", input), d, CheckoutCreatePayloadQuery::new); }
        public MutationQuery customerAccessTokenCreate(CustomerAccessTokenCreateInput input, Def<CustomerAccessTokenCreatePayloadQuery> d) {
            return f("customerAccessTokenCreate", args(), a -> a.a("input", input), d, CustomerAccessTokenCreatePayloadQuery::new);
        }
        public MutationQuery customerAccessTokenRenew(String customerAccessToken, Def<CustomerAccessTokenRenewPayloadQuery> d) {
            return f("customerAccessTokenRenew", args(), a -> a.a("customerAccessToken", customerAccessToken), d, CustomerAccessTokenRenewPayloadQuery::new);
        }
        public MutationQuery customerAddressCreate(String customerAccessToken, MailingAddressInput address, Def<CustomerAddressCreatePayloadQuery> d) {
            return f("customerAddressCreate", args(), a -> a.a("customerAccessToken", customerAccessToken).a("address", address), d, CustomerAddressCreatePayloadQuery::new);
        }
        public MutationQuery customerAddressDelete(ID id, String customerAccessToken, CustomerAddressDeletePayloadQueryDefinition d) {
            return f("customerAddressDelete", args(), a -> a.a("id", id).a("customerAccessToken", customerAccessToken), d, CustomerAddressDeletePayloadQuery::new);
        }
        public MutationQuery customerAddressUpdate(String customerAccessToken, ID id, MailingAddressInput address, Def<CustomerAddressUpdatePayloadQuery> d) {
            return f("customerAddressUpdate", args(), a -> a.a("customerAccessToken", customerAccessToken).a("id", id).a("address", address), d, CustomerAddressUpdatePayloadQuery::new);
        }
        public MutationQuery customerCreate(CustomerCreateInput input, Def<CustomerCreatePayloadQuery> d) { return f("customerCreate", args(), a -> a.a("input", input), d, CustomerCreatePayloadQuery::new); }
        public MutationQuery customerDefaultAddressUpdate(String customerAccessToken, ID addressId, Def<CustomerDefaultAddressUpdatePayloadQuery> d) {
            return f("customerDefaultAddressUpdate", args(), a -> a.a("customerAccessToken", customerAccessToken).a("addressId", addressId), d, CustomerDefaultAddressUpdatePayloadQuery::new);
        }
        public MutationQuery customerRecover(String email, Def<CustomerRecoverPayloadQuery> d) { return f("customerRecover", args(), a -> a.a("email", email), d, CustomerRecoverPayloadQuery::new); }
        public MutationQuery customerUpdate(String customerAccessToken, CustomerUpdateInput customer, Def<CustomerUpdatePayloadQuery> d) {
            return f("customerUpdate", args(), a -> a.a("customerAccessToken", customerAccessToken).a("customer", customer), d, CustomerUpdatePayloadQuery::new);
        }
    }
    public static class Mutation extends Obj<Mutation> {
        public Mutation(JsonObject o) { super(o); }
        public CheckoutCompleteWithTokenizedPaymentV3Payload getCheckoutCompleteWithTokenizedPaymentV3() { return v("checkoutCompleteWithTokenizedPaymentV3"); }
        public CheckoutCreatePayload getCheckoutCreate() { return v("checkoutCreate"); }
        public CustomerAccessTokenCreatePayload getCustomerAccessTokenCreate() { return v("customerAccessTokenCreate"); }
        public CustomerAccessTokenRenewPayload getCustomerAccessTokenRenew() { return v("customerAccessTokenRenew"); }
        public CustomerAddressCreatePayload getCustomerAddressCreate() { return v("customerAddressCreate"); }
        public CustomerAddressDeletePayload getCustomerAddressDelete() { return v("customerAddressDelete"); }
        public CustomerAddressUpdatePayload getCustomerAddressUpdate() { return v("customerAddressUpdate"); }
        public CustomerCreatePayload getCustomerCreate() { return v("customerCreate"); }
        public CustomerDefaultAddressUpdatePayload getCustomerDefaultAddressUpdate() { return v("customerDefaultAddressUpdate"); }
        public CustomerUpdatePayload getCustomerUpdate() { return v("customerUpdate"); }
    }
    public static class NodeQuery extends Sel<NodeQuery> {
        NodeQuery(StringBuilder b) { super(b, false); }
        public NodeQuery onCheckout(Def<CheckoutQuery> d) { return on("Checkout", d, CheckoutQuery::new); }
        public NodeQuery onCollection(Def<CollectionQuery> d) { return on("Collection", d, CollectionQuery::new); }
        public NodeQuery onOrder(Def<OrderQuery> d) { return on("Order", d, OrderQuery::new); }
        public NodeQuery onProduct(Def<ProductQuery> d) { return on("Product", d, ProductQuery::new); }
    }

    // ---- catalogue
    public static class CollectionQuery extends Sel<CollectionQuery> {
        CollectionQuery(StringBuilder b) { super(b, true); }
        public CollectionQuery description() { return f("description"); }
        public CollectionQuery handle() { return f("handle"); }
        public CollectionQuery image(Def<ImageQuery> d) { return f("image", d, ImageQuery::new); }
        public CollectionQuery products(Def<ProductsArguments> a, Def<ProductConnectionQuery> d) { return f("products", new ProductsArguments(_queryBuilder), a, d, ProductConnectionQuery::new); }
        public CollectionQuery title() { return f("title"); }

        public static class ProductsArguments extends Args {
            ProductsArguments(StringBuilder b) { super(b); }
        }
    }
    public static class Collection extends N<Collection> {
        public Collection(JsonObject o) { super(o); }
        public String getDescription() { return v("description"); }
        public String getHandle() { return v("handle"); }
        public Image getImage() { return v("image"); }
        public ProductConnection getProducts() { return v("products"); }
        public String getTitle() { return v("title"); }
    }
    public static class CollectionConnectionQuery extends Sel<CollectionConnectionQuery> {
        CollectionConnectionQuery(StringBuilder b) { super(b, false); }
        public CollectionConnectionQuery edges(Def<CollectionEdgeQuery> d) { return f("edges", d, CollectionEdgeQuery::new); }
    }
    public static class CollectionConnection extends Obj<CollectionConnection> {
        public CollectionConnection(JsonObject o) { super(o); }
        public List<CollectionEdge> getEdges() { return v("edges"); }
    }
    public static class CollectionEdgeQuery extends Sel<CollectionEdgeQuery> {
        CollectionEdgeQuery(StringBuilder b) { super(b, false); }
        public CollectionEdgeQuery cursor() { return f("cursor"); }
        public CollectionEdgeQuery node(Def<CollectionQuery> d) { return f("node", d, CollectionQuery::new); }
    }
    public static class CollectionEdge extends Obj<CollectionEdge> {
        public CollectionEdge(JsonObject o) { super(o); }
        public String getCursor() { return v("cursor"); }
        public Collection getNode() { return v("node"); }
    }
    public static class ProductQuery extends Sel<ProductQuery> {
        ProductQuery(StringBuilder b) { super(b, true); }
        public ProductQuery availableForSale() { return f("availableForSale"); }
        public ProductQuery collections(Def<Args> a, Def<CollectionConnectionQuery> d) { return f("collections", args(), a, d, CollectionConnectionQuery::new); }
        public ProductQuery compareAtPriceRange(Def<ProductPriceRangeQuery> d) { return f("compareAtPriceRange", d, ProductPriceRangeQuery::new); }
        public ProductQuery description() { return f("description"); }
        public ProductQuery descriptionHtml() { return f("descriptionHtml"); }
        public ProductQuery handle() { return f("handle"); }
        public ProductQuery images(Def<Args> a, Def<ImageConnectionQuery> d) { return f("images", args(), a, d, ImageConnectionQuery::new); }
        public ProductQuery onlineStoreUrl() { return f("onlineStoreUrl"); }
        public ProductQuery options(Def<ProductOptionQuery> d) { return f("options", d, ProductOptionQuery::new); }
        public ProductQuery priceRange(Def<ProductPriceRangeQuery> d) { return f("priceRange", d, ProductPriceRangeQuery::new); }
        public ProductQuery tags() { return f("tags"); }
        public ProductQuery title() { return f("title"); }
        public ProductQuery variants(Def<Args> a, Def<ProductVariantConnectionQuery> d) { return f("variants", args(), a, d, ProductVariantConnectionQuery::new); }
        public ProductQuery vendor() { return f("vendor"); }
    }
    public static class Product extends N<Product> {
        public Product(JsonObject o) { super(o); }
        public Boolean getAvailableForSale() { return v("availableForSale"); }
        public CollectionConnection getCollections() { return v("collections"); }
        public ProductPriceRange getCompareAtPriceRange() { return v("compareAtPriceRange"); }
        public String getDescription() { return v("description"); }
        public String getDescriptionHtml() { return v("descriptionHtml"); }
        public String getHandle() { return v("handle"); }
        public ImageConnection getImages() { return v("images"); }
        public String getOnlineStoreUrl() { return v("onlineStoreUrl"); }
        public List<ProductOption> getOptions() { return v("options"); }
        public ProductPriceRange getPriceRange() { return v("priceRange"); }
        public List<String> getTags() { return v("tags"); }
        public String getTitle() { return v("title"); }
        public ProductVariantConnection getVariants() { return v("variants"); }
        public String getVendor() { return v("vendor"); }
    }
    public static class ProductConnectionQuery extends Sel<ProductConnectionQuery> {
        ProductConnectionQuery(StringBuilder b) { super(b, false); }
        public ProductConnectionQuery edges(Def<ProductEdgeQuery> d) { return f("edges", d, ProductEdgeQuery::new); }
        public ProductConnectionQuery pageInfo(Def<PageInfoQuery> d) { return f("pageInfo", d, PageInfoQuery::new); }
    }
    public static class ProductConnection extends Obj<ProductConnection> {
        public ProductConnection(JsonObject o) { super(o); }
        public List<ProductEdge> getEdges() { return v("edges"); }
        public PageInfo getPageInfo() { return v("pageInfo"); }
    }
    public static class ProductEdgeQuery extends Sel<ProductEdgeQuery> {
        ProductEdgeQuery(StringBuilder b) { super(b, false); }
        public ProductEdgeQuery cursor() { return f("cursor"); }
        public ProductEdgeQuery node(Def<ProductQuery> d) { return f("node", d, ProductQuery::new); }
    }
    public static class ProductEdge extends Obj<ProductEdge> {
        public ProductEdge(JsonObject o) { super(o); }
        public String getCursor() { return v("cursor"); }
        public Product getNode() { return v("node"); }
    }
    public static class ProductOptionQuery extends Sel<ProductOptionQuery> {
        ProductOptionQuery(StringBuilder b) { super(b, false); }
        public ProductOptionQuery name() { return f("name"); }
        public ProductOptionQuery values() { return f("values"); }
    }
    public static class ProductOption extends Obj<ProductOption> {
        public ProductOption(JsonObject o) { super(o); }
        public String getName() { return v("name"); }
        public List<String> getValues() { return v("values"); }
    }
    public static class ProductPriceRangeQuery extends Sel<ProductPriceRangeQuery> {
        ProductPriceRangeQuery(StringBuilder b) { super(b, false); }
        public ProductPriceRangeQuery maxVariantPrice(Def<MoneyV2Query> d) { return f("maxVariantPrice", d, MoneyV2Query::new); }
        public ProductPriceRangeQuery minVariantPrice(Def<MoneyV2Query> d) { return f("minVariantPrice", d, MoneyV2Query::new); }
    }
    public static class ProductPriceRange extends Obj<ProductPriceRange> {
        public ProductPriceRange(JsonObject o) { super(o); }
        public MoneyV2 getMaxVariantPrice() { return v("maxVariantPrice"); }
        public MoneyV2 getMinVariantPrice() { return v("minVariantPrice"); }
    }
    public static class MoneyV2Query extends Sel<MoneyV2Query> {
        MoneyV2Query(StringBuilder b) { super(b, false); }
        public MoneyV2Query amount() { return f("amount"); }
        public MoneyV2Query currencyCode() { return f("currencyCode"); }
    }
    public static class MoneyV2 extends Obj<MoneyV2> {
        public MoneyV2(JsonObject o) { super(o); }
        public String getAmount() { return v("amount"); }
        /**
         * A currency code other than USD gives null here, because this enum holds only USD and has
         * no UNKNOWN_VALUE; the SDK's enums map a value they do not know to UNKNOWN_VALUE.
         */
        public CurrencyCode getCurrencyCode() { return e("currencyCode", CurrencyCode.class); }
    }
    public static class ProductVariantQuery extends Sel<ProductVariantQuery> {
        ProductVariantQuery(StringBuilder b) { super(b, true); }
        public ProductVariantQuery availableForSale() { return f("availableForSale"); }
        public ProductVariantQuery compareAtPrice(Def<MoneyV2Query> d) { return f("compareAtPrice", d, MoneyV2Query::new); }
        public ProductVariantQuery currentlyNotInStock() { return f("currentlyNotInStock"); }
        public ProductVariantQuery image(Def<ImageQuery> d) { return f("image", d, ImageQuery::new); }
        public ProductVariantQuery price(Def<MoneyV2Query> d) { return f("price", d, MoneyV2Query::new); }
        public ProductVariantQuery quantityAvailable() { return f("quantityAvailable"); }
        public ProductVariantQuery selectedOptions(Def<SelectedOptionQuery> d) { return f("selectedOptions", d, SelectedOptionQuery::new); }
        public ProductVariantQuery title() { return f("title"); }
    }
    public static class ProductVariant extends N<ProductVariant> {
        public ProductVariant(JsonObject o) { super(o); }
        public Boolean getAvailableForSale() { return v("availableForSale"); }
        public MoneyV2 getCompareAtPrice() { return v("compareAtPrice"); }
        public Boolean getCurrentlyNotInStock() { return v("currentlyNotInStock"); }
        public Image getImage() { return v("image"); }
        public MoneyV2 getPrice() { return v("price"); }
        public Integer getQuantityAvailable() { return i("quantityAvailable"); }
        public List<SelectedOption> getSelectedOptions() { return v("selectedOptions"); }
        public String getTitle() { return v("title"); }
    }
    public static class ProductVariantConnectionQuery extends Sel<ProductVariantConnectionQuery> {
        ProductVariantConnectionQuery(StringBuilder b) { super(b, false); }
        public ProductVariantConnectionQuery edges(Def<ProductVariantEdgeQuery> d) { return f("edges", d, ProductVariantEdgeQuery::new); }
    }
    public static class ProductVariantConnection extends Obj<ProductVariantConnection> {
        public ProductVariantConnection(JsonObject o) { super(o); }
        public List<ProductVariantEdge> getEdges() { return v("edges"); }
    }
    public static class ProductVariantEdgeQuery extends Sel<ProductVariantEdgeQuery> {
        ProductVariantEdgeQuery(StringBuilder b) { super(b, false); }
        public ProductVariantEdgeQuery node(Def<ProductVariantQuery> d) { return f("node", d, ProductVariantQuery::new); }
    }
    public static class ProductVariantEdge extends Obj<ProductVariantEdge> {
        public ProductVariantEdge(JsonObject o) { super(o); }
        public ProductVariant getNode() { return v("node"); }
    }
    public static class SelectedOptionQuery extends Sel<SelectedOptionQuery> {
        SelectedOptionQuery(StringBuilder b) { super(b, false); }
        public SelectedOptionQuery name() { return f("name"); }
        public SelectedOptionQuery value() { return f("value"); }
    }
    public static class SelectedOption extends Obj<SelectedOption> {
        public SelectedOption(JsonObject o) { super(o); }
        public String getName() { return v("name"); }
        public String getValue() { return v("value"); }
    }
    public static class ImageQuery extends Sel<ImageQuery> {
        ImageQuery(StringBuilder b) { super(b, false); }
        public ImageQuery id() { return f("id"); }
        public ImageQuery url() { return f("url"); }
        public ImageQuery url(Def<Args> a) { return f("url", args(), a, null, null); }
    }
    public static class Image extends Obj<Image> {
        public Image(JsonObject o) { super(o); }
        public ID getId() { return id(); }
        public String getUrl() { return v("url"); }
    }
    public static class ImageConnectionQuery extends Sel<ImageConnectionQuery> {
        ImageConnectionQuery(StringBuilder b) { super(b, false); }
        public ImageConnectionQuery edges(Def<ImageEdgeQuery> d) { return f("edges", d, ImageEdgeQuery::new); }
    }
    public static class ImageConnection extends Obj<ImageConnection> {
        public ImageConnection(JsonObject o) { super(o); }
        public List<ImageEdge> getEdges() { return v("edges"); }
    }
    public static class ImageEdgeQuery extends Sel<ImageEdgeQuery> {
        ImageEdgeQuery(StringBuilder b) { super(b, false); }
        public ImageEdgeQuery node(Def<ImageQuery> d) { return f("node", d, ImageQuery::new); }
    }
    public static class ImageEdge extends Obj<ImageEdge> {
        public ImageEdge(JsonObject o) { super(o); }
        public Image getNode() { return v("node"); }
    }
    public static class PageInfoQuery extends Sel<PageInfoQuery> {
        PageInfoQuery(StringBuilder b) { super(b, false); }
        public PageInfoQuery hasNextPage() { return f("hasNextPage"); }
    }
    public static class PageInfo extends Obj<PageInfo> {
        public PageInfo(JsonObject o) { super(o); }
        public Boolean getHasNextPage() { return v("hasNextPage"); }
    }

    // ---- blogs
    public static class ArticleConnectionQuery extends Sel<ArticleConnectionQuery> {
        ArticleConnectionQuery(StringBuilder b) { super(b, false); }
        public ArticleConnectionQuery edges(Def<ArticleEdgeQuery> d) { return f("edges", d, ArticleEdgeQuery::new); }
        public ArticleConnectionQuery pageInfo(Def<PageInfoQuery> d) { return f("pageInfo", d, PageInfoQuery::new); }
    }
    public static class ArticleConnection extends Obj<ArticleConnection> {
        public ArticleConnection(JsonObject o) { super(o); }
        public List<ArticleEdge> getEdges() { return v("edges"); }
    }
    public static class ArticleEdgeQuery extends Sel<ArticleEdgeQuery> {
        ArticleEdgeQuery(StringBuilder b) { super(b, false); }
        public ArticleEdgeQuery cursor() { return f("cursor"); }
        public ArticleEdgeQuery node(Def<ArticleQuery> d) { return f("node", d, ArticleQuery::new); }
    }
    public static class ArticleEdge extends Obj<ArticleEdge> {
        public ArticleEdge(JsonObject o) { super(o); }
        public String getCursor() { return v("cursor"); }
        public Article getNode() { return v("node"); }
    }
    public static class ArticleQuery extends Sel<ArticleQuery> {
        ArticleQuery(StringBuilder b) { super(b, true); }
        public ArticleQuery authorV2(Def<ArticleAuthorQuery> d) { return f("authorV2", d, ArticleAuthorQuery::new); }
        public ArticleQuery handle() { return f("handle"); }
        public ArticleQuery image(Def<ImageQuery> d) { return f("image", d, ImageQuery::new); }
        public ArticleQuery onlineStoreUrl() { return f("onlineStoreUrl"); }
        public ArticleQuery publishedAt() { return f("publishedAt"); }
        public ArticleQuery tags() { return f("tags"); }
        public ArticleQuery title() { return f("title"); }
    }
    public static class Article extends N<Article> {
        public Article(JsonObject o) { super(o); }
        public ArticleAuthor getAuthorV2() { return v("authorV2"); }
        public String getHandle() { return v("handle"); }
        public Image getImage() { return v("image"); }
        public String getOnlineStoreUrl() { return v("onlineStoreUrl"); }
        public DateTime getPublishedAt() { return t("publishedAt"); }
        public List<String> getTags() { return v("tags"); }
        public String getTitle() { return v("title"); }
    }
    public static class ArticleAuthorQuery extends Sel<ArticleAuthorQuery> {
        ArticleAuthorQuery(StringBuilder b) { super(b, false); }
        public ArticleAuthorQuery bio() { return f("bio"); }
        public ArticleAuthorQuery name() { return f("name"); }
    }
    public static class ArticleAuthor extends Obj<ArticleAuthor> {
        public ArticleAuthor(JsonObject o) { super(o); }
        public String getBio() { return v("bio"); }
        public String getName() { return v("name"); }
    }
    public static class BlogConnectionQuery extends Sel<BlogConnectionQuery> {
        BlogConnectionQuery(StringBuilder b) { super(b, false); }
        public BlogConnectionQuery edges(Def<BlogEdgeQuery> d) { return f("edges", d, BlogEdgeQuery::new); }
        public BlogConnectionQuery pageInfo(Def<PageInfoQuery> d) { return f("pageInfo", d, PageInfoQuery::new); }
    }
    public static class BlogConnection extends Obj<BlogConnection> {
        public BlogConnection(JsonObject o) { super(o); }
        public List<BlogEdge> getEdges() { return v("edges"); }
    }
    public static class BlogEdgeQuery extends Sel<BlogEdgeQuery> {
        BlogEdgeQuery(StringBuilder b) { super(b, false); }
        public BlogEdgeQuery cursor() { return f("cursor"); }
        public BlogEdgeQuery node(Def<BlogQuery> d) { return f("node", d, BlogQuery::new); }
    }
    public static class BlogEdge extends Obj<BlogEdge> {
        public BlogEdge(JsonObject o) { super(o); }
        public String getCursor() { return v("cursor"); }
        public Blog getNode() { return v("node"); }
    }
    public static class BlogQuery extends Sel<BlogQuery> {
        BlogQuery(StringBuilder b) { super(b, true); }
        public BlogQuery authors(Def<ArticleAuthorQuery> d) { return f("authors", d, ArticleAuthorQuery::new); }
        public BlogQuery handle() { return f("handle"); }
        public BlogQuery onlineStoreUrl() { return f("onlineStoreUrl"); }
        public BlogQuery title() { return f("title"); }
    }
    public static class Blog extends N<Blog> {
        public Blog(JsonObject o) { super(o); }
        public List<ArticleAuthor> getAuthors() { return v("authors"); }
        public String getHandle() { return v("handle"); }
        public String getOnlineStoreUrl() { return v("onlineStoreUrl"); }
        public String getTitle() { return v("title"); }
    }

    // ---- customers
    public static class CustomerQuery extends Sel<CustomerQuery> {
        CustomerQuery(StringBuilder b) { super(b, false); }
        public CustomerQuery addresses(Def<Args> a, Def<MailingAddressConnectionQuery> d) { return f("addresses", args(), a, d, MailingAddressConnectionQuery::new); }
        public CustomerQuery defaultAddress(Def<MailingAddressQuery> d) { return f("defaultAddress", d, MailingAddressQuery::new); }
        public CustomerQuery email() { return f("email"); }
        public CustomerQuery firstName() { return f("firstName"); }
        public CustomerQuery id() { return f("id"); }
        public CustomerQuery lastName() { return f("lastName"); }
        public CustomerQuery orders(Def<Args> a, Def<OrderConnectionQuery> d) { return f("orders", args(), a, d, OrderConnectionQuery::new); }
    }
    public static class Customer extends Obj<Customer> {
        public Customer(JsonObject o) { super(o); }
        public MailingAddressConnection getAddresses() { return v("addresses"); }
        public MailingAddress getDefaultAddress() { return v("defaultAddress"); }
        public String getEmail() { return v("email"); }
        public String getFirstName() { return v("firstName"); }
        public ID getId() { return id(); }
        public String getLastName() { return v("lastName"); }
        public OrderConnection getOrders() { return v("orders"); }
    }
    public static class CustomerAccessTokenQuery extends Sel<CustomerAccessTokenQuery> {
        CustomerAccessTokenQuery(StringBuilder b) { super(b, false); }
        public CustomerAccessTokenQuery accessToken() { return f("accessToken"); }
        public CustomerAccessTokenQuery expiresAt() { return f("expiresAt"); }
    }
    public static class CustomerAccessToken extends Obj<CustomerAccessToken> {
        public CustomerAccessToken(JsonObject o) { super(o); }
        public String getAccessToken() { return v("accessToken"); }
        public DateTime getExpiresAt() { return t("expiresAt"); }
    }
    public static class MailingAddressQuery extends Sel<MailingAddressQuery> {
        MailingAddressQuery(StringBuilder b) { super(b, true); }
        public MailingAddressQuery address1() { return f("address1"); }
        public MailingAddressQuery address2() { return f("address2"); }
        public MailingAddressQuery city() { return f("city"); }
        public MailingAddressQuery country() { return f("country"); }
        public MailingAddressQuery firstName() { return f("firstName"); }
        public MailingAddressQuery lastName() { return f("lastName"); }
        public MailingAddressQuery phone() { return f("phone"); }
        public MailingAddressQuery province() { return f("province"); }
        public MailingAddressQuery zip() { return f("zip"); }
    }
    public static class MailingAddress extends N<MailingAddress> {
        public MailingAddress(JsonObject o) { super(o); }
        public String getAddress1() { return v("address1"); }
        public String getAddress2() { return v("address2"); }
        public String getCity() { return v("city"); }
        public String getCountry() { return v("country"); }
        public String getFirstName() { return v("firstName"); }
        public String getLastName() { return v("lastName"); }
        public String getPhone() { return v("phone"); }
        public String getProvince() { return v("province"); }
        public String getZip() { return v("zip"); }
    }
    public static class MailingAddressConnectionQuery extends Sel<MailingAddressConnectionQuery> {
        MailingAddressConnectionQuery(StringBuilder b) { super(b, false); }
        public MailingAddressConnectionQuery edges(Def<MailingAddressEdgeQuery> d) { return f("edges", d, MailingAddressEdgeQuery::new); }
    }
    public static class MailingAddressConnection extends Obj<MailingAddressConnection> {
        public MailingAddressConnection(JsonObject o) { super(o); }
        public List<MailingAddressEdge> getEdges() { return v("edges"); }
    }
    public static class MailingAddressEdgeQuery extends Sel<MailingAddressEdgeQuery> {
        MailingAddressEdgeQuery(StringBuilder b) { super(b, false); }
        public MailingAddressEdgeQuery node(Def<MailingAddressQuery> d) { return f("node", d, MailingAddressQuery::new); }
    }
    public static class MailingAddressEdge extends Obj<MailingAddressEdge> {
        public MailingAddressEdge(JsonObject o) { super(o); }
        public MailingAddress getNode() { return v("node"); }
    }

    /** customerUserErrors, checkoutUserErrors and userErrors share these fields. */
    public static class UserErrorQuery extends Sel<UserErrorQuery> {
        UserErrorQuery(StringBuilder b) { super(b, false); }
        public UserErrorQuery code() { return f("code"); }
        public UserErrorQuery field() { return f("field"); }
        public UserErrorQuery message() { return f("message"); }
    }
    /**
     * Only getMessage exists here; the code and field that UserErrorQuery can select are stored by
     * the Obj constructor but have no getter, unlike the SDK's CustomerUserError.
     */
    public static class CustomerUserError extends Obj<CustomerUserError> {
        public CustomerUserError(JsonObject o) { super(o); }
        public String getMessage() { return v("message"); }
    }
    public static class CheckoutUserError extends Obj<CheckoutUserError> {
        public CheckoutUserError(JsonObject o) { super(o); }
        public String getMessage() { return v("message"); }
    }
    /**
     * This class has no getters at all, whereas the SDK's UserError offers getField and
     * getMessage.
     */
    public static class UserError extends Obj<UserError> {
        public UserError(JsonObject o) { super(o); }
    }

    /** Base of the customer mutation payloads: customer, customerAddress, customerAccessToken, and their errors. */
    public abstract static class PayloadQuery<T extends PayloadQuery<T>> extends Sel<T> {
        PayloadQuery(StringBuilder b) { super(b, false); }
        public T customerUserErrors(Def<UserErrorQuery> d) { return f("customerUserErrors", d, UserErrorQuery::new); }
    }
    public abstract static class Payload<T extends Payload<T>> extends Obj<T> {
        Payload(JsonObject o) { super(o); }
        public List<CustomerUserError> getCustomerUserErrors() { return v("customerUserErrors"); }
    }
    public static class CustomerAccessTokenCreatePayloadQuery extends PayloadQuery<CustomerAccessTokenCreatePayloadQuery> {
        CustomerAccessTokenCreatePayloadQuery(StringBuilder b) { super(b); }
        public CustomerAccessTokenCreatePayloadQuery customerAccessToken(Def<CustomerAccessTokenQuery> d) { return f("customerAccessToken", d, CustomerAccessTokenQuery::new); }
    }
    public static class CustomerAccessTokenCreatePayload extends Payload<CustomerAccessTokenCreatePayload> {
        public CustomerAccessTokenCreatePayload(JsonObject o) { super(o); }
        public CustomerAccessToken getCustomerAccessToken() { return v("customerAccessToken"); }
    }
    public static class CustomerAccessTokenRenewPayloadQuery extends Sel<CustomerAccessTokenRenewPayloadQuery> {
        CustomerAccessTokenRenewPayloadQuery(StringBuilder b) { super(b, false); }
        public CustomerAccessTokenRenewPayloadQuery customerAccessToken(Def<CustomerAccessTokenQuery> d) { return f("customerAccessToken", d, CustomerAccessTokenQuery::new); }
        public CustomerAccessTokenRenewPayloadQuery userErrors(Def<UserErrorQuery> d) { return f("userErrors", d, UserErrorQuery::new); }
    }
    /**
     * There is no getter for userErrors here, although the query side can select them; the SDK's
     * payload has getUserErrors.
     */
    public static class CustomerAccessTokenRenewPayload extends Obj<CustomerAccessTokenRenewPayload> {
        public CustomerAccessTokenRenewPayload(JsonObject o) { super(o); }
        public CustomerAccessToken getCustomerAccessToken() { return v("customerAccessToken"); }
    }
    public static class CustomerAddressCreatePayloadQuery extends PayloadQuery<CustomerAddressCreatePayloadQuery> {
        CustomerAddressCreatePayloadQuery(StringBuilder b) { super(b); }
        public CustomerAddressCreatePayloadQuery customerAddress(Def<MailingAddressQuery> d) { return f("customerAddress", d, MailingAddressQuery::new); }
    }
    public static class CustomerAddressCreatePayload extends Payload<CustomerAddressCreatePayload> {
        public CustomerAddressCreatePayload(JsonObject o) { super(o); }
        public MailingAddress getCustomerAddress() { return v("customerAddress"); }
    }
    public static class CustomerAddressUpdatePayloadQuery extends PayloadQuery<CustomerAddressUpdatePayloadQuery> {
        CustomerAddressUpdatePayloadQuery(StringBuilder b) { super(b); }
        public CustomerAddressUpdatePayloadQuery customerAddress(Def<MailingAddressQuery> d) { return f("customerAddress", d, MailingAddressQuery::new); }
    }
    public static class CustomerAddressUpdatePayload extends Payload<CustomerAddressUpdatePayload> {
        public CustomerAddressUpdatePayload(JsonObject o) { super(o); }
        public MailingAddress getCustomerAddress() { return v("customerAddress"); }
    }
    public static class CustomerAddressDeletePayloadQuery extends PayloadQuery<CustomerAddressDeletePayloadQuery> {
        CustomerAddressDeletePayloadQuery(StringBuilder b) { super(b); }
        public CustomerAddressDeletePayloadQuery deletedCustomerAddressId() { return f("deletedCustomerAddressId"); }
    }
    /**
     * There is no getter for deletedCustomerAddressId here, although the query side can select it;
     * the SDK's payload has getDeletedCustomerAddressId.
     */
    public static class CustomerAddressDeletePayload extends Payload<CustomerAddressDeletePayload> {
        public CustomerAddressDeletePayload(JsonObject o) { super(o); }
    }
    public static class CustomerCreatePayloadQuery extends PayloadQuery<CustomerCreatePayloadQuery> {
        CustomerCreatePayloadQuery(StringBuilder b) { super(b); }
        public CustomerCreatePayloadQuery customer(Def<CustomerQuery> d) { return f("customer", d, CustomerQuery::new); }
    }
    public static class CustomerCreatePayload extends Payload<CustomerCreatePayload> {
        public CustomerCreatePayload(JsonObject o) { super(o); }
        public Customer getCustomer() { return v("customer"); }
    }
    public static class CustomerDefaultAddressUpdatePayloadQuery extends PayloadQuery<CustomerDefaultAddressUpdatePayloadQuery> {
        CustomerDefaultAddressUpdatePayloadQuery(StringBuilder b) { super(b); }
        public CustomerDefaultAddressUpdatePayloadQuery customer(Def<CustomerQuery> d) { return f("customer", d, CustomerQuery::new); }
    }
    public static class CustomerDefaultAddressUpdatePayload extends Payload<CustomerDefaultAddressUpdatePayload> {
        public CustomerDefaultAddressUpdatePayload(JsonObject o) { super(o); }
        public Customer getCustomer() { return v("customer"); }
    }
    public static class CustomerRecoverPayloadQuery extends PayloadQuery<CustomerRecoverPayloadQuery> {
        CustomerRecoverPayloadQuery(StringBuilder b) { super(b); }
    }
    public static class CustomerRecoverPayload extends Payload<CustomerRecoverPayload> {
        public CustomerRecoverPayload(JsonObject o) { super(o); }
    }
    public static class CustomerUpdatePayloadQuery extends PayloadQuery<CustomerUpdatePayloadQuery> {
        CustomerUpdatePayloadQuery(StringBuilder b) { super(b); }
        public CustomerUpdatePayloadQuery customer(Def<CustomerQuery> d) { return f("customer", d, CustomerQuery::new); }
    }
    public static class CustomerUpdatePayload extends Payload<CustomerUpdatePayload> {
        public CustomerUpdatePayload(JsonObject o) { super(o); }
        public Customer getCustomer() { return v("customer"); }
    }

    // ---- orders
    public static class OrderConnectionQuery extends Sel<OrderConnectionQuery> {
        OrderConnectionQuery(StringBuilder b) { super(b, false); }
        public OrderConnectionQuery edges(Def<OrderEdgeQuery> d) { return f("edges", d, OrderEdgeQuery::new); }
        public OrderConnectionQuery pageInfo(Def<PageInfoQuery> d) { return f("pageInfo", d, PageInfoQuery::new); }
    }
    public static class OrderConnection extends Obj<OrderConnection> {
        public OrderConnection(JsonObject o) { super(o); }
        public List<OrderEdge> getEdges() { return v("edges"); }
        public PageInfo getPageInfo() { return v("pageInfo"); }
    }
    public static class OrderEdgeQuery extends Sel<OrderEdgeQuery> {
        OrderEdgeQuery(StringBuilder b) { super(b, false); }
        public OrderEdgeQuery cursor() { return f("cursor"); }
        public OrderEdgeQuery node(Def<OrderQuery> d) { return f("node", d, OrderQuery::new); }
    }
    public static class OrderEdge extends Obj<OrderEdge> {
        public OrderEdge(JsonObject o) { super(o); }
        public String getCursor() { return v("cursor"); }
        public Order getNode() { return v("node"); }
    }
    public static class OrderQuery extends Sel<OrderQuery> {
        OrderQuery(StringBuilder b) { super(b, true); }
        public OrderQuery cancelReason() { return f("cancelReason"); }
        public OrderQuery canceledAt() { return f("canceledAt"); }
        public OrderQuery lineItems(Def<Args> a, Def<OrderLineItemConnectionQuery> d) { return f("lineItems", args(), a, d, OrderLineItemConnectionQuery::new); }
        public OrderQuery orderNumber() { return f("orderNumber"); }
        public OrderQuery processedAt() { return f("processedAt"); }
        public OrderQuery totalPrice(Def<MoneyV2Query> d) { return f("totalPrice", d, MoneyV2Query::new); }
    }
    /**
     * There is no getter for cancelReason here, although OrderQuery can select it; the SDK's Order
     * has getCancelReason.
     */
    public static class Order extends N<Order> {
        public Order(JsonObject o) { super(o); }
        public DateTime getCanceledAt() { return t("canceledAt"); }
        public OrderLineItemConnection getLineItems() { return v("lineItems"); }
        public Integer getOrderNumber() { return i("orderNumber"); }
        public DateTime getProcessedAt() { return t("processedAt"); }
        public MoneyV2 getTotalPrice() { return v("totalPrice"); }
    }
    public static class OrderLineItemConnectionQuery extends Sel<OrderLineItemConnectionQuery> {
        OrderLineItemConnectionQuery(StringBuilder b) { super(b, false); }
        public OrderLineItemConnectionQuery edges(Def<OrderLineItemEdgeQuery> d) { return f("edges", d, OrderLineItemEdgeQuery::new); }
        public OrderLineItemConnectionQuery pageInfo(Def<PageInfoQuery> d) { return f("pageInfo", d, PageInfoQuery::new); }
    }
    public static class OrderLineItemConnection extends Obj<OrderLineItemConnection> {
        public OrderLineItemConnection(JsonObject o) { super(o); }
        public List<OrderLineItemEdge> getEdges() { return v("edges"); }
        public PageInfo getPageInfo() { return v("pageInfo"); }
    }
    public static class OrderLineItemEdgeQuery extends Sel<OrderLineItemEdgeQuery> {
        OrderLineItemEdgeQuery(StringBuilder b) { super(b, false); }
        public OrderLineItemEdgeQuery cursor() { return f("cursor"); }
        public OrderLineItemEdgeQuery node(Def<OrderLineItemQuery> d) { return f("node", d, OrderLineItemQuery::new); }
    }
    public static class OrderLineItemEdge extends Obj<OrderLineItemEdge> {
        public OrderLineItemEdge(JsonObject o) { super(o); }
        public String getCursor() { return v("cursor"); }
        public OrderLineItem getNode() { return v("node"); }
    }
    public static class OrderLineItemQuery extends Sel<OrderLineItemQuery> {
        OrderLineItemQuery(StringBuilder b) { super(b, false); }
        public OrderLineItemQuery originalTotalPrice(Def<MoneyV2Query> d) { return f("originalTotalPrice", d, MoneyV2Query::new); }
        public OrderLineItemQuery quantity() { return f("quantity"); }
        public OrderLineItemQuery title() { return f("title"); }
        public OrderLineItemQuery variant(Def<ProductVariantQuery> d) { return f("variant", d, ProductVariantQuery::new); }
    }
    public static class OrderLineItem extends Obj<OrderLineItem> {
        public OrderLineItem(JsonObject o) { super(o); }
        public MoneyV2 getOriginalTotalPrice() { return v("originalTotalPrice"); }
        public Integer getQuantity() { return i("quantity"); }
        public String getTitle() { return v("title"); }
        public ProductVariant getVariant() { return v("variant"); }
    }

    // ---- checkouts
    public static class CheckoutQuery extends Sel<CheckoutQuery> {
        CheckoutQuery(StringBuilder b) { super(b, true); }
        public CheckoutQuery order(Def<OrderQuery> d) { return f("order", d, OrderQuery::new); }
        public CheckoutQuery ready() { return f("ready"); }
        public CheckoutQuery webUrl() { return f("webUrl"); }
    }
    /**
     * There is no getReady here, although CheckoutQuery can select ready; the SDK's Checkout has
     * it.
     */
    public static class Checkout extends N<Checkout> {
        public Checkout(JsonObject o) { super(o); }
        public Order getOrder() { return v("order"); }
        public String getWebUrl() { return v("webUrl"); }
    }
    public static class CheckoutCreatePayloadQuery extends Sel<CheckoutCreatePayloadQuery> {
        CheckoutCreatePayloadQuery(StringBuilder b) { super(b, false); }
        public CheckoutCreatePayloadQuery checkout(Def<CheckoutQuery> d) { return f("checkout", d, CheckoutQuery::new); }
        public CheckoutCreatePayloadQuery checkoutUserErrors(Def<UserErrorQuery> d) { return f("checkoutUserErrors", d, UserErrorQuery::new); }
    }
    public static class CheckoutCreatePayload extends Obj<CheckoutCreatePayload> {
        public CheckoutCreatePayload(JsonObject o) { super(o); }
        public Checkout getCheckout() { return v("checkout"); }
        public List<CheckoutUserError> getCheckoutUserErrors() { return v("checkoutUserErrors"); }
    }
    public static class CheckoutCompleteWithTokenizedPaymentV3PayloadQuery extends Sel<CheckoutCompleteWithTokenizedPaymentV3PayloadQuery> {
        CheckoutCompleteWithTokenizedPaymentV3PayloadQuery(StringBuilder b) { super(b, false); }
        public CheckoutCompleteWithTokenizedPaymentV3PayloadQuery checkout(Def<CheckoutQuery> d) { return f("checkout", d, CheckoutQuery::new); }
        public CheckoutCompleteWithTokenizedPaymentV3PayloadQuery checkoutUserErrors(Def<UserErrorQuery> d) { return f("checkoutUserErrors", d, UserErrorQuery::new); }
        public CheckoutCompleteWithTokenizedPaymentV3PayloadQuery payment(Def<PaymentQuery> d) { return f("payment", d, PaymentQuery::new); }
    }
    public static class CheckoutCompleteWithTokenizedPaymentV3Payload extends Obj<CheckoutCompleteWithTokenizedPaymentV3Payload> {
        public CheckoutCompleteWithTokenizedPaymentV3Payload(JsonObject o) { super(o); }
        public Payment getPayment() { return v("payment"); }
    }
    public static class PaymentQuery extends Sel<PaymentQuery> {
        PaymentQuery(StringBuilder b) { super(b, true); }
        public PaymentQuery errorMessage() { return f("errorMessage"); }
        public PaymentQuery nextActionUrl() { return f("nextActionUrl"); }
        public PaymentQuery ready() { return f("ready"); }
        public PaymentQuery test() { return f("test"); }
    }
    /**
     * There are no getters here for errorMessage, nextActionUrl, ready or test, which PaymentQuery
     * can select and the Obj constructor still stores; the SDK's Payment has a getter for each.
     */
    public static class Payment extends N<Payment> {
        public Payment(JsonObject o) { super(o); }
    }
}
