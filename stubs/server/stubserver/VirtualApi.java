/*
 * Stand-in for the shop's backend server (stubs/server): menu solutions (菜单/菜品/食材), virtual
 * (digital) products and their benefits, expert QR codes and inspection reports.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers request handlers that answer from the state r.st. Menus in virtualMenus are joined to
 * their commodity through skuId. Dishes come from menuProducts. Reports come from
 * inspectionReports, and any code without one gets a placeholder with goodsReportExist 0. Purchase
 * checks scan r.st.orders for the caller's memberId through paid, which counts every status except
 * os.wait.payment and os.cancel as paid, including a missing status. Benefit entries are built
 * from a commodity's deliverableItems, each with id commodity id × 100 + unitIndex, so commodity 7
 * with unit 2 gives 702.
 */
final class VirtualApi {

    private VirtualApi() {
    }

    static void register(ShopServer s) {
        s.auth("mall-product/menu/classify/getMenuClassifyBySiteId", r -> r.st.list("menuClassifies"));
        s.auth("mall-product/menu/pageMenuList", r -> {
            long classify = J.l(r.b(), "menuClassifyId", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.st.list("virtualMenus")) {
                if ((classify == 0 || J.l(m, "menuClassifyId", -1) == classify)
                        && J.contains(J.s(m, "menuName"), r.bs("menuName"))) {
                    JsonObject v = m.deepCopy();
                    JsonObject sku = r.st.commodityById(J.s(m, "skuId"));
                    v.add("searchSkuVO", sku == null ? null : CatalogApi.view(r, sku));
                    out.add(v);
                }
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });
        s.auth("mall-product/menu/pagePurchased", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.st.list("virtualMenus")) {
                JsonObject sku = r.st.commodityById(J.s(m, "skuId"));
                if (sku != null && paidOrderWith(r, J.s(sku, "skuCode"), null) != null
                        && J.contains(J.s(m, "menuName"), r.bs("menuName"))) {
                    out.add(m);
                }
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });
        s.auth("mall-product/app/product/getDetailForVirtual", r -> {
            JsonObject c = CatalogApi.commodity(r, r.bs("skuId"));
            if (!"virtual_solution".equals(J.s(c, "productType"))) {
                throw new ShopServer.ApiError("A07002", "不是虚拟商品");
            }
            JsonObject v = CatalogApi.view(r, c);
            v.addProperty("skuId", J.l(c, "id", 0));
            v.addProperty("retailPrice", J.d(c, "priceMin", 0));
            v.addProperty("salePrice", J.d(c, "priceMin", 0));
            return v;
        });
        s.auth("mall-product/app/virtual/benefit/detail", r -> {
            JsonObject c = r.st.commodityBySku(r.bs("skuCode"));
            if (c == null || paidOrderWith(r, r.bs("skuCode"), r.bs("orderId")) == null) {
                throw new ShopServer.ApiError("A07003", "订单未支付，暂不能领取");
            }
            return J.obj("benefitArray", benefits(c));
        });
        s.auth("mall-product/app/virtual/benefit/plan", r -> {
            JsonObject c = r.st.commodityBySku(r.bs("skuCode"));
            if (c == null) {
                JsonObject m = r.st.find("virtualMenus", "id", r.bs("menuId"));
                c = m == null ? null : r.st.commodityById(J.s(m, "skuId"));
            }
            if (c == null) {
                throw new ShopServer.ApiError("A00404", "方案不存在");
            }
            return J.obj("benefitArray", benefits(c));
        });
        s.auth("mall-product/app/virtual/benefit/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.st.list("virtualMenus")) {
                JsonObject sku = r.st.commodityById(J.s(m, "skuId"));
                if (sku == null || (r.q("skuCode") != null && !r.q("skuCode").equals(J.s(sku, "skuCode")))) {
                    continue;
                }
                int bought = 0;
                String last = null;
                for (JsonObject o : r.st.orders) {
                    if (J.l(o, "memberId", 0) == r.memberId() && paid(o)) {
                        for (JsonObject it : J.objs(o, "itemVOList")) {
                            if (J.s(sku, "skuCode").equals(J.s(it, "skuCode"))) {
                                bought += J.i(it, "skuQty", 0);
                                last = J.s(o, "orderAt");
                            }
                        }
                    }
                }
                if (bought > 0) {
                    out.add(J.obj("benefitId", J.l(m, "id", 0), "menuId", J.l(m, "id", 0), "menuName", J.s(m, "menuName"),
                            "menuImgUrl", J.s(m, "menuImgUrl"), "status", "1", "purchaseCount", bought,
                            "lastPurchaseTime", last, "menuState", "1"));
                }
            }
            return out;
        });
        s.auth("mall-product/menu/product/classify/getProductClassifyByMenuId", r -> {
            JsonObject m = r.st.find("virtualMenus", "id", r.q("menuId"));
            return m == null ? new JsonArray() : m.get("productClassifies");
        });
        s.auth("mall-product/menu/product/getProductByClassifyId", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : r.st.list("menuProducts")) {
                if (J.l(p, "productClassifyId", -1) == J.l(r.b(), "productClassifyId", 0)) {
                    JsonObject v = p.deepCopy();
                    v.remove("foodList");
                    v.addProperty("haveData", !J.objs(p, "foodList").isEmpty());
                    out.add(v);
                }
            }
            return out;
        });
        s.auth("mall-product/menu/product/getProductDetail", r -> {
            JsonObject p = r.st.find("menuProducts", "id", r.bs("id"));
            if (p == null) {
                throw new ShopServer.ApiError("A00404", "菜品不存在");
            }
            JsonObject v = p.deepCopy();
            JsonArray foods = new JsonArray();
            for (JsonObject f : J.objs(p, "foodList")) {
                JsonArray skus = new JsonArray();
                for (String code : J.strs(f, "skuCodes")) {
                    JsonObject c = r.st.commodityBySku(code);
                    if (c != null) {
                        skus.add(CatalogApi.view(r, c));
                    }
                }
                foods.add(J.obj("name", J.s(f, "name"), "skuList", skus));
            }
            v.add("foodList", foods);
            v.addProperty("haveData", foods.size() > 0);
            return v;
        });
        s.auth("mall-product/virtualProduct/listTeacherQrCodeUrls", r -> {
            JsonArray urls = new JsonArray();
            for (String code : J.strs(r.b(), "skuCodes")) {
                JsonObject c = r.st.commodityBySku(code);
                if (c != null) {
                    for (String u : J.strs(c, "teacherQrCodeUrls")) {
                        urls.add(u);
                    }
                }
            }
            return J.obj("teacherQrCodeUrls", urls);
        });
        s.auth("mall-platform/order/inspection-report/list", r -> {
            List<String> codes = J.strs(r.b(), "skuCodes");
            List<JsonObject> out = new ArrayList<>();
            for (String code : codes) {
                JsonObject rep = r.st.find("inspectionReports", "skuCode", code);
                if (rep != null) {
                    out.add(rep);
                } else {
                    JsonObject c = r.st.commodityBySku(code);
                    out.add(J.obj("skuCode", code, "skuName", c == null ? null : J.s(c, "spuName"),
                            "goodsReportExist", 0, "isPackage", 0, "reportUrl", null, "subSkus", new JsonArray()));
                }
            }
            return out;
        });
    }

    static boolean paid(JsonObject o) {
        String st = J.s(o, "orderStatus", "");
        return !st.equals("os.wait.payment") && !st.equals("os.cancel");
    }

    private static JsonObject paidOrderWith(ShopServer.Req r, String skuCode, String orderId) {
        for (JsonObject o : r.st.orders) {
            if (J.l(o, "memberId", 0) != r.memberId() || !paid(o)) {
                continue;
            }
            if (orderId != null && !orderId.isEmpty() && !orderId.equals(J.s(o, "orderId"))) {
                continue;
            }
            for (JsonObject it : J.objs(o, "itemVOList")) {
                if (skuCode != null && skuCode.equals(J.s(it, "skuCode"))) {
                    return o;
                }
            }
        }
        return null;
    }

    private static JsonArray benefits(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonObject p : J.objs(c, "deliverableItems")) {
            out.add(J.obj("benefitId", J.l(c, "id", 0) * 100 + J.i(p, "unitIndex", 0),
                    "packageName", J.s(p, "packageName"), "unitOriginalPrice", J.d(p, "unitOriginalPrice", 0),
                    "deliverables", p.get("contentItems"), "deliveryNotes", p.get("deliveryNotes"),
                    "coupons", new JsonArray()));
        }
        return out;
    }
}
