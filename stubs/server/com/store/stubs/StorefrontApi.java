// Stands in for the Shopify Storefront GraphQL API (POST /api/{version}/graphql.json): graphql-java runs the request
// over stubs/data/storefront.graphqls against ShopData; lists, search, sorting, filters, paging, node lookups,
// mutations and their user errors are computed from the data and the request.
package com.store.stubs;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLException;
import graphql.Scalars;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLCodeRegistry;
import graphql.schema.GraphQLInterfaceType;
import graphql.schema.GraphQLNamedType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

@SuppressWarnings("unchecked")
public class StorefrontApi implements HttpHandler {
    private static final Pattern TERM = Pattern.compile("(\\w+):(\"[^\"]*\"|\\S+)|\"([^\"]*)\"|(\\S+)");
    private final ShopData shop;
    private final GraphQL graphql;

    public StorefrontApi(ShopData shop) {
        this.shop = shop;
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring()
            .codeRegistry(GraphQLCodeRegistry.newCodeRegistry().defaultDataFetcher(env -> this::fetch))
            .type("Node", t -> t.typeResolver(env -> env.getSchema().getObjectType(typeOf(env.getObject()))));
        for (String scalar : List.of("DateTime", "Decimal", "HTML", "URL"))
            wiring.scalar(GraphQLScalarType.newScalar().name(scalar).coercing(Scalars.GraphQLString.getCoercing()).build());
        graphql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
            new SchemaParser().parse(shop.dataDir.resolve("storefront.graphqls").toFile()), wiring.build())).build();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        // Any version of the form YYYY-MM is served with the one schema in stubs/data, whereas
        // Shopify's fields differ from one API version to the next.
        if (!ex.getRequestURI().getPath().matches("/api/\\d{4}-\\d{2}/graphql\\.json")) {
            status = 404;
            body = Map.of("errors", "Not Found");
        } else if (!"POST".equals(ex.getRequestMethod())) {
            status = 405;
            body = Map.of("errors", "Method Not Allowed");
        } else if (!shop.shop.get("storefront_access_token").equals(ex.getRequestHeaders().getFirst("X-Shopify-Storefront-Access-Token"))) {
            status = 401;
            body = Map.of("errors", "[API] Invalid API key or access token (unrecognized login or wrong password)");
        } else {
            String text = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            // the language the app asks for (Accept-Language, e.g. "fr" or "fr-CA"): texts that the catalogue translates come in it
            String language = String.valueOf(ex.getRequestHeaders().getFirst("Accept-Language")).split("[-_,;]")[0].trim().toLowerCase();
            ExecutionInput.Builder in = ExecutionInput.newExecutionInput(text).graphQLContext(Map.of("language", language));
            if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("application/json")) {
                Map<String, Object> request = ShopData.GSON.fromJson(text, Map.class);
                in.query((String) request.get("query")).operationName((String) request.get("operationName"))
                    .variables(request.get("variables") == null ? Map.of() : (Map<String, Object>) request.get("variables"));
            }
            synchronized (shop) {
                body = graphql.execute(in).toSpecification();
            }
        }
        byte[] out = ShopData.GSON.toJson(body).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    private static String typeOf(Object entity) {
        return ((String) ((Map<String, Object>) entity).get("admin_graphql_api_id")).split("/")[3];
    }

    /** Resolves every field: computed ones by name, the rest from the entity's key (camelCase or snake_case). */
    private Object fetch(DataFetchingEnvironment env) {
        Map<String, Object> s = env.getSource(), a = env.getArguments();
        String field = env.getField().getName();
        switch (((GraphQLNamedType) env.getParentType()).getName() + "." + field) {
            case "QueryRoot.articles":
                return page(shop.articles.stream().filter(r -> search((String) a.get("query"), payload("title", r.get("title"),
                    "blog_title", ShopData.byId(shop.blogs, r.get("blog_id")).get("title"), "tag", r.get("tags"), "author", r.get("author"), "body", r.get("body_html")))), a);
            case "QueryRoot.blogs": return page(shop.blogs.stream(), a);
            case "QueryRoot.collections": return page(shop.collections.stream(), a);
            case "QueryRoot.customer": return shop.customerByToken((String) a.get("customerAccessToken"));
            case "QueryRoot.node": return node((String) a.get("id"), env);
            case "QueryRoot.nodes": return ((List<String>) a.get("ids")).stream().map(id -> node(id, env)).collect(Collectors.toList());
            case "QueryRoot.productRecommendations": return recommendations(node((String) a.get("productId"), env));
            case "QueryRoot.products":
                return page(sorted(shop.products.stream().filter(p -> search((String) a.get("query"), payload("title", p.get("title"),
                    "product_type", p.get("product_type"), "vendor", p.get("vendor"), "tag", p.get("tags"), "body", p.get("body_html")))), a), a);
            // The truncateAt argument that Shopify accepts on description is ignored here, so the
            // whole stripped text always comes back.
            case "Collection.description": case "Product.description": return ((String) text(s, "body_html", env)).replaceAll("<[^>]*>", "").trim();
            case "Collection.products":
                List<Map<String, Object>> filters = a.get("filters") == null ? List.of() : (List<Map<String, Object>>) a.get("filters");
                return page(sorted(shop.collectionProducts(s).stream().filter(p -> filtered(p, filters)), a), a);
            case "Product.availableForSale": return variants(s).anyMatch(ShopData::available);
            case "Product.collections": return page(shop.collections.stream().filter(c -> ((List<?>) c.get("product_ids")).contains(s.get("id"))), a);
            case "Product.compareAtPriceRange": return range(s, "compare_at_price");
            case "Product.descriptionHtml": return text(s, "body_html", env);
            case "Product.images": return page(ShopData.maps(s, "images").stream(), a);
            case "Product.onlineStoreUrl": return url("products/" + s.get("handle"));
            case "Product.priceRange": return range(s, "price");
            case "Product.variants": return page(variants(s), a);
            case "Product.tags": case "Article.tags": return Arrays.stream(((String) s.get("tags")).split(",")).map(String::trim).filter(t -> !t.isEmpty()).collect(Collectors.toList());
            case "ProductVariant.availableForSale": return ShopData.available(s);
            case "ProductVariant.compareAtPrice": return s.get("compare_at_price") == null ? null : money(s.get("compare_at_price"));
            case "ProductVariant.currentlyNotInStock": return ShopData.available(s) && quantity(s) <= 0;
            case "ProductVariant.image": // falls back to the product's first image, as Shopify's does
                List<Map<String, Object>> images = ShopData.maps(shop.product(s.get("product_id")), "images");
                return images.stream().filter(i -> i.get("id").equals(s.get("image_id"))).findFirst().orElse(images.isEmpty() ? null : images.get(0));
            case "ProductVariant.price": return money(s.get("price"));
            case "ProductVariant.quantityAvailable": return s.get("inventory_quantity");
            case "ProductVariant.selectedOptions":
                List<Map<String, Object>> options = ShopData.maps(shop.product(s.get("product_id")), "options");
                return IntStream.range(0, options.size()).mapToObj(i -> Map.of("name", options.get(i).get("name"), "value", s.get("option" + (i + 1)))).collect(Collectors.toList());
            // Only maxWidth and maxHeight reach the URL; crop, scale and preferredContentType in
            // the transform are ignored, unlike Shopify's, which applies them to the image it
            // serves.
            case "Image.url":
                Map<String, Object> t = (Map<String, Object>) a.get("transform");
                String query = t == null ? "" : Stream.of("maxWidth", "maxHeight").filter(k -> t.get(k) != null)
                    .map(k -> k.substring(3).toLowerCase() + "=" + t.get(k)).collect(Collectors.joining("&"));
                return s.get("src") + (query.isEmpty() ? "" : "?" + query);
            case "Blog.onlineStoreUrl": return url("blogs/" + s.get("handle"));
            case "Article.authorV2":
                return ShopData.maps(ShopData.byId(shop.blogs, s.get("blog_id")), "authors").stream().filter(au -> au.get("name").equals(s.get("author")))
                    .findFirst().orElse(s.get("author") == null ? null : Map.of("name", s.get("author")));
            case "Article.onlineStoreUrl": return url("blogs/" + ShopData.byId(shop.blogs, s.get("blog_id")).get("handle") + "/" + s.get("handle"));
            case "Customer.addresses": return page(ShopData.maps(s, "addresses").stream(), a);
            case "Customer.defaultAddress": return ShopData.maps(s, "addresses").stream().filter(ad -> Boolean.TRUE.equals(ad.get("default"))).findFirst().orElse(null);
            case "Customer.orders":
                Stream<Map<String, Object>> orders = shop.orders.stream().filter(o -> s.get("id").equals(o.get("customer_id")));
                // Shopify's sortKey for orders is ignored here; reverse flips the order by
                // descending id, and otherwise orders keep their stored order.
                return page(Boolean.TRUE.equals(a.get("reverse")) ? orders.sorted(Comparator.comparing(o -> -((Number) o.get("id")).longValue())) : orders, a);
            case "Order.cancelReason": return s.get("cancel_reason") == null ? null : ((String) s.get("cancel_reason")).toUpperCase();
            case "Order.canceledAt": return s.get("cancelled_at");
            case "Order.lineItems": return page(ShopData.maps(s, "line_items").stream(), a);
            case "Order.totalPrice": return money(s.get("total_price"));
            case "OrderLineItem.originalTotalPrice": return money(new BigDecimal((String) s.get("price")).multiply(BigDecimal.valueOf(quantity(s, "quantity"))).toPlainString());
            case "OrderLineItem.variant": return shop.variant(s.get("variant_id"));
            case "Checkout.order": return ShopData.byId(shop.orders, s.get("order_id"));
            // Always true here, whereas Shopify reports false while it is still computing a
            // checkout's taxes and totals.
            case "Checkout.ready": return true;
            case "Mutation.checkoutCompleteWithTokenizedPaymentV3": return completeCheckout(a);
            case "Mutation.checkoutCreate": return createCheckout((Map<String, Object>) a.get("input"));
            case "Mutation.customerAccessTokenCreate": return signIn((Map<String, Object>) a.get("input"));
            case "Mutation.customerAccessTokenRenew": return renewToken((String) a.get("customerAccessToken"));
            case "Mutation.customerCreate": return createCustomer((Map<String, Object>) a.get("input"));
            case "Mutation.customerRecover": return recover((String) a.get("email"));
            case "Mutation.customerAddressCreate": case "Mutation.customerAddressDelete": case "Mutation.customerAddressUpdate":
            case "Mutation.customerDefaultAddressUpdate": case "Mutation.customerUpdate":
                return changeCustomer(field, a);
            default:
                if (field.equals("id")) return s.get("admin_graphql_api_id");
                return s.containsKey(field) ? text(s, field, env) : s.get(field.replaceAll("([A-Z])", "_$1").toLowerCase());
        }
    }

    /** An entity's text in the request's language where the catalogue holds its translation ("translations" in stubs/data), else the shop's own. */
    private static Object text(Map<String, Object> s, String key, DataFetchingEnvironment env) {
        Map<String, Object> t = s.get("translations") == null ? null : (Map<String, Object>) ((Map<String, Object>) s.get("translations")).get((String) env.getGraphQlContext().get("language"));
        return t != null && t.containsKey(key) ? t.get(key) : s.get(key);
    }

    // ---- catalogue helpers
    private Map<String, Object> node(String gid, DataFetchingEnvironment env) {
        Map<String, Object> entity = shop.byGid(gid);
        return entity != null && env.getGraphQLSchema().getImplementations((GraphQLInterfaceType) env.getGraphQLSchema().getType("Node"))
            .stream().anyMatch(type -> type.getName().equals(typeOf(entity))) ? entity : null;
    }

    private static Stream<Map<String, Object>> variants(Map<String, Object> product) {
        return ShopData.maps(product, "variants").stream();
    }

    private static long quantity(Map<String, Object> entity, String... key) {
        return ((Number) entity.get(key.length == 0 ? "inventory_quantity" : key[0])).longValue();
    }

    private String url(String path) {
        return "https://" + shop.shop.get("domain") + "/" + path;
    }

    private Map<String, Object> money(Object amount) {
        return Map.of("amount", amount, "currencyCode", shop.shop.get("currency"));
    }

    private Map<String, Object> range(Map<String, Object> product, String key) {
        List<BigDecimal> prices = variants(product).map(v -> new BigDecimal(v.get(key) == null ? "0.0" : (String) v.get(key))).sorted().collect(Collectors.toList());
        return Map.of("minVariantPrice", money(prices.get(0).toPlainString()), "maxVariantPrice", money(prices.get(prices.size() - 1).toPlainString()));
    }

    private static BigDecimal minPrice(Map<String, Object> product) {
        return variants(product).map(v -> new BigDecimal((String) v.get("price"))).min(Comparator.naturalOrder()).orElse(BigDecimal.ZERO);
    }

    /** Sorts products by the sortKey argument (none, COLLECTION_DEFAULT and RELEVANCE keep their order), reversed on request. */
    private List<Map<String, Object>> sorted(Stream<Map<String, Object>> products, Map<String, Object> a) {
        Function<Map<String, Object>, Comparable<?>> key;
        switch (String.valueOf(a.get("sortKey"))) {
            case "BEST_SELLING": key = p -> -shop.unitsSold(p); break;
            case "CREATED": case "CREATED_AT": key = p -> (String) p.get("created_at"); break;
            case "PRICE": key = StorefrontApi::minPrice; break;
            case "TITLE": key = p -> ((String) p.get("title")).toLowerCase(); break;
            default: key = null;
        }
        List<Map<String, Object>> list = products.collect(Collectors.toList());
        if (key != null) list.sort(Comparator.comparing(p -> (Comparable<Object>) key.apply(p)));
        if (Boolean.TRUE.equals(a.get("reverse"))) Collections.reverse(list);
        return list;
    }

    /** Shopify search syntax, simply: every term must match; "field:value" looks in that field, a bare term in any. */
    private static boolean search(String query, Map<String, Object> fields) {
        // OR, NOT and a leading minus are not operators in this stub: "or" and "not" become terms
        // that must appear, "-word" is matched literally, and only "and" is skipped, unlike
        // Shopify's search syntax.
        if (query == null) return true;
        Matcher m = TERM.matcher(query);
        while (m.find()) {
            String term = (m.group(1) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4)).replace("\"", "").toLowerCase();
            Stream<Object> where = m.group(1) != null ? Stream.of(fields.get(m.group(1))) : fields.values().stream();
            if (!term.equals("and") && where.noneMatch(f -> f != null && f.toString().toLowerCase().contains(term))) return false;
        }
        return true;
    }

    /** Product filters: filters of one kind are alternatives, different kinds must all hold. */
    private static boolean filtered(Map<String, Object> product, List<Map<String, Object>> filters) {
        return filters.stream().collect(Collectors.groupingBy(f -> f.keySet().toString())).values().stream()
            .allMatch(group -> group.stream().anyMatch(f -> f.entrySet().stream().allMatch(e -> holds(product, e.getKey(), e.getValue()))));
    }

    private static boolean holds(Map<String, Object> p, String kind, Object value) {
        switch (kind) {
            case "available": return variants(p).anyMatch(ShopData::available) == (Boolean) value;
            case "productType": return value.toString().equalsIgnoreCase((String) p.get("product_type"));
            case "productVendor": return value.toString().equalsIgnoreCase((String) p.get("vendor"));
            case "tag": return Arrays.stream(((String) p.get("tags")).split(",")).anyMatch(t -> t.trim().equalsIgnoreCase(value.toString()));
            case "price":
                Map<String, Object> r = (Map<String, Object>) value;
                return variants(p).map(v -> Double.parseDouble((String) v.get("price")))
                    .anyMatch(x -> x >= ((Number) r.getOrDefault("min", 0)).doubleValue() && (r.get("max") == null || x <= ((Number) r.get("max")).doubleValue()));
            default: // variantOption
                Map<String, Object> o = (Map<String, Object>) value;
                List<Map<String, Object>> options = ShopData.maps(p, "options");
                return IntStream.range(0, options.size()).filter(i -> o.get("name").toString().equalsIgnoreCase((String) options.get(i).get("name")))
                    .anyMatch(i -> variants(p).anyMatch(v -> o.get("value").toString().equalsIgnoreCase(String.valueOf(v.get("option" + (i + 1))))));
        }
    }

    /** Products that share the most collections, tags and type with the given one. */
    private List<Map<String, Object>> recommendations(Map<String, Object> product) {
        if (product == null) return null;
        Function<Map<String, Object>, Long> score = p -> shop.collections.stream().map(c -> (List<?>) c.get("product_ids"))
            .filter(ids -> ids.contains(p.get("id")) && ids.contains(product.get("id"))).count() * 2
            + Arrays.stream(((String) p.get("tags")).split(",")).filter(t -> Arrays.asList(((String) product.get("tags")).split(",")).contains(t)).count()
            + (Objects.equals(p.get("product_type"), product.get("product_type")) ? 3 : 0);
        return shop.products.stream().filter(p -> p != product && score.apply(p) > 0)
            .sorted(Comparator.comparing((Map<String, Object> p) -> -score.apply(p)).thenComparing(p -> -shop.unitsSold(p))).limit(10).collect(Collectors.toList());
    }

    /** A connection page: "first" items after the "after" cursor (a cursor encodes the item's id). */
    private static Map<String, Object> page(Stream<Map<String, Object>> items, Map<String, Object> a) {
        return page(items.collect(Collectors.toList()), a);
    }

    /**
     * Only first and after are read here; last and before, which Shopify accepts for paging
     * backwards, are ignored, and pageInfo carries only hasNextPage, not hasPreviousPage,
     * startCursor or endCursor as in Shopify.
     */
    private static Map<String, Object> page(List<Map<String, Object>> items, Map<String, Object> a) {
        Integer first = (Integer) a.get("first");
        if (first == null || first < 0 || first > 250) throw new GraphQLException("first must be given, from 0 to 250");
        Function<Map<String, Object>, String> cursor = n -> Base64.getEncoder().encodeToString(String.valueOf(n.get("id")).getBytes(UTF_8));
        int start = 0;
        if (a.get("after") != null) {
            start = items.stream().map(cursor).collect(Collectors.toList()).indexOf(a.get("after")) + 1;
            if (start == 0) throw new GraphQLException("Invalid cursor: " + a.get("after"));
        }
        List<Map<String, Object>> edges = items.subList(start, Math.min(items.size(), start + first)).stream()
            .map(n -> Map.of("cursor", cursor.apply(n), "node", (Object) n)).collect(Collectors.toList());
        return Map.of("edges", edges, "pageInfo", Map.of("hasNextPage", start + first < items.size()));
    }

    // ---- mutations
    private static Map<String, Object> payload(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static Map<String, Object> error(List<Map<String, Object>> errors, String code, String message, Object... field) {
        Map<String, Object> e = payload("code", code, "message", message, "field", field.length == 0 ? null : Arrays.stream(field).map(String::valueOf).collect(Collectors.toList()));
        errors.add(e);
        return e;
    }

    private static Map<String, Object> address(Map<String, Object> into, Map<String, Object> input) {
        input.forEach((k, v) -> into.put(k.replaceAll("([A-Z])", "_$1").toLowerCase(), v));
        return into;
    }

    private Map<String, Object> createCustomer(Map<String, Object> in) {
        List<Map<String, Object>> errors = new ArrayList<>();
        String email = (String) in.get("email"), password = (String) in.get("password");
        if (!ShopData.isEmail(email)) error(errors, "INVALID", "Email is invalid", "input", "email");
        else if (shop.customerByEmail(email) != null) error(errors, "TAKEN", "Email has already been taken", "input", "email");
        if (password.length() < 5) error(errors, "TOO_SHORT", "Password is too short (minimum is 5 characters)", "input", "password");
        if (!errors.isEmpty()) return payload("customer", null, "customerUserErrors", errors);
        Map<String, Object> c = ShopData.gid(payload("id", shop.newId(), "email", email, "password", password, "first_name", in.get("firstName"),
            "last_name", in.get("lastName"), "phone", null, "created_at", ShopData.now(), "addresses", new ArrayList<>()), "Customer");
        shop.customers.add(c);
        return payload("customer", c, "customerUserErrors", errors);
    }

    private Map<String, Object> newToken(String token, Object customerId) {
        String expires = Instant.now().plus(14, ChronoUnit.DAYS).toString();
        shop.accessTokens.put(token, payload("customer_id", customerId, "expires_at", expires));
        return payload("accessToken", token, "expiresAt", expires);
    }

    private Map<String, Object> signIn(Map<String, Object> in) {
        Map<String, Object> c = shop.customerByEmail((String) in.get("email"));
        List<Map<String, Object>> errors = new ArrayList<>();
        if (c == null || !in.get("password").equals(c.get("password"))) error(errors, "UNIDENTIFIED_CUSTOMER", "Unidentified customer");
        return payload("customerAccessToken", errors.isEmpty() ? newToken(ShopData.token(), c.get("id")) : null, "customerUserErrors", errors);
    }

    private Map<String, Object> renewToken(String token) {
        Map<String, Object> c = shop.customerByToken(token);
        List<Map<String, Object>> errors = new ArrayList<>();
        if (c == null) error(errors, null, "Access token does not exist", "customerAccessToken");
        return payload("customerAccessToken", c == null ? null : newToken(token, c.get("id")), "userErrors", errors);
    }

    private Map<String, Object> recover(String email) {
        // Shopify emails the customer a link to reset the password; this stub sends nothing and
        // only stamps password_reset_requested_at on the customer.
        Map<String, Object> c = shop.customerByEmail(email);
        List<Map<String, Object>> errors = new ArrayList<>();
        if (c == null) error(errors, "UNIDENTIFIED_CUSTOMER", "Could not find customer", "email");
        else c.put("password_reset_requested_at", ShopData.now());
        return payload("customerUserErrors", errors);
    }

    /** The mutations that change a signed-in customer: profile and addresses. */
    private Map<String, Object> changeCustomer(String mutation, Map<String, Object> a) {
        Map<String, Object> c = shop.customerByToken((String) a.get("customerAccessToken"));
        List<Map<String, Object>> errors = new ArrayList<>(), addresses = c == null ? List.of() : ShopData.maps(c, "addresses");
        String id = (String) a.getOrDefault("id", a.get("addressId"));
        Map<String, Object> address = id == null ? null : addresses.stream().filter(ad -> id.equals(ad.get("admin_graphql_api_id"))).findFirst().orElse(null);
        Map<String, Object> in = (Map<String, Object>) a.getOrDefault("address", a.get("customer"));
        if (c == null) error(errors, "TOKEN_INVALID", "Customer access token is invalid", "customerAccessToken");
        else if (id != null && address == null) error(errors, "NOT_FOUND", "Address does not exist", id.equals(a.get("id")) ? "id" : "addressId");
        else if (mutation.equals("customerUpdate") && in.get("password") != null && ((String) in.get("password")).length() < 5)
            error(errors, "TOO_SHORT", "Password is too short (minimum is 5 characters)", "customer", "password");
        else if (mutation.equals("customerUpdate") && in.get("password") != null && !in.get("password").equals(((String) in.get("password")).strip()))
            error(errors, "PASSWORD_STARTS_OR_ENDS_WITH_WHITESPACE", "Password cannot start or end with whitespace", "customer", "password");
        else if (in != null && in.containsKey("country") && (in.get("country") == null || in.get("country").toString().isBlank()))
            error(errors, "BLANK", "Country can't be blank", "address", "country");
        if (!errors.isEmpty()) return payload("customer", null, "customerAddress", null, "deletedCustomerAddressId", null, "customerUserErrors", errors);
        switch (mutation) {
            case "customerAddressCreate":
                address = ShopData.gid(address(payload("id", shop.newId(), "default", addresses.isEmpty()), in), "MailingAddress");
                addresses.add(address);
                break;
            case "customerAddressUpdate": address(address, in); break;
            case "customerAddressDelete":
                addresses.remove(address);
                if (Boolean.TRUE.equals(address.get("default")) && !addresses.isEmpty()) addresses.get(0).put("default", true);
                return payload("deletedCustomerAddressId", id, "customerUserErrors", errors);
            case "customerDefaultAddressUpdate": for (Map<String, Object> ad : addresses) ad.put("default", ad == address); break;
            default: address(c, in); // customerUpdate: first_name, last_name, password
        }
        return payload("customer", c, "customerAddress", address, "customerUserErrors", errors);
    }

    private Map<String, Object> createCheckout(Map<String, Object> in) {
        List<Map<String, Object>> errors = new ArrayList<>(), lines = new ArrayList<>();
        List<Map<String, Object>> items = in.get("lineItems") == null ? List.of() : (List<Map<String, Object>>) in.get("lineItems");
        if (in.get("email") != null && !ShopData.isEmail(in.get("email").toString())) error(errors, "INVALID", "Email is invalid", "input", "email");
        for (int i = 0; i < items.size(); i++) {
            Map<String, Object> v = shop.byGid((String) items.get(i).get("variantId"));
            int qty = (Integer) items.get(i).get("quantity");
            if (v == null || !typeOf(v).equals("ProductVariant")) error(errors, "INVALID", "Variant is invalid", "input", "lineItems", i, "variantId");
            else if (qty < 1) error(errors, "GREATER_THAN", "Quantity must be greater than 0", "input", "lineItems", i, "quantity");
            else if (!"continue".equals(v.get("inventory_policy")) && qty > quantity(v))
                error(errors, "NOT_ENOUGH_IN_STOCK", "Not enough items available. Only " + Math.max(0, quantity(v)) + " left.", "input", "lineItems", i, "quantity");
            else lines.add(shop.checkoutLine(v, qty));
        }
        if (!errors.isEmpty()) return payload("checkout", null, "checkoutUserErrors", errors);
        Map<String, Object> checkout = shop.newCheckout(lines, (String) in.get("email"),
            in.get("shippingAddress") == null ? null : address(new LinkedHashMap<>(), (Map<String, Object>) in.get("shippingAddress")),
            in.get("customAttributes") == null ? List.of() : ((List<Map<String, Object>>) in.get("customAttributes")).stream()
                .map(at -> payload("name", at.get("key"), "value", at.get("value"))).collect(Collectors.toList()));
        return payload("checkout", checkout, "checkoutUserErrors", errors);
    }

    private Map<String, Object> completeCheckout(Map<String, Object> a) {
        List<Map<String, Object>> errors = new ArrayList<>();
        Map<String, Object> checkout = shop.byGid((String) a.get("checkoutId")), payment = (Map<String, Object>) a.get("payment");
        if (checkout == null || !typeOf(checkout).equals("Checkout")) error(errors, "INVALID", "Checkout does not exist", "checkoutId");
        else if (checkout.get("order_id") != null) error(errors, "ALREADY_COMPLETED", "Checkout is already completed.", "checkoutId");
        else if (payment.get("paymentData").toString().isBlank()) error(errors, "BLANK", "Payment data can't be blank", "payment", "paymentData");
        else if (new BigDecimal((String) ((Map<String, Object>) payment.get("paymentAmount")).get("amount")).compareTo(new BigDecimal((String) checkout.get("total_price"))) != 0)
            error(errors, "INVALID", "Payment amount does not match the checkout total of " + checkout.get("total_price"), "payment", "paymentAmount");
        if (!errors.isEmpty()) return payload("checkout", checkout, "checkoutUserErrors", errors, "payment", null);
        // Here the checkout becomes an order at once and the payment is always marked as a test,
        // whereas Shopify processes the payment in the background and sets test from the gateway.
        shop.completeCheckout(checkout);
        return payload("checkout", checkout, "checkoutUserErrors", errors, "payment", ShopData.gid(payload("id", payment.get("idempotencyKey"),
            "ready", true, "test", true, "errorMessage", null, "nextActionUrl", null), "Payment"));
    }
}
