package com.example.cyymall.ui.activity.reserve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** J26: the reserve order list (from the My page) and an order's detail. */
public class ReserveOrderListTest extends ReserveTestBase {

    @Test
    public void reserveOrderListOpensDetail() {
        signIn(PHONE);
        String orderId = paidReservation("SKU002", 4);
        // the My page opens the list with the session's site and shop
        ReserveOrderListActivity list = Robolectric.buildActivity(ReserveOrderListActivity.class,
                new Intent().putExtra("siteId", 1).putExtra("shopId", 1)).setup().get();
        waitFor(() -> row(list.getBinding().recyclerView, "x4") != null);
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("澳洲牛腩", "待提货", "¥180.00")));
        row(list.getBinding().recyclerView, "x4").performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ReserveOrderDetailActivity.class.getName(), detail.getComponent().getClassName());

        ReserveOrderDetailActivity activity = Robolectric.buildActivity(ReserveOrderDetailActivity.class, detail).setup().get();
        waitFor(() -> texts(activity).contains("待提货"));
        assertTrue(texts(activity).toString(), texts(activity).contains("剩余4件商品待提货中"));
        assertTrue(texts(activity).contains(orderId + " | "));
    }
}
