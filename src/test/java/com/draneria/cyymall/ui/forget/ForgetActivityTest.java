/*
 * Drives the reset-password screen against AppTestBase's test server. One test does a full reset
 * from password log-in and then logs in, where the old password fails and the new one works.
 * Others cover the mismatch error under the second box, a submit tap that must not reset when the
 * fields are wrong, and the dialog for an unregistered number. Before each test, consent is stored
 * and the debounce key cleared.
 */
package com.draneria.cyymall.ui.forget;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.common.DebounceUtils;
import app.common.SpUtils;

/** J06 forgot password: reset with an SMS code from the log-in screen, then log in with it. */
public class ForgetActivityTest extends AppTestBase {

    @Before
    public void consented() {
        // Stored before any activity is built, so each screen starts as for a user who has agreed.
        SpUtils.getInstance("bsm_sp").putBoolean("agreeApp", true);
        // a fresh launch: no repeat-tap guard left over from the previous test's 获取验证码
        DebounceUtils.lastKey = -1;
    }

    /** Password log-in: 忘记密码 beside the password opens the reset screen. */
    private static ForgetActivity openFromLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // Password mode comes first; 忘记密码 is only tapped after the switch.
        clickText(login, "密码登录");
        clickText(login, "忘记密码");
        // Robolectric records the started intent instead of launching it, so the reset screen is
        // built from that intent to keep its extras.
        Intent forgetIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetActivity.class.getName(), forgetIntent.getComponent().getClassName());
        return Robolectric.buildActivity(ForgetActivity.class, forgetIntent).setup().get();
    }

    @Test
    public void resetPasswordThenLogInWithIt() {
        String phone = "13800000003";
        ForgetActivity forget = openFromLogIn();
        assertTrue(texts(forget).contains("找回密码"));
        screenshot(forget, "j06_forget");
        type(forget.binding.normalInput.getEditText(), phone);
        // Only the phone field is checked for masking; the password fields are not.
        assertFalse("the phone shows as typed",
                forget.binding.normalInput.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
        clickText(forget, "获取验证码");
        waitFor(() -> ShadowToast.showedToast("验证码已发送"));
        // The SMS code is read from the server's record for this phone, since the test cannot know
        // it beforehand.
        type(forget.binding.editText, server().state().lastSmsCode(phone));
        type(forget.binding.passwordInput.getEditText(), "newpass99");
        type(forget.binding.secondPasswordInput.getEditText(), "newpass99");
        screenshot(forget, "j06_forget_filled");
        clickText(forget, "确认修改");
        waitFor(() -> ShadowToast.showedToast("密码重置成功"));
        // A successful reset both finishes this screen and starts LoginActivity.
        assertTrue(forget.isFinishing());
        Intent back = shadowOf(forget).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        // the old password no longer opens the account, the new one does
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        // The fresh log-in screen needs the agreement ticked before 登录 proceeds.
        clickText(again, "我已阅读并同意");
        clickText(again, "密码登录");
        // In this binding, passwordInput takes the phone and etCode takes the password.
        type(again.binding.passwordInput, phone);
        type(again.binding.etCode, "abc12345");
        clickText(again, "登录");
        waitFor(() -> ShadowToast.showedToast("账号或密码错误"));
        type(again.binding.etCode, "newpass99");
        clickText(again, "登录");
        // A non-empty appToken in bsm_sp marks the log-in as done.
        waitFor(() -> !SpUtils.getInstance("bsm_sp").getString("appToken", "").isEmpty());
        // Asking getInfo/V2 with that token proves it belongs to the reset account.
        assertEquals(phone, call("GET", "mall-multishop/member/getInfo/V2", null,
                SpUtils.getInstance("bsm_sp").getString("appToken", "")).getAsJsonObject().get("memberPhone").getAsString());
    }

    @Test
    public void mismatchedPasswordsShowUnderTheBox() {
        ForgetActivity forget = openFromLogIn();
        type(forget.binding.normalInput.getEditText(), "13800000003");
        type(forget.binding.passwordInput.getEditText(), "newpass99");
        type(forget.binding.secondPasswordInput.getEditText(), "newpass98");
        screenshot(forget, "j06_forget_errors");
        // The mismatch shows as the second box's error while typing, without tapping 确认修改.
        assertEquals("两次输入的密码不一致", forget.binding.secondPasswordInput.getErrorMessage());
        assertTrue(texts(forget).contains("两次输入的密码不一致"));
    }

    @Test
    public void wrongFieldsCoverTheSubmitButton() throws InterruptedException {
        String phone = "13800000001";
        // The stored password is read first so the end of the test can prove it did not change.
        String stored = server().state().member(phone).get("password").getAsString();
        ForgetActivity forget = openFromLogIn();
        type(forget.binding.normalInput.getEditText(), phone);
        clickText(forget, "获取验证码");
        waitFor(() -> ShadowToast.showedToast("验证码已发送"));
        type(forget.binding.editText, server().state().lastSmsCode(phone));
        // "abc" and "abd" differ, so the fields stay wrong even with a valid code.
        type(forget.binding.passwordInput.getEditText(), "abc");
        type(forget.binding.secondPasswordInput.getEditText(), "abd");
        screenshot(forget, "j06_forget_covered");
        clickText(forget, "确认修改");
        // long enough for a reply, had the tap sent a reset
        Thread.sleep(1000);
        // Running queued main-thread work lets any late reply reach the screen before the checks.
        shadowOf(getMainLooper()).idle();
        assertFalse(ShadowToast.showedToast("密码重置成功"));
        assertEquals(stored, server().state().member(phone).get("password").getAsString());
    }

    @Test
    public void unregisteredNumberIsSentToCodeLogIn() {
        ForgetActivity forget = openFromLogIn();
        // The server has no member with this number.
        type(forget.binding.normalInput.getEditText(), "13900000088");
        clickText(forget, "获取验证码");
        waitFor(() -> texts(forget).contains("当前输入的账号尚未注册商城，请使用手机验证码快速注册并登录"));
        screenshot(forget, "j06_unregistered_dialog");
        // No code is sent for an unregistered number; only the dialog appears.
        assertFalse(ShadowToast.showedToast("验证码已发送"));
        clickText(forget, "去登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
    }
}
