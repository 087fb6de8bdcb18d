// Stands in for the app's remote config backend (StoreProperties.aceApiDomain): the shop's app config and the
// country/state list, from stubs/data, and plain one-colour placeholder images for the image URLs the config names.
package com.store.stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

class ConfigBackend implements HttpHandler {
    private static final Pattern IMG = Pattern.compile("/img/(\\d{1,4})x(\\d{1,4})/([0-9A-Fa-f]{6})\\.png");
    private final Map<String, Path> files;

    ConfigBackend(Path data) {
        files = Map.of("/c766fd07856093d476b6f2716ef248bf/config/config-v2.json", data.resolve("config-v2.json"),
                "/data/country_states.json", data.resolve("country_states.json"));
    }

    /** The app config as the backend serves it now (other services read the shop's settings from it). */
    static JsonObject config(Path data) throws IOException {
        return ShopData.GSON.fromJson(Files.readString(data.resolve("config-v2.json")), JsonObject.class);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Path file = files.get(path);
        Matcher img = IMG.matcher(path);
        if (!ex.getRequestMethod().equals("GET")) {
            StubServer.json(ex, 405, "{\"errors\":\"Method Not Allowed\"}");
        } else if (file != null) {
            StubServer.send(ex, 200, "application/json; charset=utf-8", Files.readAllBytes(file));
        } else if (img.matches()) {
            png(ex, Integer.parseInt(img.group(1)), Integer.parseInt(img.group(2)), Integer.parseInt(img.group(3), 16));
        } else {
            StubServer.json(ex, 404, "{\"errors\":\"Not Found\"}");
        }
    }

    /** Answers a plain one-colour PNG of the given size. */
    static void png(HttpExchange ex, int width, int height, int rgb) throws IOException {
        BufferedImage im = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        var g = im.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, width, height);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(im, "png", png);
        StubServer.send(ex, 200, "image/png", png.toByteArray());
    }
}
