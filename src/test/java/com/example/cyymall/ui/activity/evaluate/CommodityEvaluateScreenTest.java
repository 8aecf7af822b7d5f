/*
 * Checks the evaluation screen for one SKU, reached from the commodity detail's 商品评价 row. Setup
 * enters two completed orders copied from the seed order and posts an evaluation for one of them
 * through the server API. Only the other order remains to produce the "not yet evaluated" prompt.
 * The detail is then started through CommodityNavigator from a bare host, and each started intent
 * is checked for its target class before being built by hand. Tapping the evaluation screen's
 * footer must start AddEvaluateActivity.
 */
package com.example.cyymall.ui.activity.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J15: the evaluations of one SKU, on the screen the detail page's 商品评价 row opens. */
public class CommodityEvaluateScreenTest extends AppTestBase {

    @Test
    public void theDetailsEvaluationRowShowsTheSkusEvaluationsAndThePromptToEvaluate() {
        signIn("13800000001");
        // two completed orders with the pork: one the member has evaluated, one not yet
        String evaluated = enterCompletedOrder("DDJ15EVAL01");
        // Left unevaluated on purpose; it is the order the prompt's count and the footer tap are
        // about.
        enterCompletedOrder("DDJ15EVAL02");
        JsonObject sku = new JsonObject();
        sku.addProperty("type", "sku");
        sku.addProperty("skuCode", "SKU001");
        sku.addProperty("skuLevel", "A");
        sku.addProperty("evaluateContent", "肥瘦相间，很新鲜");
        JsonArray list = new JsonArray();
        list.add(sku);
        JsonObject body = new JsonObject();
        body.addProperty("orderId", evaluated);
        body.add("list", list);
        // The evaluation is posted as the member, using the token the server issued at sign-in,
        // with type "sku" and level "A".
        call("POST", "mall-order/evaluate/add", body, server().state().tokenOf("13800000001"));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommodityNavigator.navigateToDetailById(host, AppHelper.getSession().getShop().getId(),
                AppHelper.getSession().getSite().getId(), "5001", "22:00");
        // The navigator may not start the detail at once, so peek polls without consuming; the get
        // below then takes the intent.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        CommodityDetailActivity detail = Robolectric.buildActivity(CommodityDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(detail).contains("冷鲜猪五花肉") && texts(detail).stream().anyMatch(t -> t.startsWith("共")));
        clickText(detail, "商品评价");
        screenshot(detail, "j15_detail_scrolled_to_evaluations");
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommodityEvaluateActivity.class.getName(), started.getComponent().getClassName());

        CommodityEvaluateActivity activity = Robolectric.buildActivity(CommodityEvaluateActivity.class, started).setup().get();
        // The label and the content are matched within one text, which the test expects to contain
        // 好评 and end with the posted content.
        waitFor(() -> texts(activity).stream().anyMatch(t -> t.contains("好评") && t.endsWith("肥瘦相间，很新鲜"))
                && texts(activity).stream().anyMatch(t -> t.startsWith("当前有") && t.contains("笔含该商品的订单未评价")));
        assertTrue(texts(activity).contains("商品评价"));
        screenshot(activity, "j15_commodity_evaluations");

        // the prompt leads to evaluating the order still open
        tap(activity.findViewById(R.id.footerLayout));
        Intent toEvaluate = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddEvaluateActivity.class.getName(), toEvaluate.getComponent().getClassName());
    }

    /** Enters a completed order of one box of pork for member 1001 (as the counter does) and answers its id. */
    private static String enterCompletedOrder(String orderId) {
        // deepCopy keeps the seed order in server state unchanged, and get() throws if the seed
        // order is missing.
        JsonObject order = server().state().orders().stream()
                .filter(o -> "DD20240520001".equals(o.get("orderId").getAsString())).findFirst().get().deepCopy();
        order.addProperty("orderId", orderId);
        // orderId, id and rootId all take the new id, so the copy does not share any of those keys
        // with the seed order.
        order.addProperty("id", orderId);
        order.addProperty("rootId", orderId);
        JsonArray items = new JsonArray();
        // Only the first seed item is kept, copied again, so that its edits do not reach the seed;
        // for "DDJ15EVAL01" its id becomes "DDJ15EVAL01-1".
        JsonElement pork = order.getAsJsonArray("itemVOList").get(0).deepCopy();
        pork.getAsJsonObject().addProperty("orderId", orderId);
        pork.getAsJsonObject().addProperty("id", orderId + "-1");
        items.add(pork);
        order.add("itemVOList", items);
        server().state().enterOrder(order);
        return orderId;
    }
}
