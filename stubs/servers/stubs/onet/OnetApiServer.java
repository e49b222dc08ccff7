// Stand-in for the Onet content API that the template app calls through
// pl.lordator.lib.api.onet.OnetApi: JSON-RPC requests {id, method, params} sent as GET with the
// "body" query parameter, answers {id, result} or {id, error}, plus the plain endpoints
// (getAppConfig, search, searchByTaxonomy, getCountryRegion). Every answer is computed from the
// data under stubs-data/onet/ (config, lists of documents, articles, regions).
// It also stands in for the news site that the articles' URLs name: the host 127.0.0.1 in an
// article's data becomes this server's second, HTTPS listener (stubs.LocalTls: its trust store
// holds the certificate), which answers the comment count
// of "<article URL>?&platform=mobile_applications&type=comments_count" from the article's comments.
// The config's settings links name that site too, and it serves their pages (pages.json).
package stubs.onet;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import stubs.LocalTls;

public final class OnetApiServer implements AutoCloseable {

    /** Documents per page of a list. */
    public static final int PAGE_SIZE = 2;

    private static final int METHOD_NOT_FOUND = -32601;
    private static final int INVALID_PARAMS = -32602;

    private final Gson gson = new Gson();
    private final HttpServer server;
    /** The news site: article pages at the paths of their URLs. */
    private final HttpsServer site;
    private final JsonObject config = read("config.json").getAsJsonObject();
    private final JsonObject lists = read("lists.json").getAsJsonObject();
    private final JsonObject articles = read("articles.json").getAsJsonObject();
    private final JsonObject newsOfTheDay = read("news-of-the-day.json").getAsJsonObject();
    private final JsonArray regions = read("regions.json").getAsJsonArray();
    private final JsonObject pages = read("pages.json").getAsJsonObject();

    private OnetApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/getAppConfig", exchange -> send(exchange, appConfig()));
        server.createContext("/getContent", exchange -> send(exchange, rpc(body(exchange))));
        server.createContext("/search", exchange -> send(exchange, envelope(null, search(body(exchange)))));
        server.createContext("/searchByTaxonomy", exchange -> send(exchange, envelope(null, byTaxonomy(body(exchange)))));
        server.createContext("/getCountryRegion", exchange -> send(exchange, envelope(null, region(query(exchange)))));
        server.start();
        site = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        site.setHttpsConfigurator(new HttpsConfigurator(LocalTls.context()));
        site.createContext("/", this::page);
        site.start();
    }

    /** Starts the server on 127.0.0.1 and the given port (0: any free port). */
    public static OnetApiServer start(int port) throws IOException {
        return new OnetApiServer(port);
    }

    /** The base URL the app's Onet API setting points at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
        site.stop(0);
    }

    /** The config with its settings links on the news site. */
    private JsonObject appConfig() {
        JsonObject answer = config.deepCopy();
        answer.add("settings", onSite(config.get("settings")));
        return answer;
    }

    /**
     * The page of the settings link whose URL has the path asked, or the comment count of the
     * article whose URL has it, from its comments.
     */
    private void page(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        if (pages.has(exchange.getRequestURI().getPath())) {
            byte[] html = pages.get(exchange.getRequestURI().getPath()).getAsString().getBytes(StandardCharsets.UTF_8);
            send(exchange, "text/html; charset=utf-8", html);
            return;
        }
        for (Map.Entry<String, JsonElement> article : articles.entrySet()) {
            JsonObject data = article.getValue().getAsJsonObject();
            String url = string(data.getAsJsonObject("meta"), "_canonicalUrl");
            if (url.substring(url.indexOf('/')).equals(exchange.getRequestURI().getPath())
                    && query != null && query.contains("type=comments_count")) {
                JsonObject count = new JsonObject();
                count.addProperty("total", String.valueOf(data.has("comments") ? data.getAsJsonArray("comments").size() : 0));
                send(exchange, count);
                return;
            }
        }
        exchange.sendResponseHeaders(404, -1);
        exchange.close();
    }

    /** The article (or the settings) with the host 127.0.0.1 of its URLs turned into the news site's address. */
    private JsonElement onSite(JsonElement article) {
        String host = "127.0.0.1:" + site.getAddress().getPort() + "/";
        return JsonParser.parseString(gson.toJson(article).replace("127.0.0.1/", host));
    }

    public static void main(String[] args) throws IOException {
        OnetApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    private JsonObject rpc(JsonObject request) {
        JsonElement id = request.get("id");
        String method = request.has("method") ? request.get("method").getAsString() : "";
        JsonObject params = request.has("params") && request.get("params").isJsonObject()
                ? request.getAsJsonObject("params") : new JsonObject();
        switch (method) {
            case "getDetail":
                JsonElement article = articles.get(string(params, "uuid"));
                return article == null ? error(id, INVALID_PARAMS, "No article " + string(params, "uuid"))
                        : envelope(id, onSite(article));
            case "getList":
            case "getPredefinedList":
                return lists.has(listName(params)) ? envelope(id, page(params))
                        : error(id, INVALID_PARAMS, "No list " + listName(params));
            case "getSuggestedList":
                return envelope(id, suggested(string(params, "id")));
            case "getArticleByUrl":
                return envelope(id, byUrl(string(params, "url")));
            case "getMagazine":
                return envelope(id, magazine());
            case "getNewsOfTheDay":
                return envelope(id, newsOfTheDay);
            default:
                return error(id, METHOD_NOT_FOUND, "Method not found: " + method);
        }
    }

    /** One page of a list; the next query asks for the following page while documents remain. */
    private JsonObject page(JsonObject params) {
        JsonArray docs = lists.getAsJsonArray(listName(params));
        int page = params.has("pagination") ? params.get("pagination").getAsInt() : 1;
        JsonArray pageDocs = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, docs.size()); i++) {
            pageDocs.add(docs.get(i));
        }
        JsonObject result = listResult(pageDocs);
        if (page * PAGE_SIZE < docs.size()) {
            JsonObject next = params.deepCopy();
            next.addProperty("pagination", page + 1);
            result.add("nextQuery", next);
        }
        return result;
    }

    private JsonObject listResult(JsonArray docs) {
        JsonObject response = new JsonObject();
        response.add("docs", docs);
        response.addProperty("numFound", docs.size());
        JsonObject result = new JsonObject();
        result.add("response", response);
        result.addProperty("geoCode", config.get("geoCode").getAsString());
        return result;
    }

    /** A list query names its list by listId, or else by schemaId (predefined lists). */
    private static String listName(JsonObject params) {
        String listId = string(params, "listId");
        return listId.isEmpty() ? string(params, "schemaId") : listId;
    }

    /** Documents whose title holds the phrase, ignoring case; offset and limit as asked. */
    private JsonObject search(JsonObject searchQuery) {
        String phrase = string(searchQuery, "phrase").toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonObject doc : allDocs().values()) {
            if (!phrase.isEmpty() && string(doc, "title").toLowerCase(Locale.ROOT).contains(phrase)) {
                found.add(doc);
            }
        }
        return listResult(slice(found, searchQuery));
    }

    /** Documents of one taxonomy. */
    private JsonObject byTaxonomy(JsonObject tagQuery) {
        String taxonomy = string(tagQuery, "taxonomy");
        JsonArray found = new JsonArray();
        for (JsonObject doc : allDocs().values()) {
            if (doc.has("taxonomies") && doc.getAsJsonArray("taxonomies").contains(new JsonPrimitive(taxonomy))) {
                found.add(doc);
            }
        }
        return listResult(slice(found, tagQuery));
    }

    private static JsonArray slice(JsonArray docs, JsonObject query) {
        int offset = query.has("offset") ? query.get("offset").getAsInt() : 0;
        int limit = query.has("limit") && query.get("limit").getAsInt() > 0 ? query.get("limit").getAsInt() : docs.size();
        JsonArray slice = new JsonArray();
        for (int i = offset; i < Math.min(offset + limit, docs.size()); i++) {
            slice.add(docs.get(i));
        }
        return slice;
    }

    /** The other documents of the list of the article, as suggested articles. */
    private JsonArray suggested(String articleUuid) {
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonElement> list : lists.entrySet()) {
            boolean holdsArticle = false;
            for (JsonElement doc : list.getValue().getAsJsonArray()) {
                holdsArticle |= articleUuid.equals(string(doc.getAsJsonObject(), "uuid"));
            }
            for (JsonElement element : holdsArticle ? list.getValue().getAsJsonArray() : new JsonArray()) {
                JsonObject doc = element.getAsJsonObject();
                if (!articleUuid.equals(string(doc, "uuid"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", string(doc, "uuid") + ":" + string(doc, "service.uuid"));
                    item.addProperty("title", string(doc, "title"));
                    item.addProperty("image", string(doc, "image"));
                    item.addProperty("url", string(doc, "url"));
                    item.addProperty("type", string(doc, "type"));
                    item.addProperty("datePublished", string(doc, "date_published_dt"));
                    result.add(item);
                }
            }
        }
        return result;
    }

    private JsonArray byUrl(String url) {
        JsonArray result = new JsonArray();
        for (JsonObject doc : allDocs().values()) {
            if (url.equals(string(doc, "url"))) {
                JsonObject meta = new JsonObject();
                meta.addProperty("uuid", string(doc, "uuid"));
                meta.addProperty("serviceUuid", string(doc, "service.uuid"));
                meta.addProperty("url", url);
                result.add(meta);
            }
        }
        return result;
    }

    /** The categories of the config, each with the first page of its list. */
    private JsonObject magazine() {
        JsonArray categories = new JsonArray();
        for (JsonElement element : config.getAsJsonArray("newsLists")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject category = new JsonObject();
            category.addProperty("listName", string(item, "title"));
            category.addProperty("codename", string(item, "codename"));
            category.addProperty("type", string(item, "type"));
            category.addProperty("listId", string(item, "queryListId"));
            category.addProperty("viewLayout", string(item, "viewLayout"));
            JsonObject params = new JsonObject();
            params.addProperty("listId", string(item, "queryListId"));
            category.add("docs", page(params).getAsJsonObject("response").get("docs"));
            categories.add(category);
        }
        JsonObject result = new JsonObject();
        result.add("categories", categories);
        return result;
    }

    /** The region whose centre is nearest to the location. */
    private JsonObject region(Map<String, String> query) {
        double latitude = Double.parseDouble(query.get("latitude"));
        double longitude = Double.parseDouble(query.get("longitude"));
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement element : regions) {
            JsonObject region = element.getAsJsonObject();
            double dLat = region.get("latitude").getAsDouble() - latitude;
            double dLng = region.get("longitude").getAsDouble() - longitude;
            if (dLat * dLat + dLng * dLng < best) {
                best = dLat * dLat + dLng * dLng;
                nearest = region;
            }
        }
        return nearest;
    }

    private Map<String, JsonObject> allDocs() {
        Map<String, JsonObject> docs = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> list : lists.entrySet()) {
            for (JsonElement doc : list.getValue().getAsJsonArray()) {
                docs.putIfAbsent(string(doc.getAsJsonObject(), "uuid"), doc.getAsJsonObject());
            }
        }
        return docs;
    }

    private static JsonObject envelope(JsonElement id, JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.add("id", id);
        answer.add("result", result);
        return answer;
    }

    private static JsonObject error(JsonElement id, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("id", id);
        answer.add("error", error);
        return answer;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static JsonObject body(HttpExchange exchange) {
        String body = query(exchange).get("body");
        return body == null ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    private void send(HttpExchange exchange, JsonElement answer) throws IOException {
        send(exchange, "application/json; charset=utf-8",
                gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement read(String name) {
        InputStream in = OnetApiServer.class.getClassLoader().getResourceAsStream("stubs-data/onet/" + name);
        if (in == null) {
            throw new IllegalStateException("Missing stand-in data: stubs-data/onet/" + name);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
