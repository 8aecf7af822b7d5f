package com.example.cyymall.ui.activity.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.main.MainTab;
import com.example.cyymall.utils.AppHelper;

import app.common.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** EventBus: using an all-goods coupon posts the cart event that takes the main screen to its cart tab. */
@Config(qualifiers = "w360dp-h780dp")
public class CouponUseEventTest extends AppTestBase {

    @Test
    public void usingAnAllGoodsCouponTakesTheMainScreenToTheCart() {
        signIn("13800000001");
        // a member who has seen the home guide and closed the shop's pop-up before (they would cover the cart)
        SpUtils.getSp("bsm_sp").putBoolean("key_home_guide", true);
        SpUtils.getSp("bsm_sp").putBoolean("close_shop_popup", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().setClass(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        assertEquals(MainTab.HOME.getPosition(), main.binding.pager.getCurrentItem());

        // the MY tab's coupon entry, unused coupons first
        MyCouponActivity.IntoCouponActivity(main, AppHelper.getSession().getSite().getId(),
                AppHelper.getSession().getShop().getId(), 0);
        ActivityController<MyCouponActivity> coupons =
                Robolectric.buildActivity(MyCouponActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        waitFor(() -> texts(coupons.get()).contains("全场商品使用"));
        screenshot(coupons.get(), "j17_my_coupons");

        clickText(coupons.get(), "去使用");
        assertTrue(coupons.get().isFinishing());
        assertEquals(MainTab.CART.getPosition(), main.binding.pager.getCurrentItem());
        assertEquals(MainTab.CART.getPosition(), main.binding.bottomNavigator.getSelectedItemPosition());
        waitFor(() -> texts(main).contains("购物车"));
        screenshot(main, "j17_cart_after_coupon");

        // the coupon screen leaves the bus when it is destroyed
        coupons.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(coupons.get()));
    }
}
