// Stand-in for the e-paper shelf service. GET /view/shelf-client?limit&page&rids&type=json lists
// the editions of stubs-data/pdfshelf/editions.json whose resource id is in rids (all when rids is
// empty), newest first, one page of `limit` at a time; it needs the service's Basic credentials.
// GET /pdf/{edition_id}.pdf serves that edition as a PDF built on the fly with one page per
// `pages` of the edition.
package stubs.pdfshelf;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class PdfShelfServer {

    private final HttpServer server;
    private final JsonObject data;
    private final AtomicInteger pdfRequests = new AtomicInteger();

    private PdfShelfServer(int port) throws IOException {
        data = JsonParser.parseReader(new InputStreamReader(
                PdfShelfServer.class.getResourceAsStream("/stubs-data/pdfshelf/editions.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/view/shelf-client", this::shelf);
        server.createContext("/pdf/", this::pdf);
        server.start();
    }

    /** Starts on the given port (0 = any free port). */
    public static PdfShelfServer start(int port) throws IOException {
        return new PdfShelfServer(port);
    }

    /** Base address, without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String service() {
        return data.get("service").getAsString();
    }

    public String user() {
        return data.get("user").getAsString();
    }

    public String password() {
        return data.get("password").getAsString();
    }

    /** How many PDF files were served. */
    public int pdfRequests() {
        return pdfRequests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void shelf(HttpExchange ex) throws IOException {
        String expected = "Basic " + Base64.getEncoder().encodeToString(
                (user() + ":" + password()).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            send(ex, 401, "application/json", "{\"error\":\"unauthorized\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        int limit = Math.max(1, parseInt(q.get("limit"), 20));
        int page = Math.max(1, parseInt(q.get("page"), 1));
        Set<String> rids = new HashSet<>();
        String ridsParam = q.getOrDefault("rids", "");
        if (!ridsParam.isEmpty()) {
            for (JsonElement rid : JsonParser.parseString(ridsParam).getAsJsonArray()) {
                rids.add(rid.getAsString());
            }
        }
        List<JsonObject> editions = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("editions")) {
            JsonObject edition = e.getAsJsonObject();
            if (rids.isEmpty() || rids.contains(edition.get("resource_id").getAsString())) {
                editions.add(edition);
            }
        }
        editions.sort(Comparator.comparing((JsonObject e) -> e.get("date").getAsString()).reversed());

        JsonArray pageEditions = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(editions.size(), page * limit); i++) {
            JsonObject edition = editions.get(i);
            JsonObject out = new JsonObject();
            for (String key : new String[] {"edition_id", "resource_id", "name", "number", "date"}) {
                out.add(key, edition.get(key));
            }
            out.addProperty("pdf_url", url() + "/pdf/" + edition.get("edition_id").getAsString() + ".pdf");
            pageEditions.add(out);
        }
        JsonObject body = new JsonObject();
        body.addProperty("page", page);
        body.addProperty("pagesCount", (editions.size() + limit - 1) / limit);
        body.add("editions", pageEditions);
        send(ex, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void pdf(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/pdf/".length());
        for (JsonElement e : data.getAsJsonArray("editions")) {
            JsonObject edition = e.getAsJsonObject();
            if ((edition.get("edition_id").getAsString() + ".pdf").equals(name)) {
                pdfRequests.incrementAndGet();
                String title = edition.get("name").getAsString() + " " + edition.get("number").getAsString();
                send(ex, 200, "application/pdf", pdfFile(title, edition.get("pages").getAsInt()));
                return;
            }
        }
        send(ex, 404, "text/plain", "no such edition".getBytes(StandardCharsets.UTF_8));
    }

    /** A plain PDF 1.4 file: one A4 page per page, each showing the title and its page number. */
    static byte[] pdfFile(String title, int pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages; i++) {
            String text = (title + " - " + (i + 1) + "/" + pages).replace("\\", "\\\\")
                    .replace("(", "\\(").replace(")", "\\)");
            String content = "BT /F1 24 Tf 72 760 Td (" + text + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        write(out, table + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
