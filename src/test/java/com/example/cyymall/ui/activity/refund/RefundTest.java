package com.example.cyymall.ui.activity.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.order.OrderDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J23: a refund applied for from the order's detail with a reason and a picture, listed, then cancelled. */
public class RefundTest extends AppTestBase {

    private static final String ORDER = "DDT2301";

    @After
    public void withdrawOrder() {
        server().state().withdrawOrder(ORDER);
    }

    @Test
    public void applyWithReasonAndPictureThenCancel() throws Exception {
        signIn("13800000001");
        JsonObject order = server().state().orders().stream()
                .filter(o -> "DD20240601001".equals(o.get("orderId").getAsString())).findFirst().get();
        order.addProperty("orderId", ORDER);
        order.addProperty("id", ORDER);
        server().state().enterOrder(order);

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderId", ORDER).putExtra("allOrderType", 100)).setup().get();
        waitFor(() -> texts(detail).contains("¥100.00"));
        detail.findViewById(R.id.i0).performClick();
        Intent applyIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ApplySalesActivity.class.getName(), applyIntent.getComponent().getClassName());
        ApplySalesActivity apply = Robolectric.buildActivity(ApplySalesActivity.class, applyIntent).setup().get();
        waitFor(() -> texts(apply).contains("共1件商品 商品总额"));

        // without a reason the screen refuses to submit
        apply.findViewById(R.id.textView10).performClick();
        waitFor(() -> "请选择退款原因".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(refundsOf(ORDER).isEmpty());

        // the reason, from the reason popup
        apply.findViewById(R.id.linearLayout).performClick();
        waitFor(() -> find("协商一致退款") != null);
        rowOf(find("协商一致退款")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find("确定").performClick();
        waitFor(() -> "协商一致退款".equals(((TextView) apply.findViewById(R.id.textView7)).getText().toString()));

        // a picture from the album
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        apply.findViewById(R.id.imageView2).performClick();
        waitFor(() -> find("从相册选择") != null);
        find("从相册选择").performClick();
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(app.getCacheDir(), "refund.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> ((RecyclerView) apply.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);

        // submitted again, a while after the refused tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1600);
        apply.findViewById(R.id.textView10).performClick();
        waitFor(() -> !refundsOf(ORDER).isEmpty());
        JsonObject refund = refundsOf(ORDER).get(0);
        assertEquals("协商一致退款", refund.get("refundReason").getAsString());
        assertTrue(refund.get("imgUrl").getAsString().length() > 0);

        // the refund list the screen opens next shows it; its detail cancels it
        // (the server's reply reaches the screen after the refund is stored; the album pick started before)
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(apply).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                next = shadowOf(apply).getNextStartedActivity();
            }
            started[0] = next;
            return next != null;
        });
        Intent listIntent = started[0];
        assertEquals(RefundListActivity.class.getName(), listIntent.getComponent().getClassName());
        RefundListActivity list = Robolectric.buildActivity(RefundListActivity.class, listIntent).setup().get();
        waitFor(() -> texts(list).contains("查看详情"));
        find("查看详情").performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        RefundDetailActivity refundDetail = Robolectric.buildActivity(RefundDetailActivity.class, detailIntent).setup().get();
        waitFor(() -> texts(refundDetail).contains("协商一致退款"));
        refundDetail.findViewById(R.id.Pe).performClick();
        waitFor(() -> find("确定") != null);
        find("确定").performClick();
        waitFor(() -> !"apply.for.handle".equals(refundsOf(ORDER).get(0).get("refundStatus").getAsString()));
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

    /** The visible text view showing the text, in any window (activities, dialogs, popups). */
    @SuppressWarnings("unchecked")
    private static View find(String text) {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object wmg = global.getMethod("getInstance").invoke(null);
            List<View> roots = (List<View>) global.getMethod("getWindowViews").invoke(wmg);
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = find(roots.get(i), text);
                if (found != null) {
                    return found;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row holding the view (the row takes the click). */
    private static View rowOf(View view) {
        View v = view;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
