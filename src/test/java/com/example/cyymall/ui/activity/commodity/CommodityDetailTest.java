package com.example.cyymall.ui.activity.commodity;

import static org.junit.Assert.assertEquals;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import stubserver.SeedAccess;

/** J14: a spec and quantity chosen in the detail screen's spec popup go into the member's cart on the server. */
public class CommodityDetailTest extends AppTestBase {

    @Test
    public void chosenSpecAndQuantityReachTheCart() {
        signIn("13800000001");
        int shopId = AppHelper.getSession().getShop().getId();
        int siteId = AppHelper.getSession().getSite().getId();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommodityNavigator.navigateToDetailById(host, shopId, siteId, "5001", "22:00");
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        CommodityDetailActivity activity = Robolectric.buildActivity(CommodityDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(activity).contains("冷鲜猪五花肉"));
        int before = boxes(shopId, siteId);

        // 加入购物车 opens the spec popup; a spec asks the server what can be taken from stock, and
        // its answer resets the quantity, so each tap on a spec waits for that answer
        int asked = stockQueries();
        clickText(activity, "加入购物车");
        settleAfterStockQuery(asked);
        asked = stockQueries();
        clickText(activity, "1箱(10斤)");
        settleAfterStockQuery(asked);
        TextView quantity = (TextView) popupView(activity, R.id.cyyTextView4);
        assertEquals("1", quantity.getText().toString());
        tap(popupView(activity, R.id.imageView1));
        assertEquals("2", quantity.getText().toString());
        screenshot(activity, "j14_spec_popup");

        // the quantity opens the quantity popup: typed 4, then − takes one and + adds one back
        tap(quantity);
        EditText box = (EditText) popupView(activity, R.id.tv_Number);
        assertEquals("2", box.getText().toString());
        type(box, "4");
        tap(popupView(activity, R.id.imageView_subtract));
        assertEquals("3", box.getText().toString());
        tap(popupView(activity, R.id.imageview_add));
        tap(popupView(activity, R.id.imageView_subtract));
        assertEquals("3", box.getText().toString());
        screenshot(activity, "j14_quantity_popup");
        tap(popupView(activity, R.id.negative_button));
        waitFor(() -> popupView(activity, R.id.tv_Number) == null);
        assertEquals("3", quantity.getText().toString());

        tap(popupView(activity, R.id.textView1));
        waitFor(() -> boxes(shopId, siteId) == before + 3);
    }

    /** A commodity that the server sends without a picture still opens and shows its name. */
    @Test
    public void commodityWithoutPictureOpens() {
        signIn("13800000001");
        int shopId = AppHelper.getSession().getShop().getId();
        int siteId = AppHelper.getSession().getSite().getId();
        JsonObject commodity = SeedAccess.list(server(), "commodities").stream()
                .filter(c -> "5003".equals(c.get("id").getAsString())).findFirst().get();
        JsonElement img = commodity.remove("imgUrl");
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            CommodityNavigator.navigateToDetailById(host, shopId, siteId, "5003", "22:00");
            waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
            CommodityDetailActivity activity = Robolectric.buildActivity(CommodityDetailActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            waitFor(() -> texts(activity).contains("加入购物车") && texts(activity).contains("上海青"));
            screenshot(activity, "j14_no_picture");
        } finally {
            commodity.add("imgUrl", img);
        }
    }

    private static int stockQueries() {
        return (int) server().state().log().stream().filter(l -> l.contains("getSkuDetailCanTakeInfo")).count();
    }

    /** Waits for the stand-in to be asked once more, then lets its answer reach the popup. */
    private static void settleAfterStockQuery(int asked) {
        waitFor(() -> stockQueries() > asked);
        for (int i = 0; i < 10; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Boxes of SKU001 in the member's cart on the server. */
    private static int boxes(int shopId, int siteId) {
        int qty = 0;
        for (JsonObject l : server().state().cart(1001, shopId, siteId)) {
            if ("SKU001".equals(l.get("skuCode").getAsString()) && "箱".equals(l.get("skuSaleUnit").getAsString())) {
                qty += l.get("skuQty").getAsInt();
            }
        }
        return qty;
    }
}
