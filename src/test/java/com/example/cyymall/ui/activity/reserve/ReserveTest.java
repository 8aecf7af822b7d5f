package com.example.cyymall.ui.activity.reserve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.cyymall.R;
import com.example.cyymall.ui.activity.reserve.fragment.TakeCommodity.TakeCommodityFragment;
import com.example.cyymall.ui.activity.reserve.fragment.WaitReserve.WaitReserveFragment;
import com.example.cyymall.ui.webView.PayActivity;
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
        emptyReserveCart();
        putInReserveCart("SKU002", 2);
        // the cart opens the reserve screen on its reserve-cart tab
        ReserveActivity reserve = Robolectric.buildActivity(ReserveActivity.class,
                new Intent().putExtra("status", 0)).setup().get();
        WaitReserveFragment wait = fragment(reserve, WaitReserveFragment.class);
        waitFor(() -> row(wait.binding.recyclerView, "澳洲牛腩") != null);

        // one more through the row's plus button
        row(wait.binding.recyclerView, "澳洲牛腩").findViewById(R.id.B2).performClick();
        waitFor(() -> qtyOf(server().state().reserveCart(1001, 1, 1), "SKU002") == 3);

        wait.binding.textView1.performClick();
        Intent commit = shadowOf(reserve).getNextStartedActivity();
        assertEquals(CommitReserveActivity.class.getName(), commit.getComponent().getClassName());
        CommitReserveActivity activity = Robolectric.buildActivity(CommitReserveActivity.class, commit).setup().get();
        waitFor(() -> texts(activity).contains("好味餐厅｜杭州站"));

        // paying asks for the reserve terms first; agreeing lets the next tap go on
        int orders = server().state().reserveOrders().size();
        activity.getBinding().textView6.performClick();
        clickText(activity, "同意并继续");
        waitFor(() -> Boolean.TRUE.equals(activity.viewModel.isCanPay.getValue()));
        assertEquals(orders, server().state().reserveOrders().size());
        // pay directly (after the button's repeat-tap guard), confirming the deposit notice
        Thread.sleep(1600);
        activity.getBinding().textView6.performClick();
        clickText(activity, "确定");
        waitFor(activity::isFinishing);

        Intent pay = shadowOf(activity).getNextStartedActivity();
        JsonObject order = server().state().reserveOrders().stream()
                .filter(o -> o.get("orderId").getAsString().equals(pay.getStringExtra("orderId"))).findFirst().get();
        assertEquals("os.wait.payment", order.get("orderStatus").getAsString());
        assertEquals(135.0, order.get("payAmt").getAsDouble(), 0.001);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(15, pay.getIntExtra("type", 0));
        assertTrue(pay.getStringExtra("url"), pay.getStringExtra("url").contains("payment?phone=" + PHONE + "&entry=advance"));
    }

    @Test
    public void takePartOfReservedQuantityIntoDeliveryCart() {
        signIn(PHONE);
        String orderId = paidReservation("SKU002", 5);
        ReserveActivity reserve = Robolectric.buildActivity(ReserveActivity.class,
                new Intent().putExtra("status", 1)).setup().get();
        TakeCommodityFragment take = fragment(reserve, TakeCommodityFragment.class);
        waitFor(() -> row(take.binding.recyclerView, orderId) != null);
        View row = row(take.binding.recyclerView, orderId);
        assertEquals("5", ((TextView) row.findViewById(R.id.zh)).getText().toString());

        // more than has arrived is refused
        row.findViewById(R.id.zh).performClick();
        waitFor(() -> texts(reserve).contains("修改现货提货数量"));
        TextView input = (TextView) inPopup(reserve, R.id.tv_Number);
        input.setText("9");
        inPopup(reserve, R.id.negative_button).performClick();
        waitFor(() -> true);
        assertEquals("数量不得超过5", ShadowToast.getTextOfLatestToast());
        assertEquals("5", ((TextView) row(take.binding.recyclerView, orderId).findViewById(R.id.zh)).getText().toString());

        input.setText("3");
        inPopup(reserve, R.id.negative_button).performClick();
        waitFor(() -> "3".equals(((TextView) row(take.binding.recyclerView, orderId).findViewById(R.id.zh)).getText().toString()));

        row(take.binding.recyclerView, orderId).findViewById(R.id.T3).performClick();
        waitFor(() -> true);
        take.binding.textView1.performClick();
        clickText(reserve, "确定");
        // the delivery cart now holds 3 of the reserved line, at no further goods price
        String itemId = server().state().reserveOrders().stream()
                .filter(o -> o.get("orderId").getAsString().equals(orderId)).findFirst().get()
                .getAsJsonArray("itemVOList").get(0).getAsJsonObject().get("id").getAsString();
        waitFor(() -> takeLine(itemId) != null);
        assertEquals(3, takeLine(itemId).get("skuQty").getAsInt());
        assertEquals(0.0, takeLine(itemId).get("salePrice").getAsDouble(), 0.001);
        // leave the shared delivery cart as it was for the other tests
        JsonArray lines = new JsonArray();
        lines.add(takeLine(itemId));
        JsonObject body = new JsonObject();
        body.addProperty("shopId", 1);
        body.addProperty("siteId", 1);
        body.addProperty("cartModel", "delete");
        body.add("cartItemList", lines);
        call("POST", "mall-order/app/order/cart", body, server().state().tokenOf(PHONE));
    }

    // ---- screen helpers ----

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static JsonObject takeLine(String itemId) {
        return server().state().cart(1001, 1, 1).stream()
                .filter(l -> l.has("advanceItemId") && !l.get("advanceItemId").isJsonNull()
                        && itemId.equals(l.get("advanceItemId").getAsString()))
                .findFirst().orElse(null);
    }

    private static int qtyOf(List<JsonObject> cart, String skuCode) {
        int n = 0;
        for (JsonObject l : cart) {
            if (skuCode.equals(l.get("skuCode").getAsString())) {
                n += l.get("skuQty").getAsInt();
            }
        }
        return n;
    }

    /** The first view of this id in the popups shown over the activity. */
    private static View inPopup(Activity activity, int id) {
        for (View root : windows(activity).subList(1, windows(activity).size())) {
            View v = byId(root, id);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no view with id " + id + " in a popup");
    }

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
