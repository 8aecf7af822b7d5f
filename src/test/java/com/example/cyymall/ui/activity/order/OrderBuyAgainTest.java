package com.example.cyymall.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 再次购买 on a completed order in the order list puts its lines into the cart once. */
public class OrderBuyAgainTest extends AppTestBase {

    @Test
    public void buyAgainAddsTheOrderedQuantityOnce() {
        signIn("13800000001");
        int before = qty("SKU003");
        // the MY tab's "全部订单" entry, from the host activity
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.IntoOrderActivity(host, 0, 100, AppHelper.getSession().getShop().getId());
        Intent intent = shadowOf(host).getNextStartedActivity();
        OrderActivity list = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        waitFor(() -> texts(list).contains("再次购买"));
        screenshot(list, "order_list_buy_again");

        clickText(list, "再次购买");
        // the lines go into the cart; the app then reports the buy-again
        waitFor(() -> server().state().behaviors().stream()
                .anyMatch(b -> b.has("kind") && "anotherOrder".equals(b.get("kind").getAsString())));
        // the completed order had 2 斤 of 上海青
        assertEquals(before + 2, qty("SKU003"));
    }

    private static int qty(String skuCode) {
        int n = 0;
        for (JsonObject line : server().state().cart(1001, 1, 1)) {
            if (skuCode.equals(line.get("skuCode").getAsString())) {
                n += line.get("skuQty").getAsInt();
            }
        }
        return n;
    }
}
