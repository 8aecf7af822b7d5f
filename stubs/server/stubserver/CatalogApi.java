/*
 * Stand-in for the shop's backend server (stubs/server): catalogue, search, commodity detail,
 * home page groups and areas, banners, pop-ups, notices, favourite groups, menu solutions,
 * virtual products and inspection reports.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers catalogue, search, detail, home page, banner, pop-up, notice and menu handlers on a
 * ShopServer, each keyed by a request path, then passes the server to GroupApi and VirtualApi so
 * they can register their own. Handlers read lists from the request's store and filter them by
 * fields of the query or body. Commodity lists are built through view, which copies each commodity
 * and sets select and isMenu from the member's groupType 1 groups. Listing handlers chain
 * byCategory or search, then sorted, then J.page. closePop writes the member id back into the
 * stored pop-up, and queryPop then skips pop-ups whose closedBy list holds that id.
 */
final class CatalogApi {

    private CatalogApi() {
    }

    static void register(ShopServer s) {
        // categories, zones, filters
        s.auth("mall-product/app/product/getCategory", r -> r.st.list("categories"));
        s.open("mall-product/app/product/getCategoryNoAuth", r -> r.st.list("categories"));
        s.auth("mall-product/app/product/getZoneTagList", r -> r.st.list("zoneTags"));
        s.open("mall-product/app/product/ua/getZoneTagListNoAuth", r -> r.st.list("zoneTags"));
        s.open("mall-product/app/product/ua/getAllScreenCondition", r -> r.st.one("screenCondition"));
        s.open("mall-product/platform/property/ua/getByPropValueId", r -> {
            JsonObject p = r.st.find("propertyValues", "id", String.valueOf(r.qi("propValueId", 0)));
            if (p == null) {
                throw new ShopServer.ApiError("A00404", "属性不存在");
            }
            return p;
        });
        s.open("mall-product/platform/property/ua/getParentByGoodsNo", r -> {
            JsonObject c = r.st.find("commodities", "outCode", r.q("outCode"));
            JsonArray out = new JsonArray();
            if (c != null && c.has("propertyList")) {
                Map<String, JsonArray> byParent = new LinkedHashMap<>();
                for (JsonObject p : J.objs(c, "propertyList")) {
                    byParent.computeIfAbsent(J.s(p, "propertyParentName", ""), k -> new JsonArray()).add(p);
                }
                for (Map.Entry<String, JsonArray> e : byParent.entrySet()) {
                    out.add(J.obj("propertyName", e.getKey(), "propertySearchVOList", e.getValue()));
                }
            }
            return out;
        });
        s.auth("mall-product/app/product/getSiteNameForAuth", r -> {
            JsonObject site = r.st.site(r.siteId());
            return site == null ? null : J.s(site, "siteName");
        });
        s.open("mall-product/app/product/ua/zonePop", r -> r.st.list("zoneTags").stream()
                .anyMatch(z -> String.valueOf(r.q("uniqueIdentity")).equals(J.s(z, "zoneKey")) && J.bool(z, "popFlag")));

        // listings
        for (String p : new String[]{"skuListByCategory", "skuListByCategoryNoAuth", "skuListByCategoryTag",
                "ua/skuListByCategoryTagNoAuth", "skuListByFirstCategory", "skuListByFirstCategoryNoAuth"}) {
            ShopServer.Handler h = r -> J.page(sorted(r, byCategory(r, J.i(r.b(), "categoryId", 0), J.s(r.b(), "zoneKey"))),
                    r.pageNum(), r.pageSize());
            if (p.contains("NoAuth")) {
                s.open("mall-product/app/product/" + p, h);
            } else {
                s.auth("mall-product/app/product/" + p, h);
            }
        }
        s.auth("mall-product/app/product/skuListByCategoryTagAll", CatalogApi::tagAll);
        s.open("mall-product/app/product/ua/skuListByCategoryTagAllNoAuth", CatalogApi::tagAll);
        s.auth("mall-product/app/product/skuListByCategoryTag", CatalogApi::categoryPage);
        s.open("mall-product/app/product/ua/skuListByCategoryTagNoAuth", CatalogApi::categoryPage);
        s.auth("mall-product/app/product/skuListByCategory", CatalogApi::categoryPage);
        s.open("mall-product/app/product/skuListByCategoryNoAuth", CatalogApi::categoryPage);
        s.auth("mall-product/app/product/getSkuList", r -> J.page(sorted(r, search(r)), r.pageNum(), r.pageSize()));
        s.auth("mall-product/app/product/getListBySkuCodes", r -> {
            List<String> codes = J.strs(r.b(), "skuCodes");
            List<JsonObject> out = new ArrayList<>();
            for (String code : codes) {
                JsonObject c = r.st.commodityBySku(code);
                if (c != null) {
                    out.add(view(r, c));
                }
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });
        s.open("mall-product/app/product/querySearchKeyword/ua", r -> {
            List<String> names = new ArrayList<>();
            for (JsonObject c : r.st.list("commodities")) {
                if (J.contains(J.s(c, "spuName"), r.bs("keyword"))) {
                    names.add(J.s(c, "spuName"));
                }
            }
            return names;
        });
        s.open("mall-platform/prompt/getPromptContentList", r -> r.st.one("prompt"));
        s.auth("mall-platform/search/keyword/getBySiteId", r -> {
            for (JsonObject h : r.st.list("hotSearch")) {
                if (("," + J.s(h, "siteIds", "") + ",").contains("," + r.qi("siteId", 0) + ",")) {
                    return h;
                }
            }
            return r.st.list("hotSearch").isEmpty() ? null : r.st.list("hotSearch").get(0);
        });
        s.auth("mall-product/app/product/getPurchase", r -> {
            // goods the member bought before in this shop, most bought first
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject o : r.st.orders) {
                if (J.l(o, "memberId", 0) == r.memberId() && J.i(o, "shopId", 0) == r.shopId()
                        && !"os.cancel".equals(J.s(o, "orderStatus"))) {
                    for (JsonObject it : J.objs(o, "itemVOList")) {
                        counts.merge(J.s(it, "skuCode"), J.i(it, "skuQty", 0), Integer::sum);
                    }
                }
            }
            List<Map.Entry<String, Integer>> es = new ArrayList<>(counts.entrySet());
            es.sort((a, b) -> b.getValue() - a.getValue());
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : es) {
                JsonObject c = r.st.commodityBySku(e.getKey());
                if (c != null) {
                    JsonObject v = view(r, c);
                    v.addProperty("buyNum", e.getValue());
                    out.add(v);
                }
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });

        // detail
        s.auth("mall-product/app/product/getDetail", CatalogApi::detail);
        s.open("mall-product/app/product/getDetailNoAuth", CatalogApi::detail);
        s.auth("mall-product/app/product/checkStatus", r -> {
            JsonObject c = commodity(r, r.bs("skuId"));
            if (!"1".equals(J.s(c, "isSell", "1"))) {
                throw new ShopServer.ApiError("A07001", "商品已下架");
            }
            return null;
        });
        s.auth("mall-product/app/product/getGuess", CatalogApi::guess);
        s.open("mall-product/app/product/ua/getGuess", CatalogApi::guess);
        s.auth("mall-product/app/product/calculateSkuPreOrderQty", r -> {
            JsonObject c = r.st.commodityBySku(r.bs("skuCode"));
            if (c == null) {
                throw new ShopServer.ApiError("A00404", "商品不存在");
            }
            JsonObject qtyMap = new JsonObject();
            int reserved = 0;
            for (JsonObject o : r.st.reserveOrders) {
                if (J.l(o, "memberId", 0) == r.memberId()) {
                    for (JsonObject it : J.objs(o, "itemVOList")) {
                        if (r.bs("skuCode").equals(J.s(it, "skuCode"))) {
                            qtyMap.addProperty(J.s(it, "skuSaleUnit"), J.i(it, "skuQty", 0));
                            reserved += J.i(it, "skuQty", 0);
                        }
                    }
                }
            }
            return J.obj("skuCode", J.s(c, "skuCode"), "skuName", J.s(c, "spuName"),
                    "skuAdvanceOrderQty", J.obj("advanceQtyMap", qtyMap, "unitAdvanceQty", reserved,
                            "unitName", J.s(c, "unitName")));
        });

        // home page
        s.auth("mall-product/app/homepage/group/list", r -> r.st.list("homeGroups"));
        s.open("mall-product/app/homepage/ua/group/list", r -> r.st.list("homeGroups"));
        s.auth("mall-product/app/homepage/group/sku/page", CatalogApi::homeGroupSkus);
        s.open("mall-product/app/homepage/ua/group/sku/page", CatalogApi::homeGroupSkus);
        s.auth("mall-product/app/homepage/area/info", r -> {
            JsonObject area = area(r);
            JsonObject out = area.deepCopy();
            List<JsonObject> skus = areaSkus(r, J.s(area, "areaCode"), null);
            JsonArray a = new JsonArray();
            skus.forEach(a::add);
            out.add("areaSkus", a);
            JsonArray coupons = new JsonArray();
            for (String batch : J.strs(area, "couponBatchNos")) {
                JsonObject b = r.st.find("couponBatches", "batchNo", batch);
                if (b != null) {
                    // an area coupon as AreaCoupon reads it: the batch under batchVo, with the
                    // number of the member's own unused coupon of that batch when there is one
                    String couponNo = null;
                    for (JsonObject c : MemberApi.couponsOf(r, "1")) {
                        if (batch.equals(J.s(c, "batchNo"))) {
                            couponNo = J.s(c, "couponNo");
                        }
                    }
                    coupons.add(J.obj("useTimeEnd", J.s(b, "useTimeEnd"), "batchVo", MemberApi.batchVo(b, couponNo)));
                }
            }
            out.add("areaCoupons", coupons);
            return out;
        });
        s.auth("mall-product/app/homepage/area/sku/page", r -> {
            area(r);
            return J.page(areaSkus(r, r.bs("areaCode"), r.bs("spuName")), r.pageNum(), r.pageSize());
        });
        s.auth("mall-product/app/homepage/area/activity/list", r -> {
            JsonObject area = area(r);
            JsonArray out = new JsonArray();
            for (JsonObject g : J.objs(area, "activities")) {
                JsonObject v = g.deepCopy();
                JsonArray skus = new JsonArray();
                for (String code : J.strs(g, "skuCodes")) {
                    JsonObject c = r.st.commodityBySku(code);
                    if (c != null) {
                        skus.add(view(r, c));
                    }
                }
                v.add("skuList", skus);
                out.add(v);
            }
            return out;
        });
        // visitors get the king zone and the banners too
        s.open("mall-multishop/index/merge/kingAndAd", r -> {
            JsonObject ad = r.b().has("adDTO") ? r.b().getAsJsonObject("adDTO") : new JsonObject();
            return J.obj("kingZoneList", r.st.one("kingZone"),
                    "adList", banners(r, J.s(ad, "advertisePosition")));
        });
        s.auth("mall-platform/platform/advertise/app/advertiseList", r -> banners(r, r.bs("advertisePosition")));
        s.open("mall-platform/platform/advertise/app/advertiseList/ua", r -> banners(r, r.bs("advertisePosition")));
        s.auth("mall-product/app/product/menu/ads", r -> banners(r, "menuAd"));
        s.open("mall-product/app/product/menu/ads/ua", r -> banners(r, "menuAd"));
        s.open("mall-multishop/pop/queryPop/ua", r -> {
            // a pop-up type (pay_after) is asked for by name; the pages ask without one and get
            // the pop-up made for a page (popPage shop, mine or sku), which each page checks
            String type = r.bs("popType");
            for (JsonObject p : r.st.list("popups")) {
                if (type == null ? J.s(p, "popPage") != null : type.equals(J.s(p, "popType"))) {
                    if (r.member != null && J.strs(p, "closedBy").contains(String.valueOf(r.memberId()))) {
                        continue;
                    }
                    return p;
                }
            }
            return null;
        });
        s.open("mall-multishop/pop/shopPop/ua", r -> closePop(r, "closedBy"));
        s.open("mall-multishop/pop/click/ua", r -> closePop(r, "clickedBy"));
        s.open("mall-platform/platform/site/content/querySiteContent/ua", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : r.st.list("siteNotices")) {
                if (r.bs("noticeLocation") == null || r.bs("noticeLocation").equals(J.s(n, "noticeLocation"))) {
                    out.add(n);
                }
            }
            return out;
        });
        s.auth("mall-product/app/product/getProvinceTopName", r -> {
            JsonObject shop = r.st.shop(r.qi("shopId", 0));
            return shop == null ? null : J.s(shop, "shopProvince") + "热销榜";
        });
        s.auth("mall-product/app/product/getProvinceTop", r -> {
            List<JsonObject> all = sorted(r, byCategory(r, 0, null));
            all.sort(Comparator.comparingInt((JsonObject c) -> J.i(c, "salesNum", 0)).reversed());
            return all.subList(0, Math.min(10, all.size()));
        });
        s.open("mall-platform/platform/qa/getTopQa", r -> {
            List<JsonObject> qa = r.st.list("qa");
            return J.obj("qaOnOff", 1, "tquestionAnswerVOList",
                    J.arr(qa.subList(0, Math.min(Math.max(0, r.qi("limit", qa.size())), qa.size()))));
        });
        s.open("mall-product/platform/tag/ua/page", r -> J.page(r.st.list("tags"), r.pageNum(), r.pageSize()));

        // shop menus (招牌菜) and favourite groups
        s.auth("mall-product/app/product/menu/list", r -> r.st.list("shopMenus"));
        s.auth("mall-product/app/product/menu/sku/list", r -> {
            int menuId = J.i(r.b(), "menuId", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : r.st.list("commodities")) {
                if (J.strs(c, "menuIds").contains(String.valueOf(menuId))) {
                    out.add(view(r, c));
                }
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });
        GroupApi.register(s);
        VirtualApi.register(s);
    }

    // ---- helpers shared with the other handlers ----

    /** A commodity as the app reads it, with the prices of the site asked for. */
    static JsonObject view(ShopServer.Req r, JsonObject c) {
        JsonObject v = c.deepCopy();
        JsonObject fav = null;
        if (r.member != null) {
            for (JsonObject g : r.st.groups) {
                if (J.l(g, "memberId", 0) == r.memberId() && J.i(g, "groupType", 0) == 1
                        && J.strs(g, "skuIds").contains(J.s(c, "id"))) {
                    fav = g;
                }
            }
        }
        v.addProperty("select", fav != null);
        // the detail screen reads isMenu 0 as favourited, anything else as not
        v.addProperty("isMenu", fav != null ? 0 : 1);
        return v;
    }

    static JsonObject commodity(ShopServer.Req r, String skuId) {
        JsonObject c = r.st.commodityById(skuId);
        if (c == null) {
            c = r.st.commodityBySku(skuId);
        }
        if (c == null) {
            throw new ShopServer.ApiError("A00404", "商品不存在");
        }
        return c;
    }

    /** Price of one sale unit of a commodity (SpecBean of promotionList), null if no such unit. */
    static JsonObject spec(JsonObject c, String unit) {
        List<JsonObject> specs = J.objs(c, "promotionList");
        for (JsonObject sp : specs) {
            if (unit == null || unit.equals(J.s(sp, "skuSaleUnitName"))) {
                return sp;
            }
        }
        return null;
    }

    private static List<JsonObject> byCategory(ShopServer.Req r, int categoryId, String zoneKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.st.list("commodities")) {
            if ("virtual_solution".equals(J.s(c, "productType"))) {
                continue;
            }
            boolean catOk = categoryId == 0 || J.i(c, "categoryId", -1) == categoryId
                    || J.i(c, "firstCategoryId", -1) == categoryId;
            boolean zoneOk = zoneKey == null || zoneKey.isEmpty() || J.strs(c, "zoneKeys").contains(zoneKey);
            if (catOk && zoneOk) {
                out.add(view(r, c));
            }
        }
        return out;
    }

    private static List<JsonObject> search(ShopServer.Req r) {
        JsonObject b = r.b();
        String kw = J.s(b, "spuName");
        List<String> tagIds = J.strs(b, "tagIds");
        List<List<String>> props = new ArrayList<>();
        if (b.has("propertyIds") && b.get("propertyIds").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("propertyIds")) {
                List<String> any = new ArrayList<>();
                if (e.isJsonArray()) {
                    e.getAsJsonArray().forEach(x -> any.add(x.getAsString()));
                }
                if (!any.isEmpty()) {
                    props.add(any);
                }
            }
        }
        boolean inStock = "1".equals(J.s(b, "stockFlag")) || "true".equals(J.s(b, "stockFlag"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.st.list("commodities")) {
            if (!(J.contains(J.s(c, "spuName"), kw) || J.contains(J.s(c, "brandName"), kw)
                    || J.contains(J.s(c, "categoryName"), kw))) {
                continue;
            }
            if (inStock && J.i(c, "stockAllQuantity", 0) <= 0) {
                continue;
            }
            List<String> ctags = new ArrayList<>();
            for (JsonObject t : J.objs(c, "tags")) {
                ctags.add(J.s(t, "tagId"));
            }
            if (!tagIds.isEmpty() && tagIds.stream().noneMatch(ctags::contains)) {
                continue;
            }
            List<String> cprops = new ArrayList<>();
            for (JsonObject p : J.objs(c, "propertyList")) {
                cprops.add(J.s(p, "propertyValueId"));
            }
            if (props.stream().anyMatch(any -> any.stream().noneMatch(cprops::contains))) {
                continue;
            }
            out.add(view(r, c));
        }
        return out;
    }

    /** Sorts by the app's "columns"/"orders" pairs (salesNum / priceMin, asc / desc). */
    private static List<JsonObject> sorted(ShopServer.Req r, List<JsonObject> list) {
        List<String> columns = J.strs(r.b(), "columns");
        List<String> orders = J.strs(r.b(), "orders");
        for (int i = columns.size() - 1; i >= 0; i--) {
            String col = columns.get(i);
            boolean desc = i < orders.size() && "desc".equalsIgnoreCase(orders.get(i));
            Comparator<JsonObject> cmp = Comparator.comparingDouble(c -> J.d(c, col, 0));
            list.sort(desc ? cmp.reversed() : cmp);
        }
        return list;
    }

    private static Object tagAll(ShopServer.Req r) {
        int categoryId = J.i(r.b(), "categoryId", 0);
        int after = J.toInt(r.bs("afterKey"), 0);
        int pageSize = J.i(r.b(), "pageSize", 4) <= 0 ? 4 : J.i(r.b(), "pageSize", 4);
        List<JsonObject> zones = r.st.list("zoneTags");
        JsonArray list = new JsonArray();
        int idx = after;
        for (; idx < zones.size() && list.size() < pageSize; idx++) {
            JsonObject z = zones.get(idx);
            List<JsonObject> skus = byCategory(r, categoryId, J.s(z, "zoneKey"));
            if (skus.isEmpty()) {
                continue;
            }
            list.add(J.obj("zoneTagId", J.s(z, "id"), "zoneTagName", J.s(z, "zoneTagName"),
                    "isMore", skus.size() > 4, "searchSkuVOList", J.arr(skus.subList(0, Math.min(4, skus.size())))));
        }
        boolean more = idx < zones.size();
        return J.obj("list", list, "hasNextPage", more, "afterKey", more ? String.valueOf(idx) : null);
    }

    /** One page of a category (and zone, when given) with the search filters and sort applied. */
    private static Object categoryPage(ShopServer.Req r) {
        int categoryId = J.i(r.b(), "categoryId", 0);
        String zoneKey = J.s(r.b(), "zoneKey");
        List<String> inCategory = new ArrayList<>();
        for (JsonObject c : byCategory(r, categoryId, zoneKey)) {
            inCategory.add(J.s(c, "id"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : search(r)) {
            if (inCategory.contains(J.s(c, "id"))) {
                out.add(c);
            }
        }
        return J.page(sorted(r, out), r.pageNum(), r.pageSize());
    }

    private static Object detail(ShopServer.Req r) {
        JsonObject c = commodity(r, r.bs("skuId"));
        JsonObject v = view(r, c);
        if (!"1".equals(J.s(c, "isSell", "1"))) {
            v.addProperty("isSell", "0");
        }
        return v;
    }

    private static Object guess(ShopServer.Req r) {
        JsonObject c = r.st.commodityById(String.valueOf(J.i(r.b(), "skuId", 0)));
        List<JsonObject> out = new ArrayList<>();
        // only goods on sale are recommended
        for (JsonObject o : r.st.list("commodities")) {
            if (c != null && o != c && J.s(o, "categoryId", "").equals(J.s(c, "categoryId", ""))
                    && !"virtual_solution".equals(J.s(o, "productType")) && "1".equals(J.s(o, "isSell", "1"))) {
                out.add(view(r, o));
            }
        }
        if (out.isEmpty()) {
            for (JsonObject o : r.st.list("commodities")) {
                if (o != c && !"virtual_solution".equals(J.s(o, "productType")) && "1".equals(J.s(o, "isSell", "1"))) {
                    out.add(view(r, o));
                }
            }
        }
        return J.page(out, r.pageNum(), r.pageSize());
    }

    private static Object homeGroupSkus(ShopServer.Req r) {
        String groupId = String.valueOf(J.i(r.b(), "groupId", 0));
        String kw = r.bs("spuName");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.st.list("commodities")) {
            if (J.strs(c, "homeGroupIds").contains(groupId) && J.contains(J.s(c, "spuName"), kw)) {
                out.add(view(r, c));
            }
        }
        return J.page(out, r.pageNum(), r.pageSize());
    }

    private static JsonObject area(ShopServer.Req r) {
        JsonObject a = r.st.find("homeAreas", "areaCode", r.bs("areaCode"));
        if (a == null) {
            throw new ShopServer.ApiError("A00404", "专区不存在");
        }
        return a;
    }

    private static List<JsonObject> areaSkus(ShopServer.Req r, String areaCode, String kw) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.st.list("commodities")) {
            if (J.strs(c, "areaCodes").contains(areaCode) && J.contains(J.s(c, "spuName"), kw)) {
                JsonObject v = view(r, c);
                v.addProperty("areaCode", areaCode);
                out.add(v);
            }
        }
        return out;
    }

    private static List<JsonObject> banners(ShopServer.Req r, String position) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : r.st.list("banners")) {
            if (position == null || position.equals(J.s(b, "advertisePosition"))) {
                out.add(b);
            }
        }
        out.sort(Comparator.comparingInt(b -> J.i(b, "sort", 0)));
        return out;
    }

    private static Object closePop(ShopServer.Req r, String list) {
        JsonObject p = r.st.find("popups", "id", String.valueOf(J.i(r.b(), "popId", 0)));
        if (p == null) {
            throw new ShopServer.ApiError("A00404", "弹窗不存在");
        }
        if (!p.has(list)) {
            p.add(list, new JsonArray());
        }
        p.getAsJsonArray(list).add(String.valueOf(r.memberId()));
        return null;
    }
}
