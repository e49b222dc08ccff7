// Stand-in for the Daldetix widget API (GET w3json/c/{id}, POST app/logt, POST app/click), which
// can't be had here. It builds each widget's JSON from stubs-data/daldetix (widgets.json: the
// box layout and ads per widget id; articles.json: the articles that fill the boxes), serves a
// plain image for each article and records the load, error and click reports it receives.
package stubs.daldetix;

import com.google.gson.Gson;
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
import java.util.UUID;

import javax.imageio.ImageIO;

public final class DaldetixServer implements AutoCloseable {
    private final HttpServer server;
    private final JsonObject widgets;
    private final JsonArray articles;
    private final List<Map<String, String>> loadReports = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> errorReports = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> clickReports = Collections.synchronizedList(new ArrayList<>());

    private DaldetixServer(HttpServer server) {
        this.server = server;
        widgets = read("widgets.json").getAsJsonObject();
        articles = read("articles.json").getAsJsonArray();
        server.createContext("/w3json/c/", this::widget);
        server.createContext("/app/logt", exchange -> report(exchange, null));
        server.createContext("/app/click", exchange -> report(exchange, clickReports));
        server.createContext("/img/", this::image);
    }

    /** Starts on 127.0.0.1 at a free port. */
    public static DaldetixServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        DaldetixServer server = new DaldetixServer(http);
        http.start();
        return server;
    }

    /** The base URL the widget takes (ends with '/'). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<Map<String, String>> loadReports() {
        return new ArrayList<>(loadReports);
    }

    public List<Map<String, String>> errorReports() {
        return new ArrayList<>(errorReports);
    }

    public List<Map<String, String>> clickReports() {
        return new ArrayList<>(clickReports);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static JsonElement read(String name) {
        InputStream in = DaldetixServer.class.getResourceAsStream("/stubs-data/daldetix/" + name);
        if (in == null) {
            throw new IllegalStateException("missing stubs-data/daldetix/" + name);
        }
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    private void widget(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/w3json/c/".length());
        JsonObject config = widgets.has(id) ? widgets.getAsJsonObject(id) : null;
        if (config == null || !"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 404, "text/plain", "unknown widget".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        JsonObject widget = new JsonObject();
        widget.addProperty("wid", id);
        widget.addProperty("uniq", UUID.randomUUID().toString());
        widget.addProperty("wtype", "news");
        widget.addProperty("lazyad", config.get("lazyad").getAsString());
        JsonObject header = new JsonObject();
        header.addProperty("tx", config.get("header").getAsString());
        widget.add("header", header);
        JsonObject footer = new JsonObject();
        footer.addProperty("tx", config.get("footer").getAsString());
        widget.add("footer", footer);

        // Articles fill the boxes in order; each ad takes the next ad entry, and the articles
        // left over become the replacement boxes for the ads, one each.
        JsonArray boxes = new JsonArray();
        JsonArray ads = config.getAsJsonArray("ads");
        int article = 0;
        int ad = 0;
        for (JsonElement type : config.getAsJsonArray("layout")) {
            String btype = type.getAsString();
            if (btype.equals("bidad")) {
                JsonObject box = ads.get(ad++ % ads.size()).getAsJsonObject().deepCopy();
                box.addProperty("btype", "bidad");
                box.addProperty("id", id + "-ad" + ad);
                boxes.add(box);
            } else {
                boxes.add(articleBox(btype, article++, id, host));
            }
        }
        JsonArray replacements = new JsonArray();
        for (int i = 0; i < ad; i++) {
            replacements.add(articleBox("txtm", article++, id, host));
        }
        widget.addProperty("boxes", boxes.size());
        widget.add("box_data", boxes);
        widget.add("replace_data", replacements);
        send(exchange, 200, "application/json; charset=utf-8", widget.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject articleBox(String btype, int index, String id, String host) {
        JsonObject source = articles.get(index % articles.size()).getAsJsonObject();
        JsonObject box = new JsonObject();
        box.addProperty("btype", btype);
        box.addProperty("id", id + "-" + (index + 1));
        box.addProperty("tit", source.get("title").getAsString());
        // Article links are built on this server's own Host header, so they lead back to this
        // server rather than to the publisher's article pages that the real widget API links to.
        box.addProperty("url", host + source.get("path").getAsString());
        box.addProperty("img", host + "img/" + (index % articles.size()) + ".png");
        return box;
    }

    /** Form posts; a load report with an err field is an error report. */
    private void report(HttpExchange exchange, List<Map<String, String>> into) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (into == null) {
            into = form.containsKey("err") ? errorReports : loadReports;
        }
        into.add(form);
        JsonObject reply = new JsonObject();
        reply.addProperty("wid", form.get("wid"));
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/img/".length()).replace(".png", "");
        int index;
        try {
            index = Integer.parseInt(name);
        } catch (NumberFormatException e) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        BufferedImage image = new BufferedImage(280, 200, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((index * 0.13f) % 1f, 0.5f, 0.8f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
