package com.example.cyymall.ui.activity.commodity;


import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonObject;

import org.junit.Test;


/** J14: a spec and quantity chosen on a commodity's detail go into the member's cart on the server. */
public class CommodityDetailTest extends AppTestBase {

    private CommodityDetailViewModel detailOf(String skuId) {
        CommodityDetailViewModel vm = new CommodityDetailViewModel();
        vm.shopId = AppHelper.getSession().getShop().getId();
        vm.siteId = AppHelper.getSession().getSite().getId();
        vm.skuId = skuId;
        vm.getDetail();
        waitFor(() -> vm.commodityBeanMutableLiveData.getValue() != null);
        return vm;
    }

    @Test
    public void chosenSpecAndQuantityReachTheCart() {
        signIn("13800000001");
        CommodityDetailViewModel vm = detailOf("5001");
        SpecBean box = vm.commodityBeanMutableLiveData.getValue().getPromotionList().get(1);
        int shopId = vm.shopId;
        int siteId = vm.siteId;
        int before = boxes(shopId, siteId);
        vm.addOrderCart(box, 2);
        waitFor(() -> boxes(shopId, siteId) == before + 2);
    }

    /** Boxes of SKU001 in the member's cart on the server. */
    private static int boxes(int shopId, int siteId) {
        int qty = 0;
        for (JsonObject l : server().state().cart(1001, shopId, siteId)) {
            if ("SKU001".equals(l.get("skuCode").getAsString()) && "箱".equals(l.get("skuSaleUnit").getAsString())) {
                qty += l.get("skuQty").getAsInt();
            }
        }
        return qty;
    }
}
