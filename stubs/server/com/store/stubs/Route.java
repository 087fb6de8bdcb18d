// Stands in for Route's shipping-protection API (https://api.route.com/v2/quotes): a quote for covering the cart's
// subtotal, for the merchant and token the app config names (thirdparty_integrations.postpurchase.route).
package com.store.stubs;

import static com.store.stubs.StubServer.json;
import static com.store.stubs.StubServer.obj;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

class Route implements HttpHandler {
    /** Premium: 1.5% of the covered amount, at least 0.98; carts above 5000 are not covered. */
    private static final BigDecimal RATE = new BigDecimal("0.015"), MIN = new BigDecimal("0.98"), LIMIT = new BigDecimal("5000");
    private final Path data;
    private final AtomicInteger quotes = new AtomicInteger();

    Route(Path data) {
        this.data = data;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().equals("/v2/quotes") || !ex.getRequestMethod().equals("POST")) {
            json(ex, 404, obj("error", "Not found"));
            return;
        }
        JsonObject route = ConfigBackend.config(data).getAsJsonObject("global_settings").getAsJsonObject("thirdparty_integrations")
                .getAsJsonObject("postpurchase").getAsJsonObject("route");
        JsonObject b = ShopData.GSON.fromJson(StubServer.body(ex), JsonObject.class);
        if (!route.get("api_token").getAsString().equals(ex.getRequestHeaders().getFirst("token"))) {
            json(ex, 401, obj("error", "Invalid token"));
        } else if (!b.has("merchant_id") || !route.get("merchant_id").getAsString().equals(b.get("merchant_id").getAsString())) {
            json(ex, 404, obj("error", "Merchant not found"));
        } else {
            JsonObject covered = b.getAsJsonObject("cart").getAsJsonObject("covered");
            BigDecimal amount = new BigDecimal(covered.get("amount").getAsString());
            String currency = covered.has("currency") ? covered.get("currency").getAsString() : "USD";
            boolean none = amount.signum() <= 0 || amount.compareTo(LIMIT) > 0;
            BigDecimal premium = amount.multiply(RATE).max(MIN).setScale(2, RoundingMode.HALF_UP);
            json(ex, 200, obj("id", "quote-" + quotes.incrementAndGet(),
                    "payment_responsible", obj("type", none ? "no_coverage" : "paid_by_customer", "toggle_state", none ? "off" : "on", "ToggleState", !none),
                    "premium", none ? null : obj("amount", premium.toPlainString(), "currency", currency)));
        }
    }
}
