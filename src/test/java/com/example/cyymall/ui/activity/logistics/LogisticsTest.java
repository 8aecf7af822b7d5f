package com.example.cyymall.ui.activity.logistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.delivery.LogisticsDetailBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.logistics.adapter.LogisticsDetailAdapter;
import com.example.cyymall.ui.activity.order.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** J22: the logistics of a shipped order, from its detail's "查看物流". */
public class LogisticsTest extends AppTestBase {

    @Test
    public void detailLeadsToTheOrdersDeliveryRoute() {
        signIn("13800000001");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderId", "DD20240601001").putExtra("allOrderType", 100)).setup().get();
        waitFor(() -> texts(detail).contains("查看物流"));
        detail.findViewById(R.id.z0).performClick();

        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(LogisticsActivity.class.getName(), intent.getComponent().getClassName());
        LogisticsActivity activity = Robolectric.buildActivity(LogisticsActivity.class, intent).setup().get();
        waitFor(() -> texts(activity).contains("WL0001"));
        // the route's steps, in the batch's step list
        RecyclerView route = activity.findViewById(R.id.recycler_view);
        List<LogisticsDetailBean> steps = ((LogisticsDetailAdapter) route.getAdapter()).getData();
        assertEquals(1, steps.size());
        assertEquals("司机已出发", steps.get(0).getContext());
        assertEquals("运输中", steps.get(0).getStatus());
    }
}
