// Stand-in for the sponsoring and splash ad server (GET .../csr.json), which can't be had here. It picks the
// campaign for the request's site, area and slot0 from stubs-data/sponsoring/campaigns.json,
// answers with that ad (size, image, click, impression pixel, version) or with status -1 when
// no campaign matches, draws the ad's image at its size, and records the ad requests and the
// impression pixels it receives.
package stubs.sponsoring;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class AdServer implements AutoCloseable {
    public static final String CSR_PATH = "/_s/csr-006/csr.json";

    private final HttpServer server;
    private final JsonArray campaigns;
    private final List<Map<String, String>> adRequests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> impressions = Collections.synchronizedList(new ArrayList<>());

    private AdServer(HttpServer server) {
        this.server = server;
        InputStream in = AdServer.class.getResourceAsStream("/stubs-data/sponsoring/campaigns.json");
        if (in == null) {
            throw new IllegalStateException("missing stubs-data/sponsoring/campaigns.json");
        }
        campaigns = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
        server.createContext(CSR_PATH, this::ad);
        server.createContext("/img/", this::image);
        server.createContext("/imp/", this::impression);
    }

    /** Starts on 127.0.0.1 at a free port. */
    public static AdServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AdServer server = new AdServer(http);
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The full csr.json address the ad libraries take. */
    public String csrUrl() {
        return baseUrl() + CSR_PATH;
    }

    public List<Map<String, String>> adRequests() {
        return new ArrayList<>(adRequests);
    }

    /** The campaign ids whose impression pixel was hit, in order. */
    public List<String> impressions() {
        return new ArrayList<>(impressions);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private JsonObject campaign(String id) {
        for (JsonElement element : campaigns) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private void ad(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        adRequests.add(query);
        JsonObject reply = new JsonObject();
        JsonObject match = null;
        for (JsonElement element : campaigns) {
            JsonObject campaign = element.getAsJsonObject();
            if (campaign.get("site").getAsString().equals(query.get("site"))
                    && campaign.get("area").getAsString().equals(query.get("area"))
                    && campaign.get("slot").getAsString().equals(query.get("slot0"))) {
                match = campaign;
                break;
            }
        }
        if (match == null) {
            reply.addProperty("status", -1);
        } else {
            String id = match.get("id").getAsString();
            reply.addProperty("status", 1);
            reply.addProperty("version", match.get("version").getAsInt());
            reply.addProperty("width", match.get("width").getAsInt());
            reply.addProperty("height", match.get("height").getAsInt());
            reply.addProperty("image", baseUrl() + "/img/" + id + ".png");
            reply.addProperty("click", match.get("click").getAsString());
            reply.addProperty("bgColor", match.get("bgColor").getAsString());
            for (String key : new String[]{"time", "text", "textColor"}) {
                if (match.has(key)) {
                    reply.add(key, match.get(key));
                }
            }
            JsonArray pixels = new JsonArray();
            pixels.add(baseUrl() + "/imp/" + id);
            reply.add("impressions", pixels);
        }
        send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/img/".length()).replace(".png", "");
        JsonObject campaign = campaign(id);
        if (campaign == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        BufferedImage image = new BufferedImage(campaign.get("width").getAsInt(), campaign.get("height").getAsInt(), BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(campaign.get("color").getAsString()).getRGB();
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private void impression(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/imp/".length());
        if (campaign(id) == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        impressions.add(id);
        send(exchange, 200, "image/gif", new byte[]{'G', 'I', 'F'});
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null) {
            return map;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
