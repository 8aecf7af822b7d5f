/*
 * Stand-in for the shop's backend server (stubs/server): reservations (预订/advance orders) and
 * taking reserved goods into delivery orders. The reserve cart and reserve settle/confirm live in
 * CartOrderApi; this file keeps the reserved stock and its take records.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the reservation handlers and keeps reserved stock: reservedItems turns each line of
 * the member's paid reservation orders that still has quantity left into a view of what can be
 * taken. The take handlers add cart lines tagged with the reserved line's id, capped at that
 * quantity minus what the carts already hold. take and untake change a line's left and taken
 * counts, keep a per-order record of takes, and move the reservation order's status between taken,
 * completed and waiting for take.
 */
final class ReserveApi {

    private ReserveApi() {
    }

    static void register(ShopServer s) {
        s.auth("mall-multishop/advance/order/queryReserveRule", r -> r.st.one("reserveRule"));
        s.auth("mall-order/advance/app/order/cancelOrder", r -> {
            JsonObject o = CartOrderApi.order(r, r.bs("orderId"));
            if (!"advance".equals(J.s(o, "orderType"))) {
                throw new ShopServer.ApiError("A09000", "订单不存在");
            }
            if (!"os.wait.payment".equals(J.s(o, "orderStatus"))) {
                throw new ShopServer.ApiError("A09001", "当前订单状态不能取消");
            }
            CartOrderApi.cancel(r, o);
            return null;
        });
        s.auth("mall-multishop/advance/order/queryAllPage", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : CartOrderApi.ordersOf(r, r.st.reserveOrders)) {
                if (inScope(r, o)) {
                    out.add(CartOrderApi.listView(o));
                }
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });
        s.auth("mall-multishop/advance/order/queryOrderDetail", r -> CartOrderApi.detailView(r, CartOrderApi.order(r, r.bs("orderId"))));
        s.auth("mall-multishop/advance/order/queryPage/v2", r -> J.page(reservedItems(r), r.pageNum(), r.pageSize()));
        s.auth("mall-multishop/advance/order/queryPage", r -> J.page(reservedItems(r), r.pageNum(), r.pageSize()));
        s.auth("mall-order/advance/app/order/getAdvanceItemCount", r -> {
            int all = 0, can = 0;
            for (JsonObject it : reservedItems(r)) {
                all += J.i(it, "skuQty", 0);
                can += J.i(it, "canTakeQty", 0);
            }
            int inCart = 0;
            for (JsonObject l : CartOrderApi.lines(r, r.st.carts)) {
                if (J.s(l, "advanceItemId") != null) {
                    inCart += J.i(l, "skuQty", 0);
                }
            }
            return J.obj("allCount", all, "canTakeCount", can, "orderTakeCount", inCart, "outStockCount", 0);
        });
        s.auth("mall-order/advance/app/order/getAdvanceItemCount/v2", r -> {
            int items = reservedItems(r).size();
            int can = 0;
            for (JsonObject it : reservedItems(r)) {
                can += J.i(it, "canTakeQty", 0) > 0 ? 1 : 0;
            }
            int cart = CartOrderApi.lines(r, r.st.reserveCarts).size();
            return J.obj("advanceCount", items, "allCount", items + cart, "cartCount", cart, "onkeyTakeCount", can);
        });
        s.auth("mall-multishop/advance/order/queryOrderCount/v2", r -> {
            int wait = 0;
            for (JsonObject o : CartOrderApi.ordersOf(r, r.st.reserveOrders)) {
                if ("os.wait.payment".equals(J.s(o, "orderStatus"))) {
                    wait++;
                }
            }
            int can = 0;
            for (JsonObject it : reservedItems(r)) {
                can += J.i(it, "canTakeQty", 0);
            }
            return J.obj("cartCount", CartOrderApi.lines(r, r.st.reserveCarts).size(), "canTakeCount", can,
                    "waitPayCount", wait, "allCount", reservedItems(r).size());
        });
        s.auth("mall-multishop/advance/order/count", r -> {
            int n = 0;
            for (JsonObject o : CartOrderApi.ordersOf(r, r.st.reserveOrders)) {
                if (J.i(o, "shopId", 0) == r.qi("shopId", 0) && "os.wait.payment".equals(J.s(o, "orderStatus"))) {
                    n++;
                }
            }
            return n;
        });
        s.auth("mall-order/app/order/advance/onKeyTake/v2", ReserveApi::oneKeyTake);
        s.auth("mall-order/app/order/advance/onKeyTake", ReserveApi::oneKeyTake);
        s.auth("mall-order/app/order/advance/onKeyTake/count/v2", ReserveApi::oneKeyCount);
        s.auth("mall-order/app/order/advance/onKeyTake/count", ReserveApi::oneKeyCount);
        s.auth("mall-order/app/order/cart/advanceTake", r -> {
            int want = J.i(r.b(), "skuQty", 0);
            for (JsonObject it : reservedItems(r)) {
                if (J.s(it, "skuCode").equals(r.bs("skuCode"))
                        && (r.bs("skuSaleUnit") == null || r.bs("skuSaleUnit").equals(J.s(it, "skuSaleUnit")))) {
                    int take = Math.min(want, J.i(it, "canTakeQty", 0) - inCart(r, J.s(it, "id")));
                    if (take > 0) {
                        CartOrderApi.addLine(r, CartOrderApi.lines(r, r.st.carts), J.s(it, "skuCode"),
                                J.s(it, "skuSaleUnit"), take, J.s(it, "id"));
                        want -= take;
                    }
                }
            }
            if (want == J.i(r.b(), "skuQty", 0)) {
                throw new ShopServer.ApiError("A11001", "暂无可提货数量");
            }
            return null;
        });
        s.auth("mall-multishop/advance/order/getSkuDetailCanTakeInfo", r -> {
            int can = 0;
            for (JsonObject it : reservedItems(r)) {
                if (J.s(it, "skuCode").equals(r.bs("skuCode"))
                        && (r.bs("skuSaleUnit") == null || r.bs("skuSaleUnit").equals(J.s(it, "skuSaleUnit")))) {
                    can += J.i(it, "canTakeQty", 0) - inCart(r, J.s(it, "id"));
                }
            }
            return J.obj("nowCanTakeQty", can, "skuCode", r.bs("skuCode"), "skuSaleUnit", r.bs("skuSaleUnit"));
        });
        s.auth("mall-multishop/advance/order/queryArriveDetailByOrderIdAndItemId", r -> {
            JsonObject it = item(r, r.q("itemId"));
            List<JsonObject> out = new ArrayList<>();
            JsonObject o = CartOrderApi.order(r, r.q("orderId"));
            if (VirtualApi.paid(o)) {
                out.add(J.obj("arriveQty", J.i(it, "skuQty", 0), "createAt", J.s(o, "payAt"),
                        "date", J.s(o, "payAt"), "timeOverAt", null));
            }
            return out;
        });
        s.auth("mall-multishop/advance/order/queryOverTimeByItemId", r -> {
            item(r, r.q("itemId"));
            return new JsonArray();
        });
        s.auth("mall-multishop/advance/order/queryTakeDetailByItemId/v2", r -> {
            JsonObject it = item(r, r.q("itemId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : J.objs(it, "takes")) {
                out.add(J.obj("takeOrderId", J.s(t, "orderId"), "payAt", J.s(t, "at"),
                        "takeQtyTxt", J.i(t, "qty", 0) + J.s(it, "skuSaleUnit", "")));
            }
            return out;
        });
        s.auth("mall-multishop/advance/order/queryTakeDetail", r -> {
            JsonObject it = item(r, r.q("itemId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : J.objs(it, "takes")) {
                out.add(J.obj("takeOrderId", J.s(t, "orderId"), "createAt", J.s(t, "at"), "orderQty", J.i(t, "qty", 0)));
            }
            return out;
        });
    }

    private static boolean inScope(ShopServer.Req r, JsonObject o) {
        List<String> shops = J.strs(r.b(), "shopIdList");
        List<String> sites = J.strs(r.b(), "siteIdList");
        return (shops.isEmpty() || shops.contains(String.valueOf(J.i(o, "shopId", 0))))
                && (sites.isEmpty() || sites.contains(J.s(o, "siteId")));
    }

    /** Lines of paid reservations of the member, with what is left to take (AllReserveCommodity). */
    static List<JsonObject> reservedItems(ShopServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : CartOrderApi.ordersOf(r, r.st.reserveOrders)) {
            if (!VirtualApi.paid(o) || (r.body.isJsonObject() && !inScope(r, o))) {
                continue;
            }
            if (!r.b().has("shopIdList") && r.shopId() != 0 && J.i(o, "shopId", 0) != r.shopId()) {
                continue;
            }
            for (JsonObject it : J.objs(o, "itemVOList")) {
                int left = J.i(it, "skuLeaveTakeQty", 0);
                if (left <= 0) {
                    continue;
                }
                JsonObject v = it.deepCopy();
                v.remove("takes");
                v.addProperty("orderId", J.s(o, "orderId"));
                v.addProperty("orderAt", J.s(o, "orderAt"));
                v.addProperty("itemId", J.s(it, "id"));
                v.addProperty("canTakeQty", left);
                v.addProperty("nowCanTakeQty", left);
                v.addProperty("futureCanTakeQty", 0);
                v.addProperty("skuArriveQty", J.i(it, "skuQty", 0));
                v.addProperty("skuUrl", J.s(it, "imgUrl"));
                v.addProperty("takeStatus", "1");
                // what is still untaken once the rule's take period after payment is over (超期未提)
                String paidAt = J.s(o, "payAt", J.s(o, "orderAt"));
                boolean over = paidAt != null && java.time.LocalDateTime.parse(paidAt.replace(' ', 'T'))
                        .plusDays(J.i(r.st.one("reserveRule"), "takeDays", 30)).isBefore(java.time.LocalDateTime.now());
                v.addProperty("timeOverQty", over ? left : 0);
                out.add(v);
            }
        }
        return out;
    }

    private static int inCart(ShopServer.Req r, String itemId) {
        int n = 0;
        for (JsonObject l : CartOrderApi.lines(r, r.st.carts)) {
            if (itemId.equals(J.s(l, "advanceItemId"))) {
                n += J.i(l, "skuQty", 0);
            }
        }
        return n;
    }

    private static JsonObject item(ShopServer.Req r, String itemId) {
        for (JsonObject o : r.st.reserveOrders) {
            if (J.l(o, "memberId", 0) == r.memberId()) {
                for (JsonObject it : J.objs(o, "itemVOList")) {
                    if (J.s(it, "id", "").equals(itemId)) {
                        return it;
                    }
                }
            }
        }
        throw new ShopServer.ApiError("A11000", "预订商品不存在");
    }

    /** Records that a delivery order took qty of a reserved line. */
    static void take(ShopServer.Req r, String itemId, int qty, String orderId) {
        JsonObject it = item(r, itemId);
        int left = J.i(it, "skuLeaveTakeQty", 0);
        if (qty > left) {
            throw new ShopServer.ApiError("A11002", J.s(it, "skuName") + "可提货数量不足");
        }
        it.addProperty("skuLeaveTakeQty", left - qty);
        it.addProperty("skuTakeQty", J.i(it, "skuTakeQty", 0) + qty);
        if (!it.has("takes")) {
            it.add("takes", new JsonArray());
        }
        it.getAsJsonArray("takes").add(J.obj("orderId", orderId, "qty", qty, "at", ShopState.now()));
        for (JsonObject o : r.st.reserveOrders) {
            if (J.objs(o, "itemVOList").stream().anyMatch(x -> itemId.equals(J.s(x, "id")))) {
                int rest = 0;
                for (JsonObject x : J.objs(o, "itemVOList")) {
                    rest += J.i(x, "skuLeaveTakeQty", 0);
                }
                CartOrderApi.setStatus(o, rest == 0 ? "os.completed" : "os.take");
            }
        }
    }

    /** Gives a cancelled delivery order's take back to the reserved line. */
    static void untake(ShopServer.Req r, String itemId, int qty, String orderId) {
        JsonObject it = item(r, itemId);
        it.addProperty("skuLeaveTakeQty", J.i(it, "skuLeaveTakeQty", 0) + qty);
        it.addProperty("skuTakeQty", Math.max(0, J.i(it, "skuTakeQty", 0) - qty));
        JsonArray takes = it.getAsJsonArray("takes");
        for (int i = takes == null ? -1 : takes.size() - 1; i >= 0; i--) {
            if (orderId.equals(J.s(takes.get(i).getAsJsonObject(), "orderId"))) {
                takes.remove(i);
            }
        }
        for (JsonObject o : r.st.reserveOrders) {
            if (J.objs(o, "itemVOList").stream().anyMatch(x -> itemId.equals(J.s(x, "id")))) {
                boolean any = J.objs(o, "itemVOList").stream().anyMatch(x -> J.i(x, "skuTakeQty", 0) > 0);
                CartOrderApi.setStatus(o, any ? "os.take" : "os.wait.take");
            }
        }
    }

    private static Object oneKeyTake(ShopServer.Req r) {
        int n = 0;
        for (JsonObject it : reservedItems(r)) {
            int take = J.i(it, "canTakeQty", 0) - inCart(r, J.s(it, "id"));
            if (take > 0) {
                CartOrderApi.addLine(r, CartOrderApi.lines(r, r.st.carts), J.s(it, "skuCode"), J.s(it, "skuSaleUnit"),
                        take, J.s(it, "id"));
                n++;
            }
        }
        if (n == 0) {
            throw new ShopServer.ApiError("A11001", "暂无可提货商品");
        }
        return null;
    }

    private static Object oneKeyCount(ShopServer.Req r) {
        int skus = 0;
        int qty = 0;
        for (JsonObject it : reservedItems(r)) {
            int take = J.i(it, "canTakeQty", 0) - inCart(r, J.s(it, "id"));
            if (take > 0) {
                skus++;
                qty += take;
            }
        }
        return J.obj("count", skus, "skuCount", skus, "canTakeQty", qty, "canTakeCount", qty);
    }
}
