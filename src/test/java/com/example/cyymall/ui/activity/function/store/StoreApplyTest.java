/*
 * Tests the new-shop application flow end to end and changes to a pending application record. The
 * first test grants permissions, opens the form from the MY tab, and fills the text fields. It
 * then supplies a door photo by answering the album pick with a generated JPEG and sets the place
 * through MapActivity, whose result is passed back by hand. Finally it checks the server's stored
 * application and the 审核中 row in StoreRecordActivity. The second test posts an application
 * straight to the server, edits it in StoreDetailActivity and resubmits it, confirming the
 * repeated-phone prompt. word is package-visible for map result lookups, and application reads
 * stored applications by shopName.
 */
package com.example.cyymall.ui.activity.function.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.map.MapActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.fragment.MyFragment.MyTabTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.common.SpUtils;

/** J27: a member applies for a new shop and finds it in the records; a pending record is changed and resubmitted. */
public class StoreApplyTest extends AppTestBase {

    @Test
    public void applyThenSeeRecord() throws IOException {
        Application app = ApplicationProvider.getApplicationContext();
        // Both the newer image permission, given as a string, and READ_EXTERNAL_STORAGE are
        // granted together with fine location, so the album and map steps have them whatever the
        // platform level.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, "android.permission.READ_MEDIA_IMAGES",
                Manifest.permission.READ_EXTERNAL_STORAGE);
        signIn("13800000001");
        // 新店申请 among the MY tab's functions.
        SpUtils.getSp("bsm_sp").putBoolean("key_my_guide", true);
        MainActivity main = MyTabTest.openMyTab();
        waitFor(() -> texts(main).contains("新店申请"));
        clickText(main, "新店申请");
        StoreApplyActivity apply = Robolectric.buildActivity(StoreApplyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        screenshot(apply, "j27_apply_form");
        type(apply.binding.etShopName, "鲜味小厨");
        type(apply.binding.etContactName, "王店长");
        type(apply.binding.etContactPhone, "13800000088");

        // Door photo from the album: the add cell beside the sample.
        tap(apply.binding.recyclerView.getLayoutManager().findViewByPosition(1));
        waitFor(() -> texts(apply).contains("从相册选择"));
        screenshot(apply, "j27_photo_source");
        clickText(apply, "从相册选择");
        // getNextStartedActivityForResult keeps the intent with its request code, so receiveResult
        // below can answer that same request.
        Intent album = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File photo = new File(apply.getCacheDir(), "door.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40×30 bitmap compressed as JPEG at quality 90 gives a real image file behind the
            // Uri the album returns.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(apply).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The photo counts as uploaded once urlString holds a server path beginning "files/", the
        // same prefix as the stored logo path in the other test.
        waitFor(() -> apply.viewModel.urlString.getValue() != null && apply.viewModel.urlString.getValue().startsWith("files/"));

        // The place on the map: searched by name, tapped, confirmed.
        clickText(apply, "地图定位");
        Intent mapIntent = shadowOf(apply).getNextStartedActivityForResult().intent;
        MapActivity map = Robolectric.buildActivity(MapActivity.class, mapIntent).setup().get();
        waitFor(() -> texts(map).contains("当前标记位置"));
        type(map.binding.searchInput, "武林广场");
        waitFor(() -> texts(map).contains("武林广场"));
        // word searches only under listView, so the tap hits the result and not the search box
        // that shows the same text.
        tap(word(map.binding.listView, "武林广场"));
        screenshot(map, "j27_map_pick");
        clickText(map, "确定");
        waitFor(map::isFinishing);
        // The map's result code and intent are handed to apply together with the intent it
        // started, which routes them to the request that opened the map.
        shadowOf(apply).receiveResult(mapIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // The region label joins province, city and district with single spaces.
        assertEquals("浙江省 杭州市 拱墅区", apply.binding.tvRegion.getText().toString());
        screenshot(apply, "j27_apply_filled");

        clickText(apply, "提交");
        screenshot(apply, "j27_submit_confirm");
        // 提交 only opens a confirmation; 确定 sends the application and finishes the form.
        clickText(apply, "确定");
        waitFor(apply::isFinishing);
        JsonObject held = application("鲜味小厨");
        // Stored fields come from the map pick: district 拱墅区 and a latitude beginning 30.27.
        assertTrue(String.valueOf(held), held != null && "拱墅区".equals(held.get("deliveryAddressArea").getAsString())
                && held.get("deliveryLatitude").getAsString().startsWith("30.27"));

        // After submitting, the form started StoreRecordActivity; the record screen is built from
        // that intent.
        StoreRecordActivity record = Robolectric.buildActivity(StoreRecordActivity.class,
                shadowOf(apply).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(record).contains("鲜味小厨") && texts(record).contains("审核中"));
        screenshot(record, "j27_records");
    }

    @Test
    public void pendingRecordIsChangedAndResubmitted() {
        signIn("13800000001");
        // The request body uses the field names the server stores, contractName and contractPhone
        // among them, with the logo already uploaded.
        JsonObject vo = new JsonObject();
        vo.addProperty("shopName", "老街面馆");
        vo.addProperty("contractName", "王店长");
        vo.addProperty("contractPhone", "13800000066");
        vo.addProperty("deliveryAddressProvince", "浙江省");
        vo.addProperty("deliveryAddressCity", "杭州市");
        vo.addProperty("deliveryAddressArea", "西湖区");
        vo.addProperty("deliveryAddressDetail", "文三路8号");
        vo.addProperty("deliveryLatitude", "30.2741");
        vo.addProperty("deliveryLongitude", "120.1551");
        vo.addProperty("shopLogo", "files/img/logo1.png");
        vo.addProperty("shopLogoUpload", "1");
        JsonObject req = new JsonObject();
        req.add("shopVO", vo);
        req.addProperty("applyType", 1);
        req.addProperty("shopApplyType", "new");
        // The appToken that signIn left in bsm_sp is sent, so the application belongs to the
        // signed-in member.
        call("POST", "mall-multishop/member/memberApply", req, SpUtils.getSp("bsm_sp").getString("appToken"));

        Application app = ApplicationProvider.getApplicationContext();
        StoreRecordActivity record = Robolectric.buildActivity(StoreRecordActivity.class,
                new Intent(app, StoreRecordActivity.class)).setup().get();
        waitFor(() -> texts(record).contains("老街面馆"));
        clickText(record, "老街面馆");
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class,
                shadowOf(record).getNextStartedActivity()).setup().get();
        // The detail screen loads asynchronously; editText6 holding the name shows the record has
        // arrived.
        waitFor(() -> "老街面馆".equals(detail.binding.editText6.getText().toString()));
        screenshot(detail, "j27_record_detail");
        // Read-only until 点击修改.
        assertFalse(detail.binding.editText6.isEnabled());
        clickText(detail, "点击修改");
        // After 点击修改, textView4 switches to 取消编辑 and the fields become editable.
        assertEquals("取消编辑", detail.binding.textView4.getText().toString());
        type(detail.binding.editText6, "老街面馆（二号门）");
        type(detail.binding.editText1, "文三路8号二号门");
        screenshot(detail, "j27_record_editing");
        clickText(detail, "提交");
        // The contact phone is the pending record's own, so the app asks before sending it again.
        waitFor(() -> texts(detail).contains("经系统检测,相关手机号已经申请过门店了,确定还要再次申请吗?"));
        screenshot(detail, "j27_record_repeat_phone");
        clickText(detail, "确定");
        // The screen finishing marks the resubmit as done before the server is checked.
        waitFor(detail::isFinishing);

        JsonObject held = application("老街面馆（二号门）");
        assertTrue(String.valueOf(held), held != null && "文三路8号二号门".equals(held.get("deliveryAddressDetail").getAsString())
                && "apply".equals(held.get("verifyStatus").getAsString()));
        // The old name being gone shows the resubmission changed the same record instead of adding
        // a second one.
        assertNull(application("老街面馆"));
    }

    /** The view in this part of the screen that shows exactly this word (the search box shows it too). */
    static View word(View root, String text) {
        // This fails here with the text and root named, instead of passing null on to the caller.
        View hit = find(root, text);
        if (hit == null) {
            throw new AssertionError("no \"" + text + "\" under " + root);
        }
        return hit;
    }

    private static JsonObject application(String shopName) {
        // Returns the first stored application with this exact shopName, or null when none
        // matches.
        return server().state().shopApplications().stream()
                .filter(a -> shopName.equals(a.get("shopName").getAsString())).findFirst().orElse(null);
    }
}
