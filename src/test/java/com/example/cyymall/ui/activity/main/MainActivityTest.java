package com.example.cyymall.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draneria.cyymall.ui.custom_view.CyyBottomNavigationView;
import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.fragment.CartFragment.CartFragment;
import com.example.cyymall.ui.fragment.CommodityFragment.CommodityFragment;
import com.example.cyymall.ui.fragment.MyFragment.MyFragment;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.common.SpUtils;
import stubserver.SeedAccess;

/** J07: the main screen as LunchActivity opens it — four tabs, and the cart badge from the server's cart. */
@Config(qualifiers = "w360dp-h780dp")
public class MainActivityTest extends AppTestBase {

    @Test
    public void showsTheFourTabsAndTheCartBadgeOfTheServersCart() {
        signIn("13800000001");
        addToServerCart("SKU001", "SKU003");
        // a member who has closed the home and COMMODITY pop-ups before
        SpUtils.getSp("bsm_sp").putBoolean("close_shop_popup", false);
        SpUtils.getSp("bsm_sp").putBoolean("close_commodity_popup", false);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().setClass(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        CyyBottomNavigationView nav = activity.binding.bottomNavigator;
        View cartBadge = nav.getItemView(MainTab.CART.getPosition()).getBadgeContainer();
        waitFor(() -> cartBadge.getVisibility() == View.VISIBLE && texts(activity).contains("我知道了"));
        screenshot(activity, "j07_main");
        // the guide of a first start, closed as a user closes it
        clickText(activity, "我知道了");

        // the badge counts cart lines, not units: two lines of two units each show 2
        assertEquals("2", ((TextView) ((android.view.ViewGroup) cartBadge).getChildAt(0)
                .findViewById(com.example.cyymall.R.id.km)).getText().toString());
        assertEquals(4, activity.binding.pager.getAdapter().getItemCount());
        // each tab, tapped by its word, selects itself and pages to its fragment
        List<Class<?>> tabs = new ArrayList<>();
        String[] words = {"首页", "商品", "购物车", "我的"};
        for (int i = 0; i < 4; i++) {
            List<String> word = new ArrayList<>();
            collect(nav.getItemView(i), word);
            assertTrue(word.toString(), word.contains(words[i]));
            tap(nav.getItemView(i));
            assertEquals(i, nav.getSelectedItemPosition());
            assertEquals(i, activity.binding.pager.getCurrentItem());
            tabs.add(activity.getSupportFragmentManager().findFragmentByTag("f" + i).getClass());
        }
        List<Class<?>> expected = new ArrayList<>();
        expected.add(HomeFragment.class);
        expected.add(CommodityFragment.class);
        expected.add(CartFragment.class);
        expected.add(MyFragment.class);
        assertEquals(expected, tabs);
    }

    /** 筛选 on the COMMODITY tab slides the filter panel in; a tap on the dimmed strip beside it closes it. */
    @Test
    public void filterPanelClosesByATapBesideIt() {
        signIn("13800000001");
        // a member who has closed the home and COMMODITY pop-ups before
        SpUtils.getSp("bsm_sp").putBoolean("close_shop_popup", false);
        SpUtils.getSp("bsm_sp").putBoolean("close_commodity_popup", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().setClass(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        tap(activity.binding.bottomNavigator.getItemView(MainTab.COMMODITY.getPosition()));
        // the guide of a first visit, closed as a user closes it
        waitFor(() -> texts(activity).contains("我知道了"));
        clickText(activity, "我知道了");
        waitFor(() -> !texts(activity).contains("我知道了"));
        // the goods of the 热销 zone tag, with their sort line
        waitFor(() -> texts(activity).contains("热销"));
        clickText(activity, "热销");
        waitFor(() -> texts(activity).contains("筛选"));
        clickText(activity, "筛选");
        View mask = activity.binding.filterPanel.getRoot();
        waitFor(() -> mask.isShown() && activity.binding.filterPanel.contentLayout.getTranslationX() == 0);
        screenshot(activity, "j07_filter_panel");

        // the panel covers all but the left strip of the mask: a finger there, as tap() only touches centres
        int[] at = new int[2];
        mask.getLocationInWindow(at);
        float x = at[0] + 20 * mask.getResources().getDisplayMetrics().density;
        float y = at[1] + mask.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
            mask.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        waitFor(() -> mask.getVisibility() == View.GONE);
    }

    /** A newer build offered as a prompt: the update dialog shows its notes and lets the member put it off. */
    @Test
    public void updateDialogOffersTheNewBuild() {
        signIn("13800000001");
        JsonObject version = SeedAccess.one(server(), "appVersion");
        server().state().publishAppVersion("2");
        version.addProperty("popFlag", true);
        version.addProperty("remark", "修复已知问题，优化使用体验");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                    new Intent().setClass(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
            waitFor(() -> texts(activity).contains("立即更新"));
            screenshot(activity, "j07_update_dialog");
            assertTrue(texts(activity).toString(), texts(activity).contains("修复已知问题，优化使用体验"));
            clickText(activity, "暂不更新");
            assertFalse(texts(activity).contains("立即更新"));
        } finally {
            server().state().publishAppVersion("1.0.0");
            version.addProperty("popFlag", false);
            version.addProperty("remark", "当前已是最新版本");
        }
    }

    /** Puts two units of each sku in the signed-in member's cart through the app's own client. */
    private static void addToServerCart(String... skuCodes) {
        AppHelper.Session session = AppHelper.getSession();
        List<AddCartBean> items = new ArrayList<>();
        for (String code : skuCodes) {
            AddCartBean item = new AddCartBean();
            item.setSkuCode(code);
            item.setSkuQty(2);
            item.setUnitRate(1);
            item.setSelectFlag(true);
            items.add(item);
        }
        AddCartReq req = new AddCartReq();
        req.setShopId(session.getShop().getId());
        req.setSiteId(session.getSite().getId());
        req.setCartModel("append");
        req.setCartItemList(items);
        AtomicBoolean done = new AtomicBoolean();
        RetrofitUilts.getInstance(AppHelper.getApplication()).addOrderCart(req, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean cartBean, int status) {
                done.set(true);
            }

            @Override
            public void onFault(String code, CartBean cartBean, String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        }));
        waitFor(done::get);
    }
}
