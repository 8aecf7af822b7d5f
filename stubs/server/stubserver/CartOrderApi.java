/*
 * Stand-in for the shop's backend server (stubs/server): cart, delivery rules, coupons for the
 * cart, pre-settle and order confirmation, order lists and details, buy again, logistics and
 * after-sales (refunds).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Handlers for cart, delivery rules, coupons, settling, orders and after-sales. They read and
 * change the JSON lists and maps under r.st in place, so a change made by one handler is seen by
 * the next call. Refusals are thrown as ShopServer.ApiError with a code and a message.
 */
final class CartOrderApi {

    /**
     * setStatus stores the name found here beside each status code. A code that is not in this map
     * is shown as the code itself.
     */
    static final Map<String, String> STATUS_NAMES = new HashMap<>();

    static {
        STATUS_NAMES.put("os.wait.payment", "待付款");
        STATUS_NAMES.put("os.wait.ship", "待发货");
        STATUS_NAMES.put("os.shipping", "配送中");
        STATUS_NAMES.put("os.shipped", "待收货");
        STATUS_NAMES.put("os.completed", "已完成");
        STATUS_NAMES.put("os.cancel", "已取消");
        STATUS_NAMES.put("os.refund", "已退款");
        STATUS_NAMES.put("os.wait.take", "待提货");
        STATUS_NAMES.put("os.take", "提货中");
    }

    private CartOrderApi() {
    }

    /**
     * Each lambda answers the path it is given with. A null result means the call sends back no
     * data, and a refusal is thrown rather than returned.
     */
    static void register(ShopServer s) {
        // The normal and the reserve carts go through the same cart logic but live in separate
        // maps. A line added to one therefore never shows in the other.
        s.auth("mall-order/app/order/cart", r -> cart(r, r.st.carts));
        s.auth("mall-order/advance/app/order/cart", r -> cart(r, r.st.reserveCarts));
        // Gives one entry per normal-cart line, so a sku held in two sale units appears twice,
        // each with its own count.
        s.auth("mall-order/app/order/queryCartSkuCount", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject line : lines(r, r.st.carts)) {
                out.add(J.obj("skuCode", J.s(line, "skuCode"), "count", J.i(line, "skuQty", 0)));
            }
            return out;
        });
        // Resolves the promotion's skuCodes to commodities. A code with no commodity or no default
        // spec is dropped, and an unknown promotionCode gives an empty page.
        s.auth("mall-order/app/order/selectOrderPromoSku", r -> {
            JsonObject promo = r.st.find("promotions", "promotionCode", r.bs("promotionCode"));
            List<JsonObject> out = new ArrayList<>();
            if (promo != null) {
                for (String code : J.strs(promo, "skuCodes")) {
                    JsonObject c = r.st.commodityBySku(code);
                    JsonObject sp = c == null ? null : CatalogApi.spec(c, null);
                    if (sp != null) {
                        // OrderPromoSkuBean keeps its prices as whole numbers; the app only reads the sku codes
                        out.add(J.obj("skuCode", code, "skuId", J.i(c, "id", 0), "skuName", J.s(c, "spuName"),
                                "skuSaleUnit", J.s(sp, "skuSaleUnitName"), "status", "1"));
                    }
                }
            }
            // The page size is the list's length, so the whole list fits on page 1. It is at least
            // 1, so an empty list does not give a page size of 0.
            return J.page(out, 1, Math.max(1, out.size()));
        });
        // Looks the site up by an id parameter rather than by the request's own site. An unknown
        // id fails through site() with A04001.
        s.auth("mall-platform/platform/site/queryDeliveryRule", r -> {
            JsonObject site = site(r, r.qi("id", 0));
            // The rule text is added to a copy, so the stored site never gains deliveryAmtRule.
            JsonObject v = site.deepCopy();
            v.addProperty("deliveryAmtRule", "满" + J.i(site, "freeSendAmt", 0) + "元免运费，不满收取" + J.d(site, "deliveryFee", 0) + "元");
            return v;
        });
        // Unlike queryDeliveryRule, this uses the request's own site. onTimeFlag is always true,
        // and the message is built from the site's cutOffAt and deliveryTime.
        s.auth("mall-platform/platform/site/queryOnTimeRule", r -> {
            JsonObject site = site(r, r.siteId());
            JsonObject v = site.deepCopy();
            v.addProperty("onTimeFlag", true);
            v.addProperty("deliveryRuleMsg", J.s(site, "cutOffAt", "") + "前下单，" + J.s(site, "deliveryTime", "") + "送达");
            return v;
        });
        // Sorts the coupons by whether they are usable against the sale total of the selected
        // lines in the normal cart (see usable). This is the same total that a cart-bound settle
        // would price.
        s.auth("mall-multishop/coupon/couponAllList", r -> {
            double total = totals(selected(lines(r, r.st.carts))).get("psp");
            JsonArray ok = new JsonArray();
            JsonArray no = new JsonArray();
            for (JsonObject c : MemberApi.couponsOf(r, "1")) {
                if (usable(c, total)) {
                    ok.add(c);
                } else {
                    // Rejected coupons get their reason on a copy, so the stored coupon is left
                    // without it.
                    JsonObject v = c.deepCopy();
                    v.addProperty("reason", "未满足使用门槛");
                    no.add(v);
                }
            }
            return J.obj("availableCouponList", ok, "unAvailableCouponList", no);
        });

        // settle and confirm
        s.auth("mall-order/app/order/preSettleOrder", r -> settle(r, false));
        s.auth("mall-order/app/order/confirmOrder", r -> confirm(r, false));
        s.auth("mall-order/advance/app/order/preSettleOrder", r -> settle(r, true));
        s.auth("mall-order/advance/app/order/confirmOrder", r -> confirm(r, true));
        // A sku counts as easy-thaw only when its commodity exists and carries easyThawFlag. If
        // any sku is flagged, the prompt is required and a new intentId is issued; otherwise
        // intentId is null.
        s.auth("mall-order/app/order/easyThaw/decision", r -> {
            JsonArray items = new JsonArray();
            boolean any = false;
            for (String code : J.strs(r.b(), "skuCodes")) {
                JsonObject c = r.st.commodityBySku(code);
                boolean thaw = c != null && J.bool(c, "easyThawFlag");
                any |= thaw;
                items.add(J.obj("skuCode", code, "easyThawFlag", thaw, "configVersion", 1));
            }
            JsonObject shop = r.st.shop(r.shopId());
            return J.obj("containsEasyThaw", any, "items", items, "needEasyThawDeliveryPrompt", any,
                    "fridgeDeliveryFlag", shop != null && J.bool(shop, "fridgeDeliveryFlag"),
                    "intentId", any ? String.valueOf(r.st.nextId()) : null);
        });
        // Only appends a behaviour record. No order, cart or commodity is touched.
        s.auth("mall-order/app/order/easyThaw/recordPrompt", r -> {
            r.st.behaviors.add(J.obj("memberId", r.memberId(), "userBehavior", "easyThaw.prompt",
                    "skuCodes", r.b().get("skuCodes"), "disclaimerConfirmed", J.bool(r.b(), "disclaimerConfirmed")));
            return null;
        });
        // Gives the same per-sku flags as the decision call, without the prompt and intent fields.
        s.auth("mall-product/app/product/easyThaw/effective/batch", r -> {
            JsonArray items = new JsonArray();
            for (String code : J.strs(r.b(), "skuCodes")) {
                JsonObject c = r.st.commodityBySku(code);
                items.add(J.obj("skuCode", code, "easyThawFlag", c != null && J.bool(c, "easyThawFlag"), "configVersion", 1));
            }
            return J.obj("items", items);
        });
        // Only stamps payActionClosedAt. The order's status and amounts are left as they are, and
        // order() refuses ids that are not the member's own.
        s.auth("mall-payment/pay/app/payActionClose", r -> {
            JsonObject o = order(r, r.bs("orderId"));
            o.addProperty("payActionClosedAt", ShopState.now());
            return null;
        });

        // orders
        s.auth("mall-multishop/order/queryPage", r -> {
            // Orders come from ordersOf, newest first, so the pages keep that order. Each filter
            // below can only drop orders.
            String status = r.bs("status");
            String kw = r.bs("shopKeyWord");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : ordersOf(r, r.st.orders)) {
                // With queryAllFlag set, or with a shopId of 0, orders from every shop pass.
                if (!J.bool(r.b(), "queryAllFlag") && r.shopId() != 0 && J.i(o, "shopId", 0) != r.shopId()) {
                    continue;
                }
                // An empty status lets every order through, and "os.shipped" also admits
                // "os.shipping" (see statusMatches).
                if (!statusMatches(J.s(o, "orderStatus"), status)) {
                    continue;
                }
                // A keyword keeps the order if it occurs in the orderId or in the skuName of any
                // item. With no keyword, nothing is dropped here.
                if (kw != null && !kw.isEmpty() && !J.contains(J.s(o, "orderId"), kw)
                        && J.objs(o, "itemVOList").stream().noneMatch(it -> J.contains(J.s(it, "skuName"), kw))) {
                    continue;
                }
                out.add(listView(o));
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });
        s.auth("mall-multishop/order/queryOrderDetail", r -> detailView(r, order(r, r.bs("orderId"))));
        // The order counts are limited to the request's shop unless that is 0. The after-sales
        // count is not limited by shop and includes only requests still in apply.for.handle.
        s.auth("mall-multishop/order/queryOrderCount", r -> {
            int pay = 0, ship = 0, shipped = 0, afs = 0;
            for (JsonObject o : ordersOf(r, r.st.orders)) {
                if (r.shopId() != 0 && J.i(o, "shopId", 0) != r.shopId()) {
                    continue;
                }
                String st = J.s(o, "orderStatus");
                if ("os.wait.payment".equals(st)) {
                    pay++;
                } else if ("os.wait.ship".equals(st)) {
                    ship++;
                } else if ("os.shipping".equals(st) || "os.shipped".equals(st)) {
                    shipped++;
                }
            }
            for (JsonObject f : r.st.refunds) {
                if (J.l(f, "memberId", 0) == r.memberId() && "apply.for.handle".equals(J.s(f, "refundStatus"))) {
                    afs++;
                }
            }
            return J.obj("waitPaymentCount", pay, "waitShipCount", ship, "shippedCount", shipped, "afsOrderCount", afs);
        });
        // Only an order that is awaiting payment or awaiting shipment may be cancelled. cancel()
        // then returns balance, points, coupons and stock.
        s.auth("mall-order/app/order/cancelOrder", r -> {
            JsonObject o = order(r, r.bs("orderId"));
            if (!"os.wait.payment".equals(J.s(o, "orderStatus")) && !"os.wait.ship".equals(J.s(o, "orderStatus"))) {
                throw new ShopServer.ApiError("A09001", "当前订单状态不能取消");
            }
            cancel(r, o);
            return null;
        });
        // Only orders in os.shipping or os.shipped can be received. They become os.completed and
        // get a completedAt stamp.
        s.auth("mall-order/app/order/confirmReceive", r -> {
            JsonObject o = order(r, r.q("orderId"));
            String st = J.s(o, "orderStatus");
            if (!"os.shipped".equals(st) && !"os.shipping".equals(st)) {
                throw new ShopServer.ApiError("A09002", "订单未发货，不能确认收货");
            }
            setStatus(o, "os.completed");
            o.addProperty("completedAt", ShopState.now());
            return null;
        });
        // Only runs the check; the cart is not touched.
        s.auth("mall-order/app/order/validate/buyAgain", r -> buyAgainCheck(r, order(r, r.q("orderId")), r.qi("siteId", 0)));
        // Lines go back only when the check's flag is true, that is when at least one line is
        // still buyable. They go into the cart of the order's shop and of the site that was passed
        // in.
        s.auth("mall-order/app/order/buyAgainWithSiteId", r -> {
            JsonObject o = order(r, r.q("orderId"));
            JsonObject check = buyAgainCheck(r, o, r.qi("siteId", 0));
            if (J.bool(check, "flag")) {
                addBack(r, o, J.i(o, "shopId", 0), r.qi("siteId", 0));
            }
            return check;
        });
        // There is no check here. The lines go into the cart of the order's own site, and addBack
        // still skips lines that cannot be bought.
        s.auth("mall-order/app/order/buyAgain", r -> {
            JsonObject o = order(r, r.q("orderId"));
            addBack(r, o, J.i(o, "shopId", 0), J.toInt(J.s(o, "siteId"), 0));
            return null;
        });
        // the app reports a buy-again after buyAgainWithSiteId has put the lines back into the
        // cart (复购积分): it is recorded, the cart is left as it is
        s.auth("mall-multishop/member/anotherOrder/add", r -> {
            JsonObject b = r.b().deepCopy();
            b.addProperty("kind", "anotherOrder");
            b.addProperty("memberId", r.memberId());
            b.addProperty("at", ShopState.now());
            r.st.behaviors.add(b);
            return null;
        });
        // Each delivery batch of the order is reshaped by deliveryView. An order with no batches
        // gives an empty deliveryVOList.
        s.auth("mall-multishop/order/queryOrderDelivery", r -> {
            JsonObject o = order(r, r.q("orderId"));
            JsonArray list = new JsonArray();
            for (JsonObject d : J.objs(o, "deliveries")) {
                list.add(deliveryView(d));
            }
            return J.obj("orderId", J.s(o, "orderId"), "deliveryVOList", list);
        });
        s.auth("mall-order/app/order/deliveryAbnormal/latest", r -> {
            JsonObject o = order(r, r.q("orderId"));
            // the latest report of the delivery batch asked for (deliverNo), of any batch without one
            JsonObject latest = null;
            // Later reports in the list replace earlier ones, so the last match in list order
            // wins. If nothing matches, null is returned.
            for (JsonObject a : J.objs(o, "deliveryAbnormals")) {
                if (r.q("deliverNo") == null || r.q("deliverNo").equals(J.s(a, "deliverNo"))) {
                    latest = a;
                }
            }
            return latest;
        });
        // abnormalViewed is a single flag for the whole order, so marking it covers every report
        // on the order, including any added later.
        s.auth("mall-order/app/order/deliveryAbnormal/markViewed", r -> {
            JsonObject o = order(r, r.q("orderId"));
            o.addProperty("abnormalViewed", true);
            return J.obj("orderId", J.s(o, "orderId"), "success", true);
        });
        // An order counts when it has at least one report, is not marked viewed, and its shopId,
        // written as text, equals the shopId parameter. The result is true if any order counts.
        s.auth("mall-order/app/order/deliveryAbnormal/hasUnreadWaitReceive", r -> {
            boolean unread = false;
            for (JsonObject o : ordersOf(r, r.st.orders)) {
                if (!J.objs(o, "deliveryAbnormals").isEmpty() && !J.bool(o, "abnormalViewed")
                        && String.valueOf(J.i(o, "shopId", 0)).equals(r.q("shopId"))) {
                    unread = true;
                }
            }
            return J.obj("hasUnread", unread);
        });
        // Answers with a bare boolean. It is false when the shop is unknown or lacks
        // downloadImageFlag.
        s.auth("mall-order/app/order/downloadAppImage", r -> {
            JsonObject shop = r.st.shop(r.qi("shopId", 0));
            return shop != null && J.bool(shop, "downloadImageFlag");
        });

        // after-sales
        s.auth("mall-multishop/afsOrder/evalRefundOrder", r -> evalRefund(r, order(r, r.bs("orderId")), J.objs(r.b(), "refundItemList")));
        // Copies only rowNum and skuQty from each item before evaluating. evalRefund runs before
        // the reason check, so status and quantity errors are reported first.
        s.auth("mall-multishop/afsOrder/save", r -> {
            JsonObject o = order(r, r.bs("orderId"));
            List<JsonObject> wanted = new ArrayList<>();
            for (JsonObject it : J.objs(r.b(), "itemVOList")) {
                wanted.add(J.obj("rowNum", J.i(it, "rowNum", 0), "skuQty", J.i(it, "skuQty", 0)));
            }
            JsonObject eval = evalRefund(r, o, wanted);
            // A request with no reason, or an empty one, is refused only after the amounts have
            // been worked out.
            if (r.bs("refundReason") == null || r.bs("refundReason").isEmpty()) {
                throw new ShopServer.ApiError("A10002", "请选择退款原因");
            }
            JsonArray items = new JsonArray();
            for (JsonObject it : J.objs(eval, "itemVOList")) {
                // Each refund item keeps the evaluated share of what was paid as its refundAmt,
                // under new ids taken from the shared counter.
                items.add(J.obj("id", r.st.nextId(), "rowNum", J.i(it, "rowNum", 0), "skuCode", J.s(it, "skuCode"),
                        "skuName", J.s(it, "skuName"), "imgUrl", J.s(it, "imgUrl"), "skuQty", J.i(it, "skuQty", 0),
                        "skuSaleUnit", J.s(it, "skuSaleUnit"), "salePrice", J.d(it, "salePrice", 0),
                        "listPrice", J.d(it, "listPrice", 0), "refundAmt", J.d(it, "paySubAmt", 0)));
            }
            String id = String.valueOf(r.st.nextId());
            String now = ShopState.now();
            // refundType defaults to "1". The request starts in apply.for.handle with a seller
            // deadline two days out. refundCount is the number of rows, not the sum of their
            // quantities.
            JsonObject f = J.obj("id", id, "orderId", J.s(o, "orderId"), "rootId", J.s(o, "orderId"),
                    "memberId", r.memberId(), "memberPhone", J.s(r.member, "memberPhone"),
                    "shopId", J.i(o, "shopId", 0), "shopName", J.s(o, "shopName"), "siteId", J.s(o, "siteId"),
                    "siteName", J.s(o, "siteName"), "refundType", r.bs("refundType") == null ? "1" : r.bs("refundType"),
                    "refundStatus", "apply.for.handle", "refundReason", r.bs("refundReason"),
                    "refundRemark", r.bs("refundRemark"), "refundDetail", r.bs("refundDetail"), "imgUrl", r.bs("imgUrl"),
                    "refundAmt", J.d(eval, "refundAmt", 0), "famt", 0, "applyAt", now, "refundCount", items.size(),
                    "orderStatus", J.s(o, "orderStatus"), "afsOrderItemVOList", items,
                    "sellerOverdueAt", sellerDeadline(now));
            // Every request starts its history with the member's submit record. update and cancel
            // append to this array.
            JsonArray records = new JsonArray();
            records.add(J.obj("id", r.st.nextId(), "afsOrderId", id, "operatorAction", "提交退款申请",
                    "operatorRole", "member", "operatorAt", now, "refundAmt", J.d(eval, "refundAmt", 0),
                    "refundReason", r.bs("refundReason"), "refundRemark", r.bs("refundRemark"), "imgUrl", r.bs("imgUrl"),
                    "memberId", r.memberId(), "memberPhone", J.s(r.member, "memberPhone")));
            f.add("afsOrderRecordVOList", records);
            // Appended at the end; queryPage walks the list backwards, so this request is listed
            // first.
            r.st.refunds.add(f);
            return null;
        });
        s.auth("mall-multishop/afsOrder/queryPage", r -> {
            List<JsonObject> out = new ArrayList<>();
            // Walking backwards gives newest first, because save appends. Only the member's own
            // requests are kept, and those of the request's shop unless that shop is 0.
            for (int i = r.st.refunds.size() - 1; i >= 0; i--) {
                JsonObject f = r.st.refunds.get(i);
                if (J.l(f, "memberId", 0) == r.memberId() && (r.shopId() == 0 || J.i(f, "shopId", 0) == r.shopId())) {
                    out.add(f);
                }
            }
            return J.page(out, r.pageNum(), r.pageSize());
        });
        // Gives back the stored request itself, not a copy.
        s.auth("mall-multishop/afsOrder/getById", r -> refund(r, r.q("id")));
        s.auth("mall-multishop/afsOrder/queryRefundDetail", r -> {
            JsonObject f = refund(r, r.q("id"));
            // The amounts stay 0 until the request reaches refund.success. Balance and point parts
            // are always reported as 0.
            boolean done = "refund.success".equals(J.s(f, "refundStatus"));
            return J.obj("id", J.l(f, "id", 0), "afsOrderId", J.s(f, "id"), "orderId", J.s(f, "orderId"),
                    "rootId", J.s(f, "rootId"), "memberId", r.memberId(), "memberPhone", J.s(f, "memberPhone"),
                    "applyAt", J.s(f, "applyAt"), "createTime", J.s(f, "applyAt"),
                    "refundAmt", done ? J.d(f, "refundAmt", 0) : 0, "rpaidAmt", done ? J.d(f, "refundAmt", 0) : 0,
                    "rbalanceAmt", 0, "rpointAmt", 0);
        });
        // Changes are allowed while the request is pending or after the seller disagreed. Only
        // fields that are sent overwrite stored ones. The request goes back to pending with a new
        // two-day deadline and a history record.
        s.auth("mall-multishop/afsOrder/update", r -> {
            JsonObject f = refund(r, r.bs("id"));
            if (!"apply.for.handle".equals(J.s(f, "refundStatus")) && !"seller.disagree".equals(J.s(f, "refundStatus"))) {
                throw new ShopServer.ApiError("A10003", "当前售后单不能修改");
            }
            for (String k : new String[]{"imgUrl", "refundReason", "refundRemark"}) {
                if (r.bs(k) != null) {
                    f.addProperty(k, r.bs(k));
                }
            }
            f.addProperty("refundStatus", "apply.for.handle");
            f.addProperty("sellerOverdueAt", sellerDeadline(ShopState.now()));
            f.getAsJsonArray("afsOrderRecordVOList").add(J.obj("id", r.st.nextId(), "afsOrderId", J.s(f, "id"),
                    "operatorAction", "修改退款申请", "operatorRole", "member", "operatorAt", ShopState.now(),
                    "refundReason", J.s(f, "refundReason"), "refundRemark", J.s(f, "refundRemark"), "imgUrl", J.s(f, "imgUrl")));
            return null;
        });
        // Cancelling is allowed in the same two states. Once a request is afs.close, evalRefund no
        // longer counts its quantities, so they can be claimed again.
        s.auth("mall-multishop/afsOrder/cancel", r -> {
            JsonObject f = refund(r, r.bs("id"));
            if (!"apply.for.handle".equals(J.s(f, "refundStatus")) && !"seller.disagree".equals(J.s(f, "refundStatus"))) {
                throw new ShopServer.ApiError("A10004", "当前售后单不能撤销");
            }
            f.addProperty("refundStatus", "afs.close");
            f.addProperty("closeAt", ShopState.now());
            f.getAsJsonArray("afsOrderRecordVOList").add(J.obj("id", r.st.nextId(), "afsOrderId", J.s(f, "id"),
                    "operatorAction", "撤销退款申请", "operatorRole", "member", "operatorAt", ShopState.now()));
            return null;
        });
    }

    // ---- cart ----

    static List<JsonObject> lines(ShopServer.Req r, Map<String, List<JsonObject>> carts) {
        // Carts are keyed by member, shop and site. A missing cart is created empty and stored, so
        // even a read leaves an entry behind.
        return carts.computeIfAbsent(r.st.cartKey(r.memberId(), r.shopId(), r.siteId()), k -> new ArrayList<>());
    }

    private static Object cart(ShopServer.Req r, Map<String, List<JsonObject>> carts) {
        // Every cart operation needs both a shop and a site. Without them, not even a read of the
        // cart works.
        if (r.shopId() == 0 || r.siteId() == 0) {
            throw new ShopServer.ApiError("A05001", "请先选择门店和站点");
        }
        List<JsonObject> cart = lines(r, carts);
        // When no cartModel is given, the call is treated as "mix".
        String model = r.bs("cartModel") == null ? "mix" : r.bs("cartModel");
        List<JsonObject> items = J.objs(r.b(), "cartItemList");
        switch (model) {
            case "append":
                // append goes through addLine, which adds to a matching line instead of
                // duplicating it, and which throws on an unknown sku, an unknown unit or a
                // quantity below 1.
                for (JsonObject it : items) {
                    addLine(r, cart, J.s(it, "skuCode"), J.s(it, "skuSaleUnit"), J.i(it, "skuQty", 1),
                            J.s(it, "advanceItemId"), J.s(it, "passThroughTag"));
                }
                break;
            case "delete":
                for (JsonObject it : items) {
                    // Removes every line that sameLine matches, whatever its passThroughTag.
                    cart.removeIf(l -> sameLine(l, it));
                }
                break;
            case "clear.off.sell":
                // status is the value cartBean wrote on the previous call (1 is off sale, 2 is out
                // of stock). These modes therefore clear by the state last reported, not by the
                // catalogue as it is now.
                cart.removeIf(l -> "1".equals(J.s(l, "status")));
                break;
            case "clear.off.stock":
                cart.removeIf(l -> "2".equals(J.s(l, "status")));
                break;
            default:
                // "mix": the lines sent carry their new quantity and selection
                for (JsonObject it : items) {
                    // An iterator is used so that lines can be removed while the loop walks the
                    // cart.
                    Iterator<JsonObject> i = cart.iterator();
                    while (i.hasNext()) {
                        JsonObject l = i.next();
                        if (sameLine(l, it)) {
                            // A sent skuQty of 0 or less removes the line. Fields that are not
                            // sent are left unchanged.
                            if (it.has("skuQty") && J.i(it, "skuQty", 0) <= 0) {
                                i.remove();
                            } else {
                                if (it.has("skuQty")) {
                                    l.addProperty("skuQty", J.i(it, "skuQty", 1));
                                }
                                if (it.has("selectFlag")) {
                                    l.addProperty("selectFlag", J.bool(it, "selectFlag"));
                                }
                            }
                        }
                    }
                }
                break;
        }
        // Each change is answered with the whole cart, rebuilt from the catalogue.
        return cartBean(r, cart);
    }

    /**
     * An item without skuSaleUnit matches the line in any unit. advanceItemId is compared as text,
     * so a null matches only a null. passThroughTag is not compared.
     */
    private static boolean sameLine(JsonObject line, JsonObject item) {
        return J.s(line, "skuCode", "").equals(J.s(item, "skuCode"))
                && (J.s(item, "skuSaleUnit") == null || J.s(line, "skuSaleUnit", "").equals(J.s(item, "skuSaleUnit")))
                && String.valueOf(J.s(line, "advanceItemId")).equals(String.valueOf(J.s(item, "advanceItemId")));
    }

    /** Adds qty of one sale unit of a commodity to a cart; a take line carries advanceItemId. */
    static JsonObject addLine(ShopServer.Req r, List<JsonObject> cart, String skuCode, String unit, int qty, String advanceItemId) {
        // A line added through this overload carries no passThroughTag.
        return addLine(r, cart, skuCode, unit, qty, advanceItemId, null);
    }

    /** As above; a line sent with a passThroughTag (a virtual solution's "buy now" sends 3) stands apart. */
    static JsonObject addLine(ShopServer.Req r, List<JsonObject> cart, String skuCode, String unit, int qty, String advanceItemId,
                              String tag) {
        JsonObject c = r.st.commodityBySku(skuCode);
        if (c == null) {
            throw new ShopServer.ApiError("A00404", "商品不存在");
        }
        // The unit is resolved to a spec before anything else. The spec's skuSaleUnitName is then
        // the name used to match and store the line.
        JsonObject sp = CatalogApi.spec(c, unit);
        if (sp == null) {
            throw new ShopServer.ApiError("A05002", "商品规格不存在");
        }
        // Quantity is checked only after the commodity and its spec are found, so an unknown sku
        // reports A00404 even when the quantity is 0.
        if (qty <= 0) {
            throw new ShopServer.ApiError("A05003", "购买数量必须大于0");
        }
        String saleUnit = J.s(sp, "skuSaleUnitName");
        for (JsonObject l : cart) {
            // A line matches only when sku, sale unit, advanceItemId and tag are all equal, each
            // compared as text. Adding 2 to a line of 3 gives 5, and the line is selected again.
            if (skuCode.equals(J.s(l, "skuCode")) && saleUnit.equals(J.s(l, "skuSaleUnit"))
                    && String.valueOf(advanceItemId).equals(String.valueOf(J.s(l, "advanceItemId")))
                    && String.valueOf(tag).equals(String.valueOf(J.s(l, "passThroughTag")))) {
                l.addProperty("skuQty", J.i(l, "skuQty", 0) + qty);
                l.addProperty("selectFlag", true);
                return l;
            }
        }
        // A take line, one with a non-empty advanceItemId, has a sale and promo price of 0 because
        // it is drawn from a reserve order.
        boolean take = advanceItemId != null && !advanceItemId.isEmpty();
        // rowNum is the cart's size plus one at the time the line is added. The first line in an
        // empty cart gets 1.
        JsonObject l = J.obj("skuCode", skuCode, "skuId", J.i(c, "id", 0), "skuName", J.s(c, "spuName"),
                "imgUrl", J.s(c, "imgUrl"), "skuSaleUnit", saleUnit, "minSaleUnit", saleUnit,
                "skuSpecNum", J.i(sp, "unitRate", 1), "skuQty", qty, "selectFlag", true,
                "salePrice", take ? 0 : J.d(sp, "salePrice", 0), "listPrice", J.d(sp, "listPrice", 0),
                "promoPrice", take ? 0 : J.d(sp, "salePrice", 0), "addTime", System.currentTimeMillis(),
                "rowNum", cart.size() + 1, "minPurchase", J.i(c, "minPurchase", 1), "productType", J.s(c, "productType"),
                "easyThawFlag", J.bool(c, "easyThawFlag"), "advanceItemId", advanceItemId, "canBuyFlag", true,
                "itemGoodFlag", "0");
        if (tag != null) {
            // The tag is stored as a number, so a tag that is not numeric throws
            // NumberFormatException.
            l.addProperty("passThroughTag", Integer.parseInt(tag));
        }
        cart.add(l);
        return l;
    }

    /** The cart with each line's state taken from the catalogue, and its totals. */
    static JsonObject cartBean(ShopServer.Req r, List<JsonObject> cart) {
        JsonArray all = new JsonArray();
        JsonArray onSale = new JsonArray();
        JsonArray offSell = new JsonArray();
        JsonArray offStock = new JsonArray();
        for (JsonObject l : cart) {
            JsonObject c = r.st.commodityBySku(J.s(l, "skuCode"));
            int stock = c == null ? 0 : J.i(c, "stockAllQuantity", 0);
            l.addProperty("stockQty", stock);
            l.addProperty("maxSkuQty", stock);
            // A line whose commodity is gone, or whose isSell is not "1", is off sale (status 1).
            // This is checked before stock, so a line that is both off sale and out of stock ends
            // up in offSellList.
            if (c == null || !"1".equals(J.s(c, "isSell", "1"))) {
                l.addProperty("status", 1);
                l.addProperty("invalidateFlag", true);
                l.addProperty("selectFlag", false);
                offSell.add(l);
            } else if (stock <= 0) {
                l.addProperty("status", 2);
                l.addProperty("invalidateFlag", true);
                l.addProperty("selectFlag", false);
                offStock.add(l);
            } else {
                l.addProperty("status", 0);
                l.addProperty("invalidateFlag", false);
                onSale.add(l);
            }
            all.add(l);
        }
        // Only lines that are on sale and selected are totalled.
        List<JsonObject> sel = new ArrayList<>();
        for (int i = 0; i < onSale.size(); i++) {
            if (J.bool(onSale.get(i).getAsJsonObject(), "selectFlag")) {
                sel.add(onSale.get(i).getAsJsonObject());
            }
        }
        Map<String, Double> t = totals(sel);
        JsonObject site = r.st.site(r.siteId());
        double freeAt = site == null ? 0 : J.d(site, "freeSendAmt", 0);
        double fee = site == null ? 0 : J.d(site, "deliveryFee", 0);
        // Freight is charged only when the total is above 0 and below the free threshold. With
        // freeSendAmt 58, deliveryFee 5 and a total of 40, famt is 5 and the message asks for 18
        // more. An empty selection pays no freight.
        double famt = t.get("psp") > 0 && t.get("psp") < freeAt ? fee : 0;
        return J.obj("shopId", r.shopId(), "siteId", r.siteId(), "cartItemList", all, "noPromoSelectList", onSale,
                "promoSelectList", new JsonArray(), "offSellList", offSell, "offStockList", offStock,
                "orderPromoList", new JsonArray(), "promoEntityList", new JsonArray(),
                "totalSkuPayAmt", J.money(t.get("psp")), "promoAmt", 0,
                "famt", J.money(famt), "siteFam", fee, "freeFamFlag", famt == 0,
                "freeFamThreshAmt", String.valueOf(freeAt), "siteFamNoPromoThreshAmt", freeAt, "siteFamPromoThreshAmt", freeAt,
                "siteFamMsg", famt > 0 ? "再买" + J.money(freeAt - t.get("psp")) + "元免运费" : "已免运费",
                "totalPayAmt", J.money(t.get("psp") + famt), "deliveryType", "0");
    }

    /**
     * Selection only; the status of a line is not checked here.
     */
    static List<JsonObject> selected(List<JsonObject> cart) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : cart) {
            if (J.bool(l, "selectFlag")) {
                out.add(l);
            }
        }
        return out;
    }

    /**
     * psp is the sum of salePrice times skuQty. Two of 12.5 plus one of 3 gives 28, and an empty
     * list gives 0. The map holds only "psp".
     */
    static Map<String, Double> totals(List<JsonObject> lines) {
        double psp = 0;
        for (JsonObject l : lines) {
            int q = J.i(l, "skuQty", 0);
            psp += J.d(l, "salePrice", 0) * q;
        }
        Map<String, Double> m = new HashMap<>();
        m.put("psp", psp);
        return m;
    }

    /**
     * Like r.st.site, but throws A04001 when the id is unknown.
     */
    private static JsonObject site(ShopServer.Req r, int id) {
        JsonObject site = r.st.site(id);
        if (site == null) {
            throw new ShopServer.ApiError("A04001", "站点不存在");
        }
        return site;
    }

    /**
     * A coupon needs a batchVo, a total above 0 and a total at least thresholdAmount. A threshold
     * of 50 rejects 49.9, and a total of 0 is never enough, even when the threshold is 0.
     */
    static boolean usable(JsonObject coupon, double total) {
        JsonObject b = coupon.getAsJsonObject("batchVo");
        return b != null && total > 0 && total >= J.d(b, "thresholdAmount", 0);
    }

    // ---- settle and confirm ----

    /** Prices the items sent from the catalogue and works out coupons, freight, balance and points. */
    private static Object settle(ShopServer.Req r, boolean reserve) {
        // headerVO is optional. Without it, or where it lacks shopId or siteId, the request's own
        // shop and site are used.
        JsonObject head = r.b().has("headerVO") && r.b().get("headerVO").isJsonObject()
                ? r.b().getAsJsonObject("headerVO") : new JsonObject();
        int shopId = J.i(head, "shopId", r.shopId());
        int siteId = J.i(head, "siteId", r.siteId());
        JsonObject pay = price(r, shopId, siteId, J.objs(r.b(), "itemVOList"), J.strs(r.b(), "selectCouponNoList"),
                J.bool(r.b(), "balanceFlag"), J.bool(r.b(), "userPointFlag"), reserve);
        // A copy is stored under the new preSettleId, so confirm reprices from it and later
        // changes to the answer cannot reach the stored version.
        r.st.preSettles.put(J.s(pay, "preSettleId"), pay.deepCopy());
        return pay;
    }

    static JsonObject price(ShopServer.Req r, int shopId, int siteId, List<JsonObject> items, List<String> couponNos,
                            boolean balanceFlag, boolean pointFlag, boolean reserve) {
        JsonObject shop = r.st.shop(shopId);
        JsonObject site = r.st.site(siteId);
        // The shop and the site must exist, and r.member's shopIds must list this shop id as text.
        // Otherwise the member is asked to log in again.
        if (shop == null || site == null || !J.strs(r.member, "shopIds").contains(String.valueOf(shopId))) {
            throw new ShopServer.ApiError("A00001", "门店失效，请重新登录");
        }
        if (items.isEmpty()) {
            throw new ShopServer.ApiError("A09003", "请选择要结算的商品");
        }
        JsonArray out = new JsonArray();
        double plp = 0;
        double psp = 0;
        double advancePaid = 0;
        int row = 1;
        JsonObject stockFail = null;
        // Items are priced from the catalogue, not from prices that are sent. An item that is off
        // sale or unknown refuses the whole settlement.
        for (JsonObject it : items) {
            JsonObject c = r.st.commodityBySku(J.s(it, "skuCode"));
            if (c == null || !"1".equals(J.s(c, "isSell", "1"))) {
                throw new ShopServer.ApiError("A09004", "商品已下架：" + J.s(it, "skuName", J.s(it, "skuCode")));
            }
            // A unit that is not found falls back to the commodity's default spec instead of
            // failing.
            JsonObject sp = CatalogApi.spec(c, J.s(it, "skuSaleUnit"));
            if (sp == null) {
                sp = CatalogApi.spec(c, null);
            }
            int q = J.i(it, "skuQty", 0);
            if (q <= 0) {
                throw new ShopServer.ApiError("A05003", "购买数量必须大于0");
            }
            String take = J.s(it, "advanceItemId");
            boolean isTake = take != null && !take.isEmpty();
            double sale = isTake ? 0 : J.d(sp, "salePrice", 0);
            double list = J.d(sp, "listPrice", 0);
            int stock = J.i(c, "stockAllQuantity", 0);
            // Only the first normal line that asks for more than the stock is recorded. Pricing
            // goes on, and it is confirm that refuses. Take lines and reserve orders skip this
            // check.
            if (!isTake && !reserve && q > stock && stockFail == null) {
                stockFail = J.obj("skuCode", J.s(c, "skuCode"), "skuName", J.s(c, "spuName"), "stockQty", stock,
                        "validateStockFlag", false, "validateFlag", true, "minSaleUnit", J.s(sp, "skuSaleUnitName"));
            }
            plp += list * q;
            psp += sale * q;
            // Rows are renumbered 1, 2 and so on in the order they were sent, so rowNum here can
            // differ from the cart's rowNum.
            out.add(J.obj("rowNum", row++, "skuCode", J.s(c, "skuCode"), "skuId", J.i(c, "id", 0),
                    "skuName", J.s(c, "spuName"), "imgUrl", J.s(c, "imgUrl"), "skuQty", q,
                    "skuSaleUnit", J.s(sp, "skuSaleUnitName"), "skuUnit", J.s(c, "unitName"),
                    "skuSpecNum", J.i(sp, "unitRate", 1), "salePrice", sale, "listPrice", list,
                    "plpSubAmt", J.money(list * q), "pspSubAmt", J.money(sale * q), "skuPayAmt", J.money(sale * q),
                    "paySubAmt", J.money(sale * q), "productType", J.s(c, "productType"),
                    "advanceItemId", take, "advanceFlag", isTake, "easyThawFlag", J.bool(c, "easyThawFlag"),
                    "supplierCode", J.s(c, "supplierCode"), "itemGoodFlag", "0"));
        }
        // coupons
        JsonArray ok = new JsonArray();
        // Only coupons that were both chosen and usable against psp apply. Their par values add
        // up, and any one of them with freeFareFlag 1 waives freight. A chosen coupon that is not
        // usable is dropped without an error.
        JsonArray no = new JsonArray();
        double couponAmt = 0;
        boolean freeFare = false;
        List<String> applied = new ArrayList<>();
        for (JsonObject cp : MemberApi.couponsOf(r, "1")) {
            boolean can = usable(cp, psp);
            JsonObject v = cp.deepCopy();
            if (can && couponNos.contains(J.s(cp, "couponNo"))) {
                JsonObject b = cp.getAsJsonObject("batchVo");
                couponAmt += J.d(b, "parValue", 0);
                freeFare |= J.i(b, "freeFareFlag", 0) == 1;
                applied.add(J.s(cp, "couponNo"));
                v.addProperty("isSelect", true);
            }
            if (can) {
                ok.add(v);
            } else {
                v.addProperty("reason", "未满足使用门槛");
                no.add(v);
            }
        }
        // The coupon discount never exceeds the goods total. Two coupons of 30 on a total of 50
        // take off 50.
        couponAmt = Math.min(couponAmt, psp);
        double freeAt = J.d(site, "freeSendAmt", 0);
        // Freight is 0 for reserve orders, with a free-fare coupon, for an empty total, or when
        // psp reaches freeSendAmt.
        double famt = reserve || freeFare || psp == 0 || psp >= freeAt ? 0 : J.d(site, "deliveryFee", 0);
        double total = J.money(psp - couponAmt + famt);
        double balanceAvail = J.d(r.member, "availableBalanceAmt", 0);
        double pointAvail = J.d(r.member, "availablePoint", 0);
        // Balance is spent first and points cover what is left, one to one. With a total of 30, a
        // balance of 20 and 50 points, balance pays 20, points pay 10 and payAmt is 0.
        double balanceAmt = balanceFlag ? Math.min(balanceAvail, total) : 0;
        double pointAmt = pointFlag ? Math.min(pointAvail, total - balanceAmt) : 0;
        double payAmt = J.money(total - balanceAmt - pointAmt);
        // The receiver is the shop's contact and delivery address. Only deliveryType "0" is
        // offered.
        JsonObject header = J.obj("shopId", shopId, "shopName", J.s(shop, "shopName"), "siteId", String.valueOf(siteId),
                "siteName", J.s(site, "siteName"), "memberId", r.memberId(), "memberNick", J.s(r.member, "memberNick"),
                "memberPhone", J.s(r.member, "memberPhone"), "channel", "app", "orderType", reserve ? "advance" : "normal",
                "deliveryType", "0", "deliverGuide", J.s(shop, "deliverGuide"),
                "receiverName", J.s(shop, "contractName"), "receiverPhone", J.s(shop, "contractPhone"),
                "receiverAddressProvince", J.s(shop, "deliveryAddressProvince"),
                "receiverAddressCity", J.s(shop, "deliveryAddressCity"),
                "receiverAddressArea", J.s(shop, "deliveryAddressArea"),
                "receiverAddressDetail", J.s(shop, "deliveryAddressDetail"),
                "receiverLatitude", J.s(shop, "deliveryLatitude"), "receiverLongitude", J.s(shop, "deliveryLongitude"),
                "plpAmt", J.money(plp), "pspAmt", J.money(psp), "pPromoAmt", 0,
                "totalSkuPromoAmt", J.money(plp - psp), "pCouponAmt", J.money(couponAmt), "couponFreeFareFlag", freeFare,
                "fAmt", J.money(famt), "fPromoAmt", 0, "balanceAmt", J.money(balanceAmt), "pointAmt", J.money(pointAmt),
                "totalPayAmt", total, "payAmt", payAmt, "advancePayAmt", J.money(advancePaid),
                "orderPromoList", new JsonArray(), "remark", "");
        // Every call issues a new preSettleId, and earlier ones stay stored until they are
        // confirmed.
        JsonObject pay = J.obj("preSettleId", String.valueOf(r.st.nextId()), "objectCode", "3", "headerVO", header,
                "itemVOList", out, "availableCouponList", ok, "unAvailableCouponList", no,
                "selectCouponNoList", applied, "balanceFlag", balanceFlag, "userPointFlag", pointFlag,
                "balanceAvailableAmt", balanceAvail, "pointAvailableAmt", pointAvail,
                "canBalancePay", balanceAvail > 0, "canPointPay", pointAvail > 0,
                "validateStockFlag", stockFail == null, "preValidateStockVO", stockFail,
                "firstCityFlag", false, "distanceLimit", 3000, "repeatFlag", false, "newCustomerFlag", false,
                "easyThawFlag", false, "advancePayAmt", 0);
        return pay;
    }

    private static Object confirm(ShopServer.Req r, boolean reserve) {
        JsonObject sent = r.b();
        // The stored settlement is removed before anything else. A preSettleId can be confirmed
        // only once, and if a later step throws, the app must settle again.
        JsonObject stored = r.st.preSettles.remove(J.s(sent, "preSettleId"));
        if (stored == null) {
            throw new ShopServer.ApiError("A09005", "订单信息已过期，请重新结算");
        }
        JsonObject head = stored.getAsJsonObject("headerVO");
        // recompute against current balance, coupons and stock before the order is made
        JsonObject pay = price(r, J.i(head, "shopId", 0), J.toInt(J.s(head, "siteId"), 0),
                J.objs(stored, "itemVOList"), J.strs(stored, "selectCouponNoList"),
                J.bool(stored, "balanceFlag"), J.bool(stored, "userPointFlag"), reserve);
        if (!J.bool(pay, "validateStockFlag")) {
            JsonObject v = pay.getAsJsonObject("preValidateStockVO");
            // The message names the first line that was short of stock.
            throw new ShopServer.ApiError("A09006", J.s(v, "skuName") + "库存不足");
        }
        JsonObject h = pay.getAsJsonObject("headerVO");
        String remark = sent.has("headerVO") && sent.get("headerVO").isJsonObject()
                ? J.s(sent.getAsJsonObject("headerVO"), "remark") : null;
        // "YD" marks reserve orders and "DD" normal ones. After the prefix come the last eight
        // digits of the current milliseconds, then the next id from the shared counter.
        String orderId = (reserve ? "YD" : "DD") + System.currentTimeMillis() % 100000000L + r.st.nextId();
        String now = ShopState.now();
        // take balance, points and coupons
        r.member.addProperty("availableBalanceAmt", J.money(J.d(r.member, "availableBalanceAmt", 0) - J.d(h, "balanceAmt", 0)));
        r.member.addProperty("availablePoint", J.money(J.d(r.member, "availablePoint", 0) - J.d(h, "pointAmt", 0)));
        if (J.d(h, "balanceAmt", 0) > 0) {
            MemberApi.logBalance(r, r.st.balanceLogs, -J.d(h, "balanceAmt", 0), "消费", orderId, J.d(r.member, "availableBalanceAmt", 0));
        }
        if (J.d(h, "pointAmt", 0) > 0) {
            MemberApi.logBalance(r, r.st.pointLogs, -J.d(h, "pointAmt", 0), "消费", orderId, J.d(r.member, "availablePoint", 0));
        }
        // Every coupon that was applied is marked used against this order. cancel() undoes exactly
        // these fields.
        for (String no : J.strs(pay, "selectCouponNoList")) {
            for (JsonObject cp : r.st.list("coupons")) {
                if (no.equals(J.s(cp, "couponNo"))) {
                    cp.addProperty("useStatus", "2");
                    cp.addProperty("couponStatus", "2");
                    cp.addProperty("usedTime", now);
                    cp.addProperty("orderNo", orderId);
                }
            }
        }
        JsonArray items = new JsonArray();
        int count = 0;
        for (JsonObject it : J.objs(pay, "itemVOList")) {
            JsonObject v = it.deepCopy();
            v.addProperty("id", String.valueOf(r.st.nextId()));
            v.addProperty("orderId", orderId);
            v.addProperty("skuTakeQty", 0);
            // For a reserve order, the whole quantity is still left to take. For a normal order,
            // nothing is left to take.
            v.addProperty("skuLeaveTakeQty", reserve ? J.i(it, "skuQty", 0) : 0);
            v.addProperty("tradePrice", J.d(it, "salePrice", 0));
            v.addProperty("ppaySubAmt", J.d(it, "pspSubAmt", 0));
            v.addProperty("createTime", now);
            items.add(v);
            count += J.i(it, "skuQty", 0);
            // Only normal orders touch stock. A take line draws its quantity from the reserve
            // order through ReserveApi.take; any other line lowers stockAllQuantity and raises
            // salesNum.
            if (!reserve) {
                JsonObject c = r.st.commodityBySku(J.s(it, "skuCode"));
                String take = J.s(it, "advanceItemId");
                if (take != null && !take.isEmpty()) {
                    ReserveApi.take(r, take, J.i(it, "skuQty", 0), orderId);
                } else if (c != null) {
                    c.addProperty("stockAllQuantity", J.i(c, "stockAllQuantity", 0) - J.i(it, "skuQty", 0));
                    c.addProperty("salesNum", J.i(c, "salesNum", 0) + J.i(it, "skuQty", 0));
                }
            }
        }
        double payAmt = J.d(h, "payAmt", 0);
        // ppaidAmt is 0 while something is left to pay, and the full total once balance and points
        // cover it all.
        JsonObject o = J.obj("orderId", orderId, "id", orderId, "rootId", orderId, "memberId", r.memberId(),
                "memberNick", J.s(r.member, "memberNick"), "memberPhone", J.s(r.member, "memberPhone"),
                "shopId", J.i(h, "shopId", 0), "shopName", J.s(h, "shopName"), "siteId", J.s(h, "siteId"),
                "siteName", J.s(h, "siteName"), "orderAt", now, "createTime", now, "orderAtTime", System.currentTimeMillis(),
                "orderType", reserve ? "advance" : "normal", "deliveryType", "0", "remark", remark,
                "deliverGuide", J.s(h, "deliverGuide"), "receiverName", J.s(h, "receiverName"),
                "receiverPhone", J.s(h, "receiverPhone"), "receiverAddressProvince", J.s(h, "receiverAddressProvince"),
                "receiverAddressCity", J.s(h, "receiverAddressCity"), "receiverAddressArea", J.s(h, "receiverAddressArea"),
                "receiverAddressDetail", J.s(h, "receiverAddressDetail"),
                "receiverLatitude", J.s(h, "receiverLatitude"), "receiverLongitude", J.s(h, "receiverLongitude"),
                "plpAmt", J.d(h, "plpAmt", 0), "pspAmt", J.d(h, "pspAmt", 0), "ppromoAmt", J.d(h, "pPromoAmt", 0),
                "promoAmt", J.money(J.d(h, "pPromoAmt", 0) + J.d(h, "pCouponAmt", 0)), "couponPromoAmt", J.d(h, "pCouponAmt", 0),
                "famt", J.d(h, "fAmt", 0), "pbalanceAmt", J.d(h, "balanceAmt", 0), "fbalanceAmt", 0,
                "integralAmt", (int) J.d(h, "pointAmt", 0), "pointAmt", J.d(h, "pointAmt", 0),
                "tradeAmt", J.d(h, "totalPayAmt", 0), "payAmt", payAmt, "ppayAmt", payAmt,
                "ppaidAmt", payAmt > 0 ? 0 : J.d(h, "totalPayAmt", 0), "orderCount", count,
                "payExpireTime", 30, "couponNos", pay.get("selectCouponNoList"),
                "itemVOList", items, "deliveries", new JsonArray(), "deliveryAbnormals", new JsonArray());
        // Something left to pay gives os.wait.payment. Otherwise a reserve order waits to be taken
        // and a normal order waits to ship.
        setStatus(o, payAmt > 0 ? "os.wait.payment" : reserve ? "os.wait.take" : "os.wait.ship");
        // payAt is set only when nothing is left to pay. detailView shows a payment entry only
        // when it is there.
        if (payAmt <= 0) {
            o.addProperty("payAt", now);
        }
        (reserve ? r.st.reserveOrders : r.st.orders).add(o);
        // the ordered lines leave the cart
        List<JsonObject> cart = (reserve ? r.st.reserveCarts : r.st.carts)
                .getOrDefault(r.st.cartKey(r.memberId(), J.i(h, "shopId", 0), J.toInt(J.s(h, "siteId"), 0)), new ArrayList<>());
        for (JsonObject it : J.objs(pay, "itemVOList")) {
            cart.removeIf(l -> sameLine(l, it));
        }
        return J.obj("orderId", orderId, "payAmt", payAmt, "payContinue", payAmt > 0, "limitSkuExpireMsg", null);
    }

    // ---- orders ----

    static void setStatus(JsonObject o, String status) {
        o.addProperty("orderStatus", status);
        o.addProperty("orderStatusName", STATUS_NAMES.getOrDefault(status, status));
    }

    /**
     * An empty filter matches every status, and "os.shipped" matches both os.shipped and
     * os.shipping. Any other filter must be equal to the status.
     */
    static boolean statusMatches(String status, String wanted) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        if ("os.shipped".equals(wanted)) {
            return "os.shipped".equals(status) || "os.shipping".equals(status);
        }
        return wanted.equals(status);
    }

    /**
     * Keeps the member's own orders and sorts them by orderAtTime, newest first. An order without
     * that field sorts as 0, which is last.
     */
    static List<JsonObject> ordersOf(ShopServer.Req r, List<JsonObject> all) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            if (J.l(o, "memberId", 0) == r.memberId()) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> J.l(o, "orderAtTime", 0)).reversed());
        return out;
    }

    /**
     * Normal orders are searched first, then reserve orders. An id that belongs to another member
     * is treated as not found (A09000).
     */
    static JsonObject order(ShopServer.Req r, String orderId) {
        for (List<JsonObject> all : List.of(r.st.orders, r.st.reserveOrders)) {
            for (JsonObject o : all) {
                if (J.s(o, "orderId", "").equals(orderId) && J.l(o, "memberId", 0) == r.memberId()) {
                    return o;
                }
            }
        }
        throw new ShopServer.ApiError("A09000", "订单不存在");
    }

    /** An order as the list rows (OrderBean) read it. */
    static JsonObject listView(JsonObject o) {
        // Works on a copy. itemVOList is offered under the name orderItems, and internal fields
        // are removed.
        JsonObject v = o.deepCopy();
        v.remove("itemVOList");
        JsonArray items = new JsonArray();
        for (JsonObject it : J.objs(o, "itemVOList")) {
            items.add(it);
        }
        v.add("orderItems", items);
        // the list rows show the order's amount as tradePrice
        v.addProperty("tradePrice", J.d(o, "tradeAmt", 0));
        v.addProperty("hasDeliveryAbnormal", !J.objs(o, "deliveryAbnormals").isEmpty());
        v.remove("deliveries");
        v.remove("deliveryAbnormals");
        v.remove("couponNos");
        return v;
    }

    /**
     * A delivery batch as the logistics screens read it: the route's steps (newest first) under
     * logisticsRouteVO.data[0], with the batch's status and latest step.
     */
    static JsonObject deliveryView(JsonObject d) {
        // The steps stay in stored order, so the first stored step counts as the newest and gives
        // the route's time and context. With no route or no steps, the list is empty and only the
        // status is set.
        JsonObject v = d.deepCopy();
        JsonArray steps = new JsonArray();
        if (d.has("logisticsRouteVO") && d.get("logisticsRouteVO").isJsonObject()) {
            for (JsonObject step : J.objs(d.getAsJsonObject("logisticsRouteVO"), "list")) {
                steps.add(step);
            }
        }
        JsonObject route = new JsonObject();
        route.addProperty("status", J.s(d, "status"));
        if (steps.size() > 0) {
            route.addProperty("time", J.s(steps.get(0).getAsJsonObject(), "time"));
            route.addProperty("context", J.s(steps.get(0).getAsJsonObject(), "context"));
        }
        route.add("list", steps);
        JsonArray data = new JsonArray();
        data.add(route);
        v.add("logisticsRouteVO", J.obj("data", data));
        return v;
    }

    /** An order as the detail screen (OrderDetailBean) reads it. */
    static JsonObject detailView(ShopServer.Req r, JsonObject o) {
        // Works on a copy of the order. The mark on each line and the internal fields that are
        // removed do not reach the stored order.
        JsonObject v = o.deepCopy();
        // the freight the order was charged (运费)
        v.addProperty("ftradeAmt", J.d(o, "famt", 0));
        // each line says whether an after-sales request is open or refunded for it
        for (JsonObject it : J.objs(v, "itemVOList")) {
            for (JsonObject f : r.st.refunds) {
                // A line is marked by every request on this order that lists its rowNum. Only
                // pending and refunded requests set a mark, and a later matching request
                // overwrites an earlier mark.
                if (J.s(f, "orderId", "").equals(J.s(o, "orderId"))
                        && J.objs(f, "afsOrderItemVOList").stream().anyMatch(fi -> J.i(fi, "rowNum", -1) == J.i(it, "rowNum", 0))) {
                    String st = J.s(f, "refundStatus");
                    if ("apply.for.handle".equals(st)) {
                        it.addProperty("refundInfo", "退款中");
                    } else if ("refund.success".equals(st)) {
                        it.addProperty("refundInfo", "已退款");
                    }
                }
            }
        }
        v.remove("deliveries");
        v.remove("deliveryAbnormals");
        v.remove("couponNos");
        v.addProperty("hasDeliveryAbnormal", !J.objs(o, "deliveryAbnormals").isEmpty());
        String st = J.s(o, "orderStatus");
        // Refunds are offered once the order is paid, except while it is in os.shipping.
        v.addProperty("refundButton", "os.wait.ship".equals(st) || "os.shipped".equals(st) || "os.completed".equals(st));
        JsonArray promos = new JsonArray();
        if (J.d(o, "ppromoAmt", 0) > 0) {
            promos.add(J.obj("promoName", "商品优惠", "promoAmt", J.d(o, "ppromoAmt", 0)));
        }
        if (J.d(o, "couponPromoAmt", 0) > 0) {
            promos.add(J.obj("promoName", "优惠券", "promoAmt", J.d(o, "couponPromoAmt", 0)));
        }
        v.add("promoVOList", promos);
        JsonArray pays = new JsonArray();
        // A single payment entry appears, and only once payAt is set. It is always shown as a
        // balance payment of payAmt.
        if (o.has("payAt")) {
            pays.add(J.obj("id", J.s(o, "orderId") + "P", "orderId", J.s(o, "orderId"), "payAmt", J.d(o, "payAmt", 0),
                    "payStatus", "paid", "paymentType", "balance", "paymentSubTypeDesc", "余额支付",
                    "payerNick", J.s(o, "memberNick"), "payerPhone", J.s(o, "memberPhone"),
                    "createTime", J.s(o, "payAt")));
        }
        v.add("orderPaymentVOList", pays);
        v.add("headerSubVO", J.obj("orderId", J.s(o, "orderId"), "createTime", J.s(o, "orderAt")));
        // The quantity still to take is summed over all lines. It is non-zero only for reserve
        // orders.
        int left = 0;
        for (JsonObject it : J.objs(o, "itemVOList")) {
            left += J.i(it, "skuLeaveTakeQty", 0);
        }
        v.addProperty("skuLeaveTakeQty", left);
        return v;
    }

    static void cancel(ShopServer.Req r, JsonObject o) {
        // Whether the order was paid must be read before setStatus overwrites the status. Only
        // os.wait.ship counts as paid.
        boolean paid = "os.wait.ship".equals(J.s(o, "orderStatus"));
        setStatus(o, "os.cancel");
        // balance, points and coupons go back; a paid order is refunded to the balance
        double back = J.d(o, "pbalanceAmt", 0) + (paid ? J.d(o, "payAmt", 0) : 0);
        if (back > 0) {
            r.member.addProperty("availableBalanceAmt", J.money(J.d(r.member, "availableBalanceAmt", 0) + back));
            MemberApi.logBalance(r, r.st.balanceLogs, back, "退款", J.s(o, "orderId"), J.d(r.member, "availableBalanceAmt", 0));
        }
        if (J.d(o, "pointAmt", 0) > 0) {
            r.member.addProperty("availablePoint", J.money(J.d(r.member, "availablePoint", 0) + J.d(o, "pointAmt", 0)));
        }
        for (String no : J.strs(o, "couponNos")) {
            for (JsonObject cp : r.st.list("coupons")) {
                if (no.equals(J.s(cp, "couponNo"))) {
                    cp.addProperty("useStatus", "1");
                    cp.addProperty("couponStatus", "1");
                    cp.remove("usedTime");
                    cp.remove("orderNo");
                }
            }
        }
        // Stock is restored only for normal orders, which were the only ones to lower it. Take
        // lines go back to their reserve order through ReserveApi.untake.
        if (!"advance".equals(J.s(o, "orderType"))) {
            for (JsonObject it : J.objs(o, "itemVOList")) {
                JsonObject c = r.st.commodityBySku(J.s(it, "skuCode"));
                if (J.bool(it, "advanceFlag")) {
                    ReserveApi.untake(r, J.s(it, "advanceItemId"), J.i(it, "skuQty", 0), J.s(o, "orderId"));
                } else if (c != null) {
                    c.addProperty("stockAllQuantity", J.i(c, "stockAllQuantity", 0) + J.i(it, "skuQty", 0));
                }
            }
        }
    }

    /**
     * A line cannot be bought again when its commodity is gone, off sale or out of stock. flag is
     * false only when every line is like that, so an order with no lines also gives false.
     */
    private static JsonObject buyAgainCheck(ShopServer.Req r, JsonObject o, int siteId) {
        List<String> off = new ArrayList<>();
        for (JsonObject it : J.objs(o, "itemVOList")) {
            JsonObject c = r.st.commodityBySku(J.s(it, "skuCode"));
            if (c == null || !"1".equals(J.s(c, "isSell", "1")) || J.i(c, "stockAllQuantity", 0) <= 0) {
                off.add(J.s(it, "skuName"));
            }
        }
        boolean all = off.size() == J.objs(o, "itemVOList").size();
        // Names the lines that are off sale or out of stock, joined by 、. msg is null when every
        // line can be bought.
        return J.obj("flag", !all, "msg", off.isEmpty() ? null : String.join("、", off) + "已下架或无库存",
                "siteId", siteId);
    }

    private static void addBack(ShopServer.Req r, JsonObject o, int shopId, int siteId) {
        // Uses the normal cart of the given shop and site, creating it if needed.
        List<JsonObject> cart = r.st.carts.computeIfAbsent(r.st.cartKey(r.memberId(), shopId, siteId), k -> new ArrayList<>());
        for (JsonObject it : J.objs(o, "itemVOList")) {
            JsonObject c = r.st.commodityBySku(J.s(it, "skuCode"));
            // Lines that cannot be bought, and take lines, are skipped. The rest are added in
            // their old unit and quantity, and addLine merges each into a matching line.
            if (c != null && "1".equals(J.s(c, "isSell", "1")) && J.i(c, "stockAllQuantity", 0) > 0
                    && !J.bool(it, "advanceFlag")) {
                addLine(r, cart, J.s(it, "skuCode"), J.s(it, "skuSaleUnit"), J.i(it, "skuQty", 1), null);
            }
        }
    }

    // ---- after-sales ----

    /** The seller answers an after-sales request within two days of it. */
    private static String sellerDeadline(String from) {
        // Two days later at the same time of day. from must follow this pattern, or parse throws
        // DateTimeParseException.
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return java.time.LocalDateTime.parse(from, f).plusDays(2).format(f);
    }

    /** Works out what the rows asked for may refund: their share of what was paid for them. */
    private static JsonObject evalRefund(ShopServer.Req r, JsonObject o, List<JsonObject> rows) {
        // Orders that are unpaid or cancelled cannot be refunded, and neither can an empty set of
        // rows.
        String st = J.s(o, "orderStatus");
        if ("os.wait.payment".equals(st) || "os.cancel".equals(st)) {
            throw new ShopServer.ApiError("A10001", "订单未支付，不能申请售后");
        }
        if (rows.isEmpty()) {
            throw new ShopServer.ApiError("A10005", "请选择退款商品");
        }
        // What was paid is payAmt plus balance, less freight; points are not included. With payAmt
        // 80, pbalanceAmt 0 and famt 5, paidTotal is 75.
        double paidTotal = J.d(o, "payAmt", 0) + J.d(o, "pbalanceAmt", 0) - J.d(o, "famt", 0);
        double pspTotal = J.d(o, "pspAmt", 0);
        JsonArray items = new JsonArray();
        double refund = 0;
        for (JsonObject row : rows) {
            int rowNum = J.i(row, "rowNum", 0);
            int qty = J.i(row, "skuQty", 0);
            JsonObject it = null;
            // If rowNums repeat, the last row with that number is used.
            for (JsonObject x : J.objs(o, "itemVOList")) {
                if (J.i(x, "rowNum", -1) == rowNum) {
                    it = x;
                }
            }
            if (it == null) {
                throw new ShopServer.ApiError("A10006", "退款商品不存在");
            }
            int already = 0;
            // Earlier requests on this order count against the quantity, unless they were closed
            // or the seller disagreed.
            for (JsonObject f : r.st.refunds) {
                if (J.s(f, "orderId").equals(J.s(o, "orderId")) && !"afs.close".equals(J.s(f, "refundStatus"))
                        && !"seller.disagree".equals(J.s(f, "refundStatus"))) {
                    for (JsonObject fi : J.objs(f, "afsOrderItemVOList")) {
                        if (J.i(fi, "rowNum", -1) == rowNum) {
                            already += J.i(fi, "skuQty", 0);
                        }
                    }
                }
            }
            // With an item quantity of 3 and 2 already requested, asking for 2 is refused. So is a
            // quantity of 0 or less.
            if (qty <= 0 || qty + already > J.i(it, "skuQty", 0)) {
                throw new ShopServer.ApiError("A10007", J.s(it, "skuName") + "可退数量不足");
            }
            // The share follows the line's part of the goods total. With pspAmt 100 and paidTotal
            // 75, two items at 10 give 20/100 × 75 = 15. A goods total of 0 gives 0.
            double share = pspTotal <= 0 ? 0 : J.d(it, "salePrice", 0) * qty / pspTotal * paidTotal;
            refund += share;
            JsonObject v = it.deepCopy();
            v.addProperty("skuQty", qty);
            v.addProperty("paySubAmt", J.money(share));
            v.addProperty("specRefundSubAmt", J.money(share));
            items.add(v);
        }
        // The header is the list view of the order, without its items.
        JsonObject head = listView(o);
        head.remove("orderItems");
        return J.obj("orderId", J.s(o, "orderId"), "headerVO", head, "itemVOList", items,
                "refundAmt", J.money(refund), "refundType", "1");
    }

    /**
     * Finds the request by id among the member's own requests. Another member's id is refused as
     * not found with A10000.
     */
    private static JsonObject refund(ShopServer.Req r, String id) {
        for (JsonObject f : r.st.refunds) {
            if (J.s(f, "id", "").equals(id) && J.l(f, "memberId", 0) == r.memberId()) {
                return f;
            }
        }
        throw new ShopServer.ApiError("A10000", "售后单不存在");
    }
}
