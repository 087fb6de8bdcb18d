// Stands in for the shop's web checkout (https://{shop}/checkouts/{token}, the webUrl of a Storefront checkout), the page
// the app's WebView opens: it shows the checkout with a pay button; paying (POST .../complete, what the buyer's tap
// sends) turns the checkout into an order. A valid X-Shopify-Customer-Access-Token signs the customer into the checkout.
package com.store.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

class CheckoutPages implements HttpHandler {
    private final ShopData shop;

    CheckoutPages(ShopData shop) {
        this.shop = shop;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String[] part = ex.getRequestURI().getPath().split("/"); // "", "checkouts", token[, "complete"]
        boolean pay = part.length == 4 && part[3].equals("complete") && ex.getRequestMethod().equals("POST");
        synchronized (shop) {
            Map<String, Object> c = part.length > 2 ? ShopData.byId(shop.checkouts, part[2]) : null;
            if (c == null || part.length > 4 || part.length == 4 && !pay) { page(ex, 404, "Checkout not found", ""); return; }
            Map<String, Object> customer = shop.customerByToken(ex.getRequestHeaders().getFirst("X-Shopify-Customer-Access-Token"));
            if (customer != null && c.get("email") == null) c.put("email", customer.get("email"));
            if (pay && c.get("order_id") != null) { page(ex, 409, "Checkout is already completed", ""); return; }
            if (pay) shop.completeCheckout(c);
            Map<String, Object> order = ShopData.byId(shop.orders, c.get("order_id"));
            StringBuilder b = new StringBuilder("<ul>");
            for (Map<String, Object> l : ShopData.maps(c, "line_items"))
                b.append("<li>").append(l.get("title")).append(" (").append(l.get("variant_title")).append(") x ").append(l.get("quantity")).append(": ").append(l.get("price")).append("</li>");
            b.append("</ul><p>Total: ").append(c.get("total_price")).append(' ').append(shop.shop.get("currency")).append("</p><p>Email: ").append(c.get("email")).append("</p>");
            if (order == null) b.append("<form method=\"post\" action=\"/checkouts/").append(part[2]).append("/complete\"><button type=\"submit\">Pay now</button></form>");
            page(ex, 200, order == null ? "Checkout" : "Order #" + order.get("order_number") + " confirmed", b.toString());
        }
    }

    private static void page(HttpExchange ex, int code, String title, String body) throws IOException {
        String html = "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
        StubServer.send(ex, code, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
