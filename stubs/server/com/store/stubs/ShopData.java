// Stands in for the shop's back office: the catalogue read from stubs/data (shop, collections, products, blogs with
// articles, seeded customers and orders, in the shape of Shopify's Admin REST JSON) and the state the replacement
// server changes while it runs (customers, their access tokens and addresses, checkouts, orders).
package com.store.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ShopData {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    public final Path dataDir;
    public final Map<String, Object> shop;
    public final List<Map<String, Object>> products, collections, blogs, articles = new ArrayList<>(), customers, orders;
    public final List<Map<String, Object>> checkouts = new ArrayList<>();
    /** Customer access token -> {customer_id, expires_at}. */
    public final Map<String, Map<String, Object>> accessTokens = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(10000);

    public ShopData(Path dataDir) {
        this.dataDir = dataDir;
        shop = read("shop.json", new TypeToken<Map<String, Object>>() {});
        products = list("products.json");
        collections = list("collections.json");
        blogs = list("blogs.json");
        customers = list("customers.json");
        orders = list("orders.json");
        products.forEach(p -> {
            gid(p, "Product");
            maps(p, "variants").forEach(v -> gid(v, "ProductVariant"));
            maps(p, "images").forEach(i -> gid(i, "ProductImage"));
        });
        collections.forEach(c -> gid(c, "Collection"));
        blogs.forEach(b -> {
            gid(b, "Blog");
            maps(b, "articles").forEach(a -> { a.put("blog_id", b.get("id")); articles.add(gid(a, "Article")); });
        });
        customers.forEach(c -> maps(gid(c, "Customer"), "addresses").forEach(a -> gid(a, "MailingAddress")));
        orders.forEach(this::priceOrder);
    }

    private <T> T read(String file, TypeToken<T> type) {
        try {
            return GSON.fromJson(Files.readString(dataDir.resolve(file)), type.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private List<Map<String, Object>> list(String file) {
        return read(file, new TypeToken<List<Map<String, Object>>>() {});
    }

    /** Gives an entity the global id ("gid://shopify/Type/id") that the GraphQL APIs show. */
    public static Map<String, Object> gid(Map<String, Object> entity, String type) {
        entity.put("admin_graphql_api_id", "gid://shopify/" + type + "/" + entity.get("id"));
        return entity;
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> maps(Map<String, Object> entity, String key) {
        return (List<Map<String, Object>>) entity.computeIfAbsent(key, k -> new ArrayList<>());
    }

    public long newId() {
        return ids.incrementAndGet();
    }

    public static String now() {
        return Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
    }

    public static Map<String, Object> byId(List<Map<String, Object>> list, Object id) {
        return list.stream().filter(m -> String.valueOf(m.get("id")).equals(String.valueOf(id))).findFirst().orElse(null);
    }

    public Map<String, Object> product(Object id) {
        return byId(products, id);
    }

    public Map<String, Object> productByHandle(String handle) {
        return products.stream().filter(p -> p.get("handle").equals(handle)).findFirst().orElse(null);
    }

    public Stream<Map<String, Object>> variants() {
        return products.stream().flatMap(p -> maps(p, "variants").stream());
    }

    public Map<String, Object> variant(Object id) {
        return byId(variants().collect(Collectors.toList()), id);
    }

    public Map<String, Object> collectionByHandle(String handle) {
        return collections.stream().filter(c -> c.get("handle").equals(handle)).findFirst().orElse(null);
    }

    /** A collection's products in its own (manual) order. */
    public List<Map<String, Object>> collectionProducts(Map<String, Object> collection) {
        return ((List<?>) collection.get("product_ids")).stream().map(this::product).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /** Units sold of a product, counted from the orders. */
    public long unitsSold(Map<String, Object> product) {
        return orders.stream().flatMap(o -> maps(o, "line_items").stream()).filter(l -> product.get("id").equals(l.get("product_id")))
            .mapToLong(l -> ((Number) l.get("quantity")).longValue()).sum();
    }

    public static boolean available(Map<String, Object> variant) {
        return "continue".equals(variant.get("inventory_policy")) || ((Number) variant.get("inventory_quantity")).longValue() > 0;
    }

    /** Any entity by its global id, or null. */
    public Map<String, Object> byGid(String gid) {
        Stream<Map<String, Object>> all = Stream.of(products, collections, blogs, articles, customers, orders, checkouts).flatMap(List::stream);
        all = Stream.concat(all, variants());
        all = Stream.concat(all, customers.stream().flatMap(c -> maps(c, "addresses").stream()));
        return all.filter(m -> gid.equals(m.get("admin_graphql_api_id"))).findFirst().orElse(null);
    }

    public Map<String, Object> customerByEmail(String email) {
        return customers.stream().filter(c -> String.valueOf(c.get("email")).equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /** The customer a valid, unexpired access token belongs to, or null. */
    public Map<String, Object> customerByToken(String token) {
        Map<String, Object> t = token == null ? null : accessTokens.get(token);
        return t == null || Instant.parse((String) t.get("expires_at")).isBefore(Instant.now()) ? null : byId(customers, t.get("customer_id"));
    }

    /** The sum of price x quantity over order or checkout lines. */
    private static BigDecimal total(List<Map<String, Object>> lines) {
        return lines.stream().map(l -> new BigDecimal((String) l.get("price")).multiply(BigDecimal.valueOf(((Number) l.get("quantity")).longValue())))
            .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** Whether text has the shape of an email address (name@domain.tld). */
    public static boolean isEmail(String text) {
        return text.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private void priceOrder(Map<String, Object> order) {
        gid(order, "Order");
        // The total here is only the sum of price times quantity over the lines, with no tax,
        // shipping or discounts. Shopify's order total_price includes all three.
        order.putIfAbsent("total_price", total(maps(order, "line_items")).setScale(2).toPlainString());
    }

    /** A checkout line: a quantity of a variant at its price. */
    public Map<String, Object> checkoutLine(Map<String, Object> variant, long quantity) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("id", newId());
        line.put("variant_id", variant.get("id"));
        line.put("product_id", variant.get("product_id"));
        line.put("title", product(variant.get("product_id")).get("title"));
        line.put("variant_title", variant.get("title"));
        line.put("quantity", quantity);
        line.put("price", variant.get("price"));
        return line;
    }

    /** An open checkout of these lines, paid on its web page (https://{shop}/checkouts/{token}, CheckoutPages). */
    public Map<String, Object> newCheckout(List<Map<String, Object>> lines, String email, Map<String, Object> shippingAddress, List<Map<String, Object>> noteAttributes) {
        String token = token();
        Map<String, Object> checkout = new LinkedHashMap<>();
        checkout.put("id", token);
        checkout.put("token", token);
        checkout.put("email", email);
        checkout.put("line_items", lines);
        checkout.put("shipping_address", shippingAddress);
        checkout.put("note_attributes", noteAttributes);
        checkout.put("web_url", "https://" + shop.get("domain") + "/checkouts/" + token);
        checkout.put("created_at", now());
        checkout.put("order_id", null);
        checkout.put("total_price", total(lines).toPlainString());
        checkouts.add(gid(checkout, "Checkout"));
        return checkout;
    }

    /** Turns a checkout into an order of its customer (found by email), taking the items out of stock. */
    public synchronized Map<String, Object> completeCheckout(Map<String, Object> checkout) {
        Map<String, Object> order = new LinkedHashMap<>();
        Map<String, Object> customer = checkout.get("email") == null ? null : customerByEmail((String) checkout.get("email"));
        order.put("id", newId());
        order.put("order_number", 1000 + orders.size() + 1);
        order.put("email", checkout.get("email"));
        order.put("customer_id", customer == null ? null : customer.get("id"));
        order.put("processed_at", now());
        order.put("cancelled_at", null);
        order.put("cancel_reason", null);
        order.put("currency", shop.get("currency"));
        order.put("line_items", maps(checkout, "line_items").stream().map(LinkedHashMap::new).collect(Collectors.toList()));
        order.put("shipping_address", checkout.get("shipping_address"));
        order.put("checkout_token", checkout.get("token"));
        priceOrder(order);
        // Stock here is lowered by the ordered quantity without checking inventory_policy or the
        // count on hand, so a variant can go below zero. Shopify does not complete a checkout that
        // sells a "deny" variant beyond its stock.
        for (Map<String, Object> line : maps(order, "line_items")) {
            Map<String, Object> v = variant(line.get("variant_id"));
            v.put("inventory_quantity", ((Number) v.get("inventory_quantity")).longValue() - ((Number) line.get("quantity")).longValue());
        }
        orders.add(order);
        checkout.put("order_id", order.get("id"));
        checkout.put("completed_at", order.get("processed_at"));
        return order;
    }

    public static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
