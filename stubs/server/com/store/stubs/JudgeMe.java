// Stands in for the Judge.me reviews API (https://judge.me/api/v1/): the rating badge, the product lookup by
// Shopify id, a product's reviews (paged) and posting a review, over the shop's review records (Reviews).
package com.store.stubs;

import static com.store.stubs.StubServer.json;
import static com.store.stubs.StubServer.obj;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

class JudgeMe implements HttpHandler {
    /** Judge.me numbers the products it syncs from the shop itself: this plus the shop's id. */
    private static final long OWN_IDS = 100000;
    private final Reviews reviews;

    JudgeMe(Reviews reviews) {
        this.reviews = reviews;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        // Any review body can be posted here without shop_domain or api_token in the query string,
        // and the body's shop_domain is the only shop check, whereas Judge.me's private API
        // authenticates every call.
        String path = ex.getRequestURI().getPath().substring("/api/v1/".length());
        Map<String, String> q = StubServer.query(ex);
        if (ex.getRequestMethod().equals("POST") && path.equals("reviews")) {
            post(ex, ShopData.GSON.fromJson(StubServer.body(ex), JsonObject.class));
            return;
        }
        boolean widget = path.equals("widgets/preview_badge");
        // Widgets take the public or the private token; the rest of the API only the private one.
        if (!reviews.isShop(q.get("shop_domain")) || !(widget ? reviews.isKey(q.get("api_token"), "api_token", "public_key", "private_key")
                : reviews.isKey(q.get("api_token"), "private_key"))) {
            json(ex, 401, obj("error", "Wrong shop_domain or api_token"));
            return;
        }
        if (widget) {
            long id = Long.parseLong(q.getOrDefault("external_id", "0"));
            List<Reviews.Review> rs = reviews.of(id);
            // The badge always reports 0 questions here, while Judge.me counts the product's
            // questions.
            json(ex, 200, obj("product_external_id", id, "badge", String.format(Locale.ROOT,
                    "<div style='display:none' class='jdgm-prev-badge' data-average-rating='%.2f' data-number-of-reviews='%d' data-number-of-questions='0'></div>",
                    Reviews.average(rs), rs.size())));
        } else if (path.matches("products/-?\\d+")) {
            // products/-1 (or any numeric id) with external_id looks the product up by its Shopify id.
            long id = q.containsKey("external_id") ? Long.parseLong(q.get("external_id")) : Long.parseLong(path.substring(9)) - OWN_IDS;
            Map<String, Object> p = reviews.product(id);
            if (p == null) json(ex, 404, obj("error", "Product not found"));
            else json(ex, 200, obj("product", obj("id", OWN_IDS + id, "external_id", id, "handle", p.get("handle"), "title", p.get("title"))));
        } else if (path.equals("reviews")) {
            int page = Integer.parseInt(q.getOrDefault("page", "1")), perPage = Integer.parseInt(q.getOrDefault("per_page", "10"));
            long id = Long.parseLong(q.getOrDefault("product_id", "0")) - OWN_IDS;
            Map<String, Object> p = reviews.product(id);
            List<Object> items = Reviews.page(p == null ? List.of() : reviews.of(id), page, perPage)
                    .stream().map(r -> review(r, p)).collect(Collectors.toList());
            json(ex, 200, obj("current_page", page, "per_page", perPage, "reviews", items));
        } else {
            json(ex, 404, obj("error", "Not found"));
        }
    }

    private void post(HttpExchange ex, JsonObject b) throws IOException {
        Map<String, Object> p = b.has("id") ? reviews.product(b.get("id").getAsLong()) : null;
        int rating = b.has("rating") ? b.get("rating").getAsInt() : 0;
        String error = !b.has("shop_domain") || !reviews.isShop(b.get("shop_domain").getAsString()) ? "Shop not found"
                : p == null ? "Product not found" : rating < 1 || rating > 5 ? "Rating must be between 1 and 5"
                : !b.has("email") || b.get("email").getAsString().isBlank() ? "Email is required" : null;
        if (error != null) {
            json(ex, 422, obj("error", error));
            return;
        }
        Reviews.Review r = new Reviews.Review();
        r.product_id = b.get("id").getAsLong();
        r.rating = rating;
        r.email = b.get("email").getAsString();
        r.name = b.has("name") ? b.get("name").getAsString() : r.email;
        r.title = b.has("title") ? b.get("title").getAsString() : "";
        r.body = b.has("body") ? b.get("body").getAsString() : "";
        r.source = "api";
        reviews.add(r);
        json(ex, 200, obj("message", "Review created"));
    }

    /**
     * Only the stored review fields vary here. The reviewer id is the absolute hash code of the
     * email, phone and IP are empty, tags and pictures are empty lists, and every review reads as
     * published, curated, verified "nothing", not hidden and not featured. Judge.me instead
     * returns the values it holds for each review and reviewer.
     */
    private static Object review(Reviews.Review r, Map<String, Object> p) {
        return obj("id", r.id, "title", r.title, "body", r.body, "rating", r.rating, "product_external_id", r.product_id,
                "product_title", p.get("title"), "product_handle", p.get("handle"), "reviewer", obj("id", Math.abs(r.email.hashCode()),
                        "external_id", 0, "email", r.email, "name", r.name, "phone", null, "accepts_marketing", false,
                        "unsubscribed_at", null, "tags", List.of()),
                "source", r.source, "curated", "ok", "published", true, "hidden", false, "verified", "nothing",
                "featured", false, "created_at", r.created_at, "updated_at", r.created_at, "ip_address", "", "pictures", List.of());
    }
}
