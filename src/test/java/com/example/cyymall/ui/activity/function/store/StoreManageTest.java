package com.example.cyymall.ui.activity.function.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

import app.common.SpUtils;
import org.robolectric.Robolectric;

/** J29: the MY tab's shop management: renaming the shop and adding a staff member. */
public class StoreManageTest extends AppTestBase {

    @Test
    public void renameShopAndAddStaff() {
        signIn("13800000001");
        // Works on the second shop, so the first keeps its seed name for the other tests.
        String token = SpUtils.getSp("bsm_sp").getString("appToken");
        AppHelper.getSession().setShop(new Gson().fromJson(
                call("GET", "mall-multishop/shop/findByShopId?shopId=2", null, token), ShopBean.class));

        StoreManageActivity manage = Robolectric.buildActivity(StoreManageActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), StoreManageActivity.class)).setup().get();
        waitFor(() -> "好味二店".equals(manage.binding.textView1.getText().toString()));

        manage.binding.linearLayout3.performClick();
        waitFor(() -> input(manage, R.id.dialog_edittext) != null);
        input(manage, R.id.dialog_edittext).setText("好味二店（新街口）");
        popupView(manage, R.id.positive_button).performClick();
        waitFor(() -> "好味二店（新街口）".equals(shop(2).get("shopName").getAsString()));
        waitFor(() -> "好味二店（新街口）".equals(manage.binding.textView1.getText().toString()));

        // Staff: the list, then a new member bound by phone after the confirmation.
        manage.binding.linearLayout2.performClick();
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(MemberManagerActivity.class.getName(), next.getComponent().getClassName());
        MemberManagerActivity members = Robolectric.buildActivity(MemberManagerActivity.class, next).setup().get();
        waitFor(() -> members.binding.secondTextView.getText().toString().startsWith("共1名员工"));

        members.binding.firstTextView.performClick();
        waitFor(() -> input(members, R.id.n1) != null);
        input(members, R.id.n1).setText("13800000077");
        popupView(members, R.id.Ac).performClick();
        clickText(members, "确定");
        waitFor(() -> members.binding.secondTextView.getText().toString().startsWith("共2名员工"));
        JsonObject staff = server().state().member("13800000077");
        assertTrue(String.valueOf(staff), staff.getAsJsonArray("shopIds").toString().contains("\"2\""));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(texts(members).contains("店员"));
    }

    private static JsonObject shop(int id) {
        return server().state().shops().stream().filter(s -> s.get("id").getAsInt() == id).findFirst().get();
    }

    private static EditText input(android.app.Activity activity, int id) {
        View v = popupView(activity, id);
        return v instanceof EditText ? (EditText) v : null;
    }

    /** A shown view with this id in a popup over the activity (the popup's frame hides it from findViewById). */
    private static View popupView(android.app.Activity activity, int id) {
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
