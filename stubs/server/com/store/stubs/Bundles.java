// Stands in for the shop's bundle apps: frequently-bought-together and product-bundle offers
// (https://www.storeapps.example/apps/...) and volume discounts (https://www.bundles.example/apps/...), each
// answering the offers set up for the shop named by ?domain=, from stubs/data/bundles.json.
package com.store.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

class Bundles implements HttpHandler {
    private static final Map<String, String> LISTS = Map.of(
            "www.storeapps.example/apps/frequently_bought_together/frequently_bt/get_checkout_details", "frequently_bought_together",
            "www.storeapps.example/apps/product_bundle/bundle/get_bundle_details", "product_bundle",
            "www.bundles.example/apps/product_bundle/volume/get_volume_discount_details", "volume_discount");
    private final Path file;

    Bundles(Path data) {
        file = data.resolve("bundles.json");
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String list = LISTS.get(StubServer.host(ex) + ex.getRequestURI().getPath()), domain = StubServer.query(ex).get("domain");
        if (list == null || domain == null) {
            StubServer.json(ex, list == null ? 404 : 400, StubServer.obj("error", list == null ? "Not found" : "domain is required"));
            return;
        }
        JsonArray offers = new JsonArray();
        for (JsonElement o : ShopData.GSON.fromJson(Files.readString(file), JsonObject.class).getAsJsonArray(list)) {
            if (domain.equals(o.getAsJsonObject().get("domain").getAsString())) offers.add(o);
        }
        StubServer.json(ex, 200, offers);
    }
}
