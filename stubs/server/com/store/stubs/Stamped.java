// Stands in for the Stamped reviews API (https://stamped.io/api/): a product's reviews (paged), rating badges for
// a list of products, posting a review (reviews3) and publishing it from the dashboard API, over Reviews.
package com.store.stubs;

import static com.store.stubs.StubServer.json;
import static com.store.stubs.StubServer.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

class Stamped implements HttpHandler {
    private static final Pattern PUBLISH = Pattern.compile("/api/v2/([^/]+)/dashboard/reviews/(\\d+)/publish");
    private static final DateTimeFormatter US_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy").withZone(ZoneOffset.UTC);
    private final Reviews reviews;

    Stamped(Reviews reviews) {
        this.reviews = reviews;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = StubServer.query(ex);
        Matcher publish = PUBLISH.matcher(path);
        if (path.equals("/api/widget/reviews")) {
            if (!reviews.isShop(q.get("storeUrl")) || !reviews.isKey(q.get("apiKey"), "public_key")) {
                json(ex, 401, obj("message", "Invalid apiKey or storeUrl"));
                return;
            }
            long id = Long.parseLong(q.getOrDefault("productId", "0"));
            int min = Integer.parseInt(q.getOrDefault("minRating", "0"));
            List<Reviews.Review> all = reviews.of(id), rs = all.stream().filter(r -> r.rating >= min).collect(Collectors.toList());
            Map<String, Object> p = reviews.product(id);
            List<Object> data = new ArrayList<>();
            for (Reviews.Review r : Reviews.page(rs, Integer.parseInt(q.getOrDefault("page", "1")), Integer.parseInt(q.getOrDefault("take", "10")))) {
                // Avatar, country, location, reply, votes and photos come back empty or zero for
                // every review here, and featured is always false and isRecommend always true,
                // whereas Stamped fills these from each review.
                data.add(obj("id", r.id, "author", r.name, "avatar", "", "countryIso", "", "location", "", "dateCreated", r.created_at,
                        "reviewDate", US_DATE.format(Instant.parse(r.created_at)), "reviewTitle", r.title, "reviewMessage", r.body,
                        "reviewRating", r.rating, "reviewReply", "", "reviewType", 1, "reviewVerifiedType", 0, "reviewVotesUp", 0,
                        "reviewVotesDown", 0, "reviewUserPhotos", "", "reviewOptionsList", List.of(), "featured", false, "isRecommend", true,
                        "productId", id, "shopProductId", id, "productName", p == null ? "" : p.get("title"), "productSKU", String.valueOf(id),
                        "productUrl", reviews.url(p), "productImageUrl", Reviews.image(p), "productImageLargeUrl", Reviews.image(p),
                        "productImageThumbnailUrl", Reviews.image(p), "widgetType", "main"));
            }
            // The widget's language, plan flag and translations are fixed here whatever the shop
            // or request asks for.
            json(ex, 200, obj("data", data, "elementId", 0, "isPro", false, "lang", "en", "shop", reviews.shopDomain(), "template", "",
                    "rating", Reviews.average(rs), "ratingAll", Reviews.average(all), "total", rs.size(), "totalAll", all.size(),
                    "totalAllWithNPS", all.size(), "translations", obj("label_shop_now", "Shop Now", "label_verified_buyer", "Verified Buyer")));
        } else if (path.equals("/api/widget/badges") && ex.getRequestMethod().equals("POST")) {
            JsonObject b = ShopData.GSON.fromJson(StubServer.body(ex), JsonObject.class);
            if (!reviews.isShop(b.get("storeUrl").getAsString()) || !reviews.isKey(b.get("apiKey").getAsString(), "public_key")) {
                json(ex, 401, obj("message", "Invalid apiKey or storeUrl"));
                return;
            }
            List<Object> badges = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("productIds")) {
                String id = e.getAsJsonObject().get("productId").getAsString();
                List<Reviews.Review> rs = reviews.of(Long.parseLong(id));
                int[] n = Reviews.stars(rs);
                // countQuestions is always 0 in this stub, even where the product has questions on
                // Stamped.
                badges.add(obj("productId", id, "productSku", id, "rating", Reviews.average(rs), "count", rs.size(), "countQuestions", 0, "c", true,
                        "breakdown", "true".equals(q.get("isIncludeBreakdown"))
                                ? obj("rating1", n[1], "rating2", n[2], "rating3", n[3], "rating4", n[4], "rating5", n[5]) : null));
            }
            json(ex, 200, badges);
        } else if (path.equals("/api/reviews3") && ex.getRequestMethod().equals("POST")) {
            post(ex, q, StubServer.form(StubServer.body(ex)));
        } else if (publish.matches() && ex.getRequestMethod().equals("POST")) {
            String basic = "Basic " + Base64.getEncoder().encodeToString((reviews.key("public_key") + ":" + reviews.key("private_key")).getBytes(StandardCharsets.UTF_8));
            if (!basic.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                json(ex, 401, obj("message", "Authorization has been denied for this request."));
                return;
            }
            Reviews.Review r = reviews.isKey(publish.group(1), "store_hash") ? reviews.publish(Integer.parseInt(publish.group(2))) : null;
            if (r == null) {
                json(ex, 404, obj("message", "Review not found"));
                return;
            }
            Map<String, Object> p = reviews.product(r.product_id);
            json(ex, 200, obj("id", r.id, "author", r.name, "email", r.email, "title", r.title, "body", r.body, "rating", r.rating,
                    "productId", r.product_id, "productTitle", p.get("title"), "productHandle", p.get("handle"),
                    "dateCreated", r.created_at, "dateUpdated", r.created_at, "reviewState", 1, "isPublishedFeed", true, "reviewSource", r.source));
        } else {
            json(ex, 404, obj("message", "Not found"));
        }
    }

    private void post(HttpExchange ex, Map<String, String> q, Map<String, String> f) throws IOException {
        int rating = f.getOrDefault("reviewRating", "0").matches("[1-5]") ? Integer.parseInt(f.get("reviewRating")) : 0;
        String error = !reviews.isKey(q.get("apiKey"), "public_key") || !reviews.isKey(q.get("sId"), "store_hash") ? "Invalid apiKey or sId"
                : !f.getOrDefault("productId", "").matches("\\d+") || reviews.product(Long.parseLong(f.get("productId"))) == null ? "Unknown productId" : rating == 0 ? "reviewRating must be 1 to 5"
                : f.getOrDefault("email", "").isBlank() || f.getOrDefault("author", "").isBlank() ? "author and email are required" : null;
        if (error != null) {
            json(ex, 400, obj("message", error));
            return;
        }
        Reviews.Review r = new Reviews.Review();
        r.product_id = Long.parseLong(f.get("productId"));
        r.rating = rating;
        r.name = f.get("author");
        r.email = f.get("email");
        r.title = f.getOrDefault("reviewTitle", "");
        r.body = f.getOrDefault("reviewMessage", "");
        r.source = f.getOrDefault("reviewSource", "api");
        r.published = false;
        reviews.add(r);
        Map<String, Object> p = reviews.product(r.product_id);
        json(ex, 200, obj("id", r.id, "author", r.name, "dateCreated", r.created_at, "productId", r.product_id,
                "productName", p.get("title"), "productUrl", reviews.url(p), "productImageUrl", Reviews.image(p), "reviewTitle", r.title,
                "reviewMessage", r.body, "reviewRating", r.rating, "reviewType", 1, "reviewVerifiedType", 0, "reviewVotesUp", 0,
                "reviewVotesDown", 0, "featured", false, "reviewOptionsList", List.of()));
    }
}
