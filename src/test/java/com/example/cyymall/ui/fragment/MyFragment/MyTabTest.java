package com.example.cyymall.ui.fragment.MyFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.SpUtils;

import com.example.cyymall.R;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.balance.BalanceActivity;
import com.example.cyymall.ui.activity.balance.GiftBalanceActivity;
import com.example.cyymall.ui.activity.coupon.MyCouponActivity;
import com.example.cyymall.ui.activity.evaluate.EvaluateListActivity;
import com.example.cyymall.ui.activity.function.MyInformationActivity;
import com.example.cyymall.ui.activity.function.feedback.FeedBackActivity;
import com.example.cyymall.ui.activity.function.new_product.SubmitNewProduceActivity;
import com.example.cyymall.ui.activity.function.setting.SystemSettingActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.main.MainTab;
import com.example.cyymall.ui.activity.order.OrderActivity;
import com.example.cyymall.ui.activity.refund.RefundListActivity;
import com.example.cyymall.ui.webView.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** J33: the MY tab shows the member, the counts of their orders and their account figures; each entry opens its screen. */
@Config(qualifiers = "w360dp-h780dp")
public class MyTabTest extends AppTestBase {

    @Test
    public void myTabShowsMemberAndOpensEachEntry() {
        signIn("13800000001");
        MainActivity activity = openMyTab();
        // the first visit to the tab shows its guide; the page loads once it is closed
        waitFor(() -> texts(activity).contains("我知道了"));
        screenshot(activity, "my_guide");
        clickText(activity, "我知道了");
        waitFor(() -> texts(activity).contains("张老板") && texts(activity).contains("好味餐厅"));

        long shipped = server().state().orders().stream()
                .filter(o -> o.get("memberId").getAsLong() == 1001 && o.get("shopId").getAsInt() == 1
                        && "os.shipped".equals(o.get("orderStatus").getAsString()))
                .count();
        MyFragment my = myFragment(activity);
        waitFor(() -> String.valueOf(shipped).equals(my.getBinding().pendingShipmentBadge.getText().toString())
                && my.getBinding().pendingShipmentBadge.isShown());

        // the account box: balance 500, gift money (points 50 + shop gift 20), one unused coupon
        waitFor(() -> accountItem(my, "优惠券") != null);
        assertEquals("500.00", valueOf(accountItem(my, "余额")));
        assertEquals("70.00", valueOf(accountItem(my, "赠送金")));
        assertEquals("1", valueOf(accountItem(my, "优惠券")));
        waitFor(() -> texts(activity).contains("意见反馈"));
        screenshot(activity, "my_tab");

        expect(activity, "余额", BalanceActivity.class).getIntExtra("type", 0);
        assertEquals(2, expect(activity, "赠送金", GiftBalanceActivity.class).getIntExtra("type", 0));
        expect(activity, "优惠券", MyCouponActivity.class);
        assertEquals(0, expect(activity, "全部订单", OrderActivity.class).getIntExtra("type", -1));
        assertEquals(1, expect(activity, "待付款", OrderActivity.class).getIntExtra("type", -1));
        assertEquals(2, expect(activity, "待发货", OrderActivity.class).getIntExtra("type", -1));
        assertEquals(3, expect(activity, "待收货", OrderActivity.class).getIntExtra("type", -1));
        expect(activity, "待评价", EvaluateListActivity.class);
        expect(activity, "退款/售后", RefundListActivity.class);
        expect(activity, "张老板", MyInformationActivity.class);
        expect(activity, "设置", SystemSettingActivity.class);
        expect(activity, "意见反馈", FeedBackActivity.class);
        expect(activity, "新品提报", SubmitNewProduceActivity.class);
        screenshot(activity, "my_tab_functions");
    }

    /** The recharge strip carries the amounts of the server's recharge template; one opens the recharge page for it. */
    @Test
    public void rechargeStripOpensRechargePageForTheAmount() {
        signIn("13800000001");
        SpUtils.getSp("bsm_sp").putBoolean("key_my_guide", true);
        MainActivity activity = openMyTab();
        waitFor(() -> texts(activity).contains("¥1000"));
        screenshot(activity, "my_recharge_strip");
        Intent next = expect(activity, "¥1000", PayActivity.class);
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").contains("recharge?phone=13800000001&amt=1000&entry=regular"));
    }

    /** J33/J26: 预订单 shows when reserving is allowed, also when the reserve rule answers after the order counts. */
    @Test
    public void reserveEntryShowsWhenTheRuleAnswersLast() {
        signIn("13800000001");
        SpUtils.getSp("bsm_sp").putBoolean("key_my_guide", true);
        String rule = "mall-multishop/advance/order/queryReserveRule";
        server().holdBack(rule, 1500);
        try {
            MainActivity activity = openMyTab();
            waitFor(() -> myFragment(activity).getBinding().settingsLayout.isShown());
            screenshot(activity, "my_reserve_entry");
        } finally {
            server().holdBack(rule, 0);
        }
    }

    /** A guest sees 未登录; the entries lead to log-in. */
    @Test
    public void guestEntriesLeadToLogIn() {
        SpUtils.getSp("bsm_sp").putBoolean("key_my_guide", true);
        MainActivity activity = openMyTab();
        waitFor(() -> texts(activity).contains("未登录") && texts(activity).contains("余额"));
        screenshot(activity, "my_tab_guest");
        expect(activity, "未登录", LoginActivity.class);
        expect(activity, "待付款", LoginActivity.class);
        expect(activity, "余额", LoginActivity.class);
    }

    /** The main screen with its MY tab tapped (the J27 and J36 tests start there too). */
    public static MainActivity openMyTab() {
        // a member who has already closed the home guide and the home pop-up once
        SpUtils.getSp("bsm_sp").putBoolean("key_home_guide", true);
        SpUtils.getSp("bsm_sp").putBoolean("close_shop_popup", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.getBinding().bottomNavigator.getItemView(MainTab.MY.getPosition()));
        return activity;
    }

    /** Taps the entry showing this word and answers the screen it starts, which must be of this class. */
    private static Intent expect(MainActivity activity, String word, Class<?> screen) {
        clickText(activity, word);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(word, screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    public static MyFragment myFragment(MainActivity activity) {
        return (MyFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().orElseThrow(AssertionError::new);
    }

    /** The account box's row whose name is this text, once the list has drawn it. */
    private static View accountItem(MyFragment my, String name) {
        ViewGroup panel = my.getBinding().ordersPanel;
        for (int i = 0; i < panel.getChildCount(); i++) {
            RecyclerView list = (RecyclerView) panel.getChildAt(i);
            for (int j = 0; j < list.getChildCount(); j++) {
                View row = list.getChildAt(j);
                if (name.equals(((TextView) row.findViewById(R.id.tv_function_name)).getText().toString())) {
                    return row;
                }
            }
        }
        return null;
    }

    private static String valueOf(View row) {
        return ((TextView) row.findViewById(R.id.tv_function_value)).getText().toString();
    }
}
