/*
 * Checks the goods zone and the coupon zone screens, each reached from its card on the home screen
 * of a signed-in member. openZoneFromHome signs in, writes two bsm_sp flags, builds MainActivity,
 * waits for home to load, taps a "查看更多" link and returns the intent that tap started. Each test
 * then builds its zone activity from that intent. addTwo works the spec popup of one list row.
 * cart() reads the server-side cart for the session's user, shop and site, so it relies on signIn
 * having filled the session first.
 */
package com.draneria.cyymall.ui.secondActivity.pro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment;
import com.draneria.cyymall.ui.secondActivity.coup.SecondCoupActivity;
import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.common.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** J09: the goods zone and the coupon zone, each opened from its card on home, and a zone's goods put in the cart. */
public class SecondProActivityTest extends AppTestBase {

    /** Member home; answers the intent the tapped zone card starts. */
    private static Intent openZoneFromHome(boolean couponCard) {
        signIn("13800000001");
        // Both flags are written before MainActivity is built, so they are already stored when its
        // setup runs.
        SpUtils.getSp("bsm_sp").putBoolean("key_home_guide", true);
        SpUtils.getSp("bsm_sp").putBoolean("close_shop_popup", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        // "f0" is searched twice: here in the activity's fragment manager for the home fragment,
        // and in page() in home's child fragment manager for its first page.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        // Header and page load asynchronously. The wait needs the header to hold exactly one child
        // and the first page to show a "查看更多" link before anything is tapped.
        waitFor(() -> home.binding.headerLayout.getChildCount() == 1 && page(home).getView() != null
                && find(page(home).getView(), "查看更多") != null);
        // The coupon zone's link sits in the header layout and the goods zone's link in the first
        // page, so the flag picks the tree to search.
        tap(find(couponCard ? home.binding.headerLayout : page(home).getView(), "查看更多"));
        // Answers the activity intent MainActivity started from the tap, which the caller builds
        // the zone activity from.
        return shadowOf(main).getNextStartedActivity();
    }

    private static Fragment page(HomeFragment home) {
        return home.getChildFragmentManager().findFragmentByTag("f0");
    }

    /** Taps 加购 on the goods' row, raises the quantity to two in the spec popup and confirms. */
    private static void addTwo(Activity activity, String goods) {
        View row = find(activity.getWindow().getDecorView(), goods);
        // Climbs from the name's TextView until its parent is the RecyclerView, so row is the item
        // root and "加购" is searched only within that goods' row.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(find(row, "加购"));
        // The popup opens after the tap's work runs on the looper, so it is waited for rather than
        // read at once.
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        screenshot(activity, "j09_spec_" + activity.getClass().getSimpleName());
        // This single tap on imageView1 is what brings the quantity to two. The goods test then
        // waits for skuQty 2.
        tap(latestPopup().getContentView().findViewById(R.id.imageView1));
        clickText(activity, "确定");
    }

    private static List<JsonObject> cart() {
        AppHelper.Session session = AppHelper.getSession();
        // Reads the cart from the server's state, not from the app's screens, so it shows what the
        // app actually sent.
        return server().state().cart(session.getUser().getId(), session.getShop().getId(), session.getSite().getId());
    }

    @Test
    public void goodsZoneListsItsGoodsAndPutsOneInTheCart() {
        SecondProActivity activity = Robolectric.buildActivity(SecondProActivity.class, openZoneFromHome(false)).setup().get();
        waitFor(() -> texts(activity).containsAll(List.of("领券专区", "澳洲牛腩", "上海青")));
        // The zone lists only its own goods: this item shows in the coupon zone but must not show
        // here.
        assertFalse(texts(activity).contains("冷鲜猪五花肉"));
        screenshot(activity, "j09_goods_zone");

        addTwo(activity, "澳洲牛腩");
        // Passes only once a cart line has SKU002 with quantity 2; otherwise waitFor fails after
        // its time limit.
        waitFor(() -> cart().stream().anyMatch(line -> "SKU002".equals(line.get("skuCode").getAsString())
                && line.get("skuQty").getAsInt() == 2));
    }

    @Test
    public void couponZoneShowsItsCouponsAndItsBuyButtonAddsTheGoods() {
        SecondCoupActivity activity = Robolectric.buildActivity(SecondCoupActivity.class, openZoneFromHome(true)).setup().get();
        waitFor(() -> texts(activity).containsAll(List.of("新品专区", "冷鲜猪五花肉", "土鸡蛋")));
        screenshot(activity, "j09_coupon_zone");

        // the red button of a row is its buy button (the goods' name is on its own line)
        addTwo(activity, "土鸡蛋");
        // Only the goods' presence in the cart is checked here, not its quantity.
        waitFor(() -> cart().stream().anyMatch(line -> "SKU007".equals(line.get("skuCode").getAsString())));
    }

    @Test
    public void couponZonePulledDownListsEachGoodsOnce() {
        SecondCoupActivity activity = Robolectric.buildActivity(SecondCoupActivity.class, openZoneFromHome(true)).setup().get();
        waitFor(() -> texts(activity).contains("土鸡蛋"));
        // Row count before the reload, compared at the end.
        int rows = activity.binding.recyclerView.getAdapter().getItemCount();

        // the user drags the list down and lets go, which reloads it
        View list = activity.binding.refreshLayout;
        long t = SystemClock.uptimeMillis();
        // Simulated drag: down at y=100, then 20 moves of 30 px at 16 ms steps reaching
        // y=100+20*30=700, released at 700 after 400 ms, a 600 px pull.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 180, 100, 0));
        for (int k = 1; k <= 20; k++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 16, MotionEvent.ACTION_MOVE, 180, 100 + k * 30, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 180, 700, 0));
        waitFor(() -> {
            // idleFor advances the looper clock 50 ms per check, so the refresh layout's timed
            // steps run until it is back in state None.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            return activity.binding.refreshLayout.getState() == RefreshState.None;
        });
        screenshot(activity, "j09_coupon_zone_reloaded");
        // An equal count means the reload replaced the rows instead of appending a second copy.
        assertEquals(rows, activity.binding.recyclerView.getAdapter().getItemCount());
    }

    private static PopupWindow latestPopup() {
        // The popup window most recently shown in the application, read through Robolectric's
        // shadow.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
