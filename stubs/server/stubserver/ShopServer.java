/*
 * Stand-in for the shop's backend server (stubs/server): answers the app's API paths in the app's
 * envelope {"code":"00000","msg":...,"data":...} over in-memory state seeded from seed.json, stores
 * uploads and serves them back, and serves plain H5 pages for the app's web views.
 * Built on the JDK's com.sun.net.httpserver and Gson only.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class ShopServer {

    /** Success code of the envelope. */
    public static final String OK = "00000";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A handler returns the data of a successful answer or throws {@link ApiError}. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failure answered in the envelope with the app's own code. */
    static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;
        /** A tracking upload: the envelope also says "success". */
        final boolean track;

        Route(boolean auth, Handler handler) {
            this(auth, handler, false);
        }

        Route(boolean auth, Handler handler, boolean track) {
            this.auth = auth;
            this.handler = handler;
            this.track = track;
        }
    }

    private final HttpServer http;
    private final ShopState state;
    private final Map<String, Route> routes = new HashMap<>();
    /** Milliseconds a path's answer is held back, as a slow backend would answer (see holdBack). */
    private final Map<String, Long> holds = new ConcurrentHashMap<>();

    private ShopServer(int port) throws IOException {
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.state = ShopState.fromSeed(baseUrl());
        this.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        }));
        this.http.createContext("/", this::serve);
        AuthApi.register(this);
        CatalogApi.register(this);
        CartOrderApi.register(this);
        ReserveApi.register(this);
        MemberApi.register(this);
        ShopApi.register(this);
        TrackApi.register(this);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
    public static ShopServer start(int port) {
        try {
            ShopServer s = new ShopServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in server", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Base of the H5 pages, as the app joins it with routes such as "payment?phone=...". */
    public String h5BaseUrl() {
        return baseUrl() + "H5/#/";
    }

    public ShopState state() {
        return state;
    }

    public void stop() {
        http.stop(0);
    }

    /** Answers this path (e.g. "mall-multishop/advance/order/queryReserveRule") only after millis; 0 answers at once again. */
    public void holdBack(String path, long millis) {
        holds.put(path, millis);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer s = start(port);
        System.out.println("Stand-in shop server at " + s.baseUrl() + " (H5 pages at " + s.h5BaseUrl() + ")");
    }

    /** A visitor path (no token needed): the app's own "ua"/"NoAuth" naming. */
    void open(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    /** A member path: the appToken header must name a logged-in member. */
    void auth(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    /** A tracking path (no token needed): the envelope also carries "success":"true"/"false". */
    void track(String path, Handler h) {
        routes.put(path, new Route(false, h, true));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            if (path.startsWith("H5") || path.startsWith("h5api/")) {
                H5Pages.serve(this, ex, path);
                return;
            }
            Route route = routes.get(path);
            if (route == null && H5Pages.isRoute(path)) {
                // the app also opens H5 routes straight under the base address ("<base>protocal?type=...")
                H5Pages.serve(this, ex, path);
                return;
            }
            if (route == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Thread.sleep(holds.getOrDefault(path, 0L));
            byte[] raw = readAll(ex.getRequestBody());
            boolean encrypted = "true".equalsIgnoreCase(ex.getRequestHeaders().getFirst("encrypte"));
            Req r = new Req(this, ex, path, raw, encrypted);
            JsonObject envelope;
            synchronized (state) {
                envelope = answer(route, r, path);
            }
            if (route.track) {
                envelope.addProperty("success", String.valueOf(OK.equals(envelope.get("code").getAsString())));
            }
            String json = GSON.toJson(envelope);
            if (encrypted) {
                json = SmsCrypto.encryptReply(json);
            }
            state.log(ex.getRequestMethod() + " /" + path + " -> " + envelope.get("code").getAsString());
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            state.log("error: " + e);
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(Route route, Req r, String path) {
        try {
            if (route.auth && r.member == null) {
                // getInfo answers a missing or stale token with A00004, the other paths with A00001
                String code = path.endsWith("member/getInfo/V2") ? "A00004" : "A00001";
                throw new ApiError(code, "登录失效，请重新登录");
            }
            Object data = route.handler.handle(r);
            return envelope(OK, "操作成功", data);
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            state.log("handler failed on " + path + ": " + e);
            return envelope("B00001", "系统繁忙，请稍后重试", null);
        }
    }

    static JsonObject envelope(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        JsonElement d = data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
        o.add("data", d);
        return o;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        ShopState.StoredFile f;
        synchronized (state) {
            f = state.uploads.get(URLDecoder.decode(name, StandardCharsets.UTF_8));
        }
        if (f == null) {
            f = ShopState.placeholder(name);
        }
        if (f == null) {
            send(ex, 404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, f.contentType, f.bytes);
        }
        ex.close();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) {
            return m;
        }
        for (String part : q.split("&")) {
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i);
            String v = i < 0 ? "" : part.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** One request as the handlers see it. */
    static final class Req {
        final ShopServer server;
        final ShopState st;
        final HttpExchange ex;
        final String path;
        final byte[] raw;
        final Map<String, String> query;
        final JsonElement body;
        final JsonObject member;

        Req(ShopServer server, HttpExchange ex, String path, byte[] raw, boolean encrypted) {
            this.server = server;
            this.st = server.state;
            this.ex = ex;
            this.path = path;
            this.raw = raw;
            this.query = parseQuery(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonElement b = JsonNull.INSTANCE;
            if (raw.length > 0 && (type == null || !type.startsWith("multipart/"))) {
                try {
                    b = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    b = JsonNull.INSTANCE;
                }
            }
            if (encrypted && b.isJsonObject() && b.getAsJsonObject().has("encrypteData")) {
                b = JsonParser.parseString(SmsCrypto.decryptRequest(b.getAsJsonObject()));
            }
            this.body = b;
            this.member = server.state.memberByToken(ex.getRequestHeaders().getFirst("appToken"));
        }

        JsonObject b() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String q(String name) {
            return query.get(name);
        }

        int qi(String name, int def) {
            return J.toInt(query.get(name), def);
        }

        String bs(String name) {
            return J.s(b(), name);
        }

        int bi(String name, int def) {
            return J.i(b(), name, def);
        }

        long memberId() {
            return member == null ? 0 : J.l(member, "id", 0);
        }

        /** shopId from the body, else the query, else the header the app adds to every call. */
        int shopId() {
            int v = J.i(b(), "shopId", 0);
            if (v == 0) {
                v = qi("shopId", 0);
            }
            if (v == 0) {
                v = J.toInt(header("shopId"), 0);
            }
            return v;
        }

        int siteId() {
            int v = J.i(b(), "siteId", 0);
            if (v == 0) {
                v = qi("siteId", 0);
            }
            if (v == 0) {
                v = J.toInt(header("siteId"), 0);
            }
            return v;
        }

        int pageNum() {
            return Math.max(1, bi("pageNum", 1));
        }

        int pageSize() {
            int v = bi("pageSize", 10);
            return v <= 0 ? 10 : v;
        }
    }
}
