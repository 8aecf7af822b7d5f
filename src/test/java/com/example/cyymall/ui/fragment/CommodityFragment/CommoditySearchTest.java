package com.example.cyymall.ui.fragment.CommodityFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** J11: the search screen's hot words and a keyword search. */
public class CommoditySearchTest extends AppTestBase {

    @Test
    public void hotWordsAndKeywordSearch() {
        signIn("13800000001");
        SearchViewModel vm = new SearchViewModel();
        vm.shopId = AppHelper.getSession().getShop().getId();
        vm.siteId = AppHelper.getSession().getSite().getId();

        vm.getBySiteId();
        waitFor(() -> vm.searchBeanMutableLiveData.getValue() != null);
        assertTrue(vm.searchBeanMutableLiveData.getValue().getTemplateData().contains("五花肉"));

        vm.getSkuList("五花");
        waitFor(() -> vm.commodityList.getValue() != null);
        List<String> names = new ArrayList<>();
        for (CommodityBean c : vm.commodityList.getValue()) {
            names.add(c.getSpuName());
        }
        assertEquals(java.util.Collections.singletonList("冷鲜猪五花肉"), names);
    }
}
