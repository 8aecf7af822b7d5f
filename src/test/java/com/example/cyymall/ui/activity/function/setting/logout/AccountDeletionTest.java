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

/** J40: from the settings, the account deleted with the SMS code after the terms are accepted; an empty code is refused. */
public class AccountDeletionTest extends AppTestBase {

    @Test
    public void deleteAccountWithSmsCode() {
        server().state().openMember("13800000021", "abc12345");
        signIn("13800000021");
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        settings.getBinding().c.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LogoutExplainActivity.class.getName(), next.getComponent().getClassName());
        LogoutExplainActivity explain = Robolectric.buildActivity(LogoutExplainActivity.class, next).setup().get();
        explain.getBinding().firstIcon.performClick();
        explain.getBinding().noticeText.performClick();
        next = shadowOf(explain).getNextStartedActivity();
        assertEquals(LogoutActivity.class.getName(), next.getComponent().getClassName());

        LogoutActivity activity = Robolectric.buildActivity(LogoutActivity.class, next).setup().get();
        activity.getBinding().linkText.performClick();
        waitFor(() -> server().state().lastSmsCode("13800000021") != null);
        activity.getBinding().inputField.setText(server().state().lastSmsCode("13800000021"));
        activity.getBinding().confirmText.performClick();
        waitFor(() -> server().state().member("13800000021") == null);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyCodeIsRefused() {
        server().state().openMember("13800000022", "abc12345");
        signIn("13800000022");
        LogoutActivity activity = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        activity.getBinding().confirmText.performClick();
        waitFor(() -> Boolean.FALSE.equals(activity.viewModel.logoutSuccess.getValue()));
        assertNotNull(server().state().member("13800000022"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
