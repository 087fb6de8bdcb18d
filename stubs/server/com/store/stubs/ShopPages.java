// Stands in for the shop's public pages on its own host: /collections/{handle}/products.json (limit, page, sort_by;
// "all" is the whole catalogue), /products/{handle}.json, the predictive /search/suggest.json, plain images under /cdn/, the theme's
// /pages/load-reviews/{handle} (or collection_{handle}) page listing the stock of each variant, computed from ShopData, the cart link
// /cart/{variant id}:{quantity},... that starts a checkout of those lines, and the plain HTML pages in stubs/data/pages and /policies.
package com.store.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ShopPages implements HttpHandler {
    private static final Pattern COLLECTION = Pattern.compile("/collections/([^/]+)/products\\.json"), PRODUCT = Pattern.compile("/products/([^/]+)\\.json"),
        CART = Pattern.compile("/cart/(\\d+:\\d+(,\\d+:\\d+)*)"), PAGE = Pattern.compile("/(pages|policies)/[\\w-]+");
    private final ShopData shop;

    public ShopPages(ShopData shop) {
        this.shop = shop;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = StubServer.query(ex);
        Matcher c = COLLECTION.matcher(path), p = PRODUCT.matcher(path);
        synchronized (shop) {
            if (c.matches()) {
                Map<String, Object> collection = shop.collectionByHandle(c.group(1));
                if (collection == null && !c.group(1).equals("all")) { StubServer.json(ex, 404, "{\"errors\":\"Not Found\"}"); return; }
                List<Map<String, Object>> list = sorted(collection == null ? new ArrayList<>(shop.products) : shop.collectionProducts(collection), q.get("sort_by"));
                int limit = Math.min(250, Math.max(1, Integer.parseInt(q.getOrDefault("limit", "30")))), page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
                StubServer.json(ex, 200, StubServer.obj("products", list.stream().skip((long) (page - 1) * limit).limit(limit).map(this::product).collect(Collectors.toList())));
            } else if (p.matches() && shop.productByHandle(p.group(1)) != null) {
                StubServer.json(ex, 200, StubServer.obj("product", product(shop.productByHandle(p.group(1)))));
            } else if (path.startsWith("/pages/load-reviews/")) {
                String h = path.substring(20);
                Map<String, Object> col = h.startsWith("collection_") ? shop.collectionByHandle(h.substring(11)) : null, prod = shop.productByHandle(h);
                if (col == null && prod == null) { StubServer.json(ex, 404, "{\"errors\":\"Not Found\"}"); return; }
                String qty = (col != null ? shop.collectionProducts(col) : List.of(prod)).stream().flatMap(x -> ShopData.maps(x, "variants").stream())
                    .map(v -> "<span class=\"inventory_qty\" data_id=\"" + v.get("id") + "\">" + v.get("inventory_quantity") + "</span>").collect(Collectors.joining());
                StubServer.send(ex, 200, "text/html; charset=utf-8", ("<html><body><div class=\"main_inventory_div\">" + qty + "</div></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            } else if (CART.matcher(path).matches()) { // a checkout of exactly these lines, shown on its page
                List<Map<String, Object>> lines = new ArrayList<>();
                for (String line : path.substring(6).split(",")) {
                    Map<String, Object> v = shop.variant(line.split(":")[0]);
                    if (v == null) { StubServer.json(ex, 404, "{\"errors\":\"Not Found\"}"); return; }
                    lines.add(shop.checkoutLine(v, Long.parseLong(line.split(":")[1])));
                }
                ex.getResponseHeaders().set("Location", (String) shop.newCheckout(lines, null, null, List.of()).get("web_url"));
                StubServer.send(ex, 302, "text/html; charset=utf-8", new byte[0]);
            } else if (PAGE.matcher(path).matches() && Files.exists(shop.dataDir.resolve(path.substring(1) + ".html"))) {
                StubServer.send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(shop.dataDir.resolve(path.substring(1) + ".html")));
            } else if (path.startsWith("/cdn/shop/") && path.endsWith(".png")) { // product, collection and article images
                // Any path under /cdn/shop/ ending in .png gets a 400x400 one-colour picture here.
                // The colour comes from the path's hash code, with each channel masked to at most
                // 0x7f, so the same path always gets the same colour. Shopify's CDN serves the
                // stored image file instead.
                ConfigBackend.png(ex, 400, 400, path.hashCode() & 0x7f7f7f);
            } else if (path.equals("/search/suggest.json")) {
                StubServer.json(ex, 200, StubServer.obj("resources", StubServer.obj("results", suggest(q))));
            } else StubServer.json(ex, 404, "{\"errors\":\"Not Found\"}");
        }
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> sorted(List<Map<String, Object>> list, String sortBy) {
        Function<Map<String, Object>, Comparable<?>> key;
        switch (String.valueOf(sortBy).replaceFirst("-(a|de)scending$", "")) {
            case "best-selling": key = p -> -shop.unitsSold(p); break;
            case "title": key = p -> ((String) p.get("title")).toLowerCase(); break;
            case "price": key = p -> prices(p).min(Comparator.naturalOrder()).orElse(BigDecimal.ZERO); break;
            case "created": key = p -> (String) p.get("created_at"); break;
            default: return list; // manual: the collection's own order
        }
        Comparator<Map<String, Object>> order = Comparator.comparing(p -> (Comparable<Object>) key.apply(p));
        list.sort(sortBy.endsWith("-descending") ? order.reversed() : order);
        return list;
    }

    private static Stream<BigDecimal> prices(Map<String, Object> p, String... key) {
        return ShopData.maps(p, "variants").stream().map(v -> v.get(key.length == 0 ? "price" : key[0])).filter(x -> x != null).map(x -> new BigDecimal((String) x));
    }

    private static List<String> tags(Map<String, Object> p) {
        return Arrays.stream(((String) p.get("tags")).split(",")).map(String::trim).filter(t -> !t.isEmpty()).collect(Collectors.toList());
    }

    /** A product as the shop's products.json shows it. */
    private Map<String, Object> product(Map<String, Object> p) {
        List<Map<String, Object>> variants = ShopData.maps(p, "variants").stream().map(v -> StubServer.obj("id", v.get("id"), "product_id", p.get("id"), "title", v.get("title"),
            "option1", v.get("option1"), "option2", v.get("option2"), "option3", v.get("option3"), "available", ShopData.available(v),
            "price", v.get("price"), "compare_at_price", v.get("compare_at_price"))).collect(Collectors.toList());
        // published_at repeats created_at here, whereas Shopify reports when the product was
        // published.
        return StubServer.obj("id", p.get("id"), "title", p.get("title"), "handle", p.get("handle"), "body_html", p.get("body_html"), "published_at", p.get("created_at"),
            "created_at", p.get("created_at"), "vendor", p.get("vendor"), "product_type", p.get("product_type"), "tags", tags(p), "variants", variants,
            "images", ShopData.maps(p, "images").stream().map(i -> StubServer.obj("id", i.get("id"), "product_id", p.get("id"), "position", i.get("position"),
            "src", i.get("src"), "variant_ids", i.get("variant_ids"))).collect(Collectors.toList()), "options", ShopData.maps(p, "options"));
    }

    /** Predictive search: products whose title, type, vendor or variant titles hold every term; collections by title. */
    private Map<String, Object> suggest(Map<String, String> q) {
        String[] terms = q.getOrDefault("q", "").toLowerCase().trim().split("\\s+");
        int limit = Math.min(10, Integer.parseInt(q.getOrDefault("resources[limit]", "10")));
        List<String> types = Arrays.asList(q.getOrDefault("resources[type]", "query,product,collection,page").split(","));
        Function<String, Boolean> hit = text -> Arrays.stream(terms).allMatch(t -> !t.isEmpty() && text.toLowerCase().contains(t));
        List<Map<String, Object>> products = !types.contains("product") ? List.of() : shop.products.stream().filter(p -> hit.apply(p.get("title") + " " + p.get("product_type") + " " + p.get("vendor")
            + ShopData.maps(p, "variants").stream().map(v -> " " + v.get("title")).collect(Collectors.joining()))).limit(limit).map(p -> {
                String image = ShopData.maps(p, "images").isEmpty() ? null : (String) ShopData.maps(p, "images").get(0).get("src");
                BigDecimal min = prices(p).min(Comparator.naturalOrder()).get(), max = prices(p).max(Comparator.naturalOrder()).get();
                return StubServer.obj("id", p.get("id"), "title", p.get("title"), "handle", p.get("handle"), "body", p.get("body_html"), "vendor", p.get("vendor"),
                    "type", p.get("product_type"), "tags", tags(p), "available", ShopData.maps(p, "variants").stream().anyMatch(ShopData::available),
                    "price", min.toPlainString(), "price_min", min.toPlainString(), "price_max", max.toPlainString(),
                    "compare_at_price_min", prices(p, "compare_at_price").min(Comparator.naturalOrder()).orElse(BigDecimal.ZERO).setScale(2).toPlainString(),
                    "compare_at_price_max", prices(p, "compare_at_price").max(Comparator.naturalOrder()).orElse(BigDecimal.ZERO).setScale(2).toPlainString(),
                    "image", image, "featured_image", StubServer.obj("url", image, "alt", p.get("title")), "url", "/products/" + p.get("handle"), "variants", product(p).get("variants"));
            }).collect(Collectors.toList());
        List<Map<String, Object>> collections = !types.contains("collection") ? List.of() : shop.collections.stream().filter(c -> hit.apply((String) c.get("title"))).limit(limit)
            .map(c -> StubServer.obj("id", c.get("id"), "title", c.get("title"), "handle", c.get("handle"), "body", c.get("body_html"), "published_at", null,
                "url", "/collections/" + c.get("handle"), "featured_image", StubServer.obj("url", ((Map<?, ?>) c.get("image")).get("src"), "alt", c.get("title"))))
            .collect(Collectors.toList());
        // Query suggestions here are the distinct lowercased titles of the matched products, and
        // styled_text is the same plain text. Shopify suggests search terms and marks up the
        // matching part in styled_text.
        List<Map<String, Object>> queries = !types.contains("query") ? List.of() : products.stream().map(p -> ((String) p.get("title")).toLowerCase()).distinct()
            .map(t -> StubServer.obj("text", t, "styled_text", t, "url", "/search?q=" + t.replace(' ', '+'))).collect(Collectors.toList());
        // Pages are always an empty list here, even when resources[type] asks for page, whereas
        // Shopify's predictive search returns matching online-store pages.
        return StubServer.obj("products", products, "collections", collections, "pages", List.of(), "queries", queries);
    }
}
