package com.example.cyymall.ui.fragment.CommodityFragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** J12: the re-order list holds what the member bought in this shop before. */
public class PurchaseTest extends AppTestBase {

    @Test
    public void reorderListHoldsEarlierPurchases() {
        signIn("13800000001");
        // The extras IntoPurchaseActivity puts on the intent.
        Intent intent = new Intent()
                .putExtra("shopId", AppHelper.getSession().getShop().getId())
                .putExtra("siteId", AppHelper.getSession().getSite().getId());
        PurchaseViewModel vm = new PurchaseViewModel();
        vm.initData(intent);
        waitFor(() -> vm.commodityList.getValue() != null);
        List<String> names = new ArrayList<>();
        for (CommodityBean c : vm.commodityList.getValue()) {
            names.add(c.getSpuName());
        }
        assertTrue(names.toString(), names.contains("冷鲜猪五花肉") && names.contains("澳洲牛腩"));
        assertTrue(names.toString(), !names.contains("老抽酱油"));
    }
}
