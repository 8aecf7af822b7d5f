package com.example.cyymall.ui.activity.commodity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** J14: a spec and quantity chosen in the detail screen's spec popup go into the member's cart on the server. */
public class CommodityDetailTest extends AppTestBase {

    @Test
    public void chosenSpecAndQuantityReachTheCart() {
        signIn("13800000001");
        int shopId = AppHelper.getSession().getShop().getId();
        int siteId = AppHelper.getSession().getSite().getId();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommodityNavigator.navigateToDetailById(host, shopId, siteId, "5001", "22:00");
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        CommodityDetailActivity activity = Robolectric.buildActivity(CommodityDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(activity).contains("冷鲜猪五花肉"));
        int before = boxes(shopId, siteId);

        // 加入购物车 opens the spec popup; pick the box spec, type 2 as its quantity, confirm
        activity.findViewById(R.id.priceText).performClick();
        waitFor(() -> inPopup(activity, R.id.flowLayout1) != null);
        ViewGroup specs = (ViewGroup) inPopup(activity, R.id.flowLayout1);
        waitFor(() -> specs.getChildCount() == 2);
        // a new spec asks the server what can be taken from stock; its answer (handled on the main
        // looper, which runs only while the test waits) resets the quantity: blank it until then
        specs.getChildAt(1).performClick();
        ((TextView) inPopup(activity, R.id.cyyTextView4)).setText("");
        waitFor(() -> ((TextView) inPopup(activity, R.id.cyyTextView4)).length() > 0);
        inPopup(activity, R.id.cyyTextView4).performClick();
        waitFor(() -> inPopup(activity, R.id.tv_Number) != null);
        ((TextView) inPopup(activity, R.id.tv_Number)).setText("2");
        inPopup(activity, R.id.negative_button).performClick();
        waitFor(() -> "2".contentEquals(((TextView) inPopup(activity, R.id.cyyTextView4)).getText()));
        inPopup(activity, R.id.textView1).performClick();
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

    /** A shown view with this id in a popup over the activity (the popup's frame hides it from findViewById). */
    private static View inPopup(Activity activity, int id) {
        List<View> windows = windows(activity);
        for (View root : windows.subList(1, windows.size())) {
            View v = find(root, id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static View find(View v, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), id);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
