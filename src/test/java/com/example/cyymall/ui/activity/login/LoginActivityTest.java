package com.example.cyymall.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.common.SpUtils;

/** J03 log-in with an SMS code (a new number registers), J04 log-in with a password. */
public class LoginActivityTest extends AppTestBase {

    private LoginActivity activity;

    @Before
    public void open() {
        SpUtils.getInstance("bsm_sp").putBoolean("agreeApp", true);
        activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // the box agreeing to the user agreement and privacy policy
        activity.binding.firstIcon.performClick();
    }

    private String token() {
        return SpUtils.getInstance("bsm_sp").getString("appToken", "");
    }

    /** The stored token is a log-in of that member at the backend. */
    private void assertLoggedInAs(String phone) {
        assertEquals(phone, SpUtils.getInstance("bsm_sp").getString("phone", ""));
        assertEquals(phone, call("GET", "mall-multishop/member/getInfo/V2", null, token())
                .getAsJsonObject().get("memberPhone").getAsString());
    }

    private void assertOpensMain() {
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("position", -1));
    }

    @Test
    public void smsCodeLogInRegistersAndStoresToken() {
        String phone = "13900000077";
        assertNull(server().state().member(phone));
        activity.binding.passwordInput.setText(phone);
        activity.binding.fifthTextView.performClick();
        waitFor(() -> ShadowToast.showedToast("验证码已发送"));

        activity.binding.etCode.setText(server().state().lastSmsCode(phone));
        activity.binding.headerText.performClick();
        waitFor(() -> !token().isEmpty());
        assertLoggedInAs(phone);
        assertNotNull("a new number is registered", server().state().member(phone));
        assertOpensMain();
    }

    @Test
    public void passwordLogIn() {
        activity.binding.fourthTextView.performClick();
        activity.binding.passwordInput.setText("13800000001");
        activity.binding.etCode.setText("abc12345");
        activity.binding.headerText.performClick();
        waitFor(() -> !token().isEmpty());
        assertLoggedInAs("13800000001");
        assertOpensMain();
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        activity.binding.fourthTextView.performClick();
        activity.binding.passwordInput.setText("13800000001");
        activity.binding.etCode.setText("wrong-pass");
        activity.binding.headerText.performClick();
        waitFor(() -> ShadowToast.showedToast("账号或密码错误"));
        assertTrue(token().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void memberWithoutPasswordIsSentToCodeLogIn() {
        activity.binding.fourthTextView.performClick();
        activity.binding.passwordInput.setText("13800000002");
        activity.binding.etCode.setText("abc12345");
        activity.binding.headerText.performClick();
        waitFor(() -> texts(activity).contains("此账号未设置密码，请使用手机验证码登录"));
        clickText(activity, "去登录");
        assertEquals("", activity.binding.etCode.getText().toString());
        assertTrue(token().isEmpty());
    }
}
