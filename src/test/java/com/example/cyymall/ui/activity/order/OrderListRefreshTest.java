package com.example.cyymall.ui.activity.order;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.order.adapter.OrderAdapter;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

/** SmartRefreshLayout on the order list: load-more pages on and stops at the end, a pull reloads from the server. */
public class OrderListRefreshTest extends AppTestBase {

    private final Set<RefreshState> seen = EnumSet.noneOf(RefreshState.class);

    @Test
    public void loadMoreAppendsThenStopsAndRefreshReloads() {
        signIn("13800000001");
        // the two seed orders and ten more: two pages of ten
        List<String> added = new ArrayList<>();
        JsonObject seed = server().state().orders().stream()
                .filter(o -> "DD20240601001".equals(o.get("orderId").getAsString())).findFirst().get();
        for (int i = 10; i < 20; i++) {
            JsonObject order = seed.deepCopy();
            order.addProperty("orderId", "DDR" + i);
            order.addProperty("id", "DDR" + i);
            added.add("DDR" + i);
            server().state().enterOrder(order);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.IntoOrderActivity(host, 0, 100, AppHelper.getSession().getShop().getId());
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> allTab(activity) != null);
        Fragment all = allTab(activity);
        SmartRefreshLayout refresh = all.requireView().findViewById(R.id.jc);
        OrderAdapter adapter = (OrderAdapter) ((SwipeRecyclerView) all.requireView().findViewById(R.id.lc)).getOriginAdapter();
        settle(refresh, () -> adapter.getData().size() == 10);

        // page two is appended and the footer closes
        assertTrue(refresh.autoLoadMore());
        settle(refresh, () -> adapter.getData().size() == 12 && refresh.getState() == RefreshState.None);

        // no next page: the footer is closed again without new rows
        seen.clear();
        assertTrue(refresh.autoLoadMore());
        settle(refresh, () -> seen.contains(RefreshState.LoadFinish) && refresh.getState() == RefreshState.None);
        assertEquals(12, adapter.getData().size());

        // the server drops the added orders; a pull reloads page one from it and the header closes
        added.forEach(server().state()::withdrawOrder);
        assertTrue(refresh.autoRefresh());
        settle(refresh, () -> List.of("DD20240520001", "DD20240601001").equals(ids(adapter))
                && refresh.getState() == RefreshState.None);
        assertFalse(refresh.isRefreshing());
    }

    /** Like waitFor, but lets the clock run so the layout's animations and delayed finishes play. */
    private void settle(SmartRefreshLayout refresh, BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            seen.add(refresh.getState());
            return condition.getAsBoolean();
        });
    }

    private static Fragment allTab(OrderActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.getView() != null && f.isResumed()
                    && f.getArguments() != null && f.getArguments().getInt("type") == 100) {
                return f;
            }
        }
        return null;
    }

    private static List<String> ids(OrderAdapter adapter) {
        TreeSet<String> out = new TreeSet<>();
        for (OrderBean o : adapter.getData()) {
            out.add(o.getId());
        }
        return new ArrayList<>(out);
    }
}
