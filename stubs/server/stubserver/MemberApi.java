/*
 * Stand-in for the shop's backend server (stubs/server): coupons, balance and points, messages,
 * feedback, new-product proposals, evaluations, the My page configuration and behaviour logs.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registers the member-facing handlers on the server for coupons, balance and points, messages,
 * feedback, proposals, My page modules and behaviour logs, each working on the shared state
 * reached through the request, and many of them keeping only records whose memberId matches the
 * caller. Message read state and proposal likes are stored on the shared record as lists of member
 * ids, and the handlers return copies where those lists are replaced by per-caller isRead or
 * isLike flags. register ends by registering the evaluation handlers as well.
 */
final class MemberApi {

    private MemberApi() {
    }

    static void register(ShopServer s) {
        // coupons, balance, points
        s.auth("mall-multishop/coupon/couponList", r -> J.page(couponsOf(r, r.bs("useStatus")), r.pageNum(), r.pageSize()));
        s.auth("mall-multishop/member/getMemberAccountInfo", r -> {
            double bal = J.d(r.member, "availableBalanceAmt", 0);
            double pt = J.d(r.member, "availablePoint", 0);
            double gift = J.d(r.member, "giftBalance", 0);
            return J.obj("balanceVO", J.obj("id", r.memberId(), "memberId", r.memberId(), "availableAmt", String.valueOf(bal)),
                    "pointVO", J.obj("id", r.memberId(), "memberId", r.memberId(), "availableAmt", pt,
                            "totalAvailableAmt", pt + gift, "totalShopPointAvailableAmt", gift),
                    "integralVO", J.obj("integral", String.valueOf((int) pt)));
        });
        s.auth("mall-multishop/member/memberBalanceChangeLog", r -> J.page(logsOf(r, r.st.balanceLogs, r.bs("type")), r.pageNum(), r.pageSize()));
        s.auth("mall-multishop/member/memberPointChangeLog", r -> J.page(logsOf(r, r.st.pointLogs, r.bs("type")), r.pageNum(), r.pageSize()));
        s.auth("mall-platform/member/point/shopsInfoPage", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String sid : J.strs(r.member, "shopIds")) {
                JsonObject shop = r.st.shop(J.toInt(sid, 0));
                if (shop != null) {
                    out.add(J.obj("id", J.i(shop, "id", 0), "memberId", r.memberId(), "shopId", J.i(shop, "id", 0),
                            "shopName", J.s(shop, "shopName"), "availableAmt", J.d(shop, "giftBalance", 0),
                            "beglonType", "shop"));
                }
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });
        s.auth("mall-payment/recharge/template", r -> r.st.one("rechargeTemplate"));

        // messages
        s.auth("mall-multishop/message/messageCenterList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : r.st.list("messageTypes")) {
                List<JsonObject> msgs = messagesOf(r, J.i(t, "id", 0));
                int unread = 0;
                for (JsonObject m : msgs) {
                    unread += "1".equals(J.s(m, "isRead")) ? 0 : 1;
                }
                JsonObject v = t.deepCopy();
                v.addProperty("noReadCount", unread);
                if (!msgs.isEmpty()) {
                    v.addProperty("content", J.s(msgs.get(0), "title"));
                    v.addProperty("createTime", J.s(msgs.get(0), "createTime"));
                }
                out.add(v);
            }
            return out;
        });
        s.auth("mall-multishop/message/messagePage", r -> {
            Integer typeId = r.b().has("messageTypeId") && !r.b().get("messageTypeId").isJsonNull()
                    ? J.i(r.b(), "messageTypeId", 0) : null;
            if (typeId == null && r.bs("type") != null) {
                JsonObject t = r.st.find("messageTypes", "type", r.bs("type"));
                typeId = t == null ? -1 : J.i(t, "id", 0);
            }
            return J.page(messagesOf(r, typeId == null ? 0 : typeId), r.pageNum(), r.pageSize());
        });
        s.auth("mall-multishop/message/noReadCount", r -> {
            int n = 0;
            for (JsonObject m : messagesOf(r, 0)) {
                n += "1".equals(J.s(m, "isRead")) ? 0 : 1;
            }
            return n;
        });
        s.auth("mall-multishop/message/read", r -> {
            for (JsonObject m : messagesOf(r, 0)) {
                if (J.s(m, "id", "").equals(r.q("id"))) {
                    markRead(r, m);
                    return null;
                }
            }
            throw new ShopServer.ApiError("A12000", "消息不存在");
        });
        s.auth("mall-multishop/message/readAll", r -> {
            int type = r.qi("messageTypeId", 0);
            for (JsonObject m : messagesOf(r, type)) {
                markRead(r, m);
            }
            return null;
        });

        // feedback and proposals
        s.auth("mall-multishop/feedback/typeList", r -> r.st.list("feedbackTypes"));
        s.auth("mall-multishop/feedback/add", r -> {
            String content = r.bs("content");
            if (content == null || content.trim().isEmpty()) {
                throw new ShopServer.ApiError("A13001", "请输入反馈内容");
            }
            JsonObject type = r.st.find("feedbackTypes", "id", String.valueOf(r.bi("typeId", 0)));
            if (type == null) {
                throw new ShopServer.ApiError("A13002", "请选择反馈类型");
            }
            r.st.feedbacks.add(J.obj("id", r.st.nextId(), "memberId", r.memberId(), "memberPhone", J.s(r.member, "memberPhone"),
                    "typeId", r.bi("typeId", 0), "feedbackName", J.s(type, "feedbackName"),
                    "feedbackDetail", J.s(type, "feedbackDetail"), "content", content.trim(), "img", r.bs("img"),
                    "feedbackAt", ShopState.now(), "status", "0"));
            return null;
        });
        s.auth("mall-multishop/feedback/page", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (int i = r.st.feedbacks.size() - 1; i >= 0; i--) {
                if (J.l(r.st.feedbacks.get(i), "memberId", 0) == r.memberId()) {
                    out.add(r.st.feedbacks.get(i));
                }
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });
        s.auth("mall-multishop/propose/commit", r -> {
            String name = r.bs("proposeName");
            if (name == null || name.trim().isEmpty()) {
                throw new ShopServer.ApiError("A13003", "请输入商品名称");
            }
            JsonObject shop = r.st.shop(r.shopId());
            JsonObject site = r.st.site(r.siteId());
            r.st.list("proposals").add(J.obj("id", r.st.nextId(), "memberId", r.memberId(),
                    "memberPhone", J.s(r.member, "memberPhone"), "nickName", J.s(r.member, "memberNick"),
                    "shopId", String.valueOf(r.shopId()), "shopName", shop == null ? r.bs("shopName") : J.s(shop, "shopName"),
                    "siteId", String.valueOf(r.siteId()), "siteName", site == null ? r.bs("siteName") : J.s(site, "siteName"),
                    "proposeName", name.trim(), "proposeContent", r.bs("proposeContent"), "proposeUrl", r.bs("proposeUrl"),
                    "proposeAt", ShopState.now(), "proposeStatus", "proposed", "likeCount", "0", "isSelect", "0",
                    "appSource", "app", "likedBy", new JsonArray()));
            return null;
        });
        s.auth("mall-multishop/propose/like", r -> {
            JsonObject p = r.st.find("proposals", "id", String.valueOf(r.bi("proposeId", 0)));
            if (p == null) {
                throw new ShopServer.ApiError("A13004", "提案不存在");
            }
            if (!p.has("likedBy")) {
                p.add("likedBy", new JsonArray());
            }
            JsonArray by = p.getAsJsonArray("likedBy");
            String me = String.valueOf(r.memberId());
            boolean liked = J.strs(p, "likedBy").contains(me);
            if (liked) {
                for (int i = by.size() - 1; i >= 0; i--) {
                    if (by.get(i).getAsString().equals(me)) {
                        by.remove(i);
                    }
                }
            } else {
                by.add(me);
            }
            p.addProperty("likeCount", String.valueOf(by.size()));
            return true;
        });
        s.auth("mall-multishop/propose/likePage", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : r.st.list("proposals")) {
                // likeValue is the list's filter: all, like (the ones I want) or notLike
                boolean mine = J.strs(p, "likedBy").contains(String.valueOf(r.memberId()));
                String filter = r.bs("likeValue");
                if ("1".equals(J.s(p, "isSelect")) && !("like".equals(filter) && !mine) && !("notLike".equals(filter) && mine)) {
                    out.add(proposalView(r, p));
                }
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });
        s.auth("mall-multishop/propose/memberPage", r -> {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> all = r.st.list("proposals");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (J.l(all.get(i), "memberId", 0) == r.memberId()) {
                    out.add(proposalView(r, all.get(i)));
                }
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });

        // My page configuration, behaviour logs
        s.auth("mall-multishop/member/pageConfig/getAppPageModuleList", r -> modules(r, r.q("moduleType")));
        s.open("mall-multishop/member/pageConfig/ua/getAppPageModuleList", r -> modules(r, r.q("moduleType")));
        s.auth("mall-multishop/member/pageConfig/getAppPageFunctionList", r -> functions(r, r.q("moduleType")));
        s.open("mall-multishop/member/pageConfig/ua/getAppPageFunctionList", r -> functions(r, r.q("moduleType")));
        s.auth("mall-multishop/member/behavior/add", r -> logBehavior(r, "sku"));
        s.auth("mall-multishop/member/behavior/ad/add", r -> logBehavior(r, "ad"));
        s.open("mall-multishop/member/serviceRecord/ua/add", r -> logBehavior(r, "service"));
        s.auth("mall-multishop/memberPrivilegeRecord/add", r -> logBehavior(r, "privilege"));

        EvaluateApi.register(s);
    }

    /** The member's coupons with one use status ("1" unused, "2" used, "3" expired), any if empty. */
    static List<JsonObject> couponsOf(ShopServer.Req r, String useStatus) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.st.list("coupons")) {
            if (J.l(c, "memberId", 0) != r.memberId()) {
                continue;
            }
            JsonObject v = c.deepCopy();
            JsonObject batch = r.st.find("couponBatches", "batchNo", J.s(c, "batchNo"));
            v.add("batchVo", batch == null ? null : batchVo(batch, J.s(c, "couponNo")));
            if (useStatus == null || useStatus.isEmpty() || useStatus.equals(J.s(c, "useStatus"))) {
                out.add(v);
            }
        }
        return out;
    }

    /**
     * A coupon batch as BatchVo reads it, carrying the number of the coupon it describes (checkout
     * sends batchVo.couponNo back to apply it).
     */
    static JsonObject batchVo(JsonObject batch, String couponNo) {
        JsonObject b = batch.deepCopy();
        b.addProperty("couponNo", couponNo);
        if (!b.has("skuModel")) {
            // the seed's batches are store-wide ("全场通用")
            b.add("skuModel", J.obj("type", "all"));
            b.add("storeModel", J.obj("type", "all"));
        }
        return b;
    }

    static void logBalance(ShopServer.Req r, List<JsonObject> logs, double change, String desc, String orderId, double after) {
        logs.add(J.obj("id", r.st.nextId(), "memberId", r.memberId(), "memberPhone", J.s(r.member, "memberPhone"),
                "memberNick", J.s(r.member, "memberNick"), "changeAmt", J.money(change), "afterAmt", J.money(after),
                "currentAmt", J.money(after - change), "type", change >= 0 ? "recharge" : "consume",
                // the stand-in's credits are refunds of unshipped orders (101), its debits order payments (200)
                "subType", change >= 0 ? "101" : "200", "subTypeDesc", desc,
                "orderId", orderId, "createAt", ShopState.now()));
    }

    private static List<JsonObject> logsOf(ShopServer.Req r, List<JsonObject> logs, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = logs.size() - 1; i >= 0; i--) {
            JsonObject l = logs.get(i);
            if (J.l(l, "memberId", 0) == r.memberId() && (type == null || type.isEmpty() || type.equals(J.s(l, "type")))) {
                out.add(l);
            }
        }
        return out;
    }

    private static List<JsonObject> messagesOf(ShopServer.Req r, int typeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : r.st.list("messages")) {
            long owner = J.l(m, "memberId", 0);
            if ((owner == 0 || owner == r.memberId()) && (typeId == 0 || J.i(m, "messageTypeId", 0) == typeId)) {
                JsonObject v = m.deepCopy();
                v.remove("readBy");
                v.addProperty("isRead", J.strs(m, "readBy").contains(String.valueOf(r.memberId())) ? "1" : "0");
                v.addProperty("memberId", r.memberId());
                out.add(v);
            }
        }
        return out;
    }

    private static void markRead(ShopServer.Req r, JsonObject view) {
        JsonObject m = r.st.find("messages", "id", J.s(view, "id"));
        if (m != null && !J.strs(m, "readBy").contains(String.valueOf(r.memberId()))) {
            if (!m.has("readBy")) {
                m.add("readBy", new JsonArray());
            }
            m.getAsJsonArray("readBy").add(String.valueOf(r.memberId()));
        }
    }

    private static JsonObject proposalView(ShopServer.Req r, JsonObject p) {
        JsonObject v = p.deepCopy();
        v.addProperty("isLike", J.strs(p, "likedBy").contains(String.valueOf(r.memberId())) ? "1" : "");
        v.remove("likedBy");
        return v;
    }

    private static List<JsonObject> modules(ShopServer.Req r, String moduleType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : r.st.list("pageModules")) {
            if (moduleType == null || moduleType.isEmpty() || moduleType.equals(J.s(m, "moduleType"))) {
                out.add(r.member == null ? m : withValues(r, m));
            }
        }
        return out;
    }

    /**
     * The member's figures beside the account entries: balance, gift money (own points plus the
     * shops' gift balance, as getMemberAccountInfo totals it) and the count of unused coupons.
     */
    private static JsonObject withValues(ShopServer.Req r, JsonObject module) {
        JsonObject v = module.deepCopy();
        for (JsonObject f : J.objs(v, "functionList")) {
            String type = J.s(f, "functionType", "");
            if ("member.balance".equals(type)) {
                f.addProperty("functionValue", String.format(Locale.ROOT, "%.2f", J.d(r.member, "availableBalanceAmt", 0)));
            } else if ("member.gift".equals(type)) {
                f.addProperty("functionValue", String.format(Locale.ROOT, "%.2f",
                        J.d(r.member, "availablePoint", 0) + J.d(r.member, "giftBalance", 0)));
            } else if ("member.coupon".equals(type)) {
                f.addProperty("functionValue", String.valueOf(couponsOf(r, "1").size()));
            }
        }
        return v;
    }

    private static List<JsonObject> functions(ShopServer.Req r, String moduleType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : modules(r, moduleType)) {
            out.addAll(J.objs(m, "functionList"));
        }
        return out;
    }

    private static Object logBehavior(ShopServer.Req r, String kind) {
        JsonObject b = r.b().deepCopy();
        b.addProperty("kind", kind);
        b.addProperty("memberId", r.memberId());
        b.addProperty("at", ShopState.now());
        r.st.behaviors.add(b);
        return null;
    }
}
