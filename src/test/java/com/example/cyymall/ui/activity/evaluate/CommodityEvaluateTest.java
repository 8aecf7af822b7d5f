package com.example.cyymall.ui.activity.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.cyymall.nets.responseBean.EvaluatePageBean;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** J15: the evaluations of one SKU. */
public class CommodityEvaluateTest extends AppTestBase {

    @Test
    public void skuEvaluationsListTheMembersEvaluation() {
        signIn("13800000001");
        int shopId = AppHelper.getSession().getShop().getId();

        // The member evaluates SKU001 of the completed seed order first (the evaluate screen's
        // call), unless an earlier test of the run did.
        if (evaluationsOfSku001().isEmpty()) {
            evaluate();
        }
        List<String> held = evaluationsOfSku001();

        // The extras IntoCommodityEvaluateActivity puts on the intent.
        CommodityEvaluateViewModel vm = new CommodityEvaluateViewModel();
        vm.initData(new Intent().putExtra("shopId", shopId).putExtra("skuCode", "SKU001"));
        waitFor(() -> vm.overViewData.getValue() != null);
        LatestEvaluateBean page = vm.overViewData.getValue();
        assertEquals(held.size(), page.getTotal());
        assertTrue(held.contains(page.getEvaluateVOList().get(0).getEvaluateContent()));
    }

    private static List<String> evaluationsOfSku001() {
        List<String> out = new ArrayList<>();
        for (JsonObject e : server().state().evaluations()) {
            if (e.has("skuCode") && "SKU001".equals(e.get("skuCode").getAsString())) {
                out.add(e.has("evaluateContent") ? e.get("evaluateContent").getAsString() : "");
            }
        }
        return out;
    }

    private static void evaluate() {
        EvaluatePageBean.EvaluateListBean sku = new EvaluatePageBean.EvaluateListBean();
        sku.setType("sku");
        sku.setSkuCode("SKU001");
        sku.setSkuLevel("A");
        sku.setEvaluateContent("很新鲜");
        EvaluatePageBean.SubmitEvaluateListBean submit = new EvaluatePageBean.SubmitEvaluateListBean();
        submit.setOrderId("DD20240520001");
        submit.setEvaluateListBeans(Collections.singletonList(sku));
        AddEvaluateViewModel add = new AddEvaluateViewModel();
        add.addEvaluate(submit);
        waitFor(() -> Boolean.TRUE.equals(add.evaluateSuccess.getValue()));
    }
}
