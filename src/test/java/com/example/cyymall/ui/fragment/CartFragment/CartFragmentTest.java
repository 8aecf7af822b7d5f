package com.example.cyymall.ui.fragment.CartFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityPayOrderBinding;
import com.example.cyymall.databinding.FragmentCartBinding;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.main.MainTab;
import com.example.cyymall.ui.activity.order.OrderDetailActivity;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.PayOrderActivity;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.common.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

/** The CART tab (J17) and checkout from it (J18), against the stand-in backend. */
public class CartFragmentTest extends AppTestBase {

    /** J17: quantities changed on the tab and lines deleted in delete mode change the server's cart and total. */
    @Test
    public void quantitiesAndDeleteModeChangeTheServerCartAndItsTotal() {
        FragmentCartBinding cart = openCartTab("SKU001:斤", "SKU003:斤");
        // the footer adds up: 合计 ¥22.30 is 18.80 + 3.50 at sale prices, so no 优惠 shows beside it (no promotion
        // applies, as at checkout), and the ¥10.00 freight below the free-delivery line
        assertEquals("¥22.30", cart.remarkText.getText().toString());
        assertFalse(cart.totalRow.isShown());
        assertEquals("¥10.00", cart.countText.getText().toString());
        assertTrue(texts(mainActivity).contains("去结算(2)"));
        screenshot(mainActivity, "j17_cart");

        // + on the pork line: the server now holds 2 and totals 2 x 18.8 + 3.5
        tap(row(cart.validGoodsList, "冷鲜猪五花肉").findViewById(R.id.B2));
        waitFor(() -> qty("SKU001") == 2 && "¥41.10".equals(cart.remarkText.getText().toString()));

        // the pork quantity opens the quantity popup: 5 typed, then 确定
        tap(row(cart.validGoodsList, "冷鲜猪五花肉").findViewById(R.id.zh));
        EditText box = (EditText) inPopup(R.id.tv_Number);
        type(box, "5");
        screenshot(mainActivity, "j17_cart_quantity_popup");
        tap(inPopup(R.id.negative_button));
        waitFor(() -> qty("SKU001") == 5 && "¥97.50".equals(cart.remarkText.getText().toString()));

        // - on the one-piece greens line asks before deleting it; 取消 keeps it
        tap(row(cart.validGoodsList, "上海青").findViewById(R.id.k4));
        waitFor(() -> texts(mainActivity).contains("确定要删除该商品吗？"));
        clickText(mainActivity, "取消");
        assertEquals(2, serverCart().size());

        // 删除 switches to delete mode: its list, 全选 and 删除; the greens stay ticked, the pork is unticked
        clickText(mainActivity, "删除");
        waitFor(() -> cart.storeHeader.isShown() && texts(mainActivity).contains("退出") && frame()
                && cart.invalidGoodsList.getChildCount() == 2);
        assertFalse(cart.scrollContainer.isShown());
        tap(row(cart.invalidGoodsList, "冷鲜猪五花肉").findViewById(R.id.T3));
        waitFor(() -> !selected("SKU001"));
        screenshot(mainActivity, "j17_cart_delete_mode");

        clickText(mainActivity, "删除");
        waitFor(() -> texts(mainActivity).contains("确认要删除勾选的商品吗？"));
        screenshot(mainActivity, "j17_cart_delete_confirm");
        clickText(mainActivity, "确定");
        waitFor(() -> serverCart().size() == 1);
        assertEquals("SKU001", serverCart().get(0).get("skuCode").getAsString());

        clickText(mainActivity, "退出");
        waitFor(() -> cart.scrollContainer.isShown() && !cart.storeHeader.isShown());
    }

    /** J18: the checkout from the cart: a coupon picked, put back and picked again, a remark typed, 立即支付 creates the order, whose detail adds up. */
    @Test
    public void checkingOutTheTickedLinesCreatesTheOrderOnTheServer() {
        FragmentCartBinding cart = openCartTab("SKU001:箱", "SKU003:斤", "SKU004:瓶");
        // untick the greens: only the box of pork is settled; the sold-out soy sauce is not ticked nor counted
        tap(row(cart.validGoodsList, "上海青").findViewById(R.id.T3));
        waitFor(() -> "¥180.00".equals(cart.remarkText.getText().toString()));
        screenshot(mainActivity, "j18_cart_with_sold_out_line");
        int ordersBefore = server().state().orders().size();

        clickText(mainActivity, "去结算(1)");
        Intent toOrderPage = shadowOf(mainActivity).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), toOrderPage.getComponent().getClassName());
        PayOrderActivity orderPage = Robolectric.buildActivity(PayOrderActivity.class, toOrderPage).setup().get();
        ActivityPayOrderBinding page = ActivityPayOrderBinding.bind(
                ((ViewGroup) orderPage.findViewById(android.R.id.content)).getChildAt(0));
        // the goods amount of the server's settlement: the box alone, and one coupon to use
        waitFor(() -> "¥180.00".equals(page.tvGoodsAmount.getText().toString())
                && page.tvCoupon.getText().toString().startsWith("1"));
        screenshot(orderPage, "j18_checkout");
        // the amounts add up: 商品金额 ¥180 + 运费 ¥10 = 实付 ¥190, no 活动优惠 (no promotion applies)
        assertFalse(page.llPromo.isShown());
        assertEquals("¥10.00", page.tvFreight.getText().toString());
        assertEquals("¥190.00", page.tvPayAmount.getText().toString());

        // the coupon row opens the coupon popup; the 满100减10 coupon takes 10 off, a second tap puts it back
        clickText(orderPage, "优惠券");
        waitFor(() -> couponTick(orderPage) != null);
        screenshot(orderPage, "j18_coupon_popup");
        tap(couponTick(orderPage));
        waitFor(() -> "-¥10.00".equals(page.tvCoupon.getText().toString())
                && "¥180.00".equals(page.tvPayAmount.getText().toString()));
        clickText(orderPage, "优惠券");
        waitFor(() -> couponTick(orderPage) != null);
        tap(couponTick(orderPage));
        waitFor(() -> page.tvCoupon.getText().toString().startsWith("1"));
        // picked again, it is paid with
        clickText(orderPage, "优惠券");
        waitFor(() -> couponTick(orderPage) != null);
        tap(couponTick(orderPage));
        waitFor(() -> "-¥10.00".equals(page.tvCoupon.getText().toString()));

        // the remark row opens the remark popup
        clickText(orderPage, "输入订单备注");
        frame();
        type((EditText) popupView(orderPage, R.id.remark_edit), "放后门冷柜");
        screenshot(orderPage, "j18_remark_popup");
        clickText(orderPage, "确定");
        waitFor(() -> "放后门冷柜".contentEquals(page.tvRemark.getText()));

        clickText(orderPage, "立即支付");
        waitFor(() -> server().state().orders().size() == ordersBefore + 1);
        JsonObject order = server().state().orders().get(server().state().orders().size() - 1);
        assertEquals("os.wait.payment", order.get("orderStatus").getAsString());
        assertEquals(1, order.getAsJsonArray("itemVOList").size());
        assertEquals("SKU001", order.getAsJsonArray("itemVOList").get(0).getAsJsonObject().get("skuCode").getAsString());
        assertEquals("放后门冷柜", order.get("remark").getAsString());

        waitFor(orderPage::isFinishing);
        Intent toCashier = shadowOf(orderPage).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), toCashier.getComponent().getClassName());
        assertEquals(order.get("orderId").getAsString(), toCashier.getStringExtra("orderId"));
        assertEquals(2, toCashier.getIntExtra("type", 0));
        assertTrue(toCashier.getStringExtra("url").startsWith(server().h5BaseUrl() + "payment?phone=13800000001"));

        // the order's detail adds up: 商品金额 ¥180 + 运费 ¥10 - 优惠 ¥10 (the coupon) = 实付款 ¥180
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderDetailActivity.IntoOrderDetailActivity(host, order.get("orderId").getAsString(), null, 100);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> "-¥10.00".equals(((TextView) detail.findViewById(R.id.u0)).getText().toString()));
        assertEquals("¥180.00", ((TextView) detail.findViewById(R.id.r0)).getText().toString());
        assertEquals("¥10.00", ((TextView) detail.findViewById(R.id.X)).getText().toString());
        assertEquals("¥180.00", ((TextView) detail.findViewById(R.id.t0)).getText().toString());
        screenshot(detail, "j18_order_detail_with_coupon");
    }

    /** J18: a remark typed, then wiped in the remark popup, is not sent with the order. */
    @Test
    public void aRemarkWipedBeforePayingIsNotSentWithTheOrder() {
        openCartTab("SKU001:箱");
        int ordersBefore = server().state().orders().size();
        clickText(mainActivity, "去结算(1)");
        PayOrderActivity orderPage = Robolectric.buildActivity(PayOrderActivity.class,
                shadowOf(mainActivity).getNextStartedActivity()).setup().get();
        ActivityPayOrderBinding page = ActivityPayOrderBinding.bind(
                ((ViewGroup) orderPage.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> "¥180.00".equals(page.tvGoodsAmount.getText().toString()));
        clickText(orderPage, "输入订单备注");
        frame();
        type((EditText) popupView(orderPage, R.id.remark_edit), "放后门冷柜");
        clickText(orderPage, "确定");
        waitFor(() -> "放后门冷柜".contentEquals(page.tvRemark.getText()));
        // opened again, the remark is wiped and the empty box confirmed
        clickText(orderPage, "放后门冷柜");
        frame();
        type((EditText) popupView(orderPage, R.id.remark_edit), "");
        clickText(orderPage, "确定");

        clickText(orderPage, "立即支付");
        waitFor(() -> server().state().orders().size() == ordersBefore + 1);
        JsonObject order = server().state().orders().get(server().state().orders().size() - 1);
        assertEquals("", order.has("remark") && !order.get("remark").isJsonNull() ? order.get("remark").getAsString() : "");
    }

    private MainActivity mainActivity;

    /** Signs member 1001 in with the given lines (sku:unit, one each) in the cart and taps the CART tab. */
    private FragmentCartBinding openCartTab(String... lines) {
        signIn("13800000001");
        JsonArray items = new JsonArray();
        for (String line : lines) {
            JsonObject it = new JsonObject();
            it.addProperty("skuCode", line.split(":")[0]);
            it.addProperty("skuSaleUnit", line.split(":")[1]);
            it.addProperty("skuQty", 1);
            items.add(it);
        }
        // the member's cart holds just these lines (the stand-in serves every test of the run)
        JsonArray before = editServerCart("mix", new JsonArray()).getAsJsonArray("cartItemList");
        editServerCart("delete", before);
        int buyable = editServerCart("append", items).getAsJsonArray("noPromoSelectList").size();

        // a member who has seen the home guide and closed the shop's pop-up before (they cover the tab bar)
        SpUtils.getSp("bsm_sp").putBoolean("key_home_guide", true);
        SpUtils.getSp("bsm_sp").putBoolean("close_shop_popup", false);
        mainActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(mainActivity.binding.bottomNavigator.getItemView(MainTab.CART.getPosition()));
        waitFor(() -> cartFragment() != null && cartFragment().getView() != null);
        FragmentCartBinding cart = cartFragment().binding;
        waitFor(() -> frame() && cart.validGoodsList.getAdapter() != null
                && cart.validGoodsList.getAdapter().getItemCount() == buyable
                && cart.validGoodsList.getChildCount() == buyable);
        return cart;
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

    private static boolean selected(String skuCode) {
        for (JsonObject line : serverCart()) {
            if (skuCode.equals(line.get("skuCode").getAsString())) {
                return !line.has("selectFlag") || line.get("selectFlag").getAsBoolean();
            }
        }
        return false;
    }

    /** The shown row of this list whose name is the given text. */
    private static View row(RecyclerView list, String name) {
        frame();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView title = child.findViewById(R.id.hh);
            if (title != null && title.getText().toString().endsWith(name)) {
                return child;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The tick of the first usable coupon in the checkout's coupon popup. */
    private static View couponTick(Activity activity) {
        frame();
        return popupView(activity, R.id.A4);
    }

    private View inPopup(int id) {
        frame();
        return popupView(mainActivity, id);
    }

    /** Lets a frame pass, so lists lay out their rows. */
    private static boolean frame() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }
}
