/*
 * Arranges reserve data for the tests through HTTP calls to the test server, each made with the
 * PHONE user's token and for shop 1 and site 1. A reservation is made in two steps: a pre-settle
 * call answers an id, and that id is confirmed into an order. paidReservation then pays for it
 * through the cashier endpoint. fragment() waits for a page of the reserve screen to be attached
 * before handing it back.
 */
package com.example.cyymall.ui.activity.reserve;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.cyymall.ui.activity.order.OrderTestBase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Reservations arranged through the stand-in's API, and the pages of the reserve screen. */
abstract class ReserveTestBase extends OrderTestBase {

    /**
     * The one user these helpers act as; tokenOf looks up this phone's token.
     */
    static final String PHONE = "13800000001";

    // ---- arrangement through the stand-in's API ----

    static void putInReserveCart(String skuCode, int qty) {
        JsonObject item = new JsonObject();
        item.addProperty("skuCode", skuCode);
        item.addProperty("skuQty", qty);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject body = new JsonObject();
        body.addProperty("shopId", 1);
        body.addProperty("siteId", 1);
        body.addProperty("cartModel", "append");
        body.add("cartItemList", items);
        // cartModel "append" adds qty to whatever the reserve cart already holds.
        call("POST", "mall-order/advance/app/order/cart", body, server().state().tokenOf(PHONE));
    }

    static void emptyReserveCart() {
        JsonObject body = new JsonObject();
        body.addProperty("shopId", 1);
        body.addProperty("siteId", 1);
        // The same body is sent twice: "mix" reads back the current lines, then "delete" removes
        // exactly those lines.
        body.addProperty("cartModel", "mix");
        JsonArray lines = call("POST", "mall-order/advance/app/order/cart", body, server().state().tokenOf(PHONE))
                .getAsJsonObject().getAsJsonArray("cartItemList");
        body.addProperty("cartModel", "delete");
        body.add("cartItemList", lines);
        call("POST", "mall-order/advance/app/order/cart", body, server().state().tokenOf(PHONE));
    }

    /** A reservation of qty, paid at the stand-in cashier; answers its order id. */
    static String paidReservation(String skuCode, int qty) {
        String orderId = reservation(skuCode, qty);
        JsonObject pay = new JsonObject();
        pay.addProperty("phone", PHONE);
        pay.addProperty("orderId", orderId);
        // The pay call is made with no token, so only the phone and orderId in the body name the
        // payer.
        call("POST", "h5api/pay", pay, null);
        return orderId;
    }

    /** A reservation of qty, committed and not paid; answers its order id. */
    static String reservation(String skuCode, int qty) {
        String token = server().state().tokenOf(PHONE);
        JsonObject head = new JsonObject();
        head.addProperty("shopId", 1);
        head.addProperty("siteId", 1);
        JsonObject item = new JsonObject();
        item.addProperty("skuCode", skuCode);
        item.addProperty("skuQty", qty);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject settle = new JsonObject();
        settle.add("headerVO", head);
        settle.add("itemVOList", items);
        // The pre-settle id links the two steps and is all the confirm call needs.
        String preSettleId = call("POST", "mall-order/advance/app/order/preSettleOrder", settle, token)
                .getAsJsonObject().get("preSettleId").getAsString();
        JsonObject confirm = new JsonObject();
        confirm.addProperty("preSettleId", preSettleId);
        return call("POST", "mall-order/advance/app/order/confirmOrder", confirm, token)
                .getAsJsonObject().get("orderId").getAsString();
    }

    /** The page of the reserve screen of this type, once the pager holds it. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Waits until the fragment manager holds a fragment of the type, then answers the first
        // one; the error is raised only if none is found after the wait.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

}
