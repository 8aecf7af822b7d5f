package com.example.cyymall.ui.webView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.cyymall.databinding.ActivityPayBinding;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.order.OrderActivity;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import config.ApiConfig;

/** J19 and J45: the server's H5 pages talk to the app over the JS bridge. */
public class PayActivityTest extends AppTestBase {

    private static final String PHONE = "13800000001";

    /** J19: the cashier page pays from the balance, then its "paid" call (A2000) leads to the order list. */
    @Test
    public void theCashierPagesPaidCallLeadsToTheOrderList() {
        signIn(PHONE);
        String orderId = placeOrder();
        // as the order list's and order detail's pay buttons open the cashier
        Activity orderList = Robolectric.buildActivity(Activity.class).setup().get();
        PayActivity.IntoPayActivity(orderList, orderId, 2,
                AppHelper.getSession().getShop().getId(), ApiConfig.getH5Url() + "payment?phone=" + PHONE + "&entry=order");
        PayActivity cashier = Robolectric.buildActivity(PayActivity.class,
                shadowOf(orderList).getNextStartedActivity()).setup().get();
        WebView web = ActivityPayBinding.bind(content(cashier)).webView;
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(server().h5BaseUrl() + "payment?phone=" + PHONE));
        assertTrue(texts(cashier).contains("收银台"));
        screenshot(cashier, "j19_cashier");

        // the page asks which order it shows
        fromPage(web, "getDataType", "{\"type\":\"A1000\"}");
        assertTrue(shadowOf(web).getLastLoadedUrl().contains(orderId));

        // the page pays on the server from the member's balance, then tells the app
        JsonObject pay = new JsonObject();
        pay.addProperty("phone", PHONE);
        pay.addProperty("orderId", orderId);
        call("POST", "h5api/pay", pay, null);
        fromPage(web, "backToApp", "{\"type\":\"A2000\"}");

        waitFor(cashier::isFinishing);
        Intent next = shadowOf(cashier).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("os.wait.ship", order(orderId).get("orderStatus").getAsString());
    }

    /**
     * J19: UnionPay chosen on the cashier page: its plug-in (the stand-in) pays nothing, so the
     * cashier stays open, the order stays unpaid, and coming back the app tells the page it returned.
     */
    @Test
    public void anUnpaidOutsidePaymentKeepsTheCashierAndTellsThePage() {
        signIn(PHONE);
        String orderId = placeOrder();
        Activity orderList = Robolectric.buildActivity(Activity.class).setup().get();
        PayActivity.IntoPayActivity(orderList, orderId, 2,
                AppHelper.getSession().getShop().getId(), ApiConfig.getH5Url() + "payment?phone=" + PHONE + "&entry=order");
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class,
                shadowOf(orderList).getNextStartedActivity()).setup();
        PayActivity cashier = controller.get();
        WebView web = ActivityPayBinding.bind(content(cashier)).webView;

        fromPage(web, "backToApp", "{\"type\":\"A20014\",\"unionOrderNo\":\"UP" + orderId + "\"}");
        controller.pause().resume();
        waitFor(() -> true);

        assertFalse(cashier.isFinishing());
        assertNull(shadowOf(cashier).getNextStartedActivity());
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("AndroidPayBack"));
        assertEquals("os.wait.payment", order(orderId).get("orderStatus").getAsString());
    }

    /**
     * J19/J45: a coupon page opens a commodity (A2003), not a payment; coming back from it, the app
     * does not tell the page it returned from a payment.
     */
    @Test
    public void aCouponPageIsNotToldOfAPaymentAfterACommodityDetail() {
        signIn(PHONE);
        // as a coupon banner opens the coupon page
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PayActivity.IntoPayActivity(home, "", 9,
                AppHelper.getSession().getShop().getId(), ApiConfig.getH5Url() + "couponSingle?phone=" + PHONE + "&id=1");
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        PayActivity coupons = controller.get();
        WebView web = ActivityPayBinding.bind(content(coupons)).webView;

        fromPage(web, "backToApp", "{\"type\":\"A2003\",\"id\":\"5001\"}");
        controller.pause().resume();
        waitFor(() -> true);

        assertFalse(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("AndroidPayBack"));
    }

    /** J45: an activity page asks for a red title bar (no green or blue in it); the bar shows that red. */
    @Test
    public void anActivityPagesTitleColourIsShown() {
        signIn(PHONE);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityCenterWebView.IntoActivityCenterActivity(home, 8,
                ApiConfig.getH5Url() + "activity?phone=" + PHONE + "&type=1");
        ActivityCenterWebView page = Robolectric.buildActivity(ActivityCenterWebView.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ActivityPayBinding binding = ActivityPayBinding.bind(content(page));

        fromPage(binding.webView, "getDataType", "{\"type\":\"A1004\",\"title\":\"限时秒杀\",\"r\":255,\"g\":0,\"b\":0}");

        assertTrue(texts(page).contains("限时秒杀"));
        Bitmap shot = BitmapFactory.decodeFile(screenshot(page, "j45_activity_page_title_colour").getPath());
        int[] at = new int[2];
        binding.titleBar.getLocationInWindow(at);
        assertEquals(Color.RED, shot.getPixel(at[0] + binding.titleBar.getWidth() / 4, at[1] + 2));
    }

    /** J45: an activity page's add-to-cart call (A20041) opens the spec popup for that commodity. */
    @Test
    public void anActivityPagesAddToCartCallOpensTheSpecPopup() {
        signIn(PHONE);
        // as a banner or the launch ad opens an activity page
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityCenterWebView.IntoActivityCenterActivity(home, 8,
                ApiConfig.getH5Url() + "activity?phone=" + PHONE + "&type=1");
        ActivityCenterWebView page = Robolectric.buildActivity(ActivityCenterWebView.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        WebView web = ActivityPayBinding.bind(content(page)).webView;

        fromPage(web, "backToApp", "{\"type\":\"A20041\",\"id\":5002,\"productIndex\":0,\"fromEvent\":\"activity\"}");

        waitFor(() -> frame() && texts(page).contains("澳洲牛腩"));
        screenshot(page, "j45_activity_page_spec_popup");
    }

    /** What the page's JS does for bridge.callHandler(name, data): the queue reaches the app as a yy:// URL. */
    private static void fromPage(WebView web, String handler, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("handlerName", handler);
        message.addProperty("data", data);
        message.addProperty("callbackId", "cb_1");
        JsonArray queue = new JsonArray();
        queue.add(message);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + Uri.encode(queue.toString()));
        waitFor(() -> true);
    }

    /** Lets a frame pass, so a popup that was asked to show is attached. */
    private static boolean frame() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }

    private static String placeOrder() {
        String token = server().state().tokenOf(PHONE);
        JsonObject head = new JsonObject();
        head.addProperty("shopId", AppHelper.getSession().getShop().getId());
        head.addProperty("siteId", AppHelper.getSession().getSite().getId());
        JsonObject line = new JsonObject();
        line.addProperty("skuCode", "SKU003");
        line.addProperty("skuSaleUnit", "斤");
        line.addProperty("skuQty", 2);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject settle = new JsonObject();
        settle.add("headerVO", head);
        settle.add("itemVOList", lines);
        String preSettleId = call("POST", "mall-order/app/order/preSettleOrder", settle, token)
                .getAsJsonObject().get("preSettleId").getAsString();
        JsonObject confirm = new JsonObject();
        confirm.addProperty("preSettleId", preSettleId);
        return call("POST", "mall-order/app/order/confirmOrder", confirm, token)
                .getAsJsonObject().get("orderId").getAsString();
    }

    private static JsonObject order(String orderId) {
        for (JsonObject o : server().state().orders()) {
            if (orderId.equals(o.get("orderId").getAsString())) {
                return o;
            }
        }
        throw new AssertionError("no order " + orderId);
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
