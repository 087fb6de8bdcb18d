// Stands in for the review records the review services (Judge.me, Yotpo, Stamped) keep for the shop: the reviews
// in stubs/data/reviews.json plus those posted while the server runs, of the shop's products (ShopData). The shop's
// keys for its review service are those the app config names (global_settings.thirdparty_reviews_settings).
package com.store.stubs;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class Reviews {
    static class Review {
        int id, rating;
        long product_id;
        String name, email, title, body, source, created_at;
        boolean published = true;
    }

    final ShopData shop;
    private final List<Review> reviews;

    Reviews(ShopData shop) throws IOException {
        this.shop = shop;
        reviews = new ArrayList<>(Arrays.asList(ShopData.GSON.fromJson(Files.readString(shop.dataDir.resolve("reviews.json")), Review[].class)));
    }

    String shopDomain() {
        return String.valueOf(shop.shop.get("domain"));
    }

    boolean isShop(String domain) {
        return shopDomain().equals(domain);
    }

    /** A key of the shop's account with its review service, or "" if the config names none. */
    String key(String name) throws IOException {
        JsonObject s = ConfigBackend.config(shop.dataDir).getAsJsonObject("global_settings").getAsJsonObject("thirdparty_reviews_settings");
        return s == null || s.get(name) == null || s.get(name).isJsonNull() ? "" : s.get(name).getAsString();
    }

    boolean isKey(String value, String... names) throws IOException {
        for (String n : names) if (!key(n).isEmpty() && key(n).equals(value)) return true;
        return false;
    }

    /** The shop's product with this (numeric) id, or null. */
    Map<String, Object> product(long id) {
        return shop.product(id);
    }

    String url(Map<String, Object> product) {
        return product == null ? "" : "https://" + shopDomain() + "/products/" + product.get("handle");
    }

    static String image(Map<String, Object> product) {
        List<Map<String, Object>> images = product == null ? List.of() : ShopData.maps(product, "images");
        return images.isEmpty() ? "" : String.valueOf(images.get(0).get("src"));
    }

    /** The published reviews of a product, newest first. */
    synchronized List<Review> of(long productId) {
        return reviews.stream().filter(r -> r.published && r.product_id == productId)
                .sorted(Comparator.comparing((Review r) -> r.created_at).reversed()).collect(Collectors.toList());
    }

    synchronized Review add(Review r) {
        r.id = reviews.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        r.created_at = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        reviews.add(r);
        return r;
    }

    synchronized Review publish(int id) {
        Review r = reviews.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (r != null) r.published = true;
        return r;
    }

    static double average(List<Review> rs) {
        return Math.round(rs.stream().mapToInt(r -> r.rating).average().orElse(0) * 100) / 100.0;
    }

    static int[] stars(List<Review> rs) {
        int[] n = new int[6];
        rs.forEach(r -> n[r.rating]++);
        return n;
    }

    /** Page [page] (from 1) of [size] items. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() || size <= 0 ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }
}
