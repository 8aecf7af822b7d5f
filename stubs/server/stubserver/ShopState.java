/*
 * Stand-in for the shop's backend server (stubs/server): the server's in-memory state, seeded from
 * stubserver/seed.json on the class path. Tests read it through the plain accessors below.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class ShopState {

    /** A stored upload. */
    public static final class StoredFile {
        public final String name;
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** The seed collections by name (members, shops, sites, commodities ...), mutable. */
    final Map<String, List<JsonObject>> seed = new HashMap<>();
    /** Single seed objects (appVersion, rechargeTemplate ...). */
    final Map<String, JsonObject> single = new HashMap<>();

    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, List<JsonObject>> carts = new HashMap<>();
    final Map<String, List<JsonObject>> reserveCarts = new HashMap<>();
    final Map<String, JsonObject> preSettles = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> reserveOrders = new ArrayList<>();
    final List<JsonObject> refunds = new ArrayList<>();
    final List<JsonObject> evaluations = new ArrayList<>();
    final Map<String, JsonObject> evaluationDrafts = new HashMap<>();
    final List<JsonObject> groups = new ArrayList<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final List<JsonObject> shopApplications = new ArrayList<>();
    final List<JsonObject> behaviors = new ArrayList<>();
    final List<JsonObject> balanceLogs = new ArrayList<>();
    final List<JsonObject> pointLogs = new ArrayList<>();
    final List<JsonObject> devices = new ArrayList<>();
    final List<JsonObject> trackEvents = new ArrayList<>();
    final Map<String, StoredFile> uploads = new LinkedHashMap<>();
    final List<String> log = new ArrayList<>();
    // new records take ids above every id in seed.json (members start at 1001, order items at 70001)
    final AtomicLong ids = new AtomicLong(100000);
    String baseUrl;

    /**
     * Loads seed.json; "{BASE}" in it stands for this server's base URL (inspection reports, which
     * the app fetches as given). Pictures, videos and files are paths under the base address, as
     * the app puts that address in front of them.
     */
    static ShopState fromSeed(String baseUrl) {
        try (InputStream in = ShopState.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("stubserver/seed.json is not on the class path");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{BASE}", baseUrl);
            JsonObject root = JsonParser.parseString(text).getAsJsonObject();
            ShopState st = new ShopState();
            st.baseUrl = baseUrl;
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    st.seed.put(e.getKey(), J.objs(root, e.getKey()));
                } else if (e.getValue().isJsonObject()) {
                    st.single.put(e.getKey(), e.getValue().getAsJsonObject());
                }
            }
            for (JsonObject g : st.list("favouriteGroups")) {
                st.groups.add(g.deepCopy());
            }
            for (JsonObject o : st.list("orders")) {
                st.orders.add(o.deepCopy());
            }
            for (JsonObject l : st.list("balanceLogs")) {
                st.balanceLogs.add(l.deepCopy());
            }
            for (JsonObject l : st.list("pointLogs")) {
                st.pointLogs.add(l.deepCopy());
            }
            return st;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    List<JsonObject> list(String name) {
        return seed.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject one(String name) {
        JsonObject o = single.get(name);
        return o == null ? new JsonObject() : o;
    }

    JsonObject find(String collection, String key, String value) {
        for (JsonObject o : list(collection)) {
            if (value != null && value.equals(J.s(o, key))) {
                return o;
            }
        }
        return null;
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    void log(String line) {
        synchronized (log) {
            log.add(line);
        }
        System.out.println("[stub-server] " + line);
    }

    /**
     * Seeded pictures, documents, videos and the app build that were never uploaded: a plain grey
     * PNG, a one-page PDF, an MP4 holding only its file-type box, or an APK that is an empty zip.
     */
    static StoredFile placeholder(String name) {
        if (name.endsWith(".mp4")) {
            byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
            return new StoredFile(name, "video/mp4", ftyp);
        }
        if (name.endsWith(".apk")) {
            byte[] emptyZip = new byte[22];
            emptyZip[0] = 'P';
            emptyZip[1] = 'K';
            emptyZip[2] = 5;
            emptyZip[3] = 6;
            return new StoredFile(name, "application/vnd.android.package-archive", emptyZip);
        }
        if (name.endsWith(".png") || name.endsWith(".jpg")) {
            return new StoredFile(name, "image/png", Base64.getDecoder().decode(GREY_PNG));
        }
        if (name.endsWith(".pdf")) {
            String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                    + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                    + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n"
                    + "trailer<</Root 1 0 R>>\n%%EOF\n";
            return new StoredFile(name, "application/pdf", pdf.getBytes(StandardCharsets.US_ASCII));
        }
        return null;
    }

    /** 8x8 solid grey PNG. */
    private static final String GREY_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR4nGM4gQMwDC0JAJwulgGh6TLjAAAAAElFTkSuQmCC";

    // ---- members and tokens ----

    JsonObject memberByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Long id;
        synchronized (this) {
            id = tokens.get(token);
        }
        return id == null ? null : memberById(id);
    }

    JsonObject memberById(long id) {
        for (JsonObject m : list("members")) {
            if (J.l(m, "id", -1) == id) {
                return m;
            }
        }
        return null;
    }

    JsonObject memberByPhone(String phone) {
        return find("members", "memberPhone", phone);
    }

    String issueToken(JsonObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, J.l(member, "id", 0));
        return token;
    }

    JsonObject shop(int id) {
        return find("shops", "id", String.valueOf(id));
    }

    JsonObject site(int id) {
        return find("sites", "id", String.valueOf(id));
    }

    JsonObject commodityBySku(String skuCode) {
        return find("commodities", "skuCode", skuCode);
    }

    JsonObject commodityById(String id) {
        return find("commodities", "id", id);
    }

    String cartKey(long memberId, int shopId, int siteId) {
        return memberId + ":" + shopId + ":" + siteId;
    }

    /** An upload's path as the app reads it: the app puts its base address in front. */
    String fileUrl(String name) {
        return "files/" + name;
    }

    // ---- back-office actions (what the shop's staff do outside the app) ----

    /** The warehouse ships a paid order: 待发货 becomes 待收货. */
    public synchronized void shipOrder(String orderId) {
        for (JsonObject o : orders) {
            if (orderId.equals(J.s(o, "orderId")) && "os.wait.ship".equals(J.s(o, "orderStatus"))) {
                CartOrderApi.setStatus(o, "os.shipped");
                o.addProperty("startDeliveryAt", now());
                return;
            }
        }
        throw new IllegalStateException("no paid order " + orderId + " waiting to ship");
    }

    /** An order taken by phone or at the counter is entered for a member (the seed's order shape). */
    public synchronized void enterOrder(JsonObject order) {
        orders.add(order.deepCopy());
    }

    /** The counter opens a member account with a password and no shop (e.g. one that is later deleted). */
    public synchronized void openMember(String phone, String password) {
        JsonObject m = J.obj("id", nextId(), "memberPhone", phone, "password", password,
                "memberNick", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "headerImg", "", "status", "1", "delFlag", "0", "memberType", "1",
                "createTime", now(), "updateTime", now(),
                "availableBalanceAmt", 0, "availablePoint", 0, "giftBalance", 0);
        m.add("shopIds", new com.google.gson.JsonArray());
        list("members").add(m);
    }

    /**
     * A new app build is published: the version check answers this newVersion, a version code as
     * the app compares it with its own (the seed's is "1").
     */
    public synchronized void publishAppVersion(String newVersion) {
        one("appVersion").addProperty("newVersion", newVersion);
    }

    /** An entered order is withdrawn again. */
    public synchronized void withdrawOrder(String orderId) {
        orders.removeIf(o -> orderId.equals(J.s(o, "orderId")));
    }

    /** Staff approve a shop application: the shop is opened on the given site and bound to the applicant. */
    public synchronized int approveShopApplication(long applicationId, int siteId) {
        for (JsonObject a : shopApplications) {
            if (J.l(a, "id", 0) == applicationId && "apply".equals(J.s(a, "verifyStatus"))) {
                JsonObject shop = a.deepCopy();
                int shopId = (int) nextId();
                shop.addProperty("id", shopId);
                shop.addProperty("status", "normal");
                shop.add("siteIds", ShopServer.GSON.toJsonTree(List.of(String.valueOf(siteId))));
                list("shops").add(shop);
                a.addProperty("verifyStatus", "ok");
                a.addProperty("shopId", shopId);
                JsonObject m = memberById(J.l(a, "applyMemberId", 0));
                if (m != null) {
                    m.getAsJsonArray("shopIds").add(String.valueOf(shopId));
                }
                return shopId;
            }
        }
        throw new IllegalStateException("no pending application " + applicationId);
    }

    // ---- read access for tests ----

    /** The last SMS code "sent" to a phone (login, reset password or account deletion), or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The token the server issued most recently to the member with this phone, or null. */
    public synchronized String tokenOf(String phone) {
        JsonObject m = memberByPhone(phone);
        String found = null;
        if (m != null) {
            for (Map.Entry<String, Long> e : tokens.entrySet()) {
                if (e.getValue() == J.l(m, "id", 0)) {
                    found = e.getKey();
                }
            }
        }
        return found;
    }

    public synchronized JsonObject member(String phone) {
        JsonObject m = memberByPhone(phone);
        return m == null ? null : m.deepCopy();
    }

    /** Cart lines of a member in a shop and site (PromoBean shape). */
    public synchronized List<JsonObject> cart(long memberId, int shopId, int siteId) {
        return copies(carts.getOrDefault(cartKey(memberId, shopId, siteId), Collections.emptyList()));
    }

    public synchronized List<JsonObject> reserveCart(long memberId, int shopId, int siteId) {
        return copies(reserveCarts.getOrDefault(cartKey(memberId, shopId, siteId), Collections.emptyList()));
    }

    public synchronized List<JsonObject> orders() {
        return copies(orders);
    }

    public synchronized List<JsonObject> reserveOrders() {
        return copies(reserveOrders);
    }

    public synchronized List<JsonObject> refunds() {
        return copies(refunds);
    }

    public synchronized List<JsonObject> evaluations() {
        return copies(evaluations);
    }

    public synchronized List<JsonObject> favouriteGroups() {
        return copies(groups);
    }

    public synchronized List<JsonObject> feedbacks() {
        return copies(feedbacks);
    }

    public synchronized List<JsonObject> proposals() {
        return copies(list("proposals"));
    }

    public synchronized List<JsonObject> shopApplications() {
        return copies(shopApplications);
    }

    public synchronized List<JsonObject> shops() {
        return copies(list("shops"));
    }

    public synchronized List<JsonObject> messages() {
        return copies(list("messages"));
    }

    public synchronized List<JsonObject> behaviors() {
        return copies(behaviors);
    }

    public synchronized List<JsonObject> devices() {
        return copies(devices);
    }

    /** What the app's tracking uploader reported, in order; "kind" names the path (click, points, car, cart, cartOrder). */
    public synchronized List<JsonObject> trackEvents() {
        return copies(trackEvents);
    }

    /** Names of the stored uploads (the last path part of their URLs). */
    public synchronized List<String> uploadNames() {
        return new ArrayList<>(uploads.keySet());
    }

    public synchronized byte[] upload(String name) {
        StoredFile f = uploads.get(name);
        return f == null ? null : f.bytes.clone();
    }

    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private static List<JsonObject> copies(List<JsonObject> src) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : src) {
            out.add(o.deepCopy());
        }
        return out;
    }
}
