package com.draneria.cyymall.ui.forget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.common.SpUtils;

/** J06 forgot password: reset with an SMS code from the log-in screen, then log in with it. */
public class ForgetActivityTest extends AppTestBase {

    @Test
    public void resetPasswordThenLogInWithIt() {
        SpUtils.getInstance("bsm_sp").putBoolean("agreeApp", true);
        String phone = "13800000003";

        // password log-in: the button beside the password opens the reset screen
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        login.binding.fourthTextView.performClick();
        login.binding.fifthTextView.performClick();
        Intent forgetIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetActivity.class.getName(), forgetIntent.getComponent().getClassName());

        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class, forgetIntent).setup().get();
        assertTrue(texts(forget).contains("找回密码"));
        forget.binding.normalInput.setText(phone);
        forget.binding.fourthText.performClick();
        waitFor(() -> ShadowToast.showedToast("验证码已发送"));
        forget.binding.editText.setText(server().state().lastSmsCode(phone));
        forget.binding.passwordInput.setText("newpass99");
        forget.binding.secondPasswordInput.setText("newpass99");
        forget.binding.firstTextView.performClick();
        waitFor(() -> ShadowToast.showedToast("密码重置成功"));
        assertTrue(forget.isFinishing());
        Intent back = shadowOf(forget).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        // the old password no longer opens the account, the new one does
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        again.binding.firstIcon.performClick();
        again.binding.fourthTextView.performClick();
        again.binding.passwordInput.setText(phone);
        again.binding.etCode.setText("abc12345");
        again.binding.headerText.performClick();
        waitFor(() -> ShadowToast.showedToast("账号或密码错误"));
        again.binding.etCode.setText("newpass99");
        again.binding.headerText.performClick();
        waitFor(() -> !SpUtils.getInstance("bsm_sp").getString("appToken", "").isEmpty());
        assertEquals(phone, call("GET", "mall-multishop/member/getInfo/V2", null,
                SpUtils.getInstance("bsm_sp").getString("appToken", "")).getAsJsonObject().get("memberPhone").getAsString());
    }

    @Test
    public void unregisteredNumberIsSentToCodeLogIn() {
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class,
                new Intent().putExtra("phone", "13900000088")).setup().get();
        forget.binding.fourthText.performClick();
        waitFor(() -> texts(forget).contains("当前输入的账号尚未注册商城，请使用手机验证码快速注册并登录"));
        assertFalse(ShadowToast.showedToast("验证码已发送"));
        clickText(forget, "去登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
    }
}
