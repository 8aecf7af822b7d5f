/*
 * Stand-in for the shop's backend server (stubs/server): favourites (收藏) and favourite groups
 * (分组) of a member in a shop and site. Each member has one default group (groupType 1, all
 * favourites) and any number of own groups.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class GroupApi {

    private GroupApi() {
    }

    static void register(ShopServer s) {
        s.auth("mall-product/app/product/group/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : groupsOf(r)) {
                JsonObject v = g.deepCopy();
                v.remove("skuIds");
                v.remove("memberId");
                out.add(v);
            }
            return out;
        });
        s.auth("mall-product/app/product/group/addMenu", r -> {
            JsonObject c = CatalogApi.commodity(r, r.bs("skuId"));
            addSku(defaultGroup(r), J.s(c, "id"));
            return true;
        });
        s.auth("mall-product/app/product/group/deleteMenu", r -> {
            JsonObject c = CatalogApi.commodity(r, r.bs("skuId"));
            for (JsonObject g : groupsOf(r)) {
                removeSku(g, J.s(c, "id"));
            }
            return true;
        });
        s.auth("mall-product/app/product/group/insert", r -> {
            String name = r.bs("groupName");
            if (name == null || name.trim().isEmpty()) {
                throw new ShopServer.ApiError("A08001", "请输入分组名称");
            }
            String id = r.bs("id");
            for (JsonObject g : groupsOf(r)) {
                if (name.trim().equals(J.s(g, "groupName")) && !J.s(g, "id").equals(id)) {
                    throw new ShopServer.ApiError("A08002", "分组名称已存在");
                }
            }
            if (id != null && !id.isEmpty()) {
                JsonObject g = group(r, id);
                g.addProperty("groupName", name.trim());
                return true;
            }
            int sort = groupsOf(r).size() + 1;
            JsonObject g = J.obj("id", r.st.nextId(), "memberId", r.memberId(), "shopId", r.shopId(),
                    "siteId", r.siteId(), "groupName", name.trim(), "alias", name.trim(), "groupType", 0,
                    "type", 0, "sort", sort, "skuIds", new JsonArray());
            r.st.groups.add(g);
            return true;
        });
        s.auth("mall-product/app/product/group/insertAllGroup", r -> {
            JsonObject g = group(r, r.bs("groupId"));
            JsonObject def = defaultGroup(r, J.i(g, "shopId", 0), J.i(g, "siteId", 0));
            for (String sku : J.strs(r.b(), "skuIds")) {
                addSku(g, sku);
                addSku(def, sku);
            }
            return true;
        });
        s.auth("mall-product/app/product/group/deleteSku", r -> {
            JsonObject g = group(r, r.bs("id"));
            for (String sku : J.strs(r.b(), "skuIds")) {
                removeSku(g, sku);
            }
            return true;
        });
        s.auth("mall-product/app/product/group/deleteGroup", r -> {
            JsonObject g = group(r, r.q("id"));
            if (J.i(g, "groupType", 0) == 1) {
                throw new ShopServer.ApiError("A08003", "默认分组不能删除");
            }
            r.st.groups.remove(g);
            return true;
        });
        s.auth("mall-product/app/product/group/sortGroup", r -> {
            for (JsonObject item : J.objs(r.b(), "list")) {
                JsonObject g = group(r, J.s(item, "id"));
                g.addProperty("sort", J.i(item, "sort", 0));
            }
            return true;
        });
        s.auth("mall-product/app/product/getListByGroup", r -> {
            JsonObject g = group(r, r.bs("id"));
            List<JsonObject> out = new ArrayList<>();
            for (String sku : J.strs(g, "skuIds")) {
                JsonObject c = r.st.commodityById(sku);
                if (c != null && J.contains(J.s(c, "spuName"), r.bs("spuName"))) {
                    out.add(CatalogApi.view(r, c));
                }
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });
    }

    /** The member's groups in the shop and site asked for, default group first, then by sort. */
    static List<JsonObject> groupsOf(ShopServer.Req r) {
        defaultGroup(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : r.st.groups) {
            if (J.l(g, "memberId", 0) == r.memberId() && J.i(g, "shopId", 0) == r.shopId()
                    && J.i(g, "siteId", 0) == r.siteId()) {
                out.add(g);
            }
        }
        out.sort(Comparator.comparingInt((JsonObject g) -> -J.i(g, "groupType", 0))
                .thenComparingInt(g -> J.i(g, "sort", 0)));
        return out;
    }

    static JsonObject defaultGroup(ShopServer.Req r) {
        return defaultGroup(r, r.shopId(), r.siteId());
    }

    static JsonObject defaultGroup(ShopServer.Req r, int shopId, int siteId) {
        for (JsonObject g : r.st.groups) {
            if (J.l(g, "memberId", 0) == r.memberId() && J.i(g, "shopId", 0) == shopId
                    && J.i(g, "siteId", 0) == siteId && J.i(g, "groupType", 0) == 1) {
                return g;
            }
        }
        JsonObject g = J.obj("id", r.st.nextId(), "memberId", r.memberId(), "shopId", shopId, "siteId", siteId,
                "groupName", "全部收藏", "alias", "collect", "groupType", 1, "type", 1, "sort", 0,
                "skuIds", new JsonArray());
        r.st.groups.add(g);
        return g;
    }

    private static JsonObject group(ShopServer.Req r, String id) {
        for (JsonObject g : r.st.groups) {
            if (J.l(g, "memberId", 0) == r.memberId() && J.s(g, "id").equals(id)) {
                return g;
            }
        }
        throw new ShopServer.ApiError("A08004", "分组不存在");
    }

    private static void addSku(JsonObject g, String sku) {
        if (!J.strs(g, "skuIds").contains(sku)) {
            g.getAsJsonArray("skuIds").add(sku);
        }
    }

    private static void removeSku(JsonObject g, String sku) {
        JsonArray a = g.getAsJsonArray("skuIds");
        for (int i = a.size() - 1; i >= 0; i--) {
            JsonElement e = a.get(i);
            if (e.getAsString().equals(sku)) {
                a.remove(i);
            }
        }
    }
}
