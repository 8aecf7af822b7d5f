/*
 * Robolectric tests drive the log-in screen against the stub server: an SMS-code log-in that
 * registers a new number, a password log-in reached through the agreement dialog, a wrong
 * password, a member without a password sent back to code log-in, and the user-agreement link.
 * Success is judged on two sides: the token and phone stored in the "bsm_sp" preferences, and the
 * backend's member info fetched with that token. The first test reaches the screen from the home
 * tab as a guest through openFromHome; the others build LoginActivity directly with an empty
 * intent.
 */
package com.example.cyymall.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import app.common.SpUtils;

/** J03 log-in with an SMS code (a new number registers), J04 log-in with a password. */
public class LoginActivityTest extends AppTestBase {

    private LoginActivity activity;

    /**
     * Runs before each test and stores the consent flag under the same "bsm_sp" key that the
     * launch screen's 同意并继续 sets, so every test starts as a member who has already consented.
     */
    @Before
    public void consented() {
        SpUtils.getInstance("bsm_sp").putBoolean("agreeApp", true);
    }

    /**
     * A guest on the home tab closes the home pop-up by its icon, then taps 未登录 (its text ends in an
     * icon glyph), which opens the log-in screen.
     */
    private LoginActivity openFromHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent().setClass(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        // Slot 0 holds the 未登录 text and slot 1 the pop-up's close icon; an array lets the lambda
        // below write them.
        View[] found = new View[2];
        waitFor(() -> {
            // The pop-up's close icon lies in its own window, so every window is searched, not
            // only the home decor.
            for (View window : windows(home)) {
                View close = shown(window, v -> v.getId() == com.example.cyymall.R.id.pop_image);
                // A close icon found on an earlier poll is kept when a later pass misses it, so
                // the wait ends once both views have been seen.
                found[1] = close != null ? close : found[1];
            }
            found[0] = shown(home.getWindow().getDecorView(),
                    v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("未登录"));
            return found[0] != null && found[1] != null;
        });
        screenshot(home, "j03_home_guest");
        tap(found[1]);
        tap(found[0]);
        // After the two taps, the next started intent must be the log-in screen; it is then built
        // into a live activity.
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    /**
     * Depth-first search that returns the first shown view matching the predicate, or null. A view
     * that is not shown is skipped together with its whole subtree.
     */
    private static View shown(View view, Predicate<View> match) {
        if (!view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = shown(((ViewGroup) view).getChildAt(i), match);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private String token() {
        // An empty string means no log-in is stored, which the tests check with isEmpty.
        return SpUtils.getInstance("bsm_sp").getString("appToken", "");
    }

    /** The stored token is a log-in of that member at the backend. */
    private void assertLoggedInAs(String phone) {
        assertEquals(phone, SpUtils.getInstance("bsm_sp").getString("phone", ""));
        // The stored token is sent to the backend, whose memberPhone must equal the phone, so the
        // token belongs to that member and is not just any value.
        assertEquals(phone, call("GET", "mall-multishop/member/getInfo/V2", null, token())
                .getAsJsonObject().get("memberPhone").getAsString());
    }

    private void assertOpensMain() {
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default of -1 makes a missing extra fail; 0 means the first tab.
        assertEquals(0, main.getIntExtra("position", -1));
    }

    @Test
    public void smsCodeLogInRegistersAndStoresToken() {
        String phone = "13900000077";
        // The number is absent before the test, so the later assertNotNull shows this log-in
        // created the member.
        assertNull(server().state().member(phone));
        activity = openFromHome();
        screenshot(activity, "j03_login_code");
        clickText(activity, "我已阅读并同意");
        type(activity.binding.passwordInput, phone);
        clickText(activity, "获取验证码");
        waitFor(() -> ShadowToast.showedToast("验证码已发送"));

        // The code comes from the SMS the stub server recorded for this phone, so it is the one
        // the server will accept.
        type(activity.binding.etCode, server().state().lastSmsCode(phone));
        screenshot(activity, "j03_login_code_filled");
        clickText(activity, "登录");
        waitFor(() -> !token().isEmpty());
        assertLoggedInAs(phone);
        assertNotNull("a new number is registered", server().state().member(phone));
        assertOpensMain();
    }

    /** Without the agreement ticked, 登录 asks for it first; agreeing logs straight in. */
    @Test
    public void passwordLogInAfterAgreeingInTheDialog() {
        activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        clickText(activity, "密码登录");
        type(activity.binding.passwordInput, "13800000001");
        type(activity.binding.etCode, "abc12345");
        screenshot(activity, "j04_login_password");
        clickText(activity, "登录");
        // The message lists every visible text if the agreement question is missing.
        assertTrue(texts(activity).toString(), texts(activity).contains("您已阅读并同意相关协议？"));
        screenshot(activity, "j04_agreement_dialog");
        // Nothing is stored while the agreement is still unanswered.
        assertTrue(token().isEmpty());
        clickText(activity, "同意并继续");
        waitFor(() -> !token().isEmpty());
        assertLoggedInAs("13800000001");
        assertOpensMain();
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        clickText(activity, "我已阅读并同意");
        clickText(activity, "密码登录");
        type(activity.binding.passwordInput, "13800000001");
        type(activity.binding.etCode, "wrong-pass");
        clickText(activity, "登录");
        waitFor(() -> ShadowToast.showedToast("账号或密码错误"));
        assertTrue(token().isEmpty());
        // A failed log-in starts no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void memberWithoutPasswordIsSentToCodeLogIn() {
        activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        clickText(activity, "我已阅读并同意");
        clickText(activity, "密码登录");
        type(activity.binding.passwordInput, "13800000002");
        type(activity.binding.etCode, "abc12345");
        clickText(activity, "登录");
        waitFor(() -> texts(activity).contains("此账号未设置密码，请使用手机验证码登录"));
        screenshot(activity, "j04_no_password_dialog");
        clickText(activity, "去登录");
        // 去登录 clears the field and brings back 获取验证码, which shows the screen has switched to code
        // log-in.
        assertEquals("", activity.binding.etCode.getText().toString());
        assertTrue(texts(activity).contains("获取验证码"));
        assertTrue(token().isEmpty());
    }

    /** The agreement's words open it in the app's web page screen, titled and with a back icon. */
    @Test
    public void userAgreementOpensInWebPage() {
        activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        clickText(activity, "《用户协议》");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The url is also the failure message, so a wrong address is printed.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("protocal?type=cyyservice"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        screenshot(web, "j03_user_agreement");
        assertTrue(texts(web).contains("用户协议"));
        tap(web.findViewById(com.example.cyymall.R.id.left_icon));
        // The back icon finishes the web page screen.
        assertTrue(web.isFinishing());
    }
}
