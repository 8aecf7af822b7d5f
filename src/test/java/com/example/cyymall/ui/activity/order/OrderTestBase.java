package com.example.cyymall.ui.activity.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Orders arranged at the stand-in, the order screens opened as their hosts open them, rows and words tapped. */
public abstract class OrderTestBase extends AppTestBase {

    private final List<String> added = new ArrayList<>();

    @After
    public void withdrawAddedOrders() {
        added.forEach(id -> server().state().withdrawOrder(id));
    }

    /** A copy of the seed order DD20240601001 (shipped, one line) under another id and status, entered at the stand-in. */
    protected void addOrder(String id, String status, String statusName) {
        enter(orderLike(id, status, statusName));
    }

    protected static JsonObject orderLike(String id, String status, String statusName) {
        JsonObject order = server().state().orders().stream()
                .filter(o -> "DD20240601001".equals(o.get("orderId").getAsString())).findFirst().get().deepCopy();
        order.addProperty("orderId", id);
        order.addProperty("id", id);
        order.addProperty("orderStatus", status);
        order.addProperty("orderStatusName", statusName);
        return order;
    }

    protected void enter(JsonObject order) {
        added.add(order.get("orderId").getAsString());
        server().state().enterOrder(order);
    }

    protected static JsonObject order(String id) {
        return server().state().orders().stream()
                .filter(o -> id.equals(o.get("orderId").getAsString())).findFirst().get();
    }

    /** The MY tab's order entries: the order screen on the given tab, for the session's shop. */
    protected static OrderActivity openOrders(int tab) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.IntoOrderActivity(host, tab, 100, AppHelper.getSession().getShop().getId());
        return Robolectric.buildActivity(OrderActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The order detail as the order list's row opens it. */
    protected static OrderDetailActivity openDetail(String orderId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderDetailActivity.IntoOrderDetailActivity(host, orderId, null, 100);
        return Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * The screen of this type the taps started (once its start arrives), built from the intent it
     * was started with; other starts before it (an album, a picker) are passed over.
     */
    protected static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            while (intent != null && (intent.getComponent() == null
                    || !type.getName().equals(intent.getComponent().getClassName()))) {
                intent = shadowOf(from).getNextStartedActivity();
            }
            next[0] = intent;
            return intent != null;
        });
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The list of the order tab the user sees now (null until it is shown). */
    protected static RecyclerView shownList(OrderActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.isResumed() && f.getView() != null && f.getView().isShown()) {
                return f.getView().findViewById(R.id.lc);
            }
        }
        return null;
    }

    /** The list row showing this text, or null. */
    protected static View row(RecyclerView list, String text) {
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> out = new ArrayList<>();
            collect(list.getChildAt(i), out);
            if (out.stream().anyMatch(t -> t.contains(text))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the view inside root that shows exactly this word. */
    protected static void tapText(View root, String word) {
        View v = find(root, word);
        if (v == null) {
            List<String> out = new ArrayList<>();
            collect(root, out);
            throw new AssertionError("no view shows \"" + word + "\": " + out);
        }
        tap(v);
    }
}
