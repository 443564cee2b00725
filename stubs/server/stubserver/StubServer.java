/*
 * StubServer: a STAND-IN for the Braretia app's backend, not the real service.
 *
 * The real backend cannot be had in this project, so this small server was written for the
 * project from the app's own contract: the paths, HTTP methods and @Field/@Query/@Part names of
 * src/main/java/api/ApiService.kt, and the JSON field names of the entity classes under
 * src/main/java/com/braretia/braretia/data/api/entity/** (Kotlin data classes read by Gson).
 * It uses only the JDK (com.sun.net.httpserver) and Gson. Its content (songs with timed lyric
 * lines, singers, albums, films, podcasts, words, idioms, grammars, FAQ, settings, plans) comes
 * from data.json next to this file; its state (users, codes, tokens, likes, comments, playlists,
 * leitner reviews, views, payments) lives in memory and is lost when it stops.
 *
 * Base URL: http://127.0.0.1:PORT/api/   (bound to 127.0.0.1 only; PORT 0 = a free port)
 *
 * Run:   mvn -q -B test-compile exec:java -Dexec.mainClass=stubserver.StubServer \
 *            -Dexec.classpathScope=test -Dexec.args=8080
 * Tests: StubServer s = StubServer.start(0); String base = s.baseUrl(); ...; s.stop();
 *
 * Login: send-verify-code (phone) and send-verify-code/email log the code on stdout
 * ("verify code for +98912...: 12345"); check-verify-code[/email] trade the right code for an
 * api_token; google_login takes an id_token of the form "stub-google-id:<email>". Every other
 * endpoint except get_setting, faq, get_instruction_data, get_subscriptions, the payment page
 * (pay/<id>) and the generated media (files/poster/*.png, files/media/*.wav) needs
 * "Authorization: Bearer <api_token>" and answers 401 without a valid one. Unknown paths: 404 JSON.
 * Errors use the app's envelope {data: [], errors: [...], message} with status 400/404.
 *
 * Test hooks are static Java methods only (never reachable over HTTP) and act on the server
 * started last: lastCode, setSubscription, completePayment, lastPaymentId, setSetting,
 * advanceClock, holdingAnswers. Nothing a client sends (plan key, date, token) grants a subscription.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Base path every endpoint hangs under. */
    public static final String BASE_PATH = "/api/";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static volatile StubServer current;

    final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<Map.Entry<String, Route>> prefixRoutes = new ArrayList<>();

    // ------------------------------------------------------------------ lifecycle

    private StubServer(int port) throws IOException {
        store = Store.load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        AuthRoutes.register(this);
        ContentRoutes.register(this);
        StudyRoutes.register(this);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) and makes it the one the static hooks act on. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        current = s;
        log("listening on " + s.baseUrl());
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** http://127.0.0.1:PORT/api/ : give this to Retrofit as its base URL. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + BASE_PATH; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (current == this) current = null;
        log("stopped");
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 0;
        StubServer s = start(port);
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> { s.stop(); done.countDown(); }));
        System.out.println("Stand-in backend for Braretia at " + s.baseUrl() + "  (Ctrl+C to stop)");
        done.await();
    }

    static void log(String msg) {
        System.out.println("[stub-server] " + msg);
        System.out.flush();
    }

    // ------------------------------------------------------------------ static test hooks

    private static StubServer cur() {
        StubServer s = current;
        if (s == null) throw new IllegalStateException("no StubServer running");
        return s;
    }

    /** The last verify code issued for a phone number ("+98912...", "0912...", "912...") or an email; null if none. */
    public static String lastCode(String phoneOrEmail) {
        StubServer s = cur();
        synchronized (s.store) {
            String k = Accounts.normalize(phoneOrEmail);
            if (s.store.lastCodes.containsKey(k)) return s.store.lastCodes.get(k);
            String digits = Accounts.localDigits(phoneOrEmail);
            String best = null;
            for (Map.Entry<String, String> e : s.store.lastCodes.entrySet())
                if (!digits.isEmpty() && e.getKey().endsWith(digits)) best = e.getValue();
            return best;
        }
    }

    /**
     * Gives the user (found by phone, email or api token) a subscription that ends in {@code days}
     * days; days &lt;= 0 removes it. The user must have logged in once.
     */
    public static void setSubscription(String accountOrToken, int days) {
        StubServer s = cur();
        synchronized (s.store) {
            Store.User u = s.store.findUser(accountOrToken);
            if (u == null) throw new IllegalArgumentException("no such user: " + accountOrToken);
            u.lifetime = false;
            u.expiresAt = days > 0 ? s.store.now() + Duration.ofDays(days).toMillis() : 0;
            log("test hook: subscription of " + u.account() + (days > 0 ? " set to " + days + " days" : " removed"));
        }
    }

    /** The id of the last payment link issued to a user (phone, email or token); null if none. */
    public static String lastPaymentId(String accountOrToken) {
        StubServer s = cur();
        synchronized (s.store) {
            Store.User u = s.store.findUser(accountOrToken);
            String id = null;
            if (u != null) for (Store.Payment p : s.store.payments.values()) if (p.userId == u.id) id = p.id;
            return id;
        }
    }

    /**
     * Marks a payment (by id or by its full pay URL) as completed: its page then reports "paid"
     * and the user gets the plan's days (or lifetime). The only way a payment completes.
     */
    public static void completePayment(String paymentIdOrUrl) {
        StubServer s = cur();
        synchronized (s.store) {
            String id = paymentIdOrUrl.substring(paymentIdOrUrl.lastIndexOf('/') + 1);
            Store.Payment p = s.store.payments.get(id);
            if (p == null) throw new IllegalArgumentException("no such payment: " + paymentIdOrUrl);
            if (p.paid) return;
            p.paid = true;
            Store.User u = s.store.users.get(p.userId);
            com.google.gson.JsonObject plan = s.store.plans.get(p.planId);
            if (Store.num(plan, "lifetime") == 1) u.lifetime = true;
            else u.expiresAt = Math.max(u.expiresAt, s.store.now()) + Duration.ofDays(Store.num(plan, "subscription_days")).toMillis();
            log("test hook: payment " + id + " completed for " + u.account());
        }
    }

    /** Changes one field of get_setting's answer, e.g. ("maintenance_mode", 1) or ("app_version_code", "7"). */
    public static void setSetting(String key, Object value) {
        StubServer s = cur();
        synchronized (s.store) {
            s.store.settings.add(key, GSON.toJsonTree(value));
        }
    }

    /** Runs r while requests wait for their answers, as on a slow network. */
    public static void holdingAnswers(Runnable r) {
        StubServer s = cur();
        synchronized (s.store) { r.run(); }
    }

    /** Moves the server's clock forward (leitner due dates, code expiry, subscription ends). */
    public static void advanceClock(Duration by) {
        StubServer s = cur();
        synchronized (s.store) { s.store.clockOffset += by.toMillis(); }
    }

    // ------------------------------------------------------------------ routing

    interface Handler { Object handle(Req r) throws Exception; }

    static final class Route {
        final String method; final boolean open; final Handler h;
        Route(String method, boolean open, Handler h) { this.method = method; this.open = open; this.h = h; }
    }

    /** Registers an endpoint that needs a token. */
    void on(String method, String path, Handler h) { routes.put(path, new Route(method, false, h)); }
    /** Registers an endpoint open without a token. */
    void open(String method, String path, Handler h) { routes.put(path, new Route(method, true, h)); }
    /** Registers an open endpoint for every path under a prefix ("pay/" matches "pay/abc"). */
    void openPrefix(String method, String prefix, Handler h) { prefixRoutes.add(Map.entry(prefix, new Route(method, true, h))); }

    /** Thrown by handlers: becomes {data: [], errors: [...], message} with the given status. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status; final List<String> errors;
        ApiError(int status, String message, String... errors) {
            super(message); this.status = status; this.errors = errors.length == 0 ? List.of(message) : List.of(errors);
        }
    }

    /** A handler result with its own message (and, rarely, its own "errors" value). */
    static final class Ok {
        final Object data; final String message; final Object errors;
        Ok(Object data, String message) { this(data, message, List.of()); }
        Ok(Object data, String message, Object errors) { this.data = data; this.message = message; this.errors = errors; }
    }

    /** A handler result that is not JSON (HTML page, PDF, media). */
    static final class Raw {
        final int status; final String type; final byte[] body;
        Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    /** One request: its parameters (query string, form or multipart text parts), files and user. */
    static final class Req {
        final String method, path, base;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();
        Store.User user; String token;

        Req(String method, String path, String base) { this.method = method; this.path = path; this.base = base; }

        String opt(String k, String def) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? def : v.get(0);
        }
        String s(String k) {
            String v = opt(k, null);
            if (v == null || v.trim().isEmpty()) throw new ApiError(400, "The " + k + " field is required.");
            return v.trim();
        }
        long l(String k) {
            String v = s(k);
            try { return (long) Double.parseDouble(v); }
            catch (NumberFormatException e) { throw new ApiError(400, "The " + k + " field must be a number."); }
        }
        int i(String k, int def) {
            String v = opt(k, null);
            if (v == null || v.isBlank()) return def;
            try { return (int) Double.parseDouble(v.trim()); }
            catch (NumberFormatException e) { throw new ApiError(400, "The " + k + " field must be a number."); }
        }
        double d(String k) {
            try { return Double.parseDouble(s(k)); }
            catch (NumberFormatException e) { throw new ApiError(400, "The " + k + " field must be a number."); }
        }
        boolean b(String k) { String v = opt(k, "false").trim(); return v.equals("1") || v.equalsIgnoreCase("true"); }
        /** Repeated fields, sent as "k[]" by Retrofit for lists. */
        List<Long> longs(String k) {
            List<Long> out = new ArrayList<>();
            for (String key : new String[]{k, k + "[]"})
                for (String v : params.getOrDefault(key, List.of()))
                    if (!v.isBlank()) {
                        try { out.add((long) Double.parseDouble(v.trim())); }
                        catch (NumberFormatException e) { throw new ApiError(400, "The " + k + " field must hold numbers."); }
                    }
            return out;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String fullPath = ex.getRequestURI().getPath();
        int status; byte[] body; String type = "application/json; charset=utf-8";
        try {
            if (!fullPath.startsWith(BASE_PATH)) throw new ApiError(404, "Not found: " + fullPath);
            String path = fullPath.substring(BASE_PATH.length());
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Route route = routes.get(path);
            if (route == null)
                for (Map.Entry<String, Route> e : prefixRoutes)
                    if (path.startsWith(e.getKey())) { route = e.getValue(); break; }
            if (route == null) throw new ApiError(404, "Not found: " + fullPath);
            if (!route.method.equals(method) && !(method.equals("HEAD") && route.method.equals("GET")))
                throw new ApiError(405, "Method " + method + " not allowed for " + fullPath);
            Req r = new Req(method, path, baseUrl());
            parseParams(ex, r);
            Object result;
            synchronized (store) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                    r.token = auth.substring(7).trim();
                    r.user = store.tokens.get(r.token);
                }
                if (!route.open && r.user == null) {
                    result = new Raw(401, type, envelope(List.of(), List.of("Unauthenticated."), "Unauthenticated.").getBytes(StandardCharsets.UTF_8));
                } else {
                    result = route.h.handle(r);
                }
            }
            if (result instanceof Raw) {
                Raw raw = (Raw) result; status = raw.status; type = raw.type; body = raw.body;
            } else {
                Ok ok = result instanceof Ok ? (Ok) result : new Ok(result, "OK");
                status = 200;
                body = envelope(ok.data, ok.errors, ok.message).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            body = envelope(List.of(), e.errors, e.getMessage()).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            body = envelope(List.of(), List.of(String.valueOf(e)), "Server error").getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        log(method + " " + fullPath + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        if (method.equals("HEAD")) { ex.sendResponseHeaders(status, -1); ex.close(); return; }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static String envelope(Object data, Object errors, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", data); m.put("errors", errors); m.put("message", message);
        return GSON.toJson(m);
    }

    private static void parseParams(HttpExchange ex, Req r) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) parseForm(q, r.params);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("").toLowerCase(Locale.ROOT);
        if (ct.startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        else if (ct.startsWith("multipart/form-data")) parseMultipart(ex.getRequestHeaders().getFirst("Content-Type"), body, r);
    }

    private static void parseForm(String s, Map<String, List<String>> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static void parseMultipart(String contentType, byte[] body, Req r) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) throw new ApiError(400, "multipart body without boundary");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerParam(head, "name"), file = headerParam(head, "filename");
            if (name != null) {
                if (file != null) { r.files.put(name, content); r.fileNames.put(name, file); }
                else r.params.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
