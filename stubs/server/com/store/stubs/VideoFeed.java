// Stands in for rss2json (https://api.rss2json.com/v1/api.json?rss_url=...), which turns a feed into JSON, and for
// the one feed the app asks it for, a channel's YouTube video feed (Atom), kept in stubs/data/video-feed.xml.
package com.store.stubs;

import static com.store.stubs.StubServer.obj;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class VideoFeed implements HttpHandler {
    private final Path feed;

    VideoFeed(Path data) {
        feed = data.resolve("video-feed.xml");
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String url = StubServer.query(ex).get("rss_url");
        try {
            Element root = read();
            URI u = url == null ? null : URI.create(url);
            Map<String, String> q = u == null ? Map.of() : StubServer.form(u.getRawQuery());
            // Unlike rss2json, which downloads and converts whatever feed rss_url names, this stub
            // answers only for a YouTube channel video feed whose channel_id equals the channel id
            // stored in the local file; any other URL, or a missing rss_url, gets the 422 error.
            if (u == null || !"www.youtube.com".equals(u.getHost()) || !"/feeds/videos.xml".equals(u.getPath())
                    || !text(root, "yt:channelId").equals(q.get("channel_id"))) {
                StubServer.json(ex, 422, obj("status", "error", "message", "Cannot download this RSS feed, make sure the Rss URL is correct."));
                return;
            }
            List<Object> items = new ArrayList<>();
            NodeList entries = root.getElementsByTagName("entry");
            for (int i = 0; i < entries.getLength(); i++) {
                Element e = (Element) entries.item(i);
                String description = text(e, "media:description");
                items.add(obj("title", text(e, "title"), "pubDate", text(e, "published").replace('T', ' ').substring(0, 19),
                        "link", link(e), "guid", text(e, "id"), "author", text(e, "name"),
                        "thumbnail", ((Element) e.getElementsByTagName("media:thumbnail").item(0)).getAttribute("url"),
                        "description", description, "content", description, "enclosure", obj(), "categories", List.of()));
            }
            StubServer.json(ex, 200, obj("status", "ok", "feed", obj("url", url, "title", text(root, "title"), "link", link(root),
                    "author", text(root, "name"), "description", "", "image", ""), "items", items));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private Element read() throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(feed.toFile()).getDocumentElement();
    }

    private static String text(Element e, String tag) {
        NodeList n = e.getElementsByTagName(tag);
        return n.getLength() == 0 ? "" : n.item(0).getTextContent().trim();
    }

    private static String link(Element e) {
        NodeList n = e.getElementsByTagName("link");
        for (int i = 0; i < n.getLength(); i++) {
            Element l = (Element) n.item(i);
            if ("alternate".equals(l.getAttribute("rel"))) return l.getAttribute("href");
        }
        return "";
    }
}
