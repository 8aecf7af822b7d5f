package com.example.cyymall.ui.fragment.CartFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityPayOrderBinding;
import com.example.cyymall.databinding.FragmentCartBinding;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.main.MainTab;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.PayOrderActivity;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The CART tab (J17) and checkout from it (J18), against the stand-in backend. */
public class CartFragmentTest extends AppTestBase {

    /** J17: the server computes the cart and its total after each change made on the tab. */
    @Test
    public void changingALineQuantityAndDeletingALineChangeTheServerCartAndItsTotal() {
        FragmentCartBinding cart = openCartTab("SKU001", "SKU003");
        assertEquals("¥22.30", cart.remarkText.getText().toString());

        // + on the pork line: the server now holds 2 and totals 2 x 18.8 + 3.5
        row(cart, "冷鲜猪五花肉").findViewById(R.id.B2).performClick();
        waitFor(() -> qty("SKU001") == 2 && "¥41.10".equals(cart.remarkText.getText().toString()));

        // - on the one-piece greens line asks first, then deletes it
        row(cart, "上海青").findViewById(R.id.k4).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.xc).performClick();
        waitFor(() -> serverCart().size() == 1 && "¥37.60".equals(cart.remarkText.getText().toString()));
        assertEquals("SKU001", serverCart().get(0).get("skuCode").getAsString());
    }

    /** J18: settling the ticked lines and confirming creates the order and opens its cashier. */
    @Test
    public void settlingAndConfirmingFromTheCartCreatesTheOrderOnTheServer() {
        FragmentCartBinding cart = openCartTab("SKU001", "SKU003");
        // untick the greens: only the pork is settled
        row(cart, "上海青").findViewById(R.id.T3).performClick();
        waitFor(() -> "¥18.80".equals(cart.remarkText.getText().toString()));
        int ordersBefore = server().state().orders().size();

        cart.phoneText.performClick();
        Intent toOrderPage = shadowOf(mainActivity).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), toOrderPage.getComponent().getClassName());
        PayOrderActivity orderPage = Robolectric.buildActivity(PayOrderActivity.class, toOrderPage).setup().get();
        ActivityPayOrderBinding page = ActivityPayOrderBinding.bind(
                ((ViewGroup) orderPage.findViewById(android.R.id.content)).getChildAt(0));
        // the goods amount of the server's settlement: the pork alone
        waitFor(() -> "¥18.80".equals(page.tvGoodsAmount.getText().toString()));

        page.tvPay.performClick();
        waitFor(() -> server().state().orders().size() == ordersBefore + 1);
        JsonObject order = server().state().orders().get(server().state().orders().size() - 1);
        assertEquals("os.wait.payment", order.get("orderStatus").getAsString());
        assertEquals(1, order.getAsJsonArray("itemVOList").size());
        assertEquals("SKU001", order.getAsJsonArray("itemVOList").get(0).getAsJsonObject().get("skuCode").getAsString());

        waitFor(orderPage::isFinishing);
        Intent toCashier = shadowOf(orderPage).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), toCashier.getComponent().getClassName());
        assertEquals(order.get("orderId").getAsString(), toCashier.getStringExtra("orderId"));
        assertEquals(2, toCashier.getIntExtra("type", 0));
        assertTrue(toCashier.getStringExtra("url").startsWith(server().h5BaseUrl() + "payment?phone=13800000001"));
    }

    private MainActivity mainActivity;

    /** Signs member 1001 in with the given one-piece lines in the cart and opens the CART tab. */
    private FragmentCartBinding openCartTab(String... skuCodes) {
        signIn("13800000001");
        JsonArray items = new JsonArray();
        for (String sku : skuCodes) {
            JsonObject it = new JsonObject();
            it.addProperty("skuCode", sku);
            it.addProperty("skuSaleUnit", "斤");
            it.addProperty("skuQty", 1);
            items.add(it);
        }
        // the member's cart holds just these lines (the stand-in serves every test of the run)
        JsonArray before = editServerCart("mix", new JsonArray()).getAsJsonArray("cartItemList");
        editServerCart("delete", before);
        editServerCart("append", items);

        mainActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mainActivity.binding.bottomNavigator.getItemView(MainTab.CART.getPosition()).performClick();
        waitFor(() -> cartFragment() != null && cartFragment().getView() != null);
        FragmentCartBinding cart = cartFragment().binding;
        waitFor(() -> frame() && cart.validGoodsList.getAdapter() != null
                && cart.validGoodsList.getAdapter().getItemCount() == skuCodes.length
                && cart.validGoodsList.getChildCount() == skuCodes.length);
        return cart;
    }

    private static JsonObject editServerCart(String cartModel, JsonArray items) {
        JsonObject body = new JsonObject();
        body.addProperty("shopId", AppHelper.getSession().getShop().getId());
        body.addProperty("siteId", AppHelper.getSession().getSite().getId());
        body.addProperty("cartModel", cartModel);
        body.add("cartItemList", items);
        return call("POST", "mall-order/app/order/cart", body, server().state().tokenOf("13800000001")).getAsJsonObject();
    }

    private CartFragment cartFragment() {
        for (Fragment f : mainActivity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CartFragment) {
                return (CartFragment) f;
            }
        }
        return null;
    }

    private static List<JsonObject> serverCart() {
        return server().state().cart(1001, AppHelper.getSession().getShop().getId(), AppHelper.getSession().getSite().getId());
    }

    private static int qty(String skuCode) {
        for (JsonObject line : serverCart()) {
            if (skuCode.equals(line.get("skuCode").getAsString())) {
                return line.get("skuQty").getAsInt();
            }
        }
        return 0;
    }

    /** The shown cart row whose name is the given text. */
    private static View row(FragmentCartBinding cart, String name) {
        frame();
        RecyclerView list = cart.validGoodsList;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView title = child.findViewById(R.id.hh);
            if (title != null && name.contentEquals(title.getText())) {
                return child;
            }
        }
        throw new AssertionError("no cart row " + name);
    }

    /** Lets a frame pass, so lists lay out their rows. */
    private static boolean frame() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }
}
