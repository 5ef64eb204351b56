/*
 * Stand-in for the app's REST backend. It is no part of the app: a small HTTP server on
 * 127.0.0.1 that keeps the backend's state in memory, seeded from stubs/backend/seed.json, and
 * answers the calls of network/api/ApiService.kt by computing from that state, in the JSON shapes
 * of the app's model classes ({"result_status":1,"result":...}). It also serves the sign-in page
 * (services/core/oauth/callback) and the Google geocode, place details and autocomplete calls.
 * Start: BackendStandIn.start() returns the base URL; set it as the system property reseller.baseUrl.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public final class BackendStandIn {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Seconds a session token stays valid; the refresh call extends it by as much again. */
    static final long TOKEN_TTL = 3600;

    private static HttpServer server;
    private static String base;
    static Db db;
    static final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private static final List<Route> routes = new ArrayList<>();

    private BackendStandIn() { }

    /** Starts the server on a free port of 127.0.0.1 with freshly seeded state; returns the base URL ("http://127.0.0.1:PORT/"). */
    public static synchronized String start() {
        if (server != null) return base;
        try {
            db = new Db(JsonParser.parseString(readSeed()).getAsJsonObject());
            sessions.clear();
            routes.clear();
            AccountRoutes.register();
            CustomerRoutes.register();
            CaseRoutes.register();
            PrinterRoutes.register();
            SurveyRoutes.register();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", BackendStandIn::handle);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            return base;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        base = null;
    }

    public static String baseUrl() { return base; }

    /**
     * Issues a session for the seeded user with this e-mail and returns what the sign-in page hands to
     * Android.sendTokens: {"guuid":..., "expires_in": epoch seconds, "token":...}. The tests and the
     * start command call LoginActivity.sendTokens with it, as the page's script would.
     */
    public static String issueTokens(String email) {
        JsonObject user = db.need("users", "email", email);
        return GSON.toJson(tokenJson(newSession(user)));
    }

    /** Tokens in the same form that this server never issued, so every call made with them is refused. */
    public static String refusedTokens() {
        return GSON.toJson(obj("guuid", UUID.randomUUID().toString(), "expires_in", now() + TOKEN_TTL,
                "token", "refused-" + UUID.randomUUID()));
    }

    /** The server's expiry (epoch seconds) of an issued token, or -1; lets a test see that a refresh happened. */
    public static long expiresAt(String token) {
        Session s = sessions.get(token);
        return s == null ? -1 : s.expiresAt;
    }

    /** Makes the server treat the token as expired, as it would after its lifetime; only the refresh call renews it. */
    public static void expire(String token) {
        Session s = sessions.get(token);
        if (s != null) s.expiresAt = now() - 1;
    }

    /** The server's rows of a table, live: a test reads what the app's calls left there, or sets a value the seed lacks. */
    public static List<JsonObject> rows(String table) { return db.all(table); }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    private static String readSeed() throws IOException {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Path file = Paths.get(System.getProperty("reseller.backend.seed", "stubs/backend/seed.json"));
        return Files.readString(file);
    }

    // ---- sessions ------------------------------------------------------------------------------

    static final class Session {
        final String token = UUID.randomUUID().toString().replace("-", "");
        final String guuid = UUID.randomUUID().toString();
        final String userId;
        String orgId;
        long expiresAt = now() + TOKEN_TTL;
        boolean revoked;
        Session(String userId, String orgId) { this.userId = userId; this.orgId = orgId; }
        JsonObject user() { return db.need("users", "user_id", userId); }
    }

    static Session newSession(JsonObject user) {
        Session s = new Session(s(user, "user_id"), user.getAsJsonArray("orgs").get(0).getAsString());
        sessions.put(s.token, s);
        return s;
    }

    static JsonObject tokenJson(Session s) {
        return obj("guuid", s.guuid, "expires_in", s.expiresAt, "token", s.token);
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    // ---- routing -------------------------------------------------------------------------------

    interface H { Object handle(Req r) throws Exception; }

    private static final class Route {
        final String method; final String[] parts; final boolean auth; final H h;
        Route(String method, String path, boolean auth, H h) {
            this.method = method; this.parts = path.split("/"); this.auth = auth; this.h = h;
        }
        Map<String, String> match(String method, String[] segs) {
            if (!this.method.equals(method) || segs.length != parts.length) return null;
            Map<String, String> p = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) p.put(parts[i].substring(1, parts[i].length() - 1), segs[i]);
                else if (!parts[i].equals(segs[i])) return null;
            }
            return p;
        }
    }

    /** A route that needs a valid Bearer token; its result is wrapped as GenericResponse. */
    static void on(String method, String path, H h) { routes.add(new Route(method, path, true, h)); }

    /** A route open without a token (sign-in page, Google calls, uploaded files). */
    static void open(String method, String path, H h) { routes.add(new Route(method, path, false, h)); }

    static final class Req {
        String method; Map<String, String> q = new LinkedHashMap<>(); Map<String, String> p;
        byte[] raw; String contentType; Session s; JsonObject body;
        Map<String, Part> parts = new LinkedHashMap<>();
        String q(String k) { return q.get(k); }
        int qi(String k) { String v = q.get(k); return v == null || v.isEmpty() ? 0 : Integer.parseInt(v); }
        String p(String k) { return p.get(k); }
        JsonObject body() { return body != null ? body : new JsonObject(); }
        JsonObject user() { return s.user(); }
        String field(String name) { Part part = parts.get(name); return part == null ? null : part.text(); }
    }

    static final class Part {
        String name, filename, type; byte[] data;
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    /** A reply sent as it is (not wrapped in GenericResponse). */
    static final class Raw {
        final int status; final String type; final byte[] data;
        Raw(int status, String type, byte[] data) { this.status = status; this.type = type; this.data = data; }
        static Raw json(Object o) { return new Raw(200, "application/json", GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }
        static Raw html(String s) { return new Raw(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
    }

    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Raw out;
        try {
            out = dispatch(ex);
        } catch (Fail f) {
            out = error(f.status, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out = error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.status, out.data.length == 0 ? -1 : out.data.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out.data); }
    }

    private static Raw error(int status, String message) {
        Raw r = Raw.json(obj("smsError", obj("statusCode", status, "message", message)));
        return new Raw(status, r.type, r.data);
    }

    private static Raw dispatch(HttpExchange ex) throws Exception {
        String rawPath = ex.getRequestURI().getRawPath().replaceAll("^/+", "").replaceAll("/+$", "");
        String[] segs = rawPath.split("/");
        for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i], StandardCharsets.UTF_8);
        Req r = new Req();
        r.method = ex.getRequestMethod();
        parseQuery(ex.getRequestURI().getRawQuery(), r.q);
        Route route = null;
        for (Route candidate : routes) { // the match with the most literal segments wins
            Map<String, String> p = candidate.match(r.method, segs);
            if (p != null && (route == null || p.size() < r.p.size())) { route = candidate; r.p = p; }
        }
        if (route == null) throw new Fail(404, "No route " + r.method + " " + rawPath);
        if (route.auth) r.s = session(ex.getRequestHeaders().getFirst("Authorization"));
        try (InputStream in = ex.getRequestBody()) { r.raw = in.readAllBytes(); }
        r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (r.contentType.startsWith("multipart/")) parseMultipart(r);
        else if (r.contentType.contains("x-www-form-urlencoded")) parseQuery(new String(r.raw, StandardCharsets.UTF_8), r.q);
        else if (r.raw.length > 0) {
            JsonElement e = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
            if (e.isJsonObject()) r.body = e.getAsJsonObject();
        }
        Object result;
        synchronized (db) { result = route.h.handle(r); }
        if (result instanceof Raw) return (Raw) result;
        return Raw.json(obj("result_status", 1, "result", result));
    }

    /** The session of a "Bearer <token>" header; 401 for a token never issued, logged out or expired. */
    static Session session(String header) {
        String token = header == null ? "" : header.replaceFirst("^Bearer\\s+", "").trim();
        Session s = sessions.get(token);
        if (s == null || s.revoked) throw new Fail(401, "Invalid session token");
        if (s.expiresAt < now()) throw new Fail(401, "Session expired");
        return s;
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8).trim();
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(Req r) {
        String boundary = "--" + r.contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] b = r.raw, sep = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(b, sep, headerEnd);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(b, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            part.filename = headers.contains("filename=") ? headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            part.type = headers.matches("(?si).*content-type:.*") ? headers.replaceAll("(?si).*content-type:\\s*([^\\r\\n]+).*", "$1") : "text/plain";
            int dataStart = headerEnd + 4, dataEnd = next - 2; // CRLF before the next boundary
            part.data = java.util.Arrays.copyOfRange(b, dataStart, Math.max(dataStart, dataEnd));
            r.parts.put(part.name, part);
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        if (from < 0) return -1;
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- the in-memory store -------------------------------------------------------------------

    /** Named collections of JSON objects, each object kept in the shape the app reads. */
    static final class Db {
        final Map<String, List<JsonObject>> cols = new LinkedHashMap<>();
        final Map<String, byte[]> blobs = new ConcurrentHashMap<>();
        int seq = 9000;

        Db(JsonObject seed) {
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (!e.getValue().isJsonArray()) continue;
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement o : e.getValue().getAsJsonArray()) list.add(o.getAsJsonObject());
                cols.put(e.getKey(), list);
            }
            for (List<JsonObject> list : cols.values())
                for (JsonObject o : list) if (o.has("id") && o.get("id").isJsonPrimitive() && o.get("id").getAsJsonPrimitive().isNumber())
                    seq = Math.max(seq, o.get("id").getAsInt() + 1);
        }

        List<JsonObject> all(String c) { return cols.computeIfAbsent(c, k -> new ArrayList<>()); }

        List<JsonObject> where(String c, Predicate<JsonObject> p) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : all(c)) if (p.test(o)) out.add(o);
            return out;
        }

        List<JsonObject> where(String c, String key, Object value) { return where(c, o -> eq(o, key, value)); }

        JsonObject get(String c, String key, Object value) {
            for (JsonObject o : all(c)) if (eq(o, key, value)) return o;
            return null;
        }

        JsonObject need(String c, String key, Object value) {
            JsonObject o = get(c, key, value);
            if (o == null) throw new Fail(404, c + " " + key + "=" + value + " not found");
            return o;
        }

        int nextId() { return seq++; }

        /** Adds o, giving it the next numeric "id" when it has none. */
        JsonObject add(String c, JsonObject o) {
            if (!o.has("id") || o.get("id").isJsonNull()) o.addProperty("id", nextId());
            all(c).add(o);
            return o;
        }

        int remove(String c, Predicate<JsonObject> p) {
            List<JsonObject> list = all(c);
            int before = list.size();
            list.removeIf(p);
            return before - list.size();
        }
    }

    // ---- JSON helpers used by the route classes -------------------------------------------------

    static boolean eq(JsonObject o, String key, Object value) {
        return value != null && o.has(key) && !o.get(key).isJsonNull() && str(o.get(key)).equals(String.valueOf(value));
    }

    static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String k) { return o == null ? null : str(o.get(k)); }

    static int i(JsonObject o, String k) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    static double d(JsonObject o, String k) { String v = s(o, k); return v == null ? 0 : Double.parseDouble(v); }

    static boolean b(JsonObject o, String k) { return "true".equals(s(o, k)); }

    static JsonObject o(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    static JsonArray a(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) o.add((String) kv[n], tree(kv[n + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray out = new JsonArray();
        for (Object item : items) out.add(tree(item));
        return out;
    }

    static JsonObject copy(JsonObject o) { return o.deepCopy(); }

    /** A copy of the given keys of o (missing keys left out). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (o.has(k)) out.add(k, o.get(k).deepCopy());
        return out;
    }

    /** Copies every key of src into dst (a shallow merge: what an update call changes). */
    static JsonObject merge(JsonObject dst, JsonObject src) {
        for (Map.Entry<String, JsonElement> e : src.entrySet()) dst.add(e.getKey(), e.getValue().deepCopy());
        return dst;
    }

    /** True when the lower-cased text of any of the keys contains term (an empty term matches all). */
    static boolean like(JsonObject o, String term, String... keys) {
        if (term == null || term.trim().isEmpty()) return true;
        String t = term.trim().toLowerCase();
        for (String k : keys) { String v = s(o, k); if (v != null && v.toLowerCase().contains(t)) return true; }
        return false;
    }

    /** Page n (from 1) of size items. */
    static <T> List<T> page(List<T> list, int n, int size) {
        int from = Math.max(0, (Math.max(n, 1) - 1) * size);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static String today() { return java.time.LocalDate.now().toString(); }

    static String nowIso() { return java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString(); }

    static JsonObject message(String text) { return obj("message", text); }

    /** Keeps an uploaded part; returns the record (id, name, url, size) of the kept file. */
    static JsonObject keep(Part part, String owner) {
        int id = db.nextId();
        String name = part.filename != null ? part.filename : part.name;
        db.blobs.put(String.valueOf(id), part.data);
        return db.add("files", obj("id", id, "name", name, "content_type", part.type, "size", part.data.length,
                "owner", owner, "url", base + "files/" + id + "/" + name, "created_at", nowIso()));
    }

    static Raw file(String id) {
        JsonObject f = db.need("files", "id", id);
        return new Raw(200, s(f, "content_type"), db.blobs.get(id));
    }

}
