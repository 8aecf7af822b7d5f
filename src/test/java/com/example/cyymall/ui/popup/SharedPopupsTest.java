/*
 * Drives shared popups on a page from BusyPage.open(). Each test builds a popup, wires a listener
 * that records its callbacks into a local list, shows the popup and takes a screenshot. It then
 * taps or clicks the popup's controls and asserts on the recorded list and on isShowing(). Two
 * tests first sign in and fetch data straight from the server with the token stored under
 * "appToken" in the "bsm_sp" store, so the popup shows server-made content. The pay-after test
 * also polls the server after the close, because the close has an effect there as well as on
 * screen.
 */
package com.example.cyymall.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.order.AllCouponBean;
import com.example.cyymall.testing.AppTestBase;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import com.example.cyymall.ui.custom_view.BusyPage;

import java.util.ArrayList;
import java.util.List;

import app.common.GuideHelper;
import app.common.SpUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * The popups several screens pass through, used as a person does: each closes or goes on through
 * the control it shows.
 */
public class SharedPopupsTest extends AppTestBase {

    /**
     * Both signed-in tests sign in with this number, so each reads the server data for that same
     * sign-in.
     */
    private static final String PHONE = "13800000001";

    /** The pay-after popup: its close icon tells the server it was closed, and the flow goes on. */
    @Test
    public void payAfterPopupGoesOnThroughItsCloseIcon() {
        signIn(PHONE);
        // This is read after signIn so that the direct server calls below carry the signed-in
        // token.
        String token = SpUtils.getInstance("bsm_sp").getString("appToken");
        JsonObject query = new JsonObject();
        query.addProperty("popType", "pay_after");
        // Asks the server for its pay_after popup and keeps that popup's id. The popup below is
        // given the same id, so the close it reports can be matched to the server's popup.
        int popId = call("POST", "mall-multishop/pop/queryPop/ua", query, token).getAsJsonObject().get("id").getAsInt();
        Activity activity = BusyPage.open();
        // Collects each id passed to onPopClosed. The test expects exactly one entry, the server's
        // popId.
        List<Integer> closed = new ArrayList<>();
        PopPopup pop = new PopPopup(activity);
        pop.setListener(new PopPopup.PopListener() {
            @Override
            public void onBannerClick(com.example.cyymall.nets.responseBean.popop.PopupItemBean bean, int id) {
            }

            @Override
            public void onPopClosed(int id) {
                closed.add(id);
            }
        });
        // Hands the popup the server's popId and type. The close check below relies on the popup
        // passing back this same id.
        pop.setList(null, 1, 1, popId, "pay_after", "DD20240601001", "感谢下单，新品上架");
        pop.showPopupWindow();
        screenshot(activity, "pop_pay_after");

        // In this popup the close goes through pop_image. The one-element list shows the listener
        // ran once, with the server's id.
        tap(pop.getContentView().findViewById(R.id.pop_image));
        assertEquals(List.of(popId), closed);
        assertFalse(pop.isShowing());
        // Polls until queryPop answers with nothing or JSON null, which means the server no longer
        // offers the popup once it has been told of the close. waitFor retries the call rather
        // than checking once, so the report has time to reach the server.
        waitFor(() -> {
            JsonElement left = call("POST", "mall-multishop/pop/queryPop/ua", query, token);
            return left == null || left.isJsonNull();
        });
    }

    /** A guide closes through "我知道了" and is not shown again. */
    @Test
    public void guideClosesByItsWordAndStaysClosed() {
        Activity activity = BusyPage.open();
        // This is a precondition: if the key already read as seen, the false check at the end
        // would prove nothing.
        assertTrue(GuideHelper.shouldShowGuide("key_home_guide"));
        GuidePopupWindow guide = GuideHelper.showHomeGuide(activity, false);
        screenshot(activity, "guide_home");

        clickText(activity, "我知道了");
        assertFalse(guide.isShowing());
        // The same key now reads as seen, so the home guide would not be offered again.
        assertFalse(GuideHelper.shouldShowGuide("key_home_guide"));
    }

    /** The permission tip closes through "知道了"; the screens ask for the permission after it. */
    @Test
    public void permissionTipGoesOnThroughItsWord() {
        Activity activity = BusyPage.open();
        List<String> asked = new ArrayList<>();
        PermissionTipPopup tip = new PermissionTipPopup(activity);
        tip.setView("相机权限使用说明", "需申请摄像头拍照权限以便您能通过上传照片实现门店审核");
        // Recording "camera" on dismiss marks the point where a screen would go on to ask for the
        // permission. A single entry shows the dismiss fired once.
        tip.setDismissiListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                asked.add("camera");
            }
        });
        tip.showPopupWindow();
        screenshot(activity, "permission_tip");

        clickText(activity, "知道了");
        assertEquals(List.of("camera"), asked);
    }

    /** The photo sheet reports camera or album and stays open; "取消" closes it. */
    @Test
    public void photoSheetReportsTheChoiceAndCancelCloses() {
        Activity activity = BusyPage.open();
        List<String> chosen = new ArrayList<>();
        CameraPopup sheet = new CameraPopup(activity);
        sheet.setListener(new CameraPopup.OnCameraPopupListener() {
            @Override
            public void onAlbumSelected() {
                chosen.add("album");
            }

            @Override
            public void onCameraSelected() {
                chosen.add("camera");
            }
        });
        sheet.showPopupWindow();
        screenshot(activity, "camera_sheet");

        // Both choices are clicked before any check. The list order must match the click order,
        // and the sheet must still be showing after both, so neither choice closes it.
        clickText(activity, "拍照");
        clickText(activity, "从相册选择");
        assertEquals(List.of("camera", "album"), chosen);
        assertTrue(sheet.isShowing());
        clickText(activity, "取消");
        assertFalse(sheet.isShowing());
    }

    /** The one-field popup passes what was typed to its listener; "取消" closes it. */
    @Test
    public void editPopupPassesTheTypedText() {
        Activity activity = BusyPage.open();
        List<String> entered = new ArrayList<>();
        EditTextPopup popup = new EditTextPopup(activity).setTitle("修改门店名称").setContent("好味餐厅");
        popup.setEditTextListener(new EditTextPopup.EditTextListener() {
            @Override
            public void onTextEntered(String text) {
                entered.add(text);
            }
        });
        popup.showPopupWindow();
        // Called with a condition that is already true, so it ends after one pass. It gives the
        // shown popup a turn to settle before its field is typed into.
        waitFor(() -> true);
        type((EditText) popup.getContentView().findViewById(R.id.dialog_edittext), "好味三店");
        screenshot(activity, "edit_text_popup");

        clickText(activity, "确定");
        // Only the typed text reaches the listener, not the preset content, so 确定 passes on the
        // field's current value. The popup stays open, which leaves 取消 to close it next.
        assertEquals(List.of("好味三店"), entered);
        clickText(activity, "取消");
        assertFalse(popup.isShowing());
    }

    /** The cart's coupon sheet shows only the sections the server fills; a coupon's icon opens its rules. */
    @Test
    public void couponSheetShowsTheServersCouponsAndTheirRules() {
        signIn(PHONE);
        String token = SpUtils.getInstance("bsm_sp").getString("appToken");
        JsonObject body = new JsonObject();
        body.addProperty("shopId", 1);
        body.addProperty("siteId", 1);
        // Gson parses the server's couponAllList answer for shop 1 and site 1 straight into
        // AllCouponBean, so the sheet shows exactly what the server returned.
        AllCouponBean coupons = new Gson().fromJson(
                call("POST", "mall-multishop/coupon/couponAllList", body, token), AllCouponBean.class);
        Activity activity = BusyPage.open();
        CouponPopup sheet = new CouponPopup(activity);
        sheet.setData(coupons);
        sheet.showPopupWindow();

        // the empty cart reaches no threshold: the member's coupon is listed as unusable, with why
        View sheetView = sheet.getContentView();
        // Waits for the threshold reason to appear, because it is only present once the sheet has
        // laid out the server's coupons.
        waitFor(() -> texts(activity).contains("未满足使用门槛"));
        // With this server data, the view with id q6 must be GONE.
        assertEquals(View.GONE, sheetView.findViewById(R.id.q6).getVisibility());
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("不可用优惠券", "1张")));
        screenshot(activity, "coupon_sheet");
        // The coupon code must be absent before the tap, so seeing it afterwards proves the tap on
        // w6 opened that coupon's rules.
        assertFalse(texts(activity).toString(), texts(activity).contains("优惠券编码：CP9001"));
        tap(sheetView.findViewById(R.id.w6));
        waitFor(() -> texts(activity).contains("优惠券编码：CP9001"));
        screenshot(activity, "coupon_sheet_rules");

        tap(sheetView.findViewById(R.id.X2));
        assertFalse(sheet.isShowing());
    }
}
