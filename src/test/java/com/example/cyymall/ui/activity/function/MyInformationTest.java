/*
 * Covers the personal information screen against the fake server in three tests. Changing the
 * avatar feeds a cached file's Uri back as the album picker's result, then waits for the server to
 * store a "files/" path. The nickname test shows that an empty entry is refused with a toast, and
 * that a typed one is saved both on the server and on screen. The sign-out test confirms the
 * dialog, then checks that LoginActivity is started, that the in-memory user and shop are null,
 * and that the stored token is cleared. It then opens the MY tab through MyTabTest's helper.
 */
package com.example.cyymall.ui.activity.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import app.common.SpUtils;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.function.store.StoreManageTest;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.fragment.MyFragment.MyTabTest;
import com.example.cyymall.utils.AppHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** J38: the avatar changed on the personal information screen, an empty nickname refused; signing out ends the session. */
@Config(qualifiers = "w360dp-h780dp")
public class MyInformationTest extends AppTestBase {

    @Test
    public void changeAvatar() throws IOException {
        // A newly opened member is used, so the avatar assertion does not depend on the state of
        // the shared seed member.
        server().state().openMember("13800000031", "abc12345");
        signIn("13800000031");
        Application app = ApplicationProvider.getApplicationContext();
        // The permission is granted beforehand; the test expects the album choice to start the
        // picker directly.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MyInformationActivity activity = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        waitFor(() -> texts(activity).contains("13800000031"));
        screenshot(activity, "my_information");

        clickText(activity, "头像");
        screenshot(activity, "my_information_photo_choice");
        clickText(activity, "从相册选择");
        // The picker request is taken from the shadow, and receiveResult hands the activity the
        // file's Uri as if the picker had returned it.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The file sits in the app cache; its content is not checked, only that an upload happens.
        File photo = new File(app.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waits on the server's stored member rather than on the screen, since the path is set
        // only after the upload completes.
        waitFor(() -> server().state().member("13800000031").get("headerImg").getAsString().startsWith("files/"));
    }

    /** The nickname entry opens the nickname box; an empty nickname is refused, a typed one saved. */
    @Test
    public void nicknameIsTypedAndSaved() {
        server().state().openMember("13800000032", "abc12345");
        signIn("13800000032");
        MyInformationActivity activity = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        waitFor(() -> texts(activity).contains("用户0032"));
        clickText(activity, "昵称");
        screenshot(activity, "my_information_nickname");
        // The toast is asserted straight after the click, so the empty nickname is refused at
        // once, before any wait.
        clickText(activity, "确定");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // The dialog's input is found through StoreManageTest's shared box helper.
        type(StoreManageTest.box(activity), "老王");
        clickText(activity, "确定");
        // The save is checked on the server first and then on the screen, which updates
        // separately.
        waitFor(() -> "老王".equals(server().state().member("13800000032").get("memberNick").getAsString()));
        waitFor(() -> texts(activity).contains("老王"));
    }

    /** 退出登录 clears the member and shop kept in memory as well as the stored ones; the MY tab then shows 未登录. */
    @Test
    public void signOutEndsTheSession() {
        signIn("13800000001");
        MyInformationActivity activity = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        waitFor(() -> texts(activity).contains("张老板"));
        clickText(activity, "退出登录");
        waitFor(() -> texts(activity).contains("确认要退出登录？"));
        screenshot(activity, "sign_out_confirm");
        clickText(activity, "确定");

        // The confirm button must start LoginActivity; the shadow's record of that start is
        // checked before the session state.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(AppHelper.getSession().getUser());
        assertNull(AppHelper.getSession().getShop());
        assertEquals("", SpUtils.getSp("bsm_sp").getString("appToken", ""));

        // the MY tab, its guide and the home pop-up closed before (a pop-up left open outlives the test)
        SpUtils.getSp("bsm_sp").putBoolean("key_my_guide", true);
        // MyTabTest.openMyTab returns the MainActivity it builds; since the session was cleared
        // above, that tab must show the signed-out label.
        MainActivity main = MyTabTest.openMyTab();
        waitFor(() -> texts(main).contains("未登录"));
    }
}
