package com.draneria.cyymall.ui.custom_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.main.MainTab;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom bar as MainActivity fills it: each tab shows its word; a tap on another tab selects it
 * and tells the listener once, a tap on the selected tab does nothing; the cart badge shows its
 * count beside the icon, clear of it, and hides at 0.
 */
public class CyyBottomNavigationViewTest extends AppTestBase {

    @Test
    public void tabsShowTheirWordsAndTheBadgeSitsBesideTheIcon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CyyBottomNavigationView nav = new CyyBottomNavigationView(activity);
        FrameLayout page = new FrameLayout(activity);
        int height = (int) (56 * activity.getResources().getDisplayMetrics().density);
        page.addView(nav, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        activity.setContentView(page);
        for (MainTab tab : MainTab.getMainTabs()) {
            nav.addItem(activity.getString(tab.getTitleResId()), tab.getDefaultIconResId(), tab.getSelectedIconResId());
        }
        List<Integer> selected = new ArrayList<>();
        nav.setOnItemSelectedListener(selected::add);
        nav.setBadge(MainTab.CART.getPosition(), 5);
        screenshot(activity, "bottom_navigation");

        assertTrue(texts(activity).containsAll(List.of("首页", "商品", "购物车", "我的", "5")));
        CyyBottomNavigationItemView cart = nav.getItemView(MainTab.CART.getPosition());
        TextView badge = cart.getBadgeContainer().findViewById(R.id.km);
        assertFalse("the badge covers the cart icon", Rect.intersects(onScreen(badge), onScreen(cart.getIconView())));

        clickText(activity, "购物车");
        clickText(activity, "购物车");
        assertEquals(List.of(MainTab.CART.getPosition()), selected);
        assertEquals(MainTab.CART.getPosition(), nav.getSelectedItemPosition());

        nav.setBadge(MainTab.CART.getPosition(), 0);
        assertEquals(View.GONE, cart.getBadgeContainer().getVisibility());
    }

    private static Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }
}
