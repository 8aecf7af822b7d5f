package com.example.cyymall.ui.fragment.CommodityFragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.fragment.StoreFragment.adapter.StoreCommodityAdapter;
import com.example.cyymall.utils.AppHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** J11: the search screen, opened with the extras the COMMODITY tab's search bar puts on it. */
public class CommoditySearchScreenTest extends AppTestBase {

    private CommoditySearchActivity open(String hint) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CommoditySearchActivity.class)
                .putExtra("siteId", AppHelper.getSession().getSite().getId())
                .putExtra("shopId", AppHelper.getSession().getShop().getId())
                .putExtra("type", 1)
                .putExtra("driver_time", "22:00")
                .putExtra("searchHint", hint);
        return Robolectric.buildActivity(CommoditySearchActivity.class, intent).setup().get();
    }

    /** The names in the result list. */
    private static List<String> results(CommoditySearchActivity activity) {
        List<String> out = new ArrayList<>();
        StoreCommodityAdapter adapter = (StoreCommodityAdapter) activity.binding.recyclerView.getAdapter();
        if (adapter != null) {
            for (CommodityBean c : adapter.getData()) {
                out.add(c.getSpuName());
            }
        }
        return out;
    }

    @Test
    public void keywordSearchListsTheMatchingGoods() {
        signIn("13800000001");
        CommoditySearchActivity activity = open("牛腩");
        activity.binding.searchEditText.setText("五花");
        activity.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> results(activity).contains("冷鲜猪五花肉"));
        assertEquals(1, results(activity).size());
    }

    @Test
    public void emptyBoxSearchesTheHint() {
        signIn("13800000001");
        CommoditySearchActivity activity = open("牛腩");
        waitFor(() -> "牛腩".equals(String.valueOf(activity.binding.searchEditText.getHint())));
        // The search key with an empty box falls back to the hint word.
        activity.binding.cancelText.performClick();
        waitFor(() -> results(activity).contains("澳洲牛腩"));
        assertEquals(1, results(activity).size());
    }
}
