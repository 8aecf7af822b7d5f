package com.draneria.cyymall.ui.fragment.homeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment;
import com.example.cyymall.databinding.FragmentHomeBinding;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.main.MainActivity;

import app.common.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** J08: the home tab — the server's groups, banner, areas and king zone; switching a group; opening a commodity. */
@Config(qualifiers = "w360dp-h780dp")
public class HomeFragmentTest extends AppTestBase {

    @Test
    public void showsTheServersHomeSwitchesGroupsAndOpensACommodity() {
        signIn("13800000001");
        // a member who has already closed the home guide once
        SpUtils.getSp("bsm_sp").putBoolean("key_home_guide", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().setClass(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        FragmentHomeBinding b = home.binding;

        // groups as tabs, the shopTop banner, the UP area and the king zone
        waitFor(() -> b.recommendContainer.getChildCount() == 3 && b.footerContainer.getChildCount() == 1
                && b.headerLayout.getChildCount() == 1 && b.kingBox.getChildCount() == 1);
        assertEquals(List.of("精选", "收藏", "肉禽蛋"), textsOf(b.recommendContainer));
        List<String> king = new ArrayList<>();
        collect(b.kingBox, king);
        assertTrue(king.toString(), king.containsAll(List.of("新品", "领券")));

        // the first group lists its commodities
        waitFor(() -> textsOfPage(activity, 0).contains("老抽酱油"));

        // switching to the third group pages to it and lists that group's commodities
        b.recommendContainer.getChildAt(2).performClick();
        assertEquals(2, b.bannerPager.getCurrentItem());
        assertEquals(Integer.valueOf(2), home.getViewModel().getCurrentSelectedTab().getValue());
        waitFor(() -> textsOfPage(activity, 2).contains("土鸡蛋"));
        assertTrue(!textsOfPage(activity, 2).contains("老抽酱油"));

        // tapping a commodity opens its detail page
        HomeChildFragment page = (HomeChildFragment) home.getChildFragmentManager().findFragmentByTag("f2");
        RecyclerView list = page.binding.recyclerView;
        View card = findWithText(list, "土鸡蛋");
        while (card.getParent() != list) {
            card = (View) card.getParent();
        }
        card.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    private static List<String> textsOfPage(MainActivity activity, int position) {
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        Fragment page = home.getChildFragmentManager().findFragmentByTag("f" + position);
        List<String> out = new ArrayList<>();
        if (page != null && page.getView() != null) {
            collect(page.getView(), out);
        }
        return out;
    }

    private static List<String> textsOf(ViewGroup group) {
        List<String> out = new ArrayList<>();
        collect(group, out);
        return out;
    }

    private static View findWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
