/*
 * Checks the order list end to end: it signs in, adds an unpaid order and an awaiting-shipment
 * order beside the two seeded ones, and opens the order screen on its first tab. It then walks
 * every status tab, comparing the ids shown with a sorted expected set, runs a keyword search from
 * the search screen, and cancels the unpaid order through its row and the confirm dialog. Each
 * step polls until the list or the server state catches up.
 */
package com.example.cyymall.ui.activity.order;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.ui.activity.order.adapter.OrderAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/** J20: the order list from the MY tab, one tab per status, a row's 取消订单, and the order search. */
public class OrderListTest extends OrderTestBase {

    @Test
    public void eachTabListsItsStatusRowCancelsAndSearchFindsByKeyword() {
        signIn("13800000001");
        // The added orders are copies of a seeded order under new ids, and the base class
        // withdraws them after the test.
        addOrder("DDT2001", "os.wait.payment", "待付款");
        addOrder("DDT2002", "os.wait.ship", "待发货");
        OrderActivity activity = openOrders(0);

        // the tabs by their words, each listing its status
        List<String> tabs = Arrays.asList("全部", "待付款", "待发货", "待收货", "已完成");
        // Each list is in string order because ids() returns its ids sorted through a TreeSet; the
        // first tab holds all four orders.
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("DD20240520001", "DD20240601001", "DDT2001", "DDT2002"),
                Arrays.asList("DDT2001"),
                Arrays.asList("DDT2002"),
                Arrays.asList("DD20240601001"),
                Arrays.asList("DD20240520001"));
        for (int i = 0; i < tabs.size(); i++) {
            List<String> want = expected.get(i);
            clickText(activity, tabs.get(i));
            // shownList is null until the tab's fragment is resumed and visible, so ids returns
            // null and the wait keeps polling.
            waitFor(() -> want.equals(ids(shownList(activity))));
            screenshot(activity, "j20_orders_tab" + i);
        }

        // the search entry: a keyword typed into the box, then 搜索
        clickText(activity, "搜索订单");
        OrderSearchActivity search = started(activity, OrderSearchActivity.class);
        screenshot(search, "j20_search_empty");
        type((EditText) search.findViewById(R.id.E1), "五花肉");
        clickText(search, "搜索");
        // Only DD20240520001 is expected to match the keyword, so the result list must hold
        // exactly that one id.
        waitFor(() -> Arrays.asList("DD20240520001").equals(ids(search.findViewById(R.id.lc))));
        screenshot(search, "j20_search_result");

        // an unpaid order's 取消订单, confirmed in the dialog
        clickText(activity, "待付款");
        waitFor(() -> row(shownList(activity), "待付款") != null);
        tapText(row(shownList(activity), "待付款"), "取消订单");
        screenshot(activity, "j20_cancel_dialog");
        clickText(activity, "确定");
        // The cancellation is confirmed from the server's stored order, not from the screen.
        waitFor(() -> "os.cancel".equals(order("DDT2001").get("orderStatus").getAsString()));
    }

    /**
     * Answers the adapter's order ids, sorted and with duplicates collapsed, so the adapter's row
     * order does not matter; null means no list is shown yet.
     */
    private static List<String> ids(RecyclerView list) {
        if (list == null) {
            return null;
        }
        OrderAdapter adapter = (OrderAdapter) ((SwipeRecyclerView) list).getOriginAdapter();
        TreeSet<String> out = new TreeSet<>();
        for (OrderBean o : adapter.getData()) {
            out.add(o.getId());
        }
        return new ArrayList<>(out);
    }
}
