// Stands in for the Shopify Admin API (/admin/api/{version}/..., X-Shopify-Access-Token) over ShopData. GraphQL
// (POST graphql.json): graphql-java runs the app's Apollo operations over stubs/data/admin.graphqls: shop details and
// locales, an order by id with paged line items, customer deletion and product publishing. REST: products and their
// variants and images, orders and their count.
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
import graphql.schema.GraphQLNamedType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
public class AdminApi implements HttpHandler {
    private final ShopData shop;
    private final GraphQL graphql;

    public AdminApi(ShopData shop) {
        this.shop = shop;
        // Every Node resolves to the Order type here, and QueryRoot.node gives null for any other
        // gid, unlike Shopify, where node also returns products, customers and other Node types.
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring()
            .codeRegistry(GraphQLCodeRegistry.newCodeRegistry().defaultDataFetcher(env -> this::fetch))
            .type("Node", t -> t.typeResolver(env -> env.getSchema().getObjectType("Order")));
        for (String scalar : List.of("DateTime", "Decimal"))
            wiring.scalar(GraphQLScalarType.newScalar().name(scalar).coercing(Scalars.GraphQLString.getCoercing()).build());
        graphql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
            new SchemaParser().parse(shop.dataDir.resolve("admin.graphqls").toFile()), wiring.build())).build();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        // A version that is not a year-month pair, such as unstable, gets 404 here, unlike
        // Shopify, which serves the unstable version under the same path form.
        if (!path.matches("/admin/api/\\d{4}-\\d{2}/.+\\.json")) {
            StubServer.json(ex, 404, Map.of("errors", "Not Found"));
        } else if (!shop.shop.get("admin_access_token").equals(ex.getRequestHeaders().getFirst("X-Shopify-Access-Token"))) {
            StubServer.json(ex, 401, Map.of("errors", "[API] Invalid API key or access token (unrecognized login or wrong password)"));
        } else if (!path.endsWith("/graphql.json")) {
            synchronized (shop) { rest(ex, path.replaceFirst("/admin/api/[^/]+/", "")); }
        } else if (!"POST".equals(ex.getRequestMethod())) {
            StubServer.json(ex, 405, Map.of("errors", "Method Not Allowed"));
        } else {
            Map<String, Object> request = ShopData.GSON.fromJson(StubServer.body(ex), Map.class);
            ExecutionInput in = ExecutionInput.newExecutionInput((String) request.get("query")).operationName((String) request.get("operationName"))
                .variables(request.get("variables") == null ? Map.of() : (Map<String, Object>) request.get("variables")).build();
            synchronized (shop) {
                StubServer.json(ex, 200, graphql.execute(in).toSpecification());
            }
        }
    }

    private void rest(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = StubServer.query(ex);
        String route = ex.getRequestMethod() + " " + path.replaceAll("/\\d+", "/#");
        List<String> ids = Pattern.compile("/(\\d+)").matcher(path).results().map(r -> r.group(1)).collect(Collectors.toList());
        Map<String, Object> p = ids.isEmpty() ? null : shop.product(ids.get(0)), in = route.startsWith("POST") ? ShopData.GSON.fromJson(StubServer.body(ex), Map.class) : null;
        int limit = Math.min(250, Integer.parseInt(q.getOrDefault("limit", "50")));
        if (route.startsWith("products/#", route.indexOf(' ') + 1) && p == null) route = "";
        // Only the routes below are served; any other REST call, such as GET products.json or GET
        // products/#.json, falls through to 404 here, unlike Shopify, which serves them.
        switch (route) {
            case "POST products.json":
                in = (Map<String, Object>) in.get("product");
                String title = in == null ? "" : String.valueOf(in.getOrDefault("title", "")).trim(), base = title.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", ""), handle = base;
                if (title.isEmpty()) { StubServer.json(ex, 422, Map.of("errors", Map.of("title", List.of("can't be blank")))); return; }
                for (int i = 1; shop.productByHandle(handle) != null; i++) handle = base + "-" + i;
                p = ShopData.gid(StubServer.obj("id", shop.newId(), "title", title, "handle", handle, "body_html", in.getOrDefault("body_html", ""), "vendor", in.getOrDefault("vendor", shop.shop.get("name")),
                    "product_type", in.getOrDefault("product_type", ""), "status", in.getOrDefault("status", "active"), "created_at", ShopData.now(), "tags", "",
                    "options", List.of(StubServer.obj("name", "Title", "position", 1L, "values", List.of())), "variants", new ArrayList<>(), "images", new ArrayList<>()), "Product");
                shop.products.add(p);
                addVariant(p, Map.of());
                p = new LinkedHashMap<>(p);
                p.put("image", null);
                StubServer.json(ex, 201, Map.of("product", p));
                return;
            case "GET products/#/variants.json": StubServer.json(ex, 200, Map.of("variants", ShopData.maps(p, "variants").stream().limit(limit).collect(Collectors.toList()))); return;
            case "POST products/#/variants.json":
                Object v = addVariant(p, in.get("variant") == null ? Map.of() : (Map<String, Object>) in.get("variant"));
                StubServer.json(ex, v instanceof String ? 422 : 201, v instanceof String ? Map.of("errors", Map.of("base", List.of(v))) : Map.of("variant", v));
                return;
            case "DELETE products/#/variants/#.json":
                if (ShopData.maps(p, "variants").removeIf(x -> String.valueOf(x.get("id")).equals(ids.get(1)))) { syncOptions(p); StubServer.json(ex, 200, Map.of()); return; }
                break;
            case "GET products/#/images.json": StubServer.json(ex, 200, Map.of("images", ShopData.maps(p, "images"))); return;
            case "GET orders.json": case "GET orders/count.json":
                String st = q.getOrDefault("status", "open"), min = q.getOrDefault("created_at_min", ""), max = q.getOrDefault("created_at_max", "");
                // Any status but any and cancelled keeps every order that is not cancelled, so
                // open includes closed orders here, unlike Shopify, where open leaves out closed
                // orders and closed selects only them.
                List<Map<String, Object>> orders = shop.orders.stream().map(o -> { Map<String, Object> m = new LinkedHashMap<>(o); m.putIfAbsent("created_at", o.get("processed_at")); return m; })
                    .filter(o -> (st.equals("any") || st.equals("cancelled") == (o.get("cancelled_at") != null)) && (min.isEmpty() || ((String) o.get("created_at")).compareTo(min) >= 0)
                        && (max.isEmpty() || ((String) o.get("created_at")).compareTo(max) <= 0))
                    .sorted(Comparator.comparing(o -> (String) o.get("created_at"), Comparator.reverseOrder())).collect(Collectors.toList());
                if (route.endsWith("count.json")) { StubServer.json(ex, 200, Map.of("count", orders.size())); return; }
                for (Map<String, Object> o : orders) {
                    Map<String, Object> c = o.get("customer_id") == null ? null : ShopData.byId(shop.customers, o.get("customer_id"));
                    o.put("customer", c == null ? null : StubServer.obj("id", c.get("id"), "email", c.get("email"), "first_name", c.get("first_name"), "last_name", c.get("last_name")));
                    o.put("line_items", lines(o).stream().map(l -> { Map<String, Object> m = new LinkedHashMap<>(l);
                        m.put("name", l.get("title") + (l.get("variant_title") == null ? "" : " - " + l.get("variant_title"))); return m; }).collect(Collectors.toList()));
                }
                // Only the first limit orders come back, with no Link header, unlike Shopify,
                // which pages REST lists through page_info cursors given in that header.
                StubServer.json(ex, 200, Map.of("orders", orders.stream().limit(limit).collect(Collectors.toList())));
                return;
        }
        StubServer.json(ex, 404, Map.of("errors", "Not Found"));
    }

    /** A new variant of p named by option1 (without one, the default variant), or the error message. */
    private Object addVariant(Map<String, Object> p, Map<String, Object> in) {
        List<Map<String, Object>> variants = ShopData.maps(p, "variants");
        // Only option1 is read; option2 and option3 from the request are saved as null, unlike
        // Shopify, which stores all three options of a variant.
        String option = String.valueOf(in.getOrDefault("option1", "Default Title"));
        if (variants.size() >= 100) return "Variants: exceeds maximum number of variants allowed (100)";
        if (variants.stream().anyMatch(x -> option.equals(x.get("option1")))) return "The variant '" + option + "' already exists.";
        Map<String, Object> v;
        try {
            v = StubServer.obj("id", shop.newId(), "product_id", p.get("id"), "title", option, "price", money(in.getOrDefault("price", "0")),
                "compare_at_price", in.get("compare_at_price") == null ? null : money(in.get("compare_at_price")),
                "sku", in.get("sku"), "position", variants.size() + 1L, "inventory_policy", in.getOrDefault("inventory_policy", "deny"), "inventory_quantity", 0L,
                "option1", option, "option2", null, "option3", null, "image_id", null, "created_at", ShopData.now());
        } catch (NumberFormatException e) {
            return "Price is not a number";
        }
        variants.add(ShopData.gid(v, "ProductVariant"));
        syncOptions(p);
        return v;
    }

    /** An amount as the Admin API writes it: two decimals. */
    private static String money(Object amount) {
        return new BigDecimal(String.valueOf(amount)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static void syncOptions(Map<String, Object> p) {
        ShopData.maps(p, "options").get(0).put("values", ShopData.maps(p, "variants").stream().map(v -> v.get("option1")).distinct().collect(Collectors.toList()));
    }

    private Object fetch(DataFetchingEnvironment env) {
        Map<String, Object> s = env.getSource(), a = env.getArguments();
        String field = env.getField().getName();
        switch (((GraphQLNamedType) env.getParentType()).getName() + "." + field) {
            case "QueryRoot.node":
                Map<String, Object> node = shop.byGid((String) a.get("id"));
                return node != null && ((String) node.get("admin_graphql_api_id")).startsWith("gid://shopify/Order/") ? node : null;
            case "QueryRoot.shop": case "CustomerDeletePayload.shop": return shop.shop;
            case "QueryRoot.shopLocales": return shop.shop.get("locales");
            case "Shop.currencyCode": return shop.shop.get("currency");
            case "Shop.customerAccounts": return shop.shop.getOrDefault("customer_accounts", "OPTIONAL");
            case "Shop.productVendors":
                return page(shop.products.stream().map(p -> p.get("vendor")).distinct().sorted().map(v -> Map.of("id", v, "node", v)).collect(Collectors.toList()), a);
            case "Order.createdAt": return s.get("processed_at");
            case "Order.subtotalLineItemsQuantity": return lines(s).stream().mapToLong(l -> ((Number) l.get("quantity")).longValue()).sum();
            case "Order.subtotalPriceSet":
                return bag(s, lines(s).stream().map(l -> new BigDecimal((String) l.get("price")).multiply(BigDecimal.valueOf(((Number) l.get("quantity")).longValue())))
                    .reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2).toPlainString());
            case "Order.totalShippingPriceSet": return bag(s, s.getOrDefault("total_shipping", "0.00"));
            case "Order.totalTaxSet": return bag(s, s.getOrDefault("total_tax", "0.00"));
            case "Order.cartDiscountAmountSet": return s.get("total_discounts") == null ? null : bag(s, s.get("total_discounts"));
            case "Order.totalPriceSet": return bag(s, s.get("total_price"));
            case "Order.lineItems":
                return page(lines(s).stream().map(l -> { Map<String, Object> m = new LinkedHashMap<>(l); m.put("order", s); return m; }).collect(Collectors.toList()), a);
            case "LineItem.id": return "gid://shopify/LineItem/" + s.get("id");
            case "LineItem.originalUnitPriceSet": return bag((Map<String, Object>) s.get("order"), s.get("price"));
            case "Mutation.customerDelete": return deleteCustomer((String) ((Map<String, Object>) a.get("input")).get("id"));
            case "Mutation.productPublish": return publish((Map<String, Object>) a.get("input"));
            default:
                if (field.equals("id")) return s.get("admin_graphql_api_id");
                return s.containsKey(field) ? s.get(field) : s.get(field.replaceAll("([A-Z])", "_$1").toLowerCase());
        }
    }

    private static List<Map<String, Object>> lines(Map<String, Object> order) {
        return ShopData.maps(order, "line_items");
    }

    private Map<String, Object> bag(Map<String, Object> order, Object amount) {
        Map<String, Object> money = Map.of("amount", amount, "currencyCode", order.getOrDefault("currency", shop.shop.get("currency")));
        return Map.of("presentmentMoney", money, "shopMoney", money);
    }

    /** A connection page: "first" items after the "after" cursor (a cursor encodes the item's id). */
    private static Map<String, Object> page(List<Map<String, Object>> items, Map<String, Object> a) {
        Integer first = (Integer) a.get("first");
        // A request that pages with last instead of first fails here, and before is ignored,
        // unlike Shopify connections, which also page backward with last and before.
        if (first == null || first < 0 || first > 250) throw new GraphQLException("first must be given, from 0 to 250");
        List<String> cursors = items.stream().map(n -> Base64.getEncoder().encodeToString(String.valueOf(n.get("id")).getBytes(UTF_8))).collect(Collectors.toList());
        int start = a.get("after") == null ? 0 : cursors.indexOf(a.get("after")) + 1;
        if (a.get("after") != null && start == 0) throw new GraphQLException("Invalid cursor: " + a.get("after"));
        int end = Math.min(items.size(), start + first);
        List<Map<String, Object>> edges = new ArrayList<>();
        for (int i = start; i < end; i++) edges.add(Map.of("cursor", cursors.get(i), "node", items.get(i).getOrDefault("node", items.get(i))));
        return Map.of("edges", edges, "pageInfo", Map.of("hasNextPage", end < items.size()));
    }

    private static Map<String, Object> payload(Object... kv) {
        return StubServer.obj(kv);
    }

    private static List<Map<String, Object>> error(String message, String... field) {
        return List.of(payload("field", List.of(field), "message", message));
    }

    /** Deletes a customer and ends their sessions (their access tokens stop working). */
    private Map<String, Object> deleteCustomer(String id) {
        Map<String, Object> c = shop.byGid(id);
        if (c == null || !shop.customers.contains(c)) return payload("deletedCustomerId", null, "userErrors", error("Customer does not exist", "id"));
        // A customer is removed even when they have orders, unlike Shopify, whose customerDelete
        // refuses to delete a customer who has orders.
        shop.customers.remove(c);
        shop.accessTokens.values().removeIf(t -> String.valueOf(c.get("id")).equals(String.valueOf(t.get("customer_id"))));
        return payload("deletedCustomerId", id, "userErrors", List.of());
    }

    /** Records the publications a product is published to; each needs a publication, channel id or channel handle. */
    private Map<String, Object> publish(Map<String, Object> in) {
        Map<String, Object> p = shop.byGid((String) in.get("id"));
        if (p == null || !shop.products.contains(p)) return payload("userErrors", error("Product does not exist", "id"));
        List<Map<String, Object>> publications = (List<Map<String, Object>>) in.get("productPublications");
        for (int i = 0; i < publications.size(); i++) {
            Map<String, Object> pub = publications.get(i);
            Object target = pub.get("publicationId") != null ? pub.get("publicationId") : pub.get("channelId") != null ? pub.get("channelId") : pub.get("channelHandle");
            if (target == null) return payload("userErrors", error("Publication, channel id or channel handle must be given", "productPublications", String.valueOf(i)));
            List<Object> list = (List<Object>) p.computeIfAbsent("publications", k -> new ArrayList<>());
            if (!list.contains(target)) list.add(target);
        }
        p.putIfAbsent("published_at", ShopData.now());
        return payload("userErrors", List.of());
    }
}
