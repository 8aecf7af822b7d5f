/*
 * Tests shop management from the MY tab against the test server. openManage signs in, fetches the
 * shop by id with the stored token, makes it the session's shop and opens StoreManageActivity, so
 * each test works on the shop it names. Renaming and adding staff use popups whose edit box box()
 * finds by scanning every window after the first for a shown EditText. A receiving-info change is
 * checked on the server as a pending applyLog entry that leaves the shop's own fields unchanged,
 * and then in ShopModiflyListActivity's records.
 */
package com.example.cyymall.ui.activity.function.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.draneria.cyymall.ui.shopInfo.ShopModiflyListActivity;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.function.ReceivingInfoActivity;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.common.SpUtils;

/** J29: the MY tab's shop management: renaming the shop, adding a staff member, changing the receiving info. */
public class StoreManageTest extends AppTestBase {

    @Test
    public void renameShopAndAddStaff() {
        // Shop 2 is the one named 好味二店; the wait shows the screen has loaded it.
        StoreManageActivity manage = openManage(2);
        waitFor(() -> "好味二店".equals(manage.binding.textView1.getText().toString()));
        screenshot(manage, "j29_manage");

        clickText(manage, "门店名称");
        waitFor(() -> texts(manage).contains("修改门店名称"));
        // box finds the rename popup's field, not a field in the activity's own layout.
        type(box(manage), "好味二店（新街口）");
        screenshot(manage, "j29_rename");
        clickText(manage, "确定");
        // The server's shopName is checked first, then the label, which changes only after the
        // rename succeeds.
        waitFor(() -> "好味二店（新街口）".equals(shop(2).get("shopName").getAsString()));
        waitFor(() -> "好味二店（新街口）".equals(manage.binding.textView1.getText().toString()));

        // Staff: the list, then a new member bound by phone after the confirmation.
        clickText(manage, "员工管理");
        MemberManagerActivity members = Robolectric.buildActivity(MemberManagerActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        waitFor(() -> members.binding.secondTextView.getText().toString().startsWith("共1名员工"));
        clickText(members, "添加员工");
        // box returns null until the add-staff popup is shown, so the test waits before typing.
        waitFor(() -> box(members) != null);
        type(box(members), "13800000077");
        screenshot(members, "j29_add_staff");
        clickText(members, "添加");
        // 添加 asks for confirmation; 确定 sends the phone number to be bound.
        clickText(members, "确定");
        waitFor(() -> members.binding.secondTextView.getText().toString().startsWith("共2名员工"));
        JsonObject staff = server().state().member("13800000077");
        // shopIds holds the ids as JSON strings, so the check looks for "2" with its quotes.
        assertTrue(String.valueOf(staff), staff.getAsJsonArray("shopIds").toString().contains("\"2\""));
        waitFor(() -> texts(members).contains("店员"));
        screenshot(members, "j29_staff");
    }

    @Test
    public void receivingInfoChangeGoesToReview() {
        // The first shop, which has a door photo to send along.
        StoreManageActivity manage = openManage(1);
        // The wait ensures the screen's view model holds the shop before the change screen opens.
        waitFor(() -> manage.viewModel.shopBeanLiveData.getValue() != null);
        clickText(manage, "收货信息变更");
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(ReceivingInfoActivity.class.getName(), next.getComponent().getClassName());
        ReceivingInfoActivity info = Robolectric.buildActivity(ReceivingInfoActivity.class, next).setup().get();
        // editText1 starts filled with the shop's current address detail, which shows the screen
        // has loaded.
        waitFor(() -> "文三路100号后门".equals(info.binding.editText1.getText().toString()));
        // Nothing changed yet: submit stays off.
        assertTrue(!info.binding.cyyTextView3.isEnabled());
        type(info.binding.editText2, "李店长");
        type(info.binding.editText1, "文三路100号东门");
        screenshot(info, "j29_receiving_info");
        clickText(info, "提交");
        clickText(info, "确定");
        waitFor(info::isFinishing);
        // The first applyLog entry holds the change just sent, with its status "apply".
        JsonObject log = shop(1).getAsJsonArray("applyLog").get(0).getAsJsonObject();
        assertEquals("李店长", log.get("contractName").getAsString());
        assertEquals("文三路100号东门", log.get("deliveryAddressDetail").getAsString());
        assertEquals("apply", log.get("verifyStatus").getAsString());
        // The shop itself keeps its details until the change is approved.
        assertEquals("张老板", shop(1).get("contractName").getAsString());

        // Back on the screen the pending change is announced, and its record opens from 修改记录.
        clickText(manage, "收货信息变更");
        ReceivingInfoActivity again = Robolectric.buildActivity(ReceivingInfoActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        // On reopening, the notice shows a change is still pending review.
        waitFor(() -> texts(again).contains("收货信息变更正在审核中，点击查看"));
        clickText(again, "修改记录");
        ShopModiflyListActivity records = Robolectric.buildActivity(ShopModiflyListActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(records).contains("待审核"));
        screenshot(records, "j29_change_records");
        clickText(records, "待审核");
        // Tapping the 待审核 row shows the pending change, including the new address; 知道了 closes it.
        waitFor(() -> texts(records).contains("文三路100号东门"));
        screenshot(records, "j29_change_detail");
        clickText(records, "知道了");
        // Its title bar leads back.
        tap(records.findViewById(R.id.left_icon));
        assertTrue(records.isFinishing());
    }

    /** Management of this shop, made the session's. */
    private static StoreManageActivity openManage(int shopId) {
        signIn("13800000001");
        // The token is read after signIn has stored it under appToken.
        String token = SpUtils.getSp("bsm_sp").getString("appToken");
        AppHelper.getSession().setShop(new Gson().fromJson(
                call("GET", "mall-multishop/shop/findByShopId?shopId=" + shopId, null, token), ShopBean.class));
        return Robolectric.buildActivity(StoreManageActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), StoreManageActivity.class)).setup().get();
    }

    private static JsonObject shop(int id) {
        // findFirst().get() throws NoSuchElementException when no shop has this id.
        return server().state().shops().stream().filter(s -> s.get("id").getAsInt() == id).findFirst().get();
    }

    /** The edit box of the popup shown over the activity (the nickname test uses it too). */
    public static EditText box(android.app.Activity activity) {
        java.util.List<View> windows = windows(activity);
        // The first window, the activity's own, is skipped and the others are searched in order.
        // At least one window must exist, since subList(1, 0) throws.
        for (View root : windows.subList(1, windows.size())) {
            EditText e = find(root);
            if (e != null) {
                return e;
            }
        }
        // Null means no shown popup has an edit box yet; callers wait for a non-null result.
        return null;
    }

    private static EditText find(View v) {
        // isShown also checks the ancestors' visibility, so fields inside hidden or gone popups
        // are never returned.
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            // The search is depth-first in child order and returns the first shown EditText it
            // reaches.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText hit = find(((ViewGroup) v).getChildAt(i));
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
