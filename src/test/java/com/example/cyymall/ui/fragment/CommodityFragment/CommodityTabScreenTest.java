package com.example.cyymall.ui.fragment.CommodityFragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.nets.responseBean.commodity.CommodityTypeBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.popup.CommodityPopup;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.main.MainTab;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.FilterQueryEvent;

/** J10: the COMMODITY tab of the main screen, its first category's goods, and a filter from the panel. */
public class CommodityTabScreenTest extends AppTestBase {

    @Test
    public void commodityTabShowsCategoryGoodsAndFilters() {
        signIn("13800000001");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        activity.binding.bottomNavigator.getItemView(MainTab.COMMODITY.getPosition()).performClick();
        waitFor(() -> tab(activity) != null && texts(activity).contains("肉禽"));
        CommodityFragment tab = tab(activity);
        waitFor(() -> names(tab).contains("冷鲜猪五花肉"));

        // The filter panel's confirm posts the chosen properties (产地: 进口); no pork item has it.
        FilterQueryEvent query = new FilterQueryEvent();
        query.setAction("query");
        query.propertyIds.add(Collections.singletonList("302"));
        List<CommodityTypeBean> before = tab.getViewModel().commodityLiveData.getValue();
        EventBus.getDefault().post(query);
        waitFor(() -> tab.getViewModel().commodityLiveData.getValue() != before);
        assertEquals(Collections.emptyList(), names(tab));

        // a zone tag's "more" popup opens with its goods list
        CommodityPopup more = new CommodityPopup(activity);
        more.showPopupWindow();
        waitFor(more::isShowing);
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
