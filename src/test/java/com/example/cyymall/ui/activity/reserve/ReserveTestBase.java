package com.example.cyymall.ui.activity.reserve;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.testing.AppTestBase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Reservations arranged through the stand-in's API, and the list rows the reserve screens show. */
abstract class ReserveTestBase extends AppTestBase {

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
        call("POST", "mall-order/advance/app/order/cart", body, server().state().tokenOf(PHONE));
    }

    static void emptyReserveCart() {
        JsonObject body = new JsonObject();
        body.addProperty("shopId", 1);
        body.addProperty("siteId", 1);
        body.addProperty("cartModel", "mix");
        JsonArray lines = call("POST", "mall-order/advance/app/order/cart", body, server().state().tokenOf(PHONE))
                .getAsJsonObject().getAsJsonArray("cartItemList");
        body.addProperty("cartModel", "delete");
        body.add("cartItemList", lines);
        call("POST", "mall-order/advance/app/order/cart", body, server().state().tokenOf(PHONE));
    }

    /** A reservation of qty, paid at the stand-in cashier; answers its order id. */
    static String paidReservation(String skuCode, int qty) {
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
        String preSettleId = call("POST", "mall-order/advance/app/order/preSettleOrder", settle, token)
                .getAsJsonObject().get("preSettleId").getAsString();
        JsonObject confirm = new JsonObject();
        confirm.addProperty("preSettleId", preSettleId);
        String orderId = call("POST", "mall-order/advance/app/order/confirmOrder", confirm, token)
                .getAsJsonObject().get("orderId").getAsString();
        JsonObject pay = new JsonObject();
        pay.addProperty("phone", PHONE);
        pay.addProperty("orderId", orderId);
        call("POST", "h5api/pay", pay, null);
        return orderId;
    }

    /** The list row showing this text, or null. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> out = new ArrayList<>();
            collect(list.getChildAt(i), out);
            if (out.stream().anyMatch(t -> t.contains(text))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

}
