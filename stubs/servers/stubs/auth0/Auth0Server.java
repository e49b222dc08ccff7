// Stand-in for the Auth0 tenant that the news app signs in with, which can't be had here: see the
// class comment below.
package stubs.auth0;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubs.LocalTls;

/**
 * Stand-in for the news app's Auth0 tenant. It serves, over HTTPS on 127.0.0.1, what the Auth0
 * SDK's web sign-in calls: /authorize (the sign-in page: it signs in the user named by login_hint,
 * else the one of the browser's session cookie, else the first of stubs-data/auth0/users.json, for
 * a client of clients.json, starts a session (cookie) and redirects to redirect_uri with a code and
 * the state), /oauth/token (the code exchange, with the PKCE check;
 * the ID token is signed RS256 and carries iss, aud, exp, iat, the nonce and the user's claims),
 * /userinfo, /.well-known/jwks.json (the key the SDK checks the ID token with) and /v2/logout
 * (ends the browser's sign-in, the session its cookie names, and redirects to returnTo). Its TLS is
 * stubs.LocalTls, whose trust store the client's javax.net.ssl.trustStore names; the signing key
 * pair is made at start. Nobody is signed in until a client goes through /authorize.
 */
public final class Auth0Server implements AutoCloseable {
    private static final int TOKEN_SECONDS = 86400;

    private record Grant(JsonObject user, Map<String, String> authorize) {
    }

    private final HttpsServer server;
    private final JsonArray users;
    private final JsonArray clients;
    private final KeyPair signingKey;
    private final String keyId = UUID.randomUUID().toString();
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();

    private Auth0Server(int port) throws IOException, GeneralSecurityException {
        users = read("users.json").getAsJsonArray();
        clients = read("clients.json").getAsJsonArray();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        signingKey = generator.generateKeyPair();

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(LocalTls.context()));
        server.createContext("/authorize", this::authorize);
        server.createContext("/oauth/token", this::token);
        server.createContext("/userinfo", this::userInfo);
        server.createContext("/.well-known/jwks.json", this::jwks);
        server.createContext("/v2/logout", this::logout);
        server.start();
    }

    /** Starts on the given port (0 = any free port). */
    public static Auth0Server start(int port) throws IOException {
        try {
            return new Auth0Server(port);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The tenant's domain, as the app's setting takes it. */
    public String domain() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void authorize(HttpExchange ex) throws IOException {
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        JsonObject signedIn = sessions.get(session(ex));
        JsonObject user = signedIn != null && !q.containsKey("login_hint") ? signedIn
                : find(users, "login", q.getOrDefault("login_hint", users.get(0).getAsJsonObject().get("login").getAsString()));
        if (user == null || find(clients, "client_id", q.get("client_id")) == null || q.get("redirect_uri") == null
                || !"code".equals(q.get("response_type"))) {
            send(ex, 400, error("invalid_request", "Unknown user or client, or no redirect_uri"));
            return;
        }
        String code = UUID.randomUUID().toString();
        // Codes here stay valid until they are used, whereas Auth0's authorization codes expire
        // soon after they are issued; the remove in token still makes each code single-use.
        codes.put(code, new Grant(user, q));
        sessions.remove(session(ex));
        String session = UUID.randomUUID().toString();
        sessions.put(session, user);
        ex.getResponseHeaders().add("Set-Cookie", "auth0=" + session + "; Path=/; Secure; HttpOnly");
        String location = q.get("redirect_uri") + "?code=" + code
                + (q.containsKey("state") ? "&state=" + URLEncoder.encode(q.get("state"), StandardCharsets.UTF_8) : "");
        ex.getResponseHeaders().add("Location", location);
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    private void logout(HttpExchange ex) throws IOException {
        String returnTo = form(ex.getRequestURI().getRawQuery()).get("returnTo");
        if (returnTo == null) {
            send(ex, 400, error("invalid_request", "No returnTo"));
            return;
        }
        sessions.remove(session(ex));
        ex.getResponseHeaders().add("Set-Cookie", "auth0=; Path=/; Max-Age=0");
        ex.getResponseHeaders().add("Location", returnTo);
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    private void token(HttpExchange ex) throws IOException {
        JsonObject f = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Only the authorization_code grant is served. Auth0 also takes grants such as
        // refresh_token, but here any other grant_type ends in the 403 invalid_grant below.
        Grant grant = "authorization_code".equals(str(f, "grant_type")) ? codes.remove(str(f, "code")) : null;
        if (grant == null || !grant.authorize().get("client_id").equals(str(f, "client_id"))
                || !grant.authorize().get("redirect_uri").equals(str(f, "redirect_uri"))
                || grant.authorize().containsKey("code_challenge") && !grant.authorize().get("code_challenge").equals(s256(str(f, "code_verifier")))) {
            send(ex, 403, error("invalid_grant", "Invalid authorization code"));
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = grant.user().getAsJsonObject("claims").deepCopy();
        claims.addProperty("iss", domain() + "/");
        claims.addProperty("aud", grant.authorize().get("client_id"));
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + TOKEN_SECONDS);
        if (grant.authorize().containsKey("nonce")) {
            claims.addProperty("nonce", grant.authorize().get("nonce"));
        }
        String access = UUID.randomUUID().toString();
        accessTokens.put(access, grant.user());
        JsonObject out = new JsonObject();
        out.addProperty("access_token", access);
        out.addProperty("id_token", jwt(claims));
        out.addProperty("token_type", "Bearer");
        out.addProperty("expires_in", TOKEN_SECONDS);
        out.addProperty("scope", grant.authorize().get("scope"));
        send(ex, 200, out.toString());
    }

    private void userInfo(HttpExchange ex) throws IOException {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        JsonObject user = h != null && h.startsWith("Bearer ") ? accessTokens.get(h.substring(7)) : null;
        if (user == null) {
            send(ex, 401, error("invalid_token", "Unknown access token"));
            return;
        }
        send(ex, 200, user.getAsJsonObject("claims").toString());
    }

    private void jwks(HttpExchange ex) throws IOException {
        RSAPublicKey key = (RSAPublicKey) signingKey.getPublic();
        JsonObject jwk = new JsonObject();
        jwk.addProperty("kty", "RSA");
        jwk.addProperty("use", "sig");
        jwk.addProperty("alg", "RS256");
        jwk.addProperty("kid", keyId);
        jwk.addProperty("n", base64(unsigned(key.getModulus())));
        jwk.addProperty("e", base64(unsigned(key.getPublicExponent())));
        JsonArray keys = new JsonArray();
        keys.add(jwk);
        JsonObject out = new JsonObject();
        out.add("keys", keys);
        send(ex, 200, out.toString());
    }

    private String jwt(JsonObject claims) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "RS256");
        header.addProperty("typ", "JWT");
        header.addProperty("kid", keyId);
        String content = base64(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + base64(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Signature rs256 = Signature.getInstance("SHA256withRSA");
            rs256.initSign(signingKey.getPrivate());
            rs256.update(content.getBytes(StandardCharsets.US_ASCII));
            return content + "." + base64(rs256.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String s256(String verifier) {
        try {
            return verifier == null ? null : base64(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** The session id of the request's auth0 cookie, or "". */
    private static String session(HttpExchange ex) {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        return cookie == null ? "" : form(cookie.replace("; ", "&")).getOrDefault("auth0", "");
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonElement read(String name) {
        return JsonParser.parseReader(new InputStreamReader(
                Auth0Server.class.getResourceAsStream("/stubs-data/auth0/" + name), StandardCharsets.UTF_8));
    }

    private static String error(String code, String description) {
        JsonObject e = new JsonObject();
        e.addProperty("error", code);
        e.addProperty("error_description", description);
        return e.toString();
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
