package com.example.cyymall.ui.fragment.CommodityFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.cyymall.nets.responseBean.commodity.CommodityTypeBean;
import com.example.cyymall.nets.responseBean.commodity.ZoneTagBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** J10: the COMMODITY tab's category, its zone tags, and a property filter on the zone's list. */
public class CommodityBrowseTest extends AppTestBase {

    @Test
    public void categoryThenFilterNarrowsTheList() {
        signIn("13800000001");
        CommodityViewModel vm = new CommodityViewModel();
        vm.shopId = AppHelper.getSession().getShop().getId();
        vm.siteId = AppHelper.getSession().getSite().getId();
        vm.shopNum = 1;

        // The first category is chosen, and its first child group's zone tags are loaded.
        vm.getCategory();
        waitFor(() -> vm.zoneTagListLiveData.getValue() != null);
        assertEquals("肉禽", vm.categoryList.getValue().get(0).getName());
        assertEquals(11, vm.groupId);
        List<ZoneTagBean> tags = vm.zoneTagListLiveData.getValue();
        assertEquals("热销", tags.get(0).getZoneTagName());

        // The zone's list without a filter: the one item of group 11 in the zone.
        vm.zoneKey = tags.get(0).getZoneKey();
        vm.zoneName = tags.get(0).getZoneTagName();
        vm.getSkuListByCategoryTag();
        waitFor(() -> vm.commodityLiveData.getValue() != null);
        assertEquals(Collections.singletonList("冷鲜猪五花肉"), names(vm.commodityLiveData.getValue()));

        // A property filter (产地: 进口, id 302) that no item of the group carries empties it.
        vm.commodityLiveData.setValue(null);
        vm.propertyIds.add(Collections.singletonList("302"));
        vm.getSkuListByCategoryTag();
        waitFor(() -> vm.commodityLiveData.getValue() != null);
        assertTrue(names(vm.commodityLiveData.getValue()).isEmpty());
    }

    private static List<String> names(List<CommodityTypeBean> rows) {
        List<String> out = new ArrayList<>();
        for (CommodityTypeBean row : rows) {
            if (row.getItemType() == CommodityTypeBean.ITEM_TYPE_DATA) {
                out.add(row.getCommodityBean().getSpuName());
            }
        }
        return out;
    }
}
