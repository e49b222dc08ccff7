// Stand-in for the account sign-in service: the OAuth authorize/token endpoints and the JSON-RPC
// login, session (access_token_refresh, get_profile, logout), sign-up and agreement calls. Accounts
// come from stubs-data/account/users.json. Nobody is signed in until a client goes through
// /oauth/authorize or the login call with an account's password.
package stubs.account;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class AccountServer {
    private static final int TOKEN_SECONDS = 3600;

    private final HttpServer server;
    private final JsonArray users;
    /** Codes, master tokens, refresh tokens and access tokens, each mapped to its account. */
    private final Map<String, JsonObject> codes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> masters = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> accessTokens = new ConcurrentHashMap<>();
    private final AtomicInteger logouts = new AtomicInteger();

    private AccountServer(int port) throws IOException {
        users = JsonParser.parseReader(new InputStreamReader(
                AccountServer.class.getResourceAsStream("/stubs-data/account/users.json"),
                StandardCharsets.UTF_8)).getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/oauth/authorize", this::authorize);
        server.createContext("/oauth/token", this::token);
        server.createContext("/", this::rpc);
        server.start();
    }

    /** Starts on the given port (0 = any free port). */
    public static AccountServer start(int port) throws IOException {
        return new AccountServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** How many server logouts were accepted. */
    public int logouts() {
        return logouts.get();
    }

    public void stop() {
        server.stop(0);
    }

    /** The sign-in page: signs in the account named by login_hint (default: the first) and redirects with a code. */
    private void authorize(HttpExchange ex) throws IOException {
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        // Signs the account in without asking for or checking a password, whereas a real sign-in
        // page has the user enter credentials before it redirects back with a code.
        JsonObject user = findUser(q.getOrDefault("login_hint", users.get(0).getAsJsonObject().get("login").getAsString()));
        if (user == null || q.get("redirect_uri") == null) {
            send(ex, 400, "{\"error\":\"invalid_request\"}");
            return;
        }
        String code = UUID.randomUUID().toString();
        codes.put(code, user);
        String location = q.get("redirect_uri") + "?code=" + code
                + (q.containsKey("state") ? "&state=" + URLEncoder.encode(q.get("state"), StandardCharsets.UTF_8) : "");
        ex.getResponseHeaders().add("Location", location);
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    private void token(HttpExchange ex) throws IOException {
        Map<String, String> f = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject user = null;
        if ("authorization_code".equals(f.get("grant_type"))) {
            user = codes.remove(String.valueOf(f.get("code")));
        } else if ("refresh_token".equals(f.get("grant_type"))) {
            user = refreshTokens.get(String.valueOf(f.get("refresh_token")));
        }
        if (user == null) {
            send(ex, 400, "{\"error\":\"invalid_grant\"}");
            return;
        }
        String refresh = UUID.randomUUID().toString();
        refreshTokens.put(refresh, user);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", newAccessToken(user));
        out.addProperty("token_type", "Bearer");
        // Nothing in this server enforces this lifetime, so an access token keeps working until
        // the server stops; under OAuth 2.0, an access token lapses once expires_in seconds have
        // passed.
        out.addProperty("expires_in", TOKEN_SECONDS);
        out.addProperty("refresh_token", refresh);
        send(ex, 200, out.toString());
    }

    private void rpc(HttpExchange ex) throws IOException {
        JsonObject req = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        String method = req.get("method").getAsString();
        JsonObject params = req.has("params") ? req.getAsJsonObject("params") : new JsonObject();
        String bearer = bearer(ex);
        JsonElement result;
        switch (method) {
            case "login": {
                JsonObject user = findUser(params.get("login").getAsString());
                if (user == null || !user.get("password").getAsString().equals(params.get("password").getAsString())) {
                    send(ex, 200, error(-16, "Bad login or password"));
                    return;
                }
                String master = UUID.randomUUID().toString();
                masters.put(master, user);
                JsonObject r = new JsonObject();
                r.addProperty("access_token", master);
                result = r;
                break;
            }
            case "access_token_refresh": {
                JsonObject user = masters.get(bearer);
                if (user == null) {
                    send(ex, 200, error(-1, "Invalid master token"));
                    return;
                }
                JsonObject r = new JsonObject();
                r.addProperty("access_token", newAccessToken(user));
                r.addProperty("expires_in", TOKEN_SECONDS);
                result = r;
                break;
            }
            case "get_profile": {
                JsonObject user = accessTokens.get(bearer);
                if (user == null) {
                    send(ex, 200, error(-2, "Invalid access token"));
                    return;
                }
                JsonObject profile = new JsonObject();
                profile.addProperty("identity", user.get("login").getAsString());
                profile.addProperty("userUUID", user.get("userUUID").getAsString());
                profile.addProperty("applicationId", params.has("portal_id") ? params.get("portal_id").getAsInt() : 0);
                profile.addProperty("userId", user.get("userId").getAsInt());
                profile.addProperty("otherInformation", 0);
                profile.addProperty("status", 1);
                profile.addProperty("loginDate", System.currentTimeMillis());
                profile.addProperty("onetuser_id", user.get("onetuser_id").getAsLong());
                profile.addProperty("email", user.get("email").getAsString());
                profile.addProperty("login", user.get("login").getAsString());
                JsonObject r = new JsonObject();
                r.add("profile", profile);
                result = r;
                break;
            }
            case "logout": {
                if (masters.remove(bearer) == null) {
                    send(ex, 200, error(-1, "Invalid master token"));
                    return;
                }
                logouts.incrementAndGet();
                result = JsonParser.parseString("true");
                break;
            }
            case "check_agreement":
            case "set_agreement_by_type":
                result = JsonParser.parseString(String.valueOf(accessTokens.containsKey(
                        params.has("access_token") ? params.get("access_token").getAsString() : bearer)));
                break;
            case "register":
                if (findUser(params.get("login").getAsString()) != null) {
                    send(ex, 200, error(-41, "User already registered"));
                    return;
                }
                // Answers true without adding the account to users, so the new login still can't
                // sign in afterwards; a real sign-up call creates the account.
                result = JsonParser.parseString("true");
                break;
            default:
                send(ex, 200, error(-32601, "Method not found"));
                return;
        }
        JsonObject out = new JsonObject();
        out.addProperty("jsonrpc", "2.0");
        out.add("id", req.get("id"));
        out.add("result", result);
        send(ex, 200, new Gson().toJson(out));
    }

    private String newAccessToken(JsonObject user) {
        String access = UUID.randomUUID().toString();
        accessTokens.put(access, user);
        return access;
    }

    private JsonObject findUser(String login) {
        for (JsonElement e : users) {
            if (e.getAsJsonObject().get("login").getAsString().equals(login)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7) : "";
    }

    private static String error(int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.addProperty("jsonrpc", "2.0");
        out.add("error", e);
        return out.toString();
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
