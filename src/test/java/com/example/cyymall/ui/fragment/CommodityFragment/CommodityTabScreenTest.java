package com.example.cyymall.ui.fragment.CommodityFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.CommodityTypeBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.main.MainTab;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.common.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.SeedAccess;

import java.util.ArrayList;
import java.util.List;

/** J10: the COMMODITY tab — a zone tag, another category, and a filter option from the 筛选 panel. */
public class CommodityTabScreenTest extends AppTestBase {

    @Test
    public void zoneTagCategoryAndFilterNarrowTheGoods() {
        signIn("13800000001");
        // a member who has closed the home and COMMODITY pop-ups before
        SpUtils.getSp("bsm_sp").putBoolean("close_shop_popup", false);
        SpUtils.getSp("bsm_sp").putBoolean("close_commodity_popup", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        // the app's guide on a first visit, closed before the tab bar can be reached
        waitFor(() -> texts(activity).contains("我知道了"));
        screenshot(activity, "j10_commodity_guide");
        clickText(activity, "我知道了");
        waitFor(() -> !texts(activity).contains("我知道了"));
        tap(activity.binding.bottomNavigator.getItemView(MainTab.COMMODITY.getPosition()));
        waitFor(() -> tab(activity) != null && names(tab(activity)).contains("冷鲜猪五花肉"));
        CommodityFragment tab = tab(activity);
        screenshot(activity, "j10_commodity_tab");

        // the 冻品 zone tag of 肉禽 / 猪肉 lists only the frozen goods
        clickText(activity, "冻品");
        waitFor(() -> names(tab).equals(List.of("冷冻鸡翅中")));
        screenshot(activity, "j10_zone_tag");

        // another first-level category lists its first group's goods
        clickText(activity, "蔬菜蛋品");
        waitFor(() -> names(tab).contains("上海青"));
        screenshot(activity, "j10_category");

        // its 热销 tag, then 筛选 over that zone's goods; 进口 + 确定 leaves none of them (home-grown)
        clickText(activity, "热销");
        waitFor(() -> names(tab).equals(List.of("上海青")) && texts(activity).contains("筛选"));
        clickText(activity, "筛选");
        // the panel slides in from the right
        waitFor(() -> activity.binding.filterPanel.getRoot().isShown()
                && activity.binding.filterPanel.contentLayout.getTranslationX() == 0);
        screenshot(activity, "j10_filter_panel");
        // (the home tab's goods cards, off screen, carry 进口 too)
        tap(find(activity.binding.filterPanel.getRoot(), "进口"));
        tap(find(activity.binding.filterPanel.getRoot(), "确定"));
        waitFor(() -> !names(tab).contains("上海青"));
        screenshot(activity, "j10_filtered");
        assertEquals(List.of(), names(tab));
    }

    /** 筛选: an option past the first nine, picked in the opened (展开) group, still filters once the group is folded (收起). */
    @Test
    public void optionPickedInOpenedGroupFiltersAfterFolding() {
        JsonArray origins = SeedAccess.one(server(), "screenCondition").getAsJsonArray("propertyList")
                .get(0).getAsJsonObject().getAsJsonArray("children");
        JsonArray seeded = origins.deepCopy();
        // 产地 lists eight more places between 国产 and 进口, so 进口 is its tenth option
        JsonElement imported = origins.remove(1);
        for (int i = 1; i <= 8; i++) {
            JsonObject place = new JsonObject();
            place.addProperty("id", "39" + i);
            place.addProperty("name", "产地" + i);
            place.addProperty("type", "property");
            origins.add(place);
        }
        origins.add(imported);
        try {
            MainActivity activity = openCommodityTab();
            CommodityFragment tab = tab(activity);
            clickText(activity, "蔬菜蛋品");
            waitFor(() -> names(tab).contains("上海青"));
            clickText(activity, "热销");
            waitFor(() -> names(tab).equals(List.of("上海青")) && texts(activity).contains("筛选"));
            clickText(activity, "筛选");
            View panel = activity.binding.filterPanel.getRoot();
            waitFor(() -> panel.isShown() && activity.binding.filterPanel.contentLayout.getTranslationX() == 0
                    && find(panel, "展开") != null);
            tap(find(panel, "展开"));
            tap(find(panel, "进口"));
            tap(find(panel, "收起"));
            waitFor(() -> find(panel, "进口") == null);
            screenshot(activity, "j10_filter_folded_pick");
            tap(find(panel, "确定"));
            waitFor(() -> !names(tab).contains("上海青"));
            assertEquals(List.of(), names(tab));
        } finally {
            origins.remove(origins.size() - 1);
            while (origins.size() > 1) {
                origins.remove(1);
            }
            origins.add(imported);
            assertEquals(seeded, origins);
        }
    }

    /** A goods that the server sends with an empty picture shows none, not the picture its row showed before. */
    @Test
    public void goodsWithoutPictureShowsNoOtherGoodsPicture() {
        JsonObject greens = SeedAccess.list(server(), "commodities").stream()
                .filter(c -> "5003".equals(c.get("id").getAsString())).findFirst().get();
        JsonElement img = greens.get("imgUrl");
        greens.addProperty("imgUrl", "");
        try {
            // the rows first show the 猪肉 goods, each with its picture
            MainActivity activity = openCommodityTab();
            CommodityFragment tab = tab(activity);

            // 蔬菜蛋品 lists 上海青 in one of those rows
            clickText(activity, "蔬菜蛋品");
            waitFor(() -> names(tab).contains("上海青") && picture(tab, "上海青") != null);
            screenshot(activity, "j10_goods_without_picture");
            assertNull(picture(tab, "上海青").getDrawable());
        } finally {
            greens.add("imgUrl", img);
        }
    }

    /** As the first test: a member who closed the pop-ups before closes the guide and opens the COMMODITY tab. */
    private MainActivity openCommodityTab() {
        signIn("13800000001");
        SpUtils.getSp("bsm_sp").putBoolean("close_shop_popup", false);
        SpUtils.getSp("bsm_sp").putBoolean("close_commodity_popup", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        waitFor(() -> texts(activity).contains("我知道了"));
        clickText(activity, "我知道了");
        waitFor(() -> !texts(activity).contains("我知道了"));
        tap(activity.binding.bottomNavigator.getItemView(MainTab.COMMODITY.getPosition()));
        waitFor(() -> tab(activity) != null && names(tab(activity)).contains("冷鲜猪五花肉"));
        return activity;
    }

    /** The picture of the shown row whose title holds this name, or null. */
    private static ImageView picture(CommodityFragment tab, String name) {
        View row = find(tab.binding.recyclerView2, v -> v.getId() == R.id.tv_title
                && String.valueOf(((TextView) v).getText()).contains(name));
        while (row != null && row.getParent() != tab.binding.recyclerView2) {
            row = (View) row.getParent();
        }
        return row == null ? null : row.findViewById(R.id.iv_goods_image);
    }

    private static CommodityFragment tab(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommodityFragment && f.isAdded()) {
                return (CommodityFragment) f;
            }
        }
        return null;
    }

    private static List<String> names(CommodityFragment tab) {
        List<String> out = new ArrayList<>();
        List<CommodityTypeBean> rows = tab.getViewModel().commodityLiveData.getValue();
        if (rows != null) {
            for (CommodityTypeBean row : rows) {
                if (row.getItemType() == CommodityTypeBean.ITEM_TYPE_DATA) {
                    out.add(row.getCommodityBean().getSpuName());
                }
            }
        }
        return out;
    }
}
