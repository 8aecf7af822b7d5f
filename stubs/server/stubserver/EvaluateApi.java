/*
 * Stand-in for the shop's backend server (stubs/server): evaluations of completed orders (goods
 * rated A good / B middle / C bad, plus one order-level entry of type "order"), drafts, appends
 * and the per-commodity overviews.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class EvaluateApi {

    private EvaluateApi() {
    }

    static void register(ShopServer s) {
        s.auth("mall-order/evaluate/toEvaluated/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : toEvaluate(r, r.shopId(), null)) {
                out.add(CartOrderApi.listView(o));
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });
        s.auth("mall-order/evaluate/evaluated/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (int i = r.st.evaluations.size() - 1; i >= 0; i--) {
                JsonObject e = r.st.evaluations.get(i);
                if (J.l(e, "memberId", 0) == r.memberId() && !"order".equals(J.s(e, "type"))
                        && (r.shopId() == 0 || J.i(e, "shopId", 0) == r.shopId())) {
                    JsonObject v = e.deepCopy();
                    v.add("urlList", urls(e));
                    out.add(v);
                }
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });
        s.auth("mall-order/evaluate/page", r -> {
            JsonObject o = CartOrderApi.order(r, r.bs("orderId"));
            JsonObject draft = r.st.evaluationDrafts.get(r.memberId() + ":" + J.s(o, "orderId"));
            JsonArray toDo = new JsonArray();
            JsonArray done = new JsonArray();
            JsonObject orderEval = null;
            for (JsonObject e : evaluationsOf(r, J.s(o, "orderId"))) {
                if ("order".equals(J.s(e, "type"))) {
                    orderEval = e;
                } else {
                    done.add(e);
                }
            }
            // not evaluated yet: the order part of the draft, or an empty one (the screen's picture slots come from it)
            for (JsonObject x : orderEval == null ? J.objs(draft, "list") : List.<JsonObject>of()) {
                if ("order".equals(J.s(x, "type"))) {
                    orderEval = x;
                }
            }
            orderEval = orderEval == null ? new JsonObject() : orderEval;
            for (JsonObject it : J.objs(o, "itemVOList")) {
                if (evaluated(r, J.s(o, "orderId"), J.s(it, "skuCode"))) {
                    continue;
                }
                JsonObject d = null;
                for (JsonObject x : J.objs(draft, "list")) {
                    if (J.s(it, "skuCode").equals(J.s(x, "skuCode"))) {
                        d = x;
                    }
                }
                toDo.add(J.obj("skuCode", J.s(it, "skuCode"), "skuName", J.s(it, "skuName"), "skuImg", J.s(it, "imgUrl"),
                        "skuLevel", J.s(d, "skuLevel"), "evaluateContent", J.s(d, "evaluateContent"),
                        "pictureUrl", J.s(d, "pictureUrl"), "videoUrl", J.s(d, "videoUrl"), "evaluated", false));
            }
            return J.obj("orderHeaderVO", J.obj("orderAt", J.s(o, "orderAt"), "shopId", String.valueOf(J.i(o, "shopId", 0)),
                            "shopName", J.s(o, "shopName"), "siteName", J.s(o, "siteName")),
                    "toEvaluateList", toDo, "evaluateList", done, "toEvaluateOrder", toDo.size() > 0,
                    "orderEvaluate", orderEval, "urlList", new JsonArray());
        });
        s.auth("mall-order/evaluate/add", r -> {
            JsonObject o = CartOrderApi.order(r, r.bs("orderId"));
            if (!"os.completed".equals(J.s(o, "orderStatus"))) {
                throw new ShopServer.ApiError("A14001", "订单完成后才能评价");
            }
            List<JsonObject> list = J.objs(r.b(), "list");
            if (list.isEmpty()) {
                throw new ShopServer.ApiError("A14002", "请填写评价");
            }
            String now = ShopState.now();
            for (JsonObject e : list) {
                boolean order = "order".equals(J.s(e, "type"));
                if (!order) {
                    if (J.objs(o, "itemVOList").stream().noneMatch(it -> J.s(it, "skuCode").equals(J.s(e, "skuCode")))) {
                        throw new ShopServer.ApiError("A14003", "评价的商品不在订单中");
                    }
                    if (evaluated(r, J.s(o, "orderId"), J.s(e, "skuCode"))) {
                        throw new ShopServer.ApiError("A14004", "该商品已评价");
                    }
                }
                JsonObject v = e.deepCopy();
                v.addProperty("id", r.st.nextId());
                v.addProperty("orderId", J.s(o, "orderId"));
                v.addProperty("orderAt", J.s(o, "orderAt"));
                v.addProperty("memberId", r.memberId());
                v.addProperty("evaluateMemberId", r.memberId());
                v.addProperty("memberNick", J.s(r.member, "memberNick"));
                v.addProperty("memberPhone", J.s(r.member, "memberPhone"));
                v.addProperty("evaluatePhone", J.s(r.member, "memberPhone"));
                v.addProperty("shopId", J.i(o, "shopId", 0));
                v.addProperty("shopName", J.s(o, "shopName"));
                v.addProperty("siteId", J.s(o, "siteId"));
                v.addProperty("siteName", J.s(o, "siteName"));
                v.addProperty("evaluateAt", now);
                v.addProperty("isPicture", J.s(e, "pictureUrl") != null && !J.s(e, "pictureUrl").isEmpty());
                v.addProperty("reviewStatus", "1");
                if (!order) {
                    for (JsonObject it : J.objs(o, "itemVOList")) {
                        if (J.s(it, "skuCode").equals(J.s(e, "skuCode"))) {
                            v.addProperty("skuName", J.s(it, "skuName"));
                            v.addProperty("skuImg", J.s(it, "imgUrl"));
                        }
                    }
                }
                r.st.evaluations.add(v);
            }
            r.st.evaluationDrafts.remove(r.memberId() + ":" + J.s(o, "orderId"));
            return null;
        });
        s.auth("mall-order/evaluate/addCache", r -> {
            JsonObject o = CartOrderApi.order(r, r.bs("orderId"));
            r.st.evaluationDrafts.put(r.memberId() + ":" + J.s(o, "orderId"), r.b().deepCopy());
            return null;
        });
        s.auth("mall-order/evaluate/append", r -> {
            JsonObject e = evaluation(r, r.bs("id"));
            if (J.s(e, "appendAt") != null) {
                throw new ShopServer.ApiError("A14005", "只能追评一次");
            }
            JsonObject info = r.b().has("appendInfo") && r.b().get("appendInfo").isJsonObject()
                    ? r.b().getAsJsonObject("appendInfo") : new JsonObject();
            if (J.s(info, "msg") == null || J.s(info, "msg").trim().isEmpty()) {
                throw new ShopServer.ApiError("A14006", "请填写追评内容");
            }
            e.add("appendModel", info.deepCopy());
            e.addProperty("appendMsg", J.s(info, "msg"));
            e.addProperty("appendAt", ShopState.now());
            return null;
        });
        s.auth("mall-order/evaluate/delete", r -> {
            r.st.evaluations.remove(evaluation(r, r.q("id")));
            return null;
        });
        s.auth("mall-order/evaluate/listEvaluateTypeAndLevel", r -> {
            for (JsonObject t : r.st.list("evaluateTypes")) {
                if (String.valueOf(r.q("evaluateType")).equals(J.s(t, "evaluateType"))
                        && String.valueOf(r.q("evaluateLevel")).equals(J.s(t, "evaluateLevel"))) {
                    return t;
                }
            }
            return null;
        });
        s.auth("mall-order/evaluate/wordReview", r -> {
            String word = r.bs("word");
            JsonObject m = r.st.find("evaluateModels", "word", word);
            return m != null ? J.s(m, "model") : word == null || word.isEmpty() ? null : "商品" + word + "，下次还会再买。";
        });
        s.auth("mall-order/evaluate/overViewEvaluate", EvaluateApi::overview);
        s.open("mall-order/evaluate/overViewEvaluate/ua", EvaluateApi::overview);
        s.auth("mall-order/evaluate/skuInfo/latestEvaluate", EvaluateApi::overview);
        s.open("mall-order/evaluate/skuInfo/latestEvaluate/ua", EvaluateApi::overview);
        s.auth("mall-order/evaluate/waitEvaluateOrder", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : toEvaluate(r, J.toInt(r.bs("shopId"), 0), r.bs("skuCode"))) {
                out.add(CartOrderApi.listView(o));
            }
            return J.obj("esOrderVOS", out, "total", out.size());
        });
    }

    private static List<JsonObject> toEvaluate(ShopServer.Req r, int shopId, String skuCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : CartOrderApi.ordersOf(r, r.st.orders)) {
            if (!"os.completed".equals(J.s(o, "orderStatus")) || (shopId != 0 && J.i(o, "shopId", 0) != shopId)) {
                continue;
            }
            boolean open = false;
            for (JsonObject it : J.objs(o, "itemVOList")) {
                if ((skuCode == null || skuCode.equals(J.s(it, "skuCode")))
                        && !evaluated(r, J.s(o, "orderId"), J.s(it, "skuCode"))) {
                    open = true;
                }
            }
            if (open) {
                out.add(o);
            }
        }
        return out;
    }

    private static boolean evaluated(ShopServer.Req r, String orderId, String skuCode) {
        for (JsonObject e : r.st.evaluations) {
            if (orderId.equals(J.s(e, "orderId")) && skuCode.equals(J.s(e, "skuCode"))) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> evaluationsOf(ShopServer.Req r, String orderId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : r.st.evaluations) {
            if (orderId.equals(J.s(e, "orderId")) && J.l(e, "memberId", 0) == r.memberId()) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject evaluation(ShopServer.Req r, String id) {
        for (JsonObject e : r.st.evaluations) {
            if (J.s(e, "id", "").equals(id) && J.l(e, "memberId", 0) == r.memberId()) {
                return e;
            }
        }
        throw new ShopServer.ApiError("A14000", "评价不存在");
    }

    private static JsonArray urls(JsonObject e) {
        JsonArray a = new JsonArray();
        String pics = J.s(e, "pictureUrl");
        if (pics != null && !pics.isEmpty()) {
            for (String u : pics.split(",")) {
                a.add(u);
            }
        }
        return a;
    }

    /** Counts and a page of the public evaluations of one commodity (LatestEvaluateBean). */
    private static Object overview(ShopServer.Req r) {
        String sku = r.bs("skuCode");
        String level = r.bs("skuLevel");
        boolean pictures = J.bool(r.b(), "isPicture");
        // the "图/视频" filter (isPicture) and its count (videoTotal) take evaluations with pictures or a video
        int total = 0, good = 0, bad = 0, media = 0;
        List<JsonObject> page = new ArrayList<>();
        JsonArray allUrls = new JsonArray();
        for (int i = r.st.evaluations.size() - 1; i >= 0; i--) {
            JsonObject e = r.st.evaluations.get(i);
            if (sku == null || !sku.equals(J.s(e, "skuCode"))) {
                continue;
            }
            total++;
            good += "A".equals(J.s(e, "skuLevel")) ? 1 : 0;
            bad += "C".equals(J.s(e, "skuLevel")) ? 1 : 0;
            boolean hasMedia = urls(e).size() > 0 || (J.s(e, "videoUrl") != null && !J.s(e, "videoUrl").isEmpty());
            media += hasMedia ? 1 : 0;
            urls(e).forEach(allUrls::add);
            if ((level == null || level.isEmpty() || level.equals(J.s(e, "skuLevel")))
                    && (!pictures || hasMedia)) {
                JsonObject v = e.deepCopy();
                v.addProperty("isPicture", urls(e).size() > 0);
                page.add(v);
            }
        }
        JsonObject p = J.page(page, r.pageNum(), r.pageSize());
        return J.obj("total", total, "goodTotal", good, "badTotal", bad, "latestTotal", total, "videoTotal", media,
                "evaluateVOList", p.get("list"), "urlList", allUrls);
    }
}
