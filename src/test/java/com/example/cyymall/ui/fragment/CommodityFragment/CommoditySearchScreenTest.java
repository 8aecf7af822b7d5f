/*
 * Tests the commodity search screen three ways. The first reaches it through the home tab's search
 * bar, checks that the started intent names the search activity, and builds the activity from that
 * intent so the home screen's extras come along. The other two build it directly from site and
 * shop ids taken from the signed-in session: one leaves the box empty so the hint word is
 * searched, the other checks the 常购商品 box. The results helper reads spu names from the result
 * adapter only while the list is shown, so a hidden or empty list reads as no results.
 */
package com.example.cyymall.ui.fragment.CommodityFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.fragment.StoreFragment.adapter.StoreCommodityAdapter;
import com.example.cyymall.utils.AppHelper;

import app.common.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** J11: the search screen, opened from the home search bar; a typed word, and the hint when the box is left empty. */
public class CommoditySearchScreenTest extends AppTestBase {

    /** The names in the result list. */
    private static List<String> results(CommoditySearchActivity activity) {
        List<String> out = new ArrayList<>();
        // With no adapter, or a list that is not shown, the method returns an empty list rather
        // than stale data.
        StoreCommodityAdapter adapter = (StoreCommodityAdapter) activity.binding.recyclerView.getAdapter();
        if (adapter != null && activity.binding.recyclerView.isShown()) {
            // Adapter order is kept, so assertEquals checks both the order and that no other goods
            // slipped in.
            for (CommodityBean c : adapter.getData()) {
                out.add(c.getSpuName());
            }
        }
        return out;
    }

    @Test
    public void homeSearchBarOpensTheSearchAndATypedWordListsItsGoods() {
        signIn("13800000001");
        // Both flags are stored before MainActivity is built, so the home screen reads them as it
        // starts.
        SpUtils.getSp("bsm_sp").putBoolean("key_home_guide", true);
        SpUtils.getSp("bsm_sp").putBoolean("close_shop_popup", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        // The search bar tap is made only once the view model has a non-zero shop id and the site
        // label is drawn.
        waitFor(() -> home.getViewModel().getMyShopId() != 0 && texts(main).contains("杭州站  [切换]"));
        // Tapping the edit text starts another activity instead of taking typing, so the started
        // intent is read next.
        tap(home.binding.searchView.getEditText());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CommoditySearchActivity.class.getName(), opened.getComponent().getClassName());

        CommoditySearchActivity activity = Robolectric.buildActivity(CommoditySearchActivity.class, opened).setup().get();
        waitFor(() -> texts(activity).contains("热门搜索"));
        screenshot(activity, "j11_search");
        type(activity.binding.searchEditText, "五花");
        clickText(activity, "搜索");
        // The wait lets the answer arrive; the equality below then proves this is the only match.
        waitFor(() -> results(activity).contains("冷鲜猪五花肉"));
        assertEquals(List.of("冷鲜猪五花肉"), results(activity));
        screenshot(activity, "j11_results");
    }

    @Test
    public void emptyBoxSearchesTheHint() {
        signIn("13800000001");
        // the extras the COMMODITY tab's search bar puts on the screen, with its hint word
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CommoditySearchActivity.class)
                .putExtra("siteId", AppHelper.getSession().getSite().getId())
                .putExtra("shopId", AppHelper.getSession().getShop().getId())
                .putExtra("type", 1)
                .putExtra("driver_time", "22:00")
                .putExtra("searchHint", "牛腩");
        CommoditySearchActivity activity = Robolectric.buildActivity(CommoditySearchActivity.class, intent).setup().get();
        // String.valueOf turns a null hint into "null" instead of throwing, so the wait keeps
        // polling until the hint is set.
        waitFor(() -> "牛腩".equals(String.valueOf(activity.binding.searchEditText.getHint())));
        // The box is still empty, so the search runs on the hint word 牛腩.
        clickText(activity, "搜索");
        waitFor(() -> results(activity).contains("澳洲牛腩"));
        assertEquals(List.of("澳洲牛腩"), results(activity));
        screenshot(activity, "j11_hint_results");
    }

    @Test
    public void goodsBoughtBeforeShowInTheBuyBox() {
        signIn("13800000001");
        // No searchHint extra is given here.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CommoditySearchActivity.class)
                .putExtra("siteId", AppHelper.getSession().getSite().getId())
                .putExtra("shopId", AppHelper.getSession().getShop().getId())
                .putExtra("type", 1)
                .putExtra("driver_time", "22:00");
        CommoditySearchActivity activity = Robolectric.buildActivity(CommoditySearchActivity.class, intent).setup().get();
        // the seed orders bought the beef, so the 常购商品 box shows and lists it
        waitFor(() -> texts(activity).contains("常购商品"));
        List<String> box = new ArrayList<>();
        // Every text under clBuy is gathered, and contains allows each text to hold more than the
        // name.
        collect(activity.binding.clBuy, box);
        assertTrue(box.toString(), box.stream().anyMatch(t -> t.contains("澳洲牛腩")));
        screenshot(activity, "j11_buy_box");
    }
}
