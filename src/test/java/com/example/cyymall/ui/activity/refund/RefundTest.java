package com.example.cyymall.ui.activity.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.R;
import com.example.cyymall.ui.activity.order.OrderDetailActivity;
import com.example.cyymall.ui.activity.order.OrderTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * J23: a refund applied for from the order's detail (退款) with a reason, a remark and a picture,
 * listed, then cancelled from its detail; the list still open reloads and shows it closed.
 */
public class RefundTest extends OrderTestBase {

    private static final String ORDER = "DDT2301";

    @Test
    public void applyWithReasonAndPictureThenCancel() throws Exception {
        signIn("13800000001");
        addOrder(ORDER, "os.shipped", "待收货");
        OrderDetailActivity detail = openDetail(ORDER);
        waitFor(() -> texts(detail).contains("¥100.00"));
        clickText(detail, "退款");
        ApplySalesActivity apply = started(detail, ApplySalesActivity.class);
        waitFor(() -> texts(apply).contains("共1件商品 商品总额"));
        screenshot(apply, "j23_apply");

        // without a reason the screen refuses to submit
        clickText(apply, "提交");
        waitFor(() -> "请选择退款原因".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(refundsOf(ORDER).isEmpty());

        // the reason, from the reason popup
        clickText(apply, "退款原因");
        waitFor(() -> texts(apply).contains("协商一致退款"));
        clickText(apply, "协商一致退款");
        screenshot(apply, "j23_reason_popup");
        clickText(apply, "确定");
        waitFor(() -> texts(apply).contains("协商一致退款") && !texts(apply).contains("拍错/多拍/不喜欢"));
        type((EditText) apply.findViewById(R.id.editText), "外箱破损");

        // a picture from the album
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(apply.findViewById(R.id.imageView2));
        waitFor(() -> texts(apply).contains("从相册选择"));
        screenshot(apply, "j23_camera_popup");
        clickText(apply, "从相册选择");
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(app.getCacheDir(), "refund.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> ((RecyclerView) apply.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        screenshot(apply, "j23_apply_filled");

        // submitted again, a while after the refused tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1600);
        clickText(apply, "提交");
        waitFor(() -> !refundsOf(ORDER).isEmpty());
        JsonObject refund = refundsOf(ORDER).get(0);
        assertEquals("协商一致退款", refund.get("refundReason").getAsString());
        assertEquals("外箱破损", refund.get("refundRemark").getAsString());
        assertTrue(refund.get("imgUrl").getAsString().length() > 0);

        // opened again, the order's detail marks the line 退款中 and offers no second 退款
        OrderDetailActivity again = openDetail(ORDER);
        waitFor(() -> texts(again).contains("退款中"));
        assertFalse(texts(again).contains("退款"));
        screenshot(again, "j23_detail_refunding");

        // the refund list the screen opens next shows it; its detail cancels it
        RefundListActivity[] list = {started(apply, RefundListActivity.class)};
        waitFor(() -> texts(list[0]).contains("查看详情"));
        screenshot(list[0], "j23_refund_list");
        clickText(list[0], "查看详情");
        RefundDetailActivity refundDetail = started(list[0], RefundDetailActivity.class);
        waitFor(() -> texts(refundDetail).contains("协商一致退款"));
        screenshot(refundDetail, "j23_refund_detail");
        clickText(refundDetail, "撤销申请");
        waitFor(() -> texts(refundDetail).contains("确认要撤销申请吗？"));
        clickText(refundDetail, "确定");
        waitFor(() -> "afs.close".equals(refundsOf(ORDER).get(0).get("refundStatus").getAsString()));
        // the detail closes and tells the list, which reloads from the server
        waitFor(() -> refundDetail.isFinishing() && texts(list[0]).contains("已关闭"));
        screenshot(list[0], "j23_refund_list_closed");
    }

    private static List<JsonObject> refundsOf(String orderId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : server().state().refunds()) {
            if (orderId.equals(r.get("orderId").getAsString())) {
                out.add(r);
            }
        }
        return out;
    }
}
