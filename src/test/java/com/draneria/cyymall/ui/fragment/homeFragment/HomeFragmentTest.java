package com.draneria.cyymall.ui.fragment.homeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draneria.cyymall.ui.secondActivity.coup.SecondCoupActivity;
import com.draneria.cyymall.ui.secondActivity.pro.SecondProActivity;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.standalone.HomeChildActivity;
import com.example.cyymall.ui.fragment.StoreFragment.StoreListActivity;
import com.example.cyymall.utils.AppHelper;

import app.common.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** J08: the home tab as a guest and as a member — log-in entry, shop pick, site switch, groups, zone cards, goods. */
public class HomeFragmentTest extends AppTestBase {

    private static ActivityController<MainActivity> launchMain() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup();
    }

    @Test
    public void guestLogsInPicksAShopAndSwitchesTheSite() {
        MainActivity guest = launchMain().get();
        waitFor(() -> textsOfPage(guest, 0).contains("老抽酱油"));
        closePopUp(guest, "j08_guest_popup");
        screenshot(guest, "j08_guest_home");
        // a guest sees no prices, and the 未登录 entry leads to the log-in screen
        assertFalse(textsOfPage(guest, 0).contains("¥45.00/斤  ¥52.00"));
        // the entry reads 未登录 followed by an arrow glyph
        tap(findStartingWith(guest.getWindow().getDecorView(), "未登录"));
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        // logged in (J01), the app starts its main screen again; this member has two shops, so the shop list opens
        signIn("13800000001");
        AppHelper.getSession().setShop(null);
        AppHelper.getSession().setSite(null);
        SpUtils.getSp("bsm_sp").putBoolean("key_home_guide", true);
        ActivityController<MainActivity> main = launchMain();
        MainActivity member = main.get();
        waitFor(() -> StoreListActivity.class.getName().equals(nextStarted(member)));
        Intent pick = shadowOf(member).getNextStartedActivity();
        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class, pick).setup().get();
        waitFor(() -> texts(stores).contains("好味餐厅"));
        screenshot(stores, "j08_shop_pick");
        clickText(stores, "好味餐厅");
        waitFor(() -> texts(stores).contains("确定要切换店铺吗？"));
        screenshot(stores, "j08_shop_pick_confirm");
        clickText(stores, "确定");
        waitFor(stores::isFinishing);

        // back on home (its pop-up shows again for the new shop): the shop's site on the site line, and the
        // goods at member prices (no guest pages kept)
        main.pause().resume();
        closePopUp(member, "j08_member_popup");
        waitFor(() -> texts(member).contains("杭州站  [切换]") && textsOfPage(member, 0).contains("¥45.00/斤  ¥52.00"));
        screenshot(member, "j08_member_home");
        assertEquals(1, AppHelper.getSession().getShop().getId());

        // the site line opens the shop's sites; 宁波站 is picked and confirmed
        clickText(member, "杭州站  [切换]");
        waitFor(() -> texts(member).contains("宁波站"));
        screenshot(member, "j08_site_pick");
        clickText(member, "宁波站");
        clickText(member, "确定");
        waitFor(() -> texts(member).contains("宁波站  [切换]"));
        assertEquals(2, AppHelper.getSession().getSite().getId());
        screenshot(member, "j08_site_switched");
    }

    @Test
    public void memberOpensAGroupAZoneCardAndAGoodsCard() {
        signIn("13800000001");
        // a member who has seen the home guide and closed the shop's pop-up before
        SpUtils.getSp("bsm_sp").putBoolean("key_home_guide", true);
        SpUtils.getSp("bsm_sp").putBoolean("close_shop_popup", false);
        MainActivity activity = launchMain().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        waitFor(() -> textsOfPage(activity, 0).contains("查看更多") && home.binding.headerLayout.getChildCount() == 1);
        screenshot(activity, "j08_home_groups");

        // the zone card over the tabs opens its coupon zone, the one in the 精选 list its goods zone
        tap(find(home.binding.headerLayout, "查看更多"));
        assertEquals(SecondCoupActivity.class.getName(), nextStarted(activity));
        shadowOf(activity).getNextStartedActivity();
        tap(find(page(activity, 0).getView(), "查看更多"));
        Intent zone = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondProActivity.class.getName(), zone.getComponent().getClassName());
        assertEquals("领券专区", ((com.example.cyymall.nets.responseBean.commodity.AreaBean)
                zone.getSerializableExtra(SecondProActivity.AREABEAN)).getAreaTitle());

        // the 肉禽蛋 group lists its own goods; a goods card opens its detail
        clickText(activity, "肉禽蛋");
        waitFor(() -> textsOfPage(activity, 2).contains("土鸡蛋"));
        assertFalse(textsOfPage(activity, 2).contains("老抽酱油"));
        screenshot(activity, "j08_home_group_meat");
        tap(find(page(activity, 2).getView(), "土鸡蛋"));
        assertEquals(CommodityDetailActivity.class.getName(), nextStarted(activity));
    }

    /** Closing home and a group page opened from it ends their tracker threads. */
    @Test
    public void closingHomeAndAGroupPageEndsTheirTrackerThreads() {
        signIn("13800000001");
        SpUtils.getSp("bsm_sp").putBoolean("key_home_guide", true);
        long before = trackerThreads();
        ActivityController<MainActivity> main = launchMain();
        waitFor(() -> textsOfPage(main.get(), 0).contains("老抽酱油"));
        HomeChildActivity.start(main.get(), new HomePageGroupBean("meat", "normal", "肉禽蛋", 3, "肉禽蛋", null, null, null, null, null));
        ActivityController<HomeChildActivity> group = Robolectric.buildActivity(HomeChildActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        waitFor(() -> texts(group.get()).contains("土鸡蛋"));
        screenshot(group.get(), "j08_group_page");
        group.pause().stop().destroy();
        main.pause().stop().destroy();
        waitFor(() -> trackerThreads() <= before);
    }

    private static long trackerThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> "HomeFragmentTrack".equals(t.getName())).count();
    }

    /** Waits for the home pop-up and closes it with its close picture, as a user does. */
    private static void closePopUp(Activity activity, String shot) {
        waitFor(() -> popUpClose(activity) != null);
        screenshot(activity, shot);
        tap(popUpClose(activity));
        waitFor(() -> popUpClose(activity) == null);
    }

    private static View popUpClose(Activity activity) {
        for (View root : windows(activity)) {
            View close = findById(root, R.id.pop_image);
            if (close != null && close.isShown()) {
                return close;
            }
        }
        return null;
    }

    /** Searches the view tree (the pop-up's window proxy answers no findViewById). */
    private static View findById(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findById(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static Fragment page(MainActivity activity, int position) {
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        return home.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private static List<String> textsOfPage(MainActivity activity, int position) {
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        List<String> out = new ArrayList<>();
        Fragment page = home == null ? null : home.getChildFragmentManager().findFragmentByTag("f" + position);
        if (page != null && page.getView() != null) {
            collect(page.getView(), out);
        }
        return out;
    }

    private static View findStartingWith(View view, String word) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(word)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findStartingWith(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
