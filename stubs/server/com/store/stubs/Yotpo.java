// Stands in for the Yotpo reviews API (https://api.yotpo.com/: product bottomline, posting a review) and its CDN
// (https://api-cdn.yotpo.com/v1/widget/: a product's reviews, paged), over the shop's review records (Reviews).
package com.store.stubs;

import static com.store.stubs.StubServer.json;
import static com.store.stubs.StubServer.obj;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

class Yotpo implements HttpHandler {
    private static final Pattern BOTTOMLINE = Pattern.compile("/products/([^/]+)/(\\d+)/bottomline");
    private static final Pattern LIST = Pattern.compile("/v1/widget/([^/]+)/products/(\\d+)/reviews\\.json");
    private final Reviews reviews;

    Yotpo(Reviews reviews) {
        this.reviews = reviews;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Matcher b = BOTTOMLINE.matcher(path), l = LIST.matcher(path);
        if (ex.getRequestMethod().equals("POST") && path.equals("/v1/widget/reviews")) {
            post(ex, ShopData.GSON.fromJson(StubServer.body(ex), JsonObject.class));
        } else if (!(b.matches() ? reviews.isKey(b.group(1), "public_key") : l.matches() && reviews.isKey(l.group(1), "public_key"))) {
            status(ex, 404, "Not Found", null);
        } else if (b.matches()) {
            List<Reviews.Review> rs = reviews.of(Long.parseLong(b.group(2)));
            status(ex, 200, "OK", obj("bottomline", obj("average_score", Reviews.average(rs), "total_reviews", rs.size())));
        } else {
            long id = Long.parseLong(l.group(2));
            Map<String, String> q = StubServer.query(ex);
            int page = Integer.parseInt(q.getOrDefault("page", "1")), perPage = Integer.parseInt(q.getOrDefault("per_page", "5"));
            List<Reviews.Review> rs = reviews.of(id);
            int[] n = Reviews.stars(rs);
            Map<String, Object> p = reviews.product(id);
            String link = reviews.url(p);
            // Unlike the Yotpo API, which reports stored values for each review, this stub always
            // sends zero votes_up and votes_down, verified_buyer false, no images and empty social
            // links, and derives sentiment from the star rating alone, so a 4-star review gives
            // 0.8.
            status(ex, 200, "OK", obj(
                    "pagination", obj("page", page, "per_page", perPage, "total", rs.size()),
                    "bottomline", obj("total_review", rs.size(), "average_score", Reviews.average(rs), "custom_fields_bottomline", null,
                            "star_distribution", obj("1", n[1], "2", n[2], "3", n[3], "4", n[4], "5", n[5])),
                    "products", p == null ? List.of() : List.of(obj("id", id, "domain_key", String.valueOf(id), "name", p.get("title"),
                            "product_link", link, "embedded_widget_link", link, "testimonials_product_link", link, "social_links",
                            obj("facebook", "", "twitter", "", "linkedin", "", "google_oauth2", ""))),
                    "reviews", Reviews.page(rs, page, perPage).stream().map(r -> obj("id", r.id, "score", r.rating,
                            "votes_up", 0, "votes_down", 0, "content", r.body, "title", r.title, "created_at", r.created_at,
                            "verified_buyer", false, "source_review_id", null, "sentiment", r.rating / 5.0, "custom_fields", null,
                            "product_id", id, "images_data", List.of(), "user", obj("user_id", Math.abs(r.email.hashCode()),
                                    "social_image", "", "user_type", "User", "is_social_connected", 0, "display_name", r.name)))
                            .collect(Collectors.toList())));
        }
    }

    private void post(HttpExchange ex, JsonObject b) throws IOException {
        String sku = b.has("sku") ? b.get("sku").getAsString() : "";
        int score = b.has("review_score") ? (int) b.get("review_score").getAsFloat() : 0;
        String error = !b.has("appkey") || !reviews.isKey(b.get("appkey").getAsString(), "public_key") ? "Invalid appkey"
                : !sku.matches("\\d+") || reviews.product(Long.parseLong(sku)) == null ? "Unknown sku" : score < 1 || score > 5 ? "review_score must be between 1 and 5"
                : !b.has("email") || b.get("email").getAsString().isBlank() ? "email is required"
                : !b.has("display_name") || b.get("display_name").getAsString().isBlank() ? "display_name is required" : null;
        if (error != null) {
            json(ex, 422, obj("code", 422, "message", error));
            return;
        }
        Reviews.Review r = new Reviews.Review();
        r.product_id = Long.parseLong(sku);
        r.rating = score;
        r.email = b.get("email").getAsString();
        r.name = b.get("display_name").getAsString();
        r.title = b.has("review_title") ? b.get("review_title").getAsString() : "";
        r.body = b.has("review_content") ? b.get("review_content").getAsString() : "";
        r.source = "api";
        reviews.add(r);
        json(ex, 200, obj("code", 200, "message", "ok", "image_upload_token", "review-" + r.id));
    }

    private static void status(HttpExchange ex, int code, String message, Object response) throws IOException {
        json(ex, code, obj("status", obj("code", code, "message", message), "response", response));
    }
}
