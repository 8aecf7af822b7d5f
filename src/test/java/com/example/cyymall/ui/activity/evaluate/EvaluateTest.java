package com.example.cyymall.ui.activity.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.R;
import com.example.cyymall.ui.activity.order.OrderDetailActivity;
import com.example.cyymall.ui.activity.order.OrderTestBase;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.SpUtils;

/**
 * J24: from the evaluation centre (MY tab) a completed order's 去评价: the order's level, text and
 * a picture, a dish's level and text; then the 已评价 tab: 追评 on the dish's evaluation, then 删除.
 */
public class EvaluateTest extends OrderTestBase {

    private static final String ORDER = "DD20240520001";

    @Test
    @SuppressWarnings("unchecked")
    public void evaluateOrderAndDishThenAppendAndDelete() throws Exception {
        signIn("13800000001");
        // the member as the home tab keeps it once loaded
        SpUtils.getInstance("bsm_sp").putString("userInfo", new Gson().toJson(AppHelper.getSession().getUser()));
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);

        // the MY tab's evaluation entry
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EvaluateListActivity.IntoEvaluateActivity(host, AppHelper.getSession().getShop().getId(), false);
        EvaluateListActivity list = started(host, EvaluateListActivity.class);
        waitFor(() -> texts(list).contains("去评价"));
        screenshot(list, "j24_to_evaluate");
        clickText(list, "去评价");
        AddEvaluateActivity add = started(list, AddEvaluateActivity.class);
        waitFor(() -> texts(add).contains("冷鲜猪五花肉"));
        screenshot(add, "j24_add");

        // the order: 好评 opens its three levels (all good) and the text box
        clickText(add, "好评");
        type((EditText) add.findViewById(R.id.orderContentEt), "送货很快，包装完好");

        // a picture for the order, from the album the picker shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView pics = add.findViewById(R.id.picVideoRv);
        tap(pics.getChildAt(0));
        File photo = new File(app.getCacheDir(), "eval.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        media.setFileName(photo.getName());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        ((OnResultCallbackListener<LocalMedia>) SelectorProviders.getInstance().getSelectorConfig().onResultCallListener)
                .onResult(picked);
        // uploaded: the picture joins the two add slots
        waitFor(() -> pics.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screenshot(add, "j24_add_order");

        // then the first dish (the order part folds up): 中评 and a word on it
        RecyclerView dishes = add.findViewById(R.id.dishRv);
        tapText(row(dishes, "冷鲜猪五花肉"), "中评");
        type((EditText) row(dishes, "冷鲜猪五花肉").findViewById(R.id.B1), "肥瘦一般");
        screenshot(add, "j24_add_dish");

        clickText(add, "可提交，后续可继续评价");
        waitFor(() -> evaluation("order") != null && evaluation("item") != null);
        JsonObject order = evaluation("order");
        assertEquals("送货很快，包装完好", order.get("evaluateContent").getAsString());
        assertEquals("A", order.get("packageLevel").getAsString());
        assertTrue(order.get("pictureUrl").getAsString().length() > 0);
        assertEquals("B", evaluation("item").get("skuLevel").getAsString());
        assertEquals("肥瘦一般", evaluation("item").get("evaluateContent").getAsString());
        EvaluateFinishActivity finish = started(add, EvaluateFinishActivity.class);
        screenshot(finish, "j24_finish");

        // the dish's evaluation under 已评价: 追评
        clickText(list, "已评价");
        waitFor(() -> texts(list).contains("追评"));
        screenshot(list, "j24_evaluated");
        clickText(list, "追评");
        Intent appendIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        AppendEvaluateActivity append = Robolectric.buildActivity(AppendEvaluateActivity.class, appendIntent).setup().get();
        type((EditText) append.findViewById(R.id.editText), "炖了两次，依然满意");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screenshot(append, "j24_append");
        clickText(append, "提交");
        waitFor(() -> evaluation("item").has("appendMsg"));
        assertEquals("炖了两次，依然满意", evaluation("item").get("appendMsg").getAsString());
        // the screen closes with RESULT_OK; the list reloads and shows the append in place of 追评
        waitFor(append::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(append).getResultCode());
        shadowOf(list).receiveResult(appendIntent, Activity.RESULT_OK, null);
        waitFor(() -> texts(list).contains("炖了两次，依然满意") && !texts(list).contains("追评"));
        screenshot(list, "j24_evaluated_appended");

        // 删除 on the member's own evaluation, confirmed with the dialog's 删除
        clickText(list, "删除");
        waitFor(() -> texts(list).contains("是否删除此评价？"));
        screenshot(list, "j24_delete_dialog");
        List<View> windows = windows(list);
        tapText(windows.get(windows.size() - 1), "删除");
        waitFor(() -> evaluation("item") == null && !texts(list).contains("肥瘦一般"));
    }

    /**
     * 已评价: back from an evaluation's 查看订单 the list is kept as it was; a later return loads it
     * afresh again, so an evaluation deleted meanwhile (on another device) is gone from it.
     */
    @Test
    public void laterReturnReloadsTheEvaluatedList() {
        signIn("13800000001");
        addOrder("DDJ24EVAL01", "os.completed", "已完成");
        String token = server().state().tokenOf("13800000001");
        JsonObject dish = new JsonObject();
        dish.addProperty("type", "item");
        dish.addProperty("skuCode", "SKU002");
        dish.addProperty("skuLevel", "A");
        dish.addProperty("evaluateContent", "牛腩炖得很烂");
        JsonArray dishes = new JsonArray();
        dishes.add(dish);
        JsonObject body = new JsonObject();
        body.addProperty("orderId", "DDJ24EVAL01");
        body.add("list", dishes);
        call("POST", "mall-order/evaluate/add", body, token);

        String id = server().state().evaluations().stream()
                .filter(e -> "DDJ24EVAL01".equals(e.get("orderId").getAsString())).findFirst().get().get("id").getAsString();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EvaluateListActivity.IntoEvaluateActivity(host, AppHelper.getSession().getShop().getId(), false);
        ActivityController<EvaluateListActivity> screen = Robolectric.buildActivity(EvaluateListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        EvaluateListActivity list = screen.get();
        try {
            clickText(list, "已评价");
            waitFor(() -> texts(list).stream().anyMatch(t -> t.contains("牛腩炖得很烂")));
            clickText(list, "查看订单");
            assertEquals(OrderDetailActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
            screen.pause().stop().restart().start().resume();
        } finally {
            // meanwhile deleted on another device
            call("GET", "mall-order/evaluate/delete?id=" + id, null, token);
        }
        screen.pause().stop().restart().start().resume();
        waitFor(() -> texts(list).stream().noneMatch(t -> t.contains("牛腩炖得很烂")));
        screenshot(list, "j24_evaluated_reloaded");
    }

    /** The member's live evaluation of the order of this type ("order" or "item"), or null. */
    private static JsonObject evaluation(String type) {
        for (JsonObject e : server().state().evaluations()) {
            if (ORDER.equals(e.get("orderId").getAsString()) && type.equals(e.get("type").getAsString())
                    && !"delete".equals(e.has("reviewStatus") ? e.get("reviewStatus").getAsString() : "")) {
                return e;
            }
        }
        return null;
    }
}
