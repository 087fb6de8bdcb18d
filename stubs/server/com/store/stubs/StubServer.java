// Stands in for every outside host the app calls (stubs/hosts): one HTTPS server on 127.0.0.1:443 that
// hands each request to the service named by its Host header and path.
// Usage: StubServer <keystore.p12> <stubs/data dir> [foreground]; without "foreground" (or -Dstubs.foreground=true)
// it stops when the process that started it ends.
package com.store.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    /** "host/path-prefix" to handler; the first entry that the request's host and path start with answers it. */
    private final Map<String, HttpHandler> routes = new LinkedHashMap<>();

    StubServer(Path data) throws IOException {
        ShopData shop = new ShopData(data);
        Reviews reviews = new Reviews(shop);
        Bundles bundles = new Bundles(data);
        routes.put("demo-store.example/api/", new StorefrontApi(shop));
        routes.put("demo-store.example/admin/api/", new AdminApi(shop));
        routes.put("demo-store.example/checkouts/", new CheckoutPages(shop));
        routes.put("demo-store.example/", new ShopPages(shop)); // the shop's public pages: after the API prefixes
        routes.put("config.store.example/", new ConfigBackend(data));
        routes.put("judge.me/api/v1/", new JudgeMe(reviews));
        routes.put("api.yotpo.com/", new Yotpo(reviews));
        routes.put("api-cdn.yotpo.com/v1/widget/", routes.get("api.yotpo.com/"));
        routes.put("stamped.io/api/", new Stamped(reviews));
        routes.put("api.route.com/v2/", new Route(data));
        routes.put("www.storeapps.example/apps/", bundles);
        routes.put("www.bundles.example/apps/", bundles);
        routes.put("api.rss2json.com/v1/api.json", new VideoFeed(data));
        routes.put("backinstock.example/stock_notification/create.json", new BackInStock(shop));
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(args[0]))) { ks.load(in, pw); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        StubServer stub = new StubServer(Path.of(args[1]));
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", stub::dispatch);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("stub server listening on https://127.0.0.1:443 (" + String.join(", ", stub.routes.keySet()) + ")");
        if (!(args.length > 2 && args[2].equals("foreground")) && !Boolean.getBoolean("stubs.foreground")) {
            ProcessHandle.current().parent().ifPresent(p -> p.onExit().thenRun(() -> System.exit(0)));
        }
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String host = host(ex);
        String target = host + ex.getRequestURI().getPath();
        System.out.println(ex.getRequestMethod() + " https://" + host + ex.getRequestURI());
        try {
            for (Map.Entry<String, HttpHandler> r : routes.entrySet()) {
                if (target.startsWith(r.getKey())) { r.getValue().handle(ex); return; }
            }
            json(ex, 404, "{\"errors\":\"Not Found\"}");
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, 500, "{\"errors\":\"" + String.valueOf(e.getMessage()).replace("\"", "'") + "\"}");
        } finally {
            ex.close();
        }
    }

    static String host(HttpExchange ex) {
        return String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase();
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    static void json(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void json(HttpExchange ex, int code, Object body) throws IOException {
        json(ex, code, ShopData.GSON.toJson(body));
    }

    /** A JSON object from name, value pairs (values may be null). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The decoded query parameters (the last value of each name). */
    static Map<String, String> query(HttpExchange ex) {
        return form(ex.getRequestURI().getRawQuery());
    }

    /** Decodes name=value&... (a query string or a form body). */
    static Map<String, String> form(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                  i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
