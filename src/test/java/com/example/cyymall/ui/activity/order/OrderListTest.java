package com.example.cyymall.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.order.adapter.OrderAdapter;
import com.example.cyymall.utils.AppHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/** J20: the order list from the MY tab, one tab per status, and the order search. */
public class OrderListTest extends AppTestBase {

    private final List<String> added = new ArrayList<>();

    @After
    public void withdrawAddedOrders() {
        added.forEach(id -> server().state().withdrawOrder(id));
    }

    @Test
    public void eachTabListsItsStatusAndSearchFindsByKeyword() {
        signIn("13800000001");
        int shopId = AppHelper.getSession().getShop().getId();
        addOrder("DDT2001", "os.wait.payment", "待付款");
        addOrder("DDT2002", "os.wait.ship", "待发货");

        // The MY tab's "全部订单" entry, from the host activity
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.IntoOrderActivity(host, 0, 100, shopId);
        Intent intent = shadowOf(host).getNextStartedActivity();
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.oc);

        // 全部 / 待付款 / 待发货 / 待收货 / 已完成, in the order of the tabs
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("DD20240520001", "DD20240601001", "DDT2001", "DDT2002"),
                Arrays.asList("DDT2001"),
                Arrays.asList("DDT2002"),
                Arrays.asList("DD20240601001"),
                Arrays.asList("DD20240520001"));
        for (int i = 0; i < expected.size(); i++) {
            int tab = i;
            tabs.getTabAt(tab).select();
            waitFor(() -> expected.get(tab).equals(shownOrders(activity, 100 + tab)));
        }

        activity.findViewById(R.id.E1).performClick();
        Intent searchIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderSearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        OrderSearchActivity search = Robolectric.buildActivity(OrderSearchActivity.class, searchIntent).setup().get();
        EditText input = search.findViewById(R.id.E1);
        input.setText("五花肉");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> Arrays.asList("DD20240520001").equals(ids(list(search.getWindow().getDecorView()))));
    }

    private void addOrder(String id, String status, String statusName) {
        JsonObject seed = server().state().orders().stream()
                .filter(o -> "DD20240601001".equals(o.get("orderId").getAsString())).findFirst().get();
        JsonObject order = seed.deepCopy();
        order.addProperty("orderId", id);
        order.addProperty("id", id);
        order.addProperty("orderStatus", status);
        order.addProperty("orderStatusName", statusName);
        added.add(id);
        server().state().enterOrder(order);
    }

    /** The orders the tab of the given type shows, null until its page has loaded. */
    private static List<String> shownOrders(OrderActivity activity, int type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.getView() != null && f.isResumed()
                    && f.getArguments() != null && f.getArguments().getInt("type") == type) {
                return ids(list(f.getView()));
            }
        }
        return null;
    }

    private static OrderAdapter list(View root) {
        if (root instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) root).getAdapter();
            if (root instanceof SwipeRecyclerView) {
                adapter = ((SwipeRecyclerView) root).getOriginAdapter();
            }
            if (adapter instanceof OrderAdapter) {
                return (OrderAdapter) adapter;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                OrderAdapter found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> ids(OrderAdapter adapter) {
        if (adapter == null) {
            return null;
        }
        TreeSet<String> out = new TreeSet<>();
        for (OrderBean o : adapter.getData()) {
            out.add(o.getId());
        }
        return new ArrayList<>(out);
    }
}
