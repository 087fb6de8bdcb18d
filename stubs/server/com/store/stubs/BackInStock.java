// Stands in for the back-in-stock notification service (https://backinstock.example/stock_notification/create.json):
// signs an email up for a sold-out variant of the shop's product and keeps the sign-ups while the server runs.
package com.store.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class BackInStock implements HttpHandler {
    private final ShopData shop;
    private final List<Map<String, String>> notifications = new ArrayList<>();

    BackInStock(ShopData shop) {
        this.shop = shop;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = StubServer.query(ex);
        String email = q.getOrDefault("notification[email]", "");
        synchronized (shop) {
            Map<String, Object> p = shop.product(q.get("notification[product_no]"));
            Map<String, Object> v = p == null ? null : ShopData.byId(ShopData.maps(p, "variants"), q.get("variant[variant_no]"));
            String error = !shop.shop.get("domain").equals(q.get("shop")) ? "Shop not found"
                : !ShopData.isEmail(email) ? "Email is invalid" : p == null ? "Product not found" : v == null ? "Variant not found"
                : ShopData.available(v) ? "This variant is in stock" : null;
            if (error != null) { StubServer.json(ex, 200, StubServer.obj("status", "Error", "errors", StubServer.obj("base", List.of(error)))); return; }
            notifications.add(Map.of("email", email, "variant_id", String.valueOf(v.get("id")), "created_at", ShopData.now()));
            StubServer.json(ex, 200, StubServer.obj("status", "OK", "message", "We will email " + email + " when " + p.get("title") + " is back in stock."));
        }
    }
}
