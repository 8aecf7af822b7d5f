/*
 * Walks through account deletion from settings to LogoutExplainActivity to LogoutActivity,
 * building each screen from the intent the previous one started. Each test opens its own member on
 * the server, so a deletion affects only that member. Success is proved on the server, where the
 * member lookup returns null, and by LoginActivity being started. A wrong code leaves the member
 * in place, sets the view model's logoutSuccess to false and starts nothing.
 */
package com.example.cyymall.ui.activity.function.setting.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.function.setting.SystemSettingActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J40: from the settings, the account deleted with the SMS code after the terms are accepted; a wrong code is refused and said so. */
@Config(qualifiers = "w360dp-h780dp")
public class AccountDeletionTest extends AppTestBase {

    @Test
    public void deleteAccountWithSmsCode() {
        server().state().openMember("13800000021", "abc12345");
        signIn("13800000021");
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        clickText(settings, "注销账号");
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LogoutExplainActivity.class.getName(), next.getComponent().getClassName());
        LogoutExplainActivity explain = Robolectric.buildActivity(LogoutExplainActivity.class, next).setup().get();
        screenshot(explain, "account_deletion_terms");
        // the terms must be ticked first
        clickText(explain, "我要注销");
        // Before the terms are ticked, 我要注销 starts no activity.
        assertNull(shadowOf(explain).getNextStartedActivity());
        // Tapping firstIcon ticks the terms; the same button then opens LogoutActivity.
        tap(explain.getBinding().firstIcon);
        clickText(explain, "我要注销");
        next = shadowOf(explain).getNextStartedActivity();
        assertEquals(LogoutActivity.class.getName(), next.getComponent().getClassName());

        LogoutActivity activity = Robolectric.buildActivity(LogoutActivity.class, next).setup().get();
        clickText(activity, "获取验证码");
        // The code sent is read back from the server for this number, so the test types the real
        // code.
        waitFor(() -> server().state().lastSmsCode("13800000021") != null);
        type(activity.getBinding().inputField, server().state().lastSmsCode("13800000021"));
        screenshot(activity, "account_deletion_code");
        clickText(activity, "确认注销");
        waitFor(() -> server().state().member("13800000021") == null);
        // peekNextStartedActivity waits without consuming the intent, so getNextStartedActivity on
        // the next line still returns LoginActivity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodeIsRefused() {
        server().state().openMember("13800000022", "abc12345");
        signIn("13800000022");
        // Opened directly with no code requested; "000000" is typed as the wrong code.
        LogoutActivity activity = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        type(activity.getBinding().inputField, "000000");
        clickText(activity, "确认注销");
        // Boolean.FALSE.equals(null) is false, so this waits until the server has answered rather
        // than passing while the value is still unset.
        waitFor(() -> Boolean.FALSE.equals(activity.viewModel.logoutSuccess.getValue()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNotNull(server().state().member("13800000022"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
