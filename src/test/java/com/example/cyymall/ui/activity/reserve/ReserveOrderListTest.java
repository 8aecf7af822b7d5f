package com.example.cyymall.ui.activity.reserve;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.cyymall.ui.activity.reserve.fragment.AllOrder.AllOrderFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.common.SpUtils;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * J26: the reserve orders (MY tab) and an order's detail; a paid one offers 去提货 and no pay
 * block, an unpaid one its pay block; the reserve screen's pages by their tabs.
 */
public class ReserveOrderListTest extends ReserveTestBase {

    @Test
    public void reserveOrderListOpensDetailAndTakeTabs() {
        signIn(PHONE);
        String unpaid = reservation("SKU002", 1);
        String orderId = paidReservation("SKU002", 4);
        // the MY tab opens the list with the session's site and shop
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReserveOrderListActivity.IntoReserveOrderListActivity(host, 1, 1);
        ReserveOrderListActivity list = started(host, ReserveOrderListActivity.class);
        waitFor(() -> row(list.getBinding().recyclerView, "x4") != null);
        screenshot(list, "j26_reserve_orders");
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("澳洲牛腩", "待提货", "¥180.00", "去提货", "取消订单")));

        // a paid reservation: remaining quantity and 去提货, no pay block
        tapText(row(list.getBinding().recyclerView, "x4"), "澳洲牛腩");
        ReserveOrderDetailActivity detail = started(list, ReserveOrderDetailActivity.class);
        waitFor(() -> texts(detail).contains("待提货"));
        screenshot(detail, "j26_reserve_detail_paid");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("剩余4件商品待提货中", orderId + " | ", "去提货")));
        assertFalse(texts(detail).toString(), texts(detail).contains("找人代付") || texts(detail).contains("取消订单"));

        // 去提货 opens the reserve screen; its tabs switch the pages
        clickText(detail, "去提货");
        ReserveActivity reserve = started(detail, ReserveActivity.class);
        clickText(reserve, "预订单");
        AllOrderFragment all = fragment(reserve, AllOrderFragment.class);
        waitFor(() -> all.isResumed() && all.getView().isShown() && texts(reserve).contains("预订单号：" + orderId));
        screenshot(reserve, "j26_reserve_all_orders");
        clickText(reserve, "待预订");
        waitFor(() -> texts(reserve).contains("全选"));
        screenshot(reserve, "j26_reserve_cart_tab");

        // an unpaid reservation: the pay block holds 取消订单, 找人代付 and 立即支付
        Activity host2 = Robolectric.buildActivity(Activity.class).setup().get();
        ReserveOrderDetailActivity.IntoReserveOrderDetailActivity(host2, unpaid);
        ReserveOrderDetailActivity unpaidDetail = started(host2, ReserveOrderDetailActivity.class);
        waitFor(() -> texts(unpaidDetail).contains("待支付"));
        screenshot(unpaidDetail, "j26_reserve_detail_unpaid");
        assertTrue(texts(unpaidDetail).toString(), texts(unpaidDetail).containsAll(List.of("取消订单", "找人代付", "立即支付")));
    }

    /**
     * The log-in runs out while the reserve orders are shown: the next page (MY tab list) and a
     * pull to reload (预订单 page) fail, and each ends its spinner instead of spinning on.
     */
    @Test
    public void failedLoadEndsTheSpinner() {
        signIn(PHONE);
        List<String> made = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            made.add(reservation("SKU003", 1));
        }
        String token = SpUtils.getInstance("bsm_sp").getString("appToken", "");
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            ReserveOrderListActivity.IntoReserveOrderListActivity(host, 1, 1);
            ReserveOrderListActivity list = started(host, ReserveOrderListActivity.class);
            waitFor(() -> list.getBinding().recyclerView.getAdapter().getItemCount() == 10);
            SpUtils.editor("bsm_sp").put("appToken", "expired");
            swipeUntilSpinnerEnds(list.getBinding().refreshLayout, list.getBinding().recyclerView, -600);
            screenshot(list, "j26_reserve_orders_next_page_failed");

            SpUtils.editor("bsm_sp").put("appToken", token);
            ReserveActivity reserve = Robolectric.buildActivity(ReserveActivity.class,
                    new Intent(host, ReserveActivity.class)).setup().get();
            clickText(reserve, "预订单");
            AllOrderFragment all = fragment(reserve, AllOrderFragment.class);
            waitFor(() -> all.isResumed() && texts(reserve).contains("预订单号：" + made.get(10)));
            SpUtils.editor("bsm_sp").put("appToken", "expired");
            swipeUntilSpinnerEnds(all.getBinding().refreshLayout, all.getBinding().swipeRecyclerView, 600);
        } finally {
            SpUtils.editor("bsm_sp").put("appToken", token);
            for (String orderId : made) {
                JsonObject cancel = new JsonObject();
                cancel.addProperty("orderId", orderId);
                call("POST", "mall-order/advance/app/order/cancelOrder", cancel, token);
            }
        }
    }

    /** Drags a finger over the list (dyDp up if negative) until its spinner has run and ended. */
    private static void swipeUntilSpinnerEnds(SmartRefreshLayout refresh, View v, int dyDp) {
        Set<RefreshState> seen = EnumSet.noneOf(RefreshState.class);
        waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            seen.add(refresh.getState());
            // the footer or header was pulled, so the next page or a reload was asked for
            boolean ran = seen.size() > 1;
            if (!ran && refresh.getState() == RefreshState.None) {
                int[] at = new int[2];
                v.getLocationOnScreen(at);
                float x = at[0] + v.getWidth() / 2f;
                float y0 = at[1] + v.getHeight() * (dyDp > 0 ? 0.2f : 0.8f);
                float dy = dyDp * v.getResources().getDisplayMetrics().density;
                long down = SystemClock.uptimeMillis();
                for (int i = 0; i <= 13; i++) {
                    int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 13 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                    MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y0 + dy * Math.min(i, 12) / 12, 0);
                    v.getRootView().dispatchTouchEvent(e);
                    e.recycle();
                    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(i == 12 ? 100 : 16));
                    seen.add(refresh.getState());
                }
            }
            return ran && refresh.getState() == RefreshState.None;
        });
    }
}
