package com.example.cyymall.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.ui.activity.logistics.LogisticsActivity;
import com.example.cyymall.ui.activity.refund.ApplySalesActivity;
import com.example.cyymall.ui.activity.refund.SelectRefundActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;

/** J21: an order's detail, opened from its row in the order list: amounts, goods folded and unfolded, 查看物流, 退款 on chosen lines. */
public class OrderDetailTest extends OrderTestBase {

    @Test
    public void detailShowsAmountsUnfoldsGoodsAndLeadsToLogistics() {
        signIn("13800000001");
        JsonObject order = orderLike("DDT2101", "os.shipped", "待收货");
        order.addProperty("orderAt", "2024-06-03 10:00:00");
        // three lines: the detail shows two and folds the third under 共3件
        JsonArray items = order.getAsJsonArray("itemVOList");
        for (String id : new String[]{"70101", "70102"}) {
            JsonObject line = items.get(0).getAsJsonObject().deepCopy();
            line.addProperty("id", id);
            items.add(line);
        }
        enter(order);
        OrderActivity orders = openOrders(3);
        waitFor(() -> row(shownList(orders), "2024-06-03 10:00:00") != null);
        // the row (its order time) opens the detail
        tapText(row(shownList(orders), "2024-06-03 10:00:00"), "2024-06-03 10:00:00");
        OrderDetailActivity activity = started(orders, OrderDetailActivity.class);

        // seed order: 商品金额 ¥90 + 运费 ¥10 = 实付款 ¥100, with no 优惠 row (no discount)
        waitFor(() -> texts(activity).contains("¥100.00"));
        assertEquals("¥90.00", text(activity, R.id.r0));
        assertEquals("¥10.00", text(activity, R.id.X));
        assertEquals("¥100.00", text(activity, R.id.t0));
        assertFalse(activity.findViewById(R.id.s).isShown());
        assertTrue(texts(activity).contains("张老板(13800000001)"));
        screenshot(activity, "j21_detail");

        RecyclerView goods = activity.findViewById(R.id.I);
        assertEquals(2, goods.getAdapter().getItemCount());
        clickText(activity, "共3件");
        waitFor(() -> goods.getAdapter().getItemCount() == 3);
        screenshot(activity, "j21_detail_unfolded");
        clickText(activity, "收起");
        waitFor(() -> goods.getAdapter().getItemCount() == 2);

        clickText(activity, "查看物流");
        Intent logistics = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogisticsActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals("DDT2101", logistics.getStringExtra("orderId"));

        // 退款 on several lines asks whole order or chosen lines; one line chosen goes on to the application
        clickText(activity, "退款");
        waitFor(() -> texts(activity).contains("选择商品申请"));
        screenshot(activity, "j21_refund_menu");
        // the menu's list takes the tap once its pressed state has shown
        clickText(activity, "选择商品申请");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        SelectRefundActivity select = started(activity, SelectRefundActivity.class);
        RecyclerView lines = select.findViewById(R.id.ra);
        waitFor(() -> lines.getChildCount() == 3);
        tap(lines.getChildAt(1));
        screenshot(select, "j21_select_refund");
        clickText(select, "下一步");
        ApplySalesActivity apply = started(select, ApplySalesActivity.class);
        waitFor(() -> texts(apply).contains("共1件商品 商品总额"));
    }

    /** A batch just handed to the carrier, with no route step yet: the detail opens and shows the batch's status. */
    @Test
    public void shippedBatchWithoutRouteStepsYetShowsItsStatus() {
        signIn("13800000001");
        JsonObject order = orderLike("DDT2102", "os.shipped", "待收货");
        order.getAsJsonArray("deliveries").get(0).getAsJsonObject()
                .getAsJsonObject("logisticsRouteVO").add("list", new JsonArray());
        enter(order);
        OrderDetailActivity activity = openDetail("DDT2102");
        waitFor(() -> texts(activity).contains("¥100.00") && texts(activity).contains("运输中"));
        screenshot(activity, "j21_detail_no_route_step");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
