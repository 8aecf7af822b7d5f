package com.example.cyymall.ui.activity.coupon;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J35: my coupons under each status, counted in the three headers. */
public class MyCouponTest extends AppTestBase {

    @Test
    public void couponsUnderEachStatus() {
        signIn("13800000001");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MyCouponActivity.class)
                .putExtra("siteId", AppHelper.getSession().getSite().getId())
                .putExtra("shopId", AppHelper.getSession().getShop().getId())
                .putExtra("position", 0);
        MyCouponActivity activity = Robolectric.buildActivity(MyCouponActivity.class, intent).setup().get();
        // seed: CP9001 unused (status 1), CP9002 expired (status 3)
        waitFor(() -> "待使用(1)".equals(activity.getBinding().expiredText.getText().toString())
                && "已过期(1)".equals(activity.getBinding().usedText.getText().toString())
                && "已使用".equals(activity.getBinding().availableText.getText().toString()));
        waitFor(() -> texts(activity).contains("有效期至2099-12-31"));

        activity.getBinding().contentLayout.performClick();
        waitFor(() -> activity.getBinding().couponPager.getCurrentItem() == 2 && texts(activity).contains("有效期至2023-12-31"));
    }
}
