package com.example.cyymall.ui.activity.logistics;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.delivery.LogisticsDetailBean;
import com.example.cyymall.ui.activity.logistics.adapter.LogisticsDetailAdapter;
import com.example.cyymall.ui.activity.order.OrderActivity;
import com.example.cyymall.ui.activity.order.OrderTestBase;

import org.junit.Test;

import java.util.List;

/** J22: the logistics of a shipped order, from its row's 查看物流 in the order list. */
public class LogisticsTest extends OrderTestBase {

    @Test
    public void rowLeadsToTheOrdersDeliveryRoute() {
        signIn("13800000001");
        OrderActivity orders = openOrders(3);
        waitFor(() -> row(shownList(orders), "查看物流") != null);
        tapText(row(shownList(orders), "查看物流"), "查看物流");
        LogisticsActivity activity = started(orders, LogisticsActivity.class);

        waitFor(() -> texts(activity).contains("WL0001"));
        // the batch's latest abnormal report
        waitFor(() -> texts(activity).containsAll(List.of("配送延迟", "交通拥堵，预计晚到30分钟")));
        screenshot(activity, "j22_logistics");
        // the route's steps, in the batch's step list
        RecyclerView route = activity.findViewById(R.id.recycler_view);
        List<LogisticsDetailBean> steps = ((LogisticsDetailAdapter) route.getAdapter()).getData();
        assertEquals(1, steps.size());
        assertEquals("司机已出发", steps.get(0).getContext());
        assertEquals("运输中", steps.get(0).getStatus());

        // 复制 puts the waybill number on the clipboard
        clickText(activity, "复制");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WL0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
