/*
 * Stand-in for the shop's backend server (stubs/server): log-in, SMS codes, passwords, member
 * info, devices, app version and uploads.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Locale;

final class AuthApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthApi() {
    }

    static void register(ShopServer s) {
        s.open("mall-multishop/app/auth/ua/sendCodeV2", r -> sendCode(r, "login"));
        s.open("mall-multishop/app/auth/ua/password/sendCodeV2", r -> {
            String phone = r.bs("phone");
            if (r.st.memberByPhone(phone) == null) {
                throw new ShopServer.ApiError("A06002", "此账号尚未注册商城");
            }
            sendCode(r, "password");
            return J.obj("phone", phone, "sendFlag", true);
        });
        s.open("mall-multishop/app/auth/ua/registerMember/v2", AuthApi::login);
        s.open("mall-multishop/app/auth/ua/updatePassword", r -> {
            String phone = r.bs("phone");
            JsonObject m = r.st.memberByPhone(phone);
            if (m == null) {
                throw new ShopServer.ApiError("A06002", "此账号尚未注册商城");
            }
            checkCode(r, phone, r.bs("code"));
            String pw = r.bs("password");
            if (pw == null || pw.isEmpty()) {
                throw new ShopServer.ApiError("A06003", "请输入密码");
            }
            m.addProperty("password", pw);
            return null;
        });
        s.open("mall-multishop/app/auth/ua/wxOauthInfo", r -> {
            JsonObject m = r.st.find("members", "wxOpenid", r.q("openId"));
            return J.obj("flag", m != null, "phone", m == null ? null : J.s(m, "memberPhone"), "openId", r.q("openId"));
        });
        s.open("mall-multishop/member/ua/registerMember", r -> {
            if (r.bs("phone") == null || !r.bs("phone").matches("1\\d{10}")) {
                throw new ShopServer.ApiError("A06005", "请输入正确的手机号");
            }
            JsonObject m = ensureMember(r, r.bs("phone"));
            if (r.bs("wxOpenid") != null) {
                m.addProperty("wxOpenid", r.bs("wxOpenid"));
            }
            return null;
        });
        s.auth("mall-multishop/member/getInfo/V2", r -> userBean(r.st, r.member));
        s.auth("mall-multishop/member/modifyInfo", r -> {
            if (r.bs("memberNick") != null) {
                r.member.addProperty("memberNick", r.bs("memberNick"));
            }
            if (r.bs("headerImg") != null) {
                r.member.addProperty("headerImg", r.bs("headerImg"));
            }
            return null;
        });
        s.auth("mall-platform/message/updateDevice", r -> {
            r.st.devices.removeIf(d -> J.l(d, "memberId", 0) == r.memberId());
            r.st.devices.add(J.obj("memberId", r.memberId(), "platform", r.bs("platform"),
                    "registrationId", r.bs("registrationId")));
            return null;
        });
        s.auth("mall-multishop/app/auth/sendLogOut", r -> {
            String phone = r.bs("phone") == null ? J.s(r.member, "memberPhone") : r.bs("phone");
            if (!phone.equals(J.s(r.member, "memberPhone"))) {
                throw new ShopServer.ApiError("A06004", "手机号与当前账号不一致");
            }
            storeCode(r.st, phone, "logout");
            return null;
        });
        s.auth("mall-multishop/app/auth/logOut", r -> {
            String phone = J.s(r.member, "memberPhone");
            checkCode(r, phone, r.bs("code"));
            long id = r.memberId();
            r.st.list("members").remove(r.member);
            r.st.tokens.values().removeIf(v -> v == id);
            return null;
        });
        s.open("mall-platform/appversion/ua/findLastAppVersion", r -> appVersion(r));
        s.auth("mall-multishop/appVersionPop/queryVersionPop", r -> appVersion(r));
        s.auth("mall-biz/oss/uploadOss", AuthApi::upload);
        s.auth("mall-oss/oss/common/uploadOss", AuthApi::upload);
    }

    private static Object sendCode(ShopServer.Req r, String purpose) {
        String phone = r.bs("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ShopServer.ApiError("A06005", "请输入正确的手机号");
        }
        storeCode(r.st, phone, purpose);
        return null;
    }

    static void storeCode(ShopState st, String phone, String purpose) {
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        st.smsCodes.put(phone, code);
        // This stub sends no SMS. The code is only kept in smsCodes under the phone number and
        // written to the server log, so that log is the only place to read it.
        st.log("SMS code for " + phone + " (" + purpose + "): " + code);
    }

    private static void checkCode(ShopServer.Req r, String phone, String code) {
        String sent = r.st.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw new ShopServer.ApiError("A06006", "验证码错误");
        }
        r.st.smsCodes.remove(phone);
    }

    private static Object login(ShopServer.Req r) {
        String phone = r.bs("phone");
        if (phone == null || phone.isEmpty()) {
            throw new ShopServer.ApiError("A06005", "请输入正确的手机号");
        }
        JsonObject m = r.st.memberByPhone(phone);
        if (J.bool(r.b(), "passwordLoginFlag")) {
            if (m == null) {
                throw new ShopServer.ApiError("A06002", "此账号尚未注册商城");
            }
            String stored = J.s(m, "password");
            if (stored == null || stored.isEmpty()) {
                throw new ShopServer.ApiError("A06001", "此账号未设置密码");
            }
            if (!passwordMatches(stored, r.bs("password"))) {
                throw new ShopServer.ApiError("A06003", "账号或密码错误");
            }
        } else if (J.bool(r.b(), "onKeyLoginFlag")) {
            // one-key log-in after WeChat: the phone must already be bound to that WeChat account
            if (m == null || J.s(m, "wxOpenid") == null) {
                throw new ShopServer.ApiError("A06002", "此账号尚未注册商城");
            }
        } else {
            checkCode(r, phone, r.bs("code"));
            m = ensureMember(r, phone);
            if (r.bs("wxOpenid") != null && !r.bs("wxOpenid").isEmpty()) {
                m.addProperty("wxOpenid", r.bs("wxOpenid"));
            }
        }
        String token = r.st.issueToken(m);
        return J.obj("token", token, "phone", phone, "memberId", J.l(m, "id", 0));
    }

    /** Compares a stored plain password with what the app sent: plain or SHA-256 hex of it. */
    static boolean passwordMatches(String stored, String sent) {
        if (sent == null) {
            return false;
        }
        return stored.equals(sent) || sha256(stored).equalsIgnoreCase(sent);
    }

    static String sha256(String s) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) {
                sb.append(String.format(Locale.ROOT, "%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject ensureMember(ShopServer.Req r, String phone) {
        JsonObject m = r.st.memberByPhone(phone);
        if (m == null) {
            String now = ShopState.now();
            m = J.obj("id", r.st.nextId(), "memberPhone", phone,
                    "memberNick", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                    "headerImg", "", "status", "1", "delFlag", "0", "memberType", "1",
                    "createTime", now, "updateTime", now,
                    "availableBalanceAmt", 0, "availablePoint", 0, "giftBalance", 0);
            m.add("shopIds", new com.google.gson.JsonArray());
            r.st.list("members").add(m);
        }
        return m;
    }

    /** The member as the app's UserBean reads it (no password, no internal lists). */
    static JsonObject userBean(ShopState st, JsonObject m) {
        JsonObject u = m.deepCopy();
        u.remove("password");
        u.remove("shopIds");
        u.remove("giftBalance");
        u.addProperty("visitorFlag", false);
        // UserBean reads these two as whole numbers; the exact amounts come from getMemberAccountInfo
        u.addProperty("availableBalanceAmt", (int) J.d(m, "availableBalanceAmt", 0));
        u.addProperty("availablePoint", (int) J.d(m, "availablePoint", 0));
        u.addProperty("memberCount", J.strs(m, "shopIds").size());
        // every shop of the member frozen: the app's "allShop.frozen" state
        boolean frozen = !J.strs(m, "shopIds").isEmpty();
        for (String sid : J.strs(m, "shopIds")) {
            JsonObject shop = st.shop(J.toInt(sid, 0));
            if (shop == null || !"frozen".equals(J.s(shop, "status"))) {
                frozen = false;
            }
        }
        if (frozen) {
            u.addProperty("specFlag", "allShop.frozen");
        }
        return u;
    }

    private static Object appVersion(ShopServer.Req r) {
        JsonObject v = r.st.one("appVersion").deepCopy();
        if (r.q("type") != null) {
            v.addProperty("type", r.q("type"));
        }
        return v;
    }

    /** Stores a multipart upload (part "file") and answers its URL. */
    private static Object upload(ShopServer.Req r) {
        String type = r.header("Content-Type");
        String boundary = null;
        if (type != null) {
            for (String part : type.split(";")) {
                part = part.trim();
                if (part.startsWith("boundary=")) {
                    boundary = part.substring("boundary=".length()).replace("\"", "");
                }
            }
        }
        if (boundary == null) {
            throw new ShopServer.ApiError("A00400", "缺少文件");
        }
        byte[] raw = r.raw;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int headStart = pos + delim.length + 2;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) {
                break;
            }
            String head = new String(raw, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int next = indexOf(raw, delim, headEnd + 4);
            if (next < 0) {
                break;
            }
            if (head.contains("name=\"file\"")) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bos.write(raw, headEnd + 4, Math.max(0, next - 2 - (headEnd + 4)));
                String fileName = r.q("fileName");
                int fn = head.indexOf("filename=\"");
                if ((fileName == null || fileName.isEmpty()) && fn >= 0) {
                    fileName = head.substring(fn + 10, head.indexOf('"', fn + 10));
                }
                if (fileName == null || fileName.isEmpty()) {
                    fileName = "upload.bin";
                }
                String partType = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                        partType = line.substring(13).trim();
                    }
                }
                String stored = r.st.nextId() + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                r.st.uploads.put(stored, new ShopState.StoredFile(stored, partType, bos.toByteArray()));
                return r.st.fileUrl(stored);
            }
            pos = next;
        }
        throw new ShopServer.ApiError("A00400", "缺少文件");
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
