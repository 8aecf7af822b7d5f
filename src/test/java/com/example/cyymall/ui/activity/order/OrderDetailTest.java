package com.example.cyymall.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J21: an order's detail, opened from the order list, with its amounts. */
public class OrderDetailTest extends AppTestBase {

    @Test
    public void detailShowsTheOrdersAmounts() {
        signIn("13800000001");
        OrderDetailActivity activity = openDetail("DD20240601001");

        // seed order: goods 90.00 after 14.00 off, paid 100.00 with the 10.00 delivery fee
        waitFor(() -> texts(activity).contains("¥100.00"));
        assertEquals("¥90.00", text(activity, R.id.r0));
        assertEquals("-¥14.00", text(activity, R.id.u0));
        assertEquals("¥100.00", text(activity, R.id.t0));
    }

    /** The list's row click, as OrderFragment starts the detail screen. */
    static OrderDetailActivity openDetail(String orderId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderDetailActivity.IntoOrderDetailActivity(host, orderId, null, 100);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
