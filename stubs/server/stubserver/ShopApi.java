/*
 * Stand-in for the shop's backend server (stubs/server): the member's shops (门店) and sites
 * (站点), shop applications and change requests, shop staff, delivery guide, regions and
 * address recognition.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ShopApi {

    private ShopApi() {
    }

    static void register(ShopServer s) {
        s.auth("mall-multishop/shop/member/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject shop : shopsOf(r)) {
                if (J.contains(J.s(shop, "shopName"), r.bs("shopName"))
                        && J.contains(J.s(shop, "deliveryAddressProvince"), r.bs("deliveryAddressProvince"))
                        && J.contains(J.s(shop, "deliveryAddressCity"), r.bs("deliveryAddressCity"))
                        && J.contains(J.s(shop, "deliveryAddressArea"), r.bs("deliveryAddressArea"))) {
                    out.add(shop);
                }
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });
        s.auth("mall-multishop/shop/member/store/list", r -> {
            JsonObject shop = myShop(r, r.qi("shopId", 0));
            List<JsonObject> out = new ArrayList<>();
            for (String id : J.strs(shop, "siteIds")) {
                JsonObject site = r.st.site(J.toInt(id, 0));
                if (site != null && J.contains(J.s(site, "siteName"), r.q("siteName"))) {
                    out.add(site);
                }
            }
            return out;
        });
        s.auth("mall-multishop/shop/member/store/validate", r -> {
            JsonObject shop = myShop(r, r.qi("shopId", 0));
            String site = String.valueOf(r.qi("storeId", 0));
            if (!J.strs(shop, "siteIds").contains(site)) {
                throw new ShopServer.ApiError("A04002", "站点已失效，请重新选择");
            }
            return r.st.site(r.qi("storeId", 0));
        });
        s.auth("mall-multishop/shop/findByShopId", r -> myShop(r, r.qi("shopId", 0)));
        s.auth("mall-multishop/shop/frozenShopPop", r -> {
            JsonObject shop = myShop(r, r.qi("shopId", 0));
            return J.obj("noOrderDays", noOrderDays(r, shop), "frozen", "frozen".equals(J.s(shop, "status")));
        });
        s.auth("mall-multishop/shop/userNotice", r -> J.s(r.st.one("notices"), "userNotice"));
        s.auth("mall-multishop/member/getShopFrozenContractInfo", r -> {
            JsonObject shop = myShop(r, r.qi("shopId", 0));
            // the popup words it as "超过<dayMsg>未下单"
            return J.obj("dayMsg", noOrderDays(r, shop) + "天", "businessName", J.s(shop, "businessMgName"),
                    "businessPhone", J.s(shop, "businessMgPhone"), "businessEwm", J.s(shop, "businessMgQrCode"),
                    "businessTx", J.s(shop, "businessMgAvatar"));
        });
        s.auth("mall-multishop/shop/shopVisit", r -> {
            JsonObject shop = myShop(r, r.qi("shopId", 0));
            shop.addProperty("lastVisitAt", ShopState.now());
            return null;
        });
        s.auth("mall-multishop/shop/shopModifyInfo", r -> {
            JsonObject shop = myShop(r, r.bi("id", 0));
            String name = r.bs("shopName");
            if (name == null || name.trim().isEmpty()) {
                throw new ShopServer.ApiError("A04003", "请输入门店名称");
            }
            shop.addProperty("shopName", name.trim());
            return null;
        });
        s.auth("mall-multishop/shop/updateDeliverGuide", r -> {
            JsonObject shop = myShop(r, r.bi("id", 0));
            for (String k : new String[]{"deliverGuide", "deliveryLatitude", "deliveryLongitude"}) {
                if (r.bs(k) != null) {
                    shop.addProperty(k, r.bs(k));
                }
            }
            return null;
        });
        s.auth("mall-multishop/shop/positionAmend/checkShopOrder/app", r -> {
            myShop(r, r.qi("shopId", 0));
            for (JsonObject o : r.st.orders) {
                String st = J.s(o, "orderStatus");
                if (J.i(o, "shopId", 0) == r.qi("shopId", 0) && ("os.wait.ship".equals(st) || "os.shipping".equals(st))) {
                    return true;
                }
            }
            return false;
        });
        s.auth("mall-multishop/shop/checkPosition", r -> {
            JsonObject site = r.st.site(r.bi("siteId", r.siteId()));
            if (site == null) {
                throw new ShopServer.ApiError("A04001", "站点不存在");
            }
            double lat = J.d(r.b(), "shopLatitude", 0);
            double lng = J.d(r.b(), "shopLongitude", 0);
            double km = distanceKm(lat, lng, J.d(site, "latitude", 0), J.d(site, "longitude", 0));
            if (km > J.d(site, "radiusKm", 50)) {
                throw new ShopServer.ApiError("A04004", "该位置不在" + J.s(site, "siteName") + "配送范围内");
            }
            return null;
        });
        s.auth("mall-multishop/shop/member/account", r -> {
            JsonObject shop = myShop(r, r.shopId());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.st.list("members")) {
                if (J.strs(m, "shopIds").contains(String.valueOf(r.shopId()))) {
                    JsonObject v = AuthApi.userBean(r.st, m);
                    // the contract phone's member owns the shop; the others are its staff
                    v.addProperty("shopAccountType", J.s(m, "memberPhone", "").equals(J.s(shop, "contractPhone")) ? "boss" : "employee");
                    out.add(v);
                }
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });
        s.auth("mall-multishop/shop/member/bind", r -> {
            JsonObject shop = myShop(r, r.shopId());
            String phone = r.bs("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new ShopServer.ApiError("A06005", "请输入正确的手机号");
            }
            JsonObject m = r.st.memberByPhone(phone);
            if (m == null) {
                m = J.obj("id", r.st.nextId(), "memberPhone", phone, "memberNick", "用户" + phone.substring(7),
                        "status", "1", "createTime", ShopState.now(), "availableBalanceAmt", 0, "availablePoint", 0);
                m.add("shopIds", new JsonArray());
                r.st.list("members").add(m);
            }
            if (J.strs(m, "shopIds").contains(J.s(shop, "id"))) {
                throw new ShopServer.ApiError("A04005", "该账号已绑定本门店");
            }
            m.getAsJsonArray("shopIds").add(J.s(shop, "id"));
            m.addProperty("bindDate", ShopState.now());
            return null;
        });
        s.auth("mall-multishop/shop/queryByContractPhone", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject shop : r.st.list("shops")) {
                if (J.s(shop, "contractPhone", "").equals(r.q("contractPhone"))) {
                    JsonObject v = shop.deepCopy();
                    v.addProperty("verifyStatus", "ok");
                    out.add(v);
                }
            }
            for (JsonObject a : r.st.shopApplications) {
                if (J.s(a, "contractPhone", "").equals(r.q("contractPhone")) && !"ok".equals(J.s(a, "verifyStatus"))) {
                    out.add(a);
                }
            }
            return out;
        });
        s.auth("mall-multishop/member/memberApply", r -> {
            JsonObject shopVo = r.b().has("shopVO") && r.b().get("shopVO").isJsonObject() ? r.b().getAsJsonObject("shopVO") : null;
            checkApply(shopVo);
            for (JsonObject a : r.st.shopApplications) {
                if (J.l(a, "applyMemberId", 0) == r.memberId() && "apply".equals(J.s(a, "verifyStatus"))
                        && J.s(shopVo, "shopName").equals(J.s(a, "shopName"))) {
                    throw new ShopServer.ApiError("A04006", "该门店申请正在审核中");
                }
            }
            JsonObject a = shopVo.deepCopy();
            a.addProperty("id", r.st.nextId());
            a.addProperty("applyMemberId", r.memberId());
            a.addProperty("contractLoginPhone", J.s(r.member, "memberPhone"));
            a.addProperty("shopApplyType", r.bs("shopApplyType"));
            a.addProperty("applyType", r.bi("applyType", 0));
            a.addProperty("verifyStatus", "apply");
            a.addProperty("applyTime", ShopState.now());
            a.addProperty("createTime", ShopState.now());
            r.st.shopApplications.add(a);
            return null;
        });
        s.auth("mall-multishop/member/memberRedoApply", r -> {
            JsonObject shopVo = r.b().has("shopVO") && r.b().get("shopVO").isJsonObject() ? r.b().getAsJsonObject("shopVO") : null;
            checkApply(shopVo);
            for (JsonObject a : r.st.shopApplications) {
                if (J.s(a, "id").equals(J.s(shopVo, "id")) && J.l(a, "applyMemberId", 0) == r.memberId()) {
                    if ("ok".equals(J.s(a, "verifyStatus"))) {
                        throw new ShopServer.ApiError("A04007", "申请已通过，不能修改");
                    }
                    for (String k : shopVo.keySet()) {
                        if (!"id".equals(k)) {
                            a.add(k, shopVo.get(k));
                        }
                    }
                    a.addProperty("verifyStatus", "apply");
                    a.addProperty("updateTime", ShopState.now());
                    return null;
                }
            }
            throw new ShopServer.ApiError("A04008", "申请记录不存在");
        });
        s.auth("mall-multishop/shop/apply/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (int i = r.st.shopApplications.size() - 1; i >= 0; i--) {
                JsonObject a = r.st.shopApplications.get(i);
                if (J.l(a, "applyMemberId", 0) == r.memberId()
                        && (r.bs("verifyStatus") == null || r.bs("verifyStatus").isEmpty()
                        || r.bs("verifyStatus").equals(J.s(a, "verifyStatus")))) {
                    out.add(a);
                }
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });
        s.auth("mall-multishop/member/memberModifyApply", r -> {
            JsonObject vo = r.b().has("shopVO") && r.b().get("shopVO").isJsonObject() ? r.b().getAsJsonObject("shopVO") : new JsonObject();
            JsonObject shop = myShop(r, J.i(vo, "id", r.shopId()));
            if (!shop.has("applyLog")) {
                shop.add("applyLog", new JsonArray());
            }
            for (JsonObject l : J.objs(shop, "applyLog")) {
                if ("apply".equals(J.s(l, "verifyStatus"))) {
                    throw new ShopServer.ApiError("A04009", "已有变更申请正在审核中");
                }
            }
            JsonObject log = J.obj("applyPhone", J.s(r.member, "memberPhone"), "contractName", J.s(vo, "contractName"),
                    "contractPhone", J.s(vo, "contractPhone"), "deliveryAddressProvince", J.s(vo, "deliveryAddressProvince"),
                    "deliveryAddressCity", J.s(vo, "deliveryAddressCity"), "deliveryAddressArea", J.s(vo, "deliveryAddressArea"),
                    "deliveryAddressDetail", J.s(vo, "deliveryAddressDetail"), "shopLogo", J.s(vo, "shopLogo"),
                    "createTime", ShopState.now(), "verifyStatus", "apply", "shopApplyType", r.bs("shopApplyType"),
                    // the change sheet prints this as the change's name
                    "updateMsg", "update".equals(r.bs("shopApplyType")) ? "收货信息变更" : "新店申请");
            shop.getAsJsonArray("applyLog").add(log);
            return null;
        });
        s.auth("mall-multishop/shop/queryApplyLog", r -> {
            JsonObject shop = myShop(r, r.qi("shopId", 0));
            List<JsonObject> logs = J.objs(shop, "applyLog");
            boolean pending = logs.stream().anyMatch(l -> "apply".equals(J.s(l, "verifyStatus")));
            JsonArray list = new JsonArray();
            for (int i = logs.size() - 1; i >= 0; i--) {
                list.add(logs.get(i));
            }
            // both flags say a change request is waiting for review
            return J.obj("commitFlag", pending, "flag", pending, "list", list);
        });
        s.auth("mall-multishop/shop/addressRecognition", r -> recognise(r.bs("text")));
        s.auth("mall-platform/platform/region/listThree", r -> r.st.list("regions"));
    }

    /** Days since the shop's last order (not cancelled), counted from its seeded last order date. */
    private static long noOrderDays(ShopServer.Req r, JsonObject shop) {
        String last = J.s(shop, "lastOrderAt");
        for (JsonObject o : r.st.orders) {
            if (J.i(o, "shopId", 0) == J.i(shop, "id", 0) && !"os.cancel".equals(J.s(o, "orderStatus"))) {
                if (last == null || J.s(o, "orderAt").compareTo(last) > 0) {
                    last = J.s(o, "orderAt");
                }
            }
        }
        return last == null ? 0 : ChronoUnit.DAYS.between(LocalDate.parse(last.substring(0, 10),
                DateTimeFormatter.ISO_LOCAL_DATE), LocalDate.now());
    }

    static List<JsonObject> shopsOf(ShopServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : J.strs(r.member, "shopIds")) {
            JsonObject shop = r.st.shop(J.toInt(id, 0));
            if (shop != null) {
                out.add(shop);
            }
        }
        return out;
    }

    /** A shop the member is bound to; any other shop id is a stale shop (A00001). */
    static JsonObject myShop(ShopServer.Req r, int shopId) {
        JsonObject shop = r.st.shop(shopId);
        if (shop == null || !J.strs(r.member, "shopIds").contains(String.valueOf(shopId))) {
            throw new ShopServer.ApiError("A00001", "门店失效，请重新登录");
        }
        return shop;
    }

    private static void checkApply(JsonObject vo) {
        if (vo == null) {
            throw new ShopServer.ApiError("A04010", "请填写门店信息");
        }
        String[][] required = {{"shopName", "门店名称"}, {"contractName", "联系人"}, {"contractPhone", "联系电话"},
                {"deliveryAddressDetail", "收货地址"}};
        for (String[] f : required) {
            String v = J.s(vo, f[0]);
            if (v == null || v.trim().isEmpty()) {
                throw new ShopServer.ApiError("A04011", "请填写" + f[1]);
            }
        }
        if (!J.s(vo, "contractPhone").matches("1\\d{10}")) {
            throw new ShopServer.ApiError("A06005", "请输入正确的手机号");
        }
    }

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern PROV = Pattern.compile("^(.{2,3}?(?:省|自治区)|北京市|上海市|天津市|重庆市)");
    private static final Pattern CITY = Pattern.compile("^(.{2,4}?市|.{2,6}?自治州)");
    private static final Pattern AREA = Pattern.compile("^(.{1,4}?(?:区|县|市))");

    /** Splits a pasted address text into name, phone, province, city, district and detail. */
    static JsonObject recognise(String text) {
        if (text == null || text.trim().isEmpty()) {
            throw new ShopServer.ApiError("A00001", "相关信息过少，无法自动识别");
        }
        String rest = text.replaceAll("[,，;；\\s]+", " ").trim();
        String tel = null;
        Matcher pm = PHONE.matcher(rest);
        if (pm.find()) {
            tel = pm.group();
            rest = (rest.substring(0, pm.start()) + " " + rest.substring(pm.end())).trim();
        }
        String per = null;
        String addr = rest;
        for (String part : rest.split(" ")) {
            if (!part.isEmpty() && part.length() <= 4 && !part.matches(".*(省|市|区|县|路|街|号).*")) {
                per = part;
            }
        }
        if (per != null) {
            addr = rest.replace(per, "").trim();
        }
        addr = addr.replace(" ", "");
        String prov = null, city = null, district = null;
        Matcher m = PROV.matcher(addr);
        if (m.find()) {
            prov = m.group(1);
            addr = addr.substring(m.end());
            if (prov.endsWith("市") && prov.length() == 3) {
                city = prov;
            }
        }
        if (city == null) {
            m = CITY.matcher(addr);
            if (m.find()) {
                city = m.group(1);
                addr = addr.substring(m.end());
            }
        }
        m = AREA.matcher(addr);
        if (m.find()) {
            district = m.group(1);
            addr = addr.substring(m.end());
        }
        if (prov == null && city == null && district == null) {
            throw new ShopServer.ApiError("A00001", "相关信息过少，无法自动识别");
        }
        return J.obj("status", "OK", "express_extract", J.obj("prov", prov, "city", city, "district", district,
                "town", null, "addr_info", addr, "house_info", null, "per", per, "tel", tel, "poi_info", null));
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
