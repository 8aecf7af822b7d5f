/*
 * Drives the reserve screens against the test server: it fills the reserve cart, commits a
 * reservation through to the pay screen, takes part of a paid reservation into the delivery cart,
 * and searches for a site that does not exist. Reservations and cart lines are arranged through
 * the base class's API calls. Each result is checked in two places: on screen, through row lookups
 * in fragment lists and in popup windows, and in the server's stored carts and orders.
 */
package com.example.cyymall.ui.activity.reserve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.ui.activity.reserve.fragment.TakeCommodity.TakeCommodityFragment;
import com.example.cyymall.ui.activity.reserve.fragment.WaitReserve.WaitReserveFragment;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J25 / J26: the reserve cart, committing a reservation and reaching its cashier, taking reserved goods. */
public class ReserveTest extends ReserveTestBase {

    @Test
    public void reserveCartCommitReachesReserveCashier() throws InterruptedException {
        signIn(PHONE);
        // Emptying the cart first leaves only the SKU002 line, so "已选1件" at the commit step refers
        // to it.
        emptyReserveCart();
        putInReserveCart("SKU002", 2);
        // the commodity detail opens the reserve screen on its reserve-cart page
        ReserveActivity reserve = Robolectric.buildActivity(ReserveActivity.class,
                new Intent().putExtra("status", 0)).setup().get();
        WaitReserveFragment wait = fragment(reserve, WaitReserveFragment.class);
        waitFor(() -> row(wait.binding.recyclerView, "澳洲牛腩") != null);
        screenshot(reserve, "j25_reserve_cart");

        // one more through the row's plus icon
        tap(row(wait.binding.recyclerView, "澳洲牛腩").findViewById(R.id.B2));
        // The cart total goes from 2 to 3; qtyOf sums every SKU002 line, so the check holds even
        // if the server splits the quantity across lines.
        waitFor(() -> qtyOf(server().state().reserveCart(1001, 1, 1), "SKU002") == 3);

        clickText(reserve, "已选1件");
        CommitReserveActivity activity = started(reserve, CommitReserveActivity.class);
        waitFor(() -> texts(activity).contains("好味餐厅｜杭州站"));
        screenshot(activity, "j25_commit");

        // paying asks for the reserve terms first; agreeing lets the next tap go on
        int orders = server().state().reserveOrders().size();
        // The first tap only raises the terms dialog, which is why the order count taken just
        // before must still match after agreeing.
        clickText(activity, "立即支付");
        screenshot(activity, "j25_agreement_dialog");
        clickText(activity, "同意并继续");
        // The wait ends once agreeing has set the view model's isCanPay flag.
        waitFor(() -> Boolean.TRUE.equals(activity.viewModel.isCanPay.getValue()));
        assertEquals(orders, server().state().reserveOrders().size());
        // pay directly (after the button's repeat-tap guard), confirming the deposit notice
        Thread.sleep(1600);
        clickText(activity, "立即支付");
        clickText(activity, "确定");
        waitFor(activity::isFinishing);

        // The committed screen finishes after starting the pay screen, so its next started intent
        // carries the new order's id.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        JsonObject order = server().state().reserveOrders().stream()
                .filter(o -> o.get("orderId").getAsString().equals(pay.getStringExtra("orderId"))).findFirst().get();
        assertEquals("os.wait.payment", order.get("orderStatus").getAsString());
        // The stored pay amount must equal the fixed figure the server computes for this cart of
        // three units.
        assertEquals(135.0, order.get("payAmt").getAsDouble(), 0.001);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(15, pay.getIntExtra("type", 0));
        // The pay page is reached with type 15 and a url naming the signed-in phone and the
        // advance entry.
        assertTrue(pay.getStringExtra("url"), pay.getStringExtra("url").contains("payment?phone=" + PHONE + "&entry=advance"));
    }

    @Test
    public void takePartOfReservedQuantityIntoDeliveryCart() {
        signIn(PHONE);
        // A paid reservation of 5 units, so 5 is the most that may be taken.
        String orderId = paidReservation("SKU002", 5);
        // the MY tab's reserve orders; the paid one's 去提货 opens the reserve screen on its 提货 page
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReserveOrderListActivity.IntoReserveOrderListActivity(host, 1, 1);
        ReserveOrderListActivity list = started(host, ReserveOrderListActivity.class);
        waitFor(() -> row(list.getBinding().recyclerView, "去提货") != null);
        tapText(row(list.getBinding().recyclerView, "去提货"), "去提货");
        ReserveActivity reserve = started(list, ReserveActivity.class);
        TakeCommodityFragment take = fragment(reserve, TakeCommodityFragment.class);
        waitFor(() -> row(take.binding.recyclerView, orderId) != null);
        screenshot(reserve, "j26_take");
        // The row starts with the whole reserved quantity, 5, as its take quantity.
        assertEquals("5", takeQty(take, orderId));

        // the row's 明细: the reservation's arrivals, pickups and overdue quantities
        tapText(row(take.binding.recyclerView, orderId), "明细");
        waitFor(() -> texts(reserve).contains("预订总数") && texts(reserve).contains("到货"));
        screenshot(reserve, "j26_take_detail");
        tap(inPopup(reserve, R.id.firstImage));

        // more than has arrived is refused
        tap(row(take.binding.recyclerView, orderId).findViewById(R.id.zh));
        waitFor(() -> texts(reserve).contains("修改现货提货数量"));
        EditText input = (EditText) inPopup(reserve, R.id.tv_Number);
        // Typing 9 is more than the 5 available, so confirming shows the limit toast and leaves
        // the row at 5.
        type(input, "9");
        screenshot(reserve, "j26_take_quantity");
        clickText(reserve, "确定");
        assertEquals("数量不得超过5", ShadowToast.getTextOfLatestToast());
        assertEquals("5", takeQty(take, orderId));

        // The same input is reused, so the quantity popup stays open after a refused confirm.
        type(input, "3");
        clickText(reserve, "确定");
        waitFor(() -> "3".equals(takeQty(take, orderId)));

        tap(row(take.binding.recyclerView, orderId).findViewById(R.id.T3));
        clickText(reserve, "立即提货");
        clickText(reserve, "确定");
        // the delivery cart now holds 3 of the reserved line, at no further goods price
        String itemId = server().state().reserveOrders().stream()
                .filter(o -> o.get("orderId").getAsString().equals(orderId)).findFirst().get()
                .getAsJsonArray("itemVOList").get(0).getAsJsonObject().get("id").getAsString();
        waitFor(() -> takeLine(itemId) != null);
        assertEquals(3, takeLine(itemId).get("skuQty").getAsInt());
        // The taken line carries a sale price of 0.
        assertEquals(0.0, takeLine(itemId).get("salePrice").getAsDouble(), 0.001);
        // leave the shared delivery cart as it was for the other tests
        JsonArray lines = new JsonArray();
        // The found line is sent back to the delivery cart endpoint with cartModel "delete",
        // removing it for later tests.
        lines.add(takeLine(itemId));
        JsonObject body = new JsonObject();
        body.addProperty("shopId", 1);
        body.addProperty("siteId", 1);
        body.addProperty("cartModel", "delete");
        body.add("cartItemList", lines);
        call("POST", "mall-order/app/order/cart", body, server().state().tokenOf(PHONE));
    }

    @Test
    public void siteSearchThatFindsNoneKeepsTheSite() {
        signIn(PHONE);
        ReserveActivity reserve = Robolectric.buildActivity(ReserveActivity.class,
                new Intent().putExtra("status", 0)).setup().get();
        // The reserve screen is expected to start on the 杭州站 site.
        waitFor(() -> texts(reserve).contains("杭州站"));
        // the site label opens the site picker; a city with no site finds none, then 确定
        clickText(reserve, "杭州站");
        waitFor(() -> texts(reserve).contains("宁波站"));
        type((EditText) inPopup(reserve, R.id.E1), "上海");
        clickText(reserve, "搜索");
        waitFor(() -> texts(reserve).contains("未搜索到城市站点"));
        screenshot(reserve, "j25_site_search_none");
        clickText(reserve, "确定");
        waitFor(() -> !texts(reserve).contains("未搜索到城市站点"));
        screenshot(reserve, "j25_site_kept");

        assertTrue(texts(reserve).contains("杭州站"));
        // A search that finds nothing must leave the session's site unchanged as well as the
        // label.
        assertEquals("杭州站", AppHelper.getSession().getSite().getSiteName());
    }

    // ---- screen helpers ----

    private static String takeQty(TakeCommodityFragment take, String orderId) {
        // Reads the row's zh text; callers must make sure the row exists first, or the lookup
        // fails with a NullPointerException.
        return ((TextView) row(take.binding.recyclerView, orderId).findViewById(R.id.zh)).getText().toString();
    }

    /**
     * Lines without an advanceItemId, or with a JSON null there, are skipped; null is returned
     * when nothing matches, so waitFor keeps polling.
     */
    private static JsonObject takeLine(String itemId) {
        return server().state().cart(1001, 1, 1).stream()
                .filter(l -> l.has("advanceItemId") && !l.get("advanceItemId").isJsonNull()
                        && itemId.equals(l.get("advanceItemId").getAsString()))
                .findFirst().orElse(null);
    }

    /**
     * Sums skuQty over every cart line with this SKU code; answers 0 when none is found.
     */
    private static int qtyOf(List<JsonObject> cart, String skuCode) {
        int n = 0;
        for (JsonObject l : cart) {
            if (skuCode.equals(l.get("skuCode").getAsString())) {
                n += l.get("skuQty").getAsInt();
            }
        }
        return n;
    }

    /** The first view of this id in the popups shown over the activity (looked up view by view). */
    private static View inPopup(Activity activity, int id) {
        List<View> windows = windows(activity);
        // The first window root from windows() is passed over; the rest are searched in order and
        // the first hit wins.
        for (View root : windows.subList(1, windows.size())) {
            View v = byId(root, id);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no view with id " + id + " in a popup");
    }

    /**
     * Depth-first, checking the view before its children, and answering the first view with the
     * id, or null.
     */
    private static View byId(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = byId(((ViewGroup) view).getChildAt(i), id);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
