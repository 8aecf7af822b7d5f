package com.example.cyymall.ui.activity.order;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.ui.activity.order.adapter.OrderAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

/**
 * The order list's refresh layout as a finger drives it: swiping to the end of the list loads the
 * next page and stops at the last one; pulling down from the top reloads page one from the server.
 */
public class OrderListRefreshTest extends OrderTestBase {

    private final Set<RefreshState> seen = EnumSet.noneOf(RefreshState.class);

    @Test
    public void swipeToEndLoadsMoreThenStopsAndPullReloads() {
        signIn("13800000001");
        // the two seed orders and ten more: two pages of ten
        List<String> extra = new ArrayList<>();
        for (int i = 10; i < 20; i++) {
            addOrder("DDR" + i, "os.shipped", "待收货");
            extra.add("DDR" + i);
        }
        OrderActivity activity = openOrders(0);
        waitFor(() -> shownList(activity) != null);
        RecyclerView list = shownList(activity);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        OrderAdapter adapter = (OrderAdapter) ((SwipeRecyclerView) list).getOriginAdapter();
        settle(refresh, () -> adapter.getData().size() == 10);

        // swiping up to the end of the list appends page two, and the footer closes
        settle(refresh, () -> {
            drag(list, -600);
            return adapter.getData().size() == 12 && refresh.getState() == RefreshState.None;
        });
        screenshot(activity, "j20_orders_page_two");

        // no next page: at the end again, the footer closes without new rows
        seen.clear();
        settle(refresh, () -> {
            drag(list, -600);
            return seen.contains(RefreshState.LoadFinish) && refresh.getState() == RefreshState.None;
        });
        assertEquals(12, adapter.getData().size());

        // the server drops the added orders; swiping back down, then pulling at the top, reloads
        // page one from it
        extra.forEach(server().state()::withdrawOrder);
        settle(refresh, () -> {
            if (refresh.getState() == RefreshState.None) {
                drag(list, 600);
            }
            return List.of("DD20240520001", "DD20240601001").equals(ids(adapter))
                    && refresh.getState() == RefreshState.None;
        });
        assertFalse(refresh.isRefreshing());
    }

    /** A finger dragged dyDp down (positive) or up (negative) over the view, in small steps. */
    private static void drag(View v, int dyDp) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        float density = v.getResources().getDisplayMetrics().density;
        float x = at[0] + v.getWidth() / 2f;
        float y0 = at[1] + (dyDp > 0 ? v.getHeight() * 0.2f : v.getHeight() * 0.8f);
        float dy = dyDp * density;
        View root = v.getRootView();
        long down = SystemClock.uptimeMillis();
        send(root, down, MotionEvent.ACTION_DOWN, x, y0);
        for (int i = 1; i <= 12; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            send(root, down, MotionEvent.ACTION_MOVE, x, y0 + dy * i / 12);
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        send(root, down, MotionEvent.ACTION_UP, x, y0 + dy);
        shadowOf(getMainLooper()).idle();
    }

    private static void send(View root, long down, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Like waitFor, but lets the clock run so the layout's animations and delayed finishes play. */
    private void settle(SmartRefreshLayout refresh, BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            seen.add(refresh.getState());
            return condition.getAsBoolean();
        });
    }

    private static List<String> ids(OrderAdapter adapter) {
        TreeSet<String> out = new TreeSet<>();
        for (OrderBean o : adapter.getData()) {
            out.add(o.getId());
        }
        return new ArrayList<>(out);
    }
}
