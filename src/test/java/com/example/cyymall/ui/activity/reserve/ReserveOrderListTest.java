package com.example.cyymall.ui.activity.reserve;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.cyymall.ui.activity.reserve.fragment.AllOrder.AllOrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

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
}
