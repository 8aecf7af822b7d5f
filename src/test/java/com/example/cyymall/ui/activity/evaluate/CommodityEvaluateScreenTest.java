package com.example.cyymall.ui.activity.evaluate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.cyymall.nets.responseBean.EvaluatePageBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

/** J15: the evaluations of one SKU, on the screen the detail page opens. */
public class CommodityEvaluateScreenTest extends AppTestBase {

    @Test
    public void showsTheSkusEvaluations() {
        signIn("13800000001");
        boolean evaluated = server().state().evaluations().stream()
                .anyMatch(e -> e.has("skuCode") && "SKU001".equals(e.get("skuCode").getAsString()));
        if (!evaluated) {
            // The member evaluates SKU001 of the completed seed order (the evaluate screen's call).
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
        String content = server().state().evaluations().stream()
                .filter(e -> e.has("skuCode") && "SKU001".equals(e.get("skuCode").getAsString()))
                .reduce((a, b) -> b).get().get("evaluateContent").getAsString();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommodityEvaluateActivity.IntoCommodityEvaluateActivity(host, AppHelper.getSession().getShop().getId(), "SKU001");
        Intent started = shadowOf(host).getNextStartedActivity();
        CommodityEvaluateActivity activity = Robolectric.buildActivity(CommodityEvaluateActivity.class, started).setup().get();
        waitFor(() -> texts(activity).stream().anyMatch(t -> t.contains(content)));
    }
}
