/*
 * Checks the three coupon status headers, each coupon status page and the rules expansion on
 * MyCouponActivity. Before the screen opens, the test calls the fake server directly with the
 * member's token. It receives one coupon from batch B100, then spends CP9001 through
 * preSettleOrder followed by confirmOrder, so that each status holds exactly one coupon. The
 * screen is then started with site, shop and position 0, and the test waits on asynchronous
 * loading before each screenshot.
 */
package com.example.cyymall.ui.activity.coupon;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J35: my coupons under each status, counted in the three headers. */
public class MyCouponTest extends AppTestBase {

    @Test
    public void couponsUnderEachStatus() {
        signIn("13800000001");
        // one more coupon received, and CP9001 spent on an order, so each status holds one
        String token = server().state().tokenOf("13800000001");
        JsonObject receive = new JsonObject();
        receive.addProperty("phone", "13800000001");
        receive.addProperty("batchNo", "B100");
        call("POST", "h5api/coupon/receive", receive, token);
        JsonObject settle = JsonParser.parseString("{\"headerVO\":{\"shopId\":1,\"siteId\":1},"
                + "\"itemVOList\":[{\"skuCode\":\"SKU001\",\"skuSaleUnit\":\"箱\",\"skuQty\":1}],"
                + "\"selectCouponNoList\":[\"CP9001\"]}").getAsJsonObject();
        JsonObject confirm = new JsonObject();
        // confirmOrder takes the preSettleId returned by preSettleOrder, so these two calls must
        // run in this order, and the settle body's selectCouponNoList is what marks CP9001 as
        // spent.
        confirm.add("preSettleId", call("POST", "mall-order/app/order/preSettleOrder", settle, token)
                .getAsJsonObject().get("preSettleId"));
        call("POST", "mall-order/app/order/confirmOrder", confirm, token);

        // The extras are set by hand under the keys the screen reads; position 0 puts the pager on
        // its first page.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MyCouponActivity.class)
                .putExtra("siteId", AppHelper.getSession().getSite().getId())
                .putExtra("shopId", AppHelper.getSession().getShop().getId())
                .putExtra("position", 0);
        MyCouponActivity activity = Robolectric.buildActivity(MyCouponActivity.class, intent).setup().get();
        // the received one unused (status 1), CP9001 used (status 2), seed CP9002 expired (status 3)
        waitFor(() -> "待使用(1)".equals(activity.getBinding().expiredText.getText().toString())
                && "已使用(1)".equals(activity.getBinding().availableText.getText().toString())
                && "已过期(1)".equals(activity.getBinding().usedText.getText().toString()));
        // a cash coupon shows its value in yuan
        waitFor(() -> texts(activity).contains("有效期至2099-12-31") && texts(activity).contains("10元"));
        screenshot(activity, "coupons_unused");

        // its rules open under it
        clickText(activity, "使用规则");
        // Expanded rules are recognised by a line that starts with the coupon-code label followed
        // by "CP".
        waitFor(() -> texts(activity).stream().anyMatch(t -> t.startsWith("优惠券编码：CP")));
        screenshot(activity, "coupons_rules");

        clickText(activity, "已使用(1)");
        // Both the pager index and the page's text are awaited, because switching pages and
        // loading that page's list happen separately.
        waitFor(() -> activity.getBinding().couponPager.getCurrentItem() == 1 && texts(activity).contains("查看订单"));
        screenshot(activity, "coupons_used");
        clickText(activity, "已过期(1)");
        waitFor(() -> activity.getBinding().couponPager.getCurrentItem() == 2 && texts(activity).contains("有效期至2023-12-31"));
        screenshot(activity, "coupons_expired");
    }
}
