// Stands in for the Shopify Admin GraphQL API (POST /admin/api/{version}/graphql.json, X-Shopify-Access-Token):
// graphql-java runs the app's Apollo operations over stubs/data/admin.graphqls against ShopData: shop details and
// locales, an order by id with paged line items, customer deletion and product publishing.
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
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
public class AdminApi implements HttpHandler {
    private final ShopData shop;
    private final GraphQL graphql;

    public AdminApi(ShopData shop) {
        this.shop = shop;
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
        if (!ex.getRequestURI().getPath().matches("/admin/api/\\d{4}-\\d{2}/graphql\\.json")) {
            StubServer.json(ex, 404, Map.of("errors", "Not Found"));
        } else if (!"POST".equals(ex.getRequestMethod())) {
            StubServer.json(ex, 405, Map.of("errors", "Method Not Allowed"));
        } else if (!shop.shop.get("admin_access_token").equals(ex.getRequestHeaders().getFirst("X-Shopify-Access-Token"))) {
            StubServer.json(ex, 401, Map.of("errors", "[API] Invalid API key or access token (unrecognized login or wrong password)"));
        } else {
            Map<String, Object> request = ShopData.GSON.fromJson(StubServer.body(ex), Map.class);
            ExecutionInput in = ExecutionInput.newExecutionInput((String) request.get("query")).operationName((String) request.get("operationName"))
                .variables(request.get("variables") == null ? Map.of() : (Map<String, Object>) request.get("variables")).build();
            synchronized (shop) {
                StubServer.json(ex, 200, graphql.execute(in).toSpecification());
            }
        }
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
