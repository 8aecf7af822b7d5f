package com.example.cyymall.ui.activity.commodity;

import static org.junit.Assert.assertEquals;

import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** J13 and J14: a commodity's detail with its price per spec, and a spec and quantity into the cart. */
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
    public void detailShowsPriceAndSpecs() {
        signIn("13800000001");
        CommodityBean bean = detailOf("5001").commodityBeanMutableLiveData.getValue();
        assertEquals("冷鲜猪五花肉", bean.getSpuName());
        List<SpecBean> specs = bean.getPromotionList();
        assertEquals(2, specs.size());
        assertEquals("斤", specs.get(0).getSkuSaleUnitName());
        assertEquals(18.8, specs.get(0).getSalePrice(), 0.001);
        assertEquals("箱", specs.get(1).getSkuSaleUnitName());
        assertEquals(180.0, specs.get(1).getSalePrice(), 0.001);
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
