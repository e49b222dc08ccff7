// Stand-in for the news portal's mobile API (v3/android), which can't be had here: see the class
// comment below.
package stubs.newsapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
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
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the news portal's mobile API (v3/android), which is not reachable here. It serves,
 * on 127.0.0.1, every endpoint of the app's NewsApi, computed from the data folder
 * stubs-data/newsapi (categories, tags, articles, homepage sections, ad placements, app release):
 * configuration, homepage/{ns}, category/{id}/{ns}, tag/{id}/{ns}, search, single/{id}/{type}/{ns},
 * most-read/{ns}, picked-for-you/{ns} and read-more/{categoryId}/{ns}/{articleId}. Images under
 * images/ are plain one-colour PNGs. Start with port 0 for a free port.
 */
public final class NewsApiServer implements AutoCloseable {

    public static final String PREFIX = "/v3/android/";
    private static final String DATA = "stubs-data/newsapi/";
    private static final String LATEST_ID = "latest";
    private static final int BOX_SIZE = 5;
    private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("dd.MM.yyyy. HH:mm");

    private final HttpServer mServer;
    private final Gson mGson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonArray mCategories;
    private final JsonArray mTags;
    private final List<JsonObject> mArticles = new ArrayList<>();
    private final JsonObject mApp;
    private final JsonObject mHomepage;
    private final JsonObject mAds;
    private final List<String> mRequests = new ArrayList<>();

    private NewsApiServer(int port) throws IOException {
        mCategories = load("categories.json").getAsJsonArray();
        mTags = load("tags.json").getAsJsonArray();
        for (JsonElement article : load("articles.json").getAsJsonArray()) {
            mArticles.add(article.getAsJsonObject());
        }
        // Newest first, which is the order of every list the API returns unless said otherwise.
        mArticles.sort(Comparator.comparing((JsonObject a) -> a.get("createdAt").getAsString()).reversed());
        mApp = load("app.json").getAsJsonObject();
        mHomepage = load("homepage.json").getAsJsonObject();
        mAds = load("ads.json").getAsJsonObject();

        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public static NewsApiServer start(int port) throws IOException {
        return new NewsApiServer(port);
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    /** The API base URL the app's setting takes, ending in "/". */
    public String baseUrl() {
        return host() + PREFIX;
    }

    private String host() {
        return "http://127.0.0.1:" + port();
    }

    /** Paths (with query) of the requests answered so far, oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(mRequests);
    }

    /** Publishes a new app release in the configuration's killSwitch (what a release would do). */
    public synchronized void releaseVersion(int versionCode, boolean required) {
        JsonObject killSwitch = mApp.getAsJsonObject("killSwitch");
        killSwitch.addProperty("versionCode", versionCode);
        killSwitch.addProperty("required", required);
    }

    /** Turns the configuration's mourning day on or off (what the editors would do). */
    public synchronized void mourningDay(boolean enabled) {
        mApp.addProperty("isMourningDayEnabled", enabled);
    }

    /** Publishes a copy of an article under a new id as the newest of all (what the newsroom would do). */
    public synchronized void publishCopy(String id, String newId) {
        for (JsonObject article : mArticles) {
            if (id.equals(str(article, "uuid"))) {
                JsonObject copy = article.deepCopy();
                copy.addProperty("uuid", newId);
                copy.addProperty("createdAt", "2099-01-01T00:00:00");
                mArticles.add(0, copy);
                return;
            }
        }
    }

    private final AtomicBoolean mClosed = new AtomicBoolean();

    /** Stops without the lock that route holds, so a request still being answered can finish. */
    @Override
    public void close() {
        if (mClosed.compareAndSet(false, true)) {
            mServer.stop(0);
        }
    }

    public static void main(String[] args) throws IOException {
        NewsApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("News API stand-in at " + server.baseUrl());
    }

    // ---------------------------------------------------------------- routing

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            synchronized (this) {
                mRequests.add(rawQuery == null ? path : path + "?" + rawQuery);
            }
            if (path.startsWith("/images/")) {
                send(exchange, 200, "image/png", image(path));
                return;
            }
            if (!path.startsWith(PREFIX)) {
                sendJson(exchange, 404, error("unknown path"));
                return;
            }
            String[] parts = path.substring(PREFIX.length()).split("/");
            Map<String, String> query = parseQuery(rawQuery);
            JsonElement body = route(parts, query);
            if (body == null) {
                sendJson(exchange, 404, error("not found"));
            } else {
                sendJson(exchange, 200, body);
            }
        } catch (RuntimeException e) {
            sendJson(exchange, 500, error(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private synchronized JsonElement route(String[] p, Map<String, String> q) {
        String endpoint = p[0];
        switch (endpoint) {
            case "configuration":
                return p.length == 1 ? configuration() : null;
            case "homepage":
                return p.length == 2 ? homepage(p[1]) : null;
            case "category":
                return p.length == 3 ? categoryList(p[1], p[2], intParam(q, "limit", 20), intParam(q, "offset", 0)) : null;
            case "tag":
                return p.length == 3 ? tagList(p[1], p[2], intParam(q, "limit", 20), intParam(q, "offset", 0)) : null;
            case "search":
                return p.length == 1 ? search(q.getOrDefault("phrase", ""), intParam(q, "limit", 20), intParam(q, "offset", 0)) : null;
            case "single":
                return p.length == 4 ? single(p[1], p[2], p[3], "true".equals(q.get("isUserLoggedIn"))
                        && "true".equals(q.get("isUserProfileComplete"))) : null;
            case "most-read":
                return p.length == 2 ? box("Najčitanije", sorted(inNamespace(p[1]), "views")) : null;
            case "picked-for-you":
                return p.length == 2 ? box("Izdvajamo za vas", sorted(inNamespace(p[1]), "commentsCount")) : null;
            case "read-more":
                return p.length == 4 ? readMore(p[1], p[2], p[3]) : null;
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- endpoints

    private JsonObject configuration() {
        JsonObject body = ok();
        body.add("mainNavigation", navigation("main"));
        body.add("sportMainNavigation", navigation("sport"));
        body.add("latestNewsMainNavigation", navigation("latest"));
        body.add("bottomNavigation", mApp.get("bottomNavigation").deepCopy());
        body.add("isMourningDayEnabled", mApp.get("isMourningDayEnabled"));
        body.add("killSwitch", mApp.get("killSwitch").deepCopy());
        return body;
    }

    /** The categories that name this navigation, in data order, in the API's CategoryApi form. */
    private JsonArray navigation(String name) {
        JsonArray list = new JsonArray();
        for (JsonElement element : mCategories) {
            JsonObject category = element.getAsJsonObject();
            if (!contains(category.getAsJsonArray("navigation"), name)) {
                continue;
            }
            JsonObject api = new JsonObject();
            String type = category.get("type").getAsString();
            api.addProperty("type", type);
            api.addProperty("name", str(category, "name"));
            api.addProperty("namespaceId", str(category, "namespaceId"));
            api.addProperty("seoTitle", str(category, "seoTitle"));
            api.addProperty("backgroundColor", str(category, "backgroundColor"));
            api.addProperty("textColor", str(category, "textColor"));
            api.addProperty("imageUrl", absolute(str(category, "imageUrl")));
            api.addProperty("url", str(category, "url"));
            if ("tag".equals(type)) {
                api.addProperty("tagUuid", str(category, "uuid"));
            } else {
                api.addProperty("categoryUuid", str(category, "uuid"));
            }
            list.add(api);
        }
        return list;
    }

    private JsonObject homepage(String namespaceId) {
        if (!mHomepage.has(namespaceId)) {
            return null;
        }
        JsonArray sections = new JsonArray();
        for (JsonElement element : mHomepage.getAsJsonArray(namespaceId)) {
            JsonObject spec = element.getAsJsonObject();
            JsonObject section = new JsonObject();
            section.addProperty("title", str(spec, "title"));
            section.addProperty("layoutType", str(spec, "layoutType"));
            section.addProperty("displayTitle", spec.has("displayTitle") && spec.get("displayTitle").getAsBoolean());
            // A section without a colour sends none (the app draws no colour lines then).
            section.addProperty("color", spec.has("color") ? str(spec, "color") : null);
            section.addProperty("logo", absolute(str(spec, "logo")));
            section.addProperty("url", str(spec, "url"));
            int limit = spec.has("limit") ? spec.get("limit").getAsInt() : BOX_SIZE;
            String source = str(spec, "source");
            List<JsonObject> inNamespace = inNamespace(namespaceId);
            if ("latestAndPopular".equals(source)) {
                JsonObject both = new JsonObject();
                both.add("latest", subSection("Najnovije", inNamespace, limit));
                both.add("popular", subSection("Najčitanije", sorted(inNamespace, "views"), limit));
                section.add("sections", both);
                section.add("items", new JsonArray());
            } else {
                section.add("items", listItems(page(sectionArticles(source, inNamespace), limit, 0)));
            }
            sections.add(section);
        }
        JsonObject body = ok();
        body.add("sections", sections);
        body.add("advertisement", mAds.get("homepage").deepCopy());
        return body;
    }

    private List<JsonObject> sectionArticles(String source, List<JsonObject> inNamespace) {
        if (source.startsWith("category:")) {
            String id = source.substring("category:".length());
            return filter(inNamespace, a -> id.equals(str(a, "categoryUuid")));
        } else if (source.startsWith("type:")) {
            String type = source.substring("type:".length());
            return filter(inNamespace, a -> type.equals(str(a, "type")));
        } else if ("latest".equals(source)) {
            return listed(inNamespace);
        }
        return new ArrayList<>();
    }

    private JsonObject subSection(String title, List<JsonObject> articles, int limit) {
        JsonObject section = new JsonObject();
        section.addProperty("title", title);
        section.addProperty("displayTitle", true);
        section.add("items", listItems(page(listed(articles), limit, 0)));
        return section;
    }

    private JsonObject categoryList(String id, String namespaceId, int limit, int offset) {
        List<JsonObject> inNamespace = inNamespace(namespaceId);
        List<JsonObject> articles = LATEST_ID.equals(id)
                ? listed(inNamespace)
                : filter(inNamespace, a -> id.equals(str(a, "categoryUuid")));
        JsonObject body = ok();
        body.add("items", listItems(page(articles, limit, offset)));
        body.add("advertisement", mAds.get("category").deepCopy());
        return body;
    }

    private JsonArray tagList(String id, String namespaceId, int limit, int offset) {
        List<JsonObject> articles = filter(inNamespace(namespaceId), a -> contains(a.getAsJsonArray("tags"), id));
        return listItems(page(articles, limit, offset));
    }

    /** Case-insensitive match of the whole phrase in a title or lead, over every namespace. */
    private JsonArray search(String phrase, int limit, int offset) {
        String needle = phrase.trim().toLowerCase(Locale.ROOT);
        if (needle.isEmpty()) {
            return new JsonArray();
        }
        List<JsonObject> found = filter(listed(mArticles), a ->
                str(a, "title").toLowerCase(Locale.ROOT).contains(needle)
                        || str(a, "lead").toLowerCase(Locale.ROOT).contains(needle));
        return listItems(page(found, limit, offset));
    }

    /**
     * The article in the API's details form. An article that needs a login keeps only its first
     * body block unless the reader is logged in with a complete profile (both query flags true).
     * A page the data also files under other namespaces (alsoInNamespaces) is served under those
     * too.
     */
    private JsonObject single(String id, String type, String namespaceId, boolean access) {
        JsonObject article = null;
        for (JsonObject a : mArticles) {
            if (id.equals(str(a, "uuid")) && type.equals(str(a, "type"))
                    && (namespaceId.equals(str(a, "namespaceId")) || contains(a.getAsJsonArray("alsoInNamespaces"), namespaceId))) {
                article = a;
            }
        }
        if (article == null) {
            return null;
        }
        JsonObject details = listItem(article);
        details.remove("subtitle");
        JsonObject category = details.getAsJsonObject("category");
        details.add("category", category);
        details.add("authors", withAbsoluteImages(article.getAsJsonArray("authors")));
        details.add("bullets", article.get("bullets").deepCopy());
        JsonArray blocks = withAbsoluteImages(article.getAsJsonArray("blocks"));
        if (flag(article, "loginRequired") && !access) {
            JsonArray first = new JsonArray();
            if (blocks.size() > 0) {
                first.add(blocks.get(0));
            }
            blocks = first;
        }
        details.add("blocks", blocks);
        JsonObject image = new JsonObject();
        image.addProperty("url", absolute(str(article, "image")));
        image.addProperty("caption", str(article, "title"));
        image.addProperty("copyright", "Foto: Redakcija");
        JsonObject size = new JsonObject();
        // Every article reports the same 1200x800 size (aspect ratio 1.5), though the PNG this
        // server sends for it is 4x3; the real API describes each image by its own dimensions.
        size.addProperty("width", 1200);
        size.addProperty("height", 800);
        size.addProperty("aspectRatio", 1.5);
        image.add("size", size);
        details.add("image", image);
        JsonArray galleryElements = article.has("gallery") ? withAbsoluteImages(article.getAsJsonArray("gallery")) : new JsonArray();
        JsonObject gallery = new JsonObject();
        gallery.add("elements", galleryElements);
        gallery.addProperty("totalElementCount", galleryElements.size());
        details.add("gallery", gallery);
        JsonArray tags = new JsonArray();
        for (JsonElement tagId : article.getAsJsonArray("tags")) {
            for (JsonElement tag : mTags) {
                if (tagId.getAsString().equals(str(tag.getAsJsonObject(), "uuid"))) {
                    tags.add(tag.deepCopy());
                }
            }
        }
        details.add("tags", tags);
        JsonObject position = new JsonObject();
        position.addProperty("seeAlso", article.has("seeAlsoPosition") ? article.get("seeAlsoPosition").getAsInt() : 0);
        details.add("relatedContentPosition", position);
        if (article.has("audio")) {
            JsonObject audio = new JsonObject();
            audio.addProperty("url", absolute(str(article, "audio")));
            details.add("audio", audio);
        }
        if (article.has("video")) {
            details.add("video", article.get("video").deepCopy());
        }
        details.addProperty("seoTitle", str(article, "title"));
        details.addProperty("contentSource", "Redakcija");
        details.addProperty("forumPageUrl", webUrl(article) + "/komentari");
        details.add("advertisement", mAds.get("details").deepCopy());
        return details;
    }

    private JsonObject box(String title, List<JsonObject> articles) {
        JsonObject body = ok();
        body.addProperty("title", title);
        body.addProperty("displayTitle", true);
        body.add("items", listItems(page(listed(articles), BOX_SIZE, 0)));
        return body;
    }

    /** Other articles of the same category and namespace, newest first. */
    private JsonObject readMore(String categoryId, String namespaceId, String articleId) {
        List<JsonObject> others = filter(inNamespace(namespaceId), a ->
                categoryId.equals(str(a, "categoryUuid")) && !articleId.equals(str(a, "uuid")));
        return box("Pročitajte još", others);
    }

    // ---------------------------------------------------------------- article forms

    private JsonArray listItems(List<JsonObject> articles) {
        JsonArray items = new JsonArray();
        for (JsonObject article : articles) {
            items.add(listItem(article));
        }
        return items;
    }

    /** An article in the API's list form (NewsListItemApi). */
    private JsonObject listItem(JsonObject article) {
        JsonObject item = new JsonObject();
        item.addProperty("uuid", str(article, "uuid"));
        item.addProperty("title", str(article, "title"));
        item.addProperty("lead", str(article, "lead"));
        item.addProperty("subtitle", "");
        item.addProperty("type", str(article, "type"));
        item.addProperty("namespaceId", str(article, "namespaceId"));
        item.addProperty("image", absolute(str(article, "image")));
        item.addProperty("url", webUrl(article));
        item.addProperty("source", "Redakcija");
        item.addProperty("commentsCount", article.get("commentsCount").getAsInt());
        item.addProperty("isBigTemplate", "gallery".equals(str(article, "type")));
        JsonObject category = categoryOf(article);
        JsonObject itemCategory = new JsonObject();
        itemCategory.addProperty("uuid", str(article, "categoryUuid"));
        itemCategory.addProperty("name", category == null ? "" : str(category, "name"));
        item.add("category", itemCategory);
        String sectionColor = category == null ? "" : str(category, "backgroundColor");
        item.addProperty("sectionColor", sectionColor.isEmpty() ? null : sectionColor);
        LocalDateTime created = LocalDateTime.parse(str(article, "createdAt"));
        JsonObject timestamp = new JsonObject();
        // In the API's "dd.MM.yyyy. HH:mm" form, which the latest-news rows parse.
        timestamp.addProperty("createdAt", created.format(DISPLAY));
        timestamp.addProperty("modifiedAt", str(article, "createdAt"));
        timestamp.addProperty("displayTime", created.format(DISPLAY));
        timestamp.addProperty("isModified", false);
        item.add("timestamp", timestamp);
        JsonObject flags = new JsonObject();
        flags.addProperty("hasAds", true);
        flags.addProperty("isCommentable", !"c-strane".equals(str(article, "categoryUuid")));
        flags.addProperty("isOngoingStory", flag(article, "live"));
        flags.addProperty("isSSOBlurryEnabled", flag(article, "loginRequired"));
        flags.addProperty("isSponsored", flag(article, "sponsored"));
        flags.addProperty("onAirOnBlicTv", flag(article, "onTv"));
        flags.addProperty("showRelatedLinksOnHomepage", article.has("seeAlso"));
        flags.addProperty("useInAppBrowser", false);
        item.add("flags", flags);
        JsonObject related = new JsonObject();
        related.add("seeAlso", article.has("seeAlso") ? article.get("seeAlso").deepCopy() : new JsonArray());
        item.add("relatedContent", related);
        return item;
    }

    private String webUrl(JsonObject article) {
        JsonObject category = categoryOf(article);
        String section = category == null ? "vesti" : str(category, "seoTitle");
        // Every web link goes to the reserved example domain, under the category's seoTitle or
        // under vesti when the category is unknown, so none reaches a live page; the real API
        // gives the article's own address on the portal.
        return "https://www.newsportal.example/" + section + "/" + str(article, "uuid");
    }

    private JsonObject categoryOf(JsonObject article) {
        String id = str(article, "categoryUuid");
        for (JsonElement element : mCategories) {
            if (id.equals(str(element.getAsJsonObject(), "uuid"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A copy in which every relative "url" and "image" value points at this server. */
    private JsonArray withAbsoluteImages(JsonArray array) {
        JsonArray copy = array == null ? new JsonArray() : array.deepCopy();
        absolutize(copy);
        return copy;
    }

    private void absolutize(JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                absolutize(child);
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = entry.getValue();
                if (("url".equals(entry.getKey()) || "image".equals(entry.getKey()))
                        && value.isJsonPrimitive() && value.getAsString().startsWith("images/")) {
                    object.addProperty(entry.getKey(), absolute(value.getAsString()));
                } else {
                    absolutize(value);
                }
            }
        }
    }

    private String absolute(String relative) {
        if (relative.isEmpty() || relative.startsWith("http")) {
            return relative;
        }
        return host() + "/" + relative;
    }

    // ---------------------------------------------------------------- selection helpers

    private List<JsonObject> inNamespace(String namespaceId) {
        return filter(mArticles, a -> namespaceId.equals(str(a, "namespaceId")));
    }

    /** Drops the fixed pages (category "c-strane"), which no list shows. */
    private List<JsonObject> listed(List<JsonObject> articles) {
        return filter(articles, a -> !"c-strane".equals(str(a, "categoryUuid")));
    }

    private static List<JsonObject> sorted(List<JsonObject> articles, String field) {
        List<JsonObject> copy = new ArrayList<>(articles);
        copy.sort(Comparator.comparingInt((JsonObject a) -> a.get(field).getAsInt()).reversed());
        return copy;
    }

    private static List<JsonObject> filter(List<JsonObject> articles, Predicate<JsonObject> predicate) {
        return articles.stream().filter(predicate).collect(Collectors.toList());
    }

    private static List<JsonObject> page(List<JsonObject> articles, int limit, int offset) {
        if (offset >= articles.size() || limit <= 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(articles.subList(Math.max(offset, 0), Math.min(articles.size(), offset + limit)));
    }

    private static boolean contains(JsonArray array, String value) {
        if (array == null) {
            return false;
        }
        for (JsonElement element : array) {
            if (value.equals(element.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean flag(JsonObject object, String name) {
        return object.has(name) && object.get(name).getAsBoolean();
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject ok() {
        JsonObject body = new JsonObject();
        body.addProperty("status", 1);
        body.addProperty("message", "");
        return body;
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", 0);
        body.addProperty("message", message);
        return body;
    }

    private static int intParam(Map<String, String> query, String name, int fallback) {
        String value = query.get(name);
        return value == null ? fallback : Integer.parseInt(value);
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    // ---------------------------------------------------------------- I/O

    /** A 4x3 PNG in one colour taken from the file name, so different images look different. */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.5f, 0.8f);
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 3; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", mGson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement load(String name) throws IOException {
        try (InputStream in = NewsApiServer.class.getClassLoader().getResourceAsStream(DATA + name)) {
            if (in == null) {
                throw new IOException("missing data file " + DATA + name);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }
}
