package com.example.cyymall.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.ui.activity.login.BindingActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.common.SpUtils;

/**
 * J05 WeChat log-in: the request stops at the SDK here (no WeChat app), WeChat's answer arrives at
 * WXEntryActivity, and a WeChat account with no phone yet binds one with an SMS code.
 */
public class WXEntryActivityTest extends AppTestBase {

    @Before
    public void consented() {
        SpUtils.getInstance("bsm_sp").putBoolean("agreeApp", true);
        // what MyApplication.onCreate does on a start with consent stored
        ((MyApplication) ApplicationProvider.getApplicationContext()).registerWechat();
    }

    /** The intent WeChat starts the entry activity with, carrying its answer. */
    private static Intent fromWeChat(BaseResp resp) {
        Context app = ApplicationProvider.getApplicationContext();
        // WeChat answers through the same SDK channel, as the package com.tencent.mm
        Context weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
            }
        };
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(weChat, args);
        return shadowOf((android.app.Application) app).getNextStartedActivity();
    }

    @Test
    public void weChatAnswerThenBindPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        clickText(login, "我已阅读并同意");
        // the WeChat icon under 微信登录
        tap(login.binding.fifthIcon);
        assertTrue(ShadowToast.showedToast("请先安装微信"));

        // the user backs out of WeChat's sign-in page
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Intent answer = fromWeChat(cancelled);
        assertNotNull(answer);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        assertTrue(entry.isFinishing());

        // signed in at WeChat: its user info names an openid that no member has bound yet (the
        // view model keeps it and asks the backend, as after WeChat's user-info answer)
        WXEntryActivity next = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        next.viewModel.openid = "wx-openid-new";
        next.viewModel.getPhone("wx-openid-new");
        waitFor(next::isFinishing);
        Intent bind = shadowOf(next).getNextStartedActivity();
        assertEquals(BindingActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("wx-openid-new", bind.getStringExtra("openid"));

        String phone = "13900000066";
        BindingActivity binding = Robolectric.buildActivity(BindingActivity.class, bind).setup().get();
        screenshot(binding, "j05_binding");
        assertTrue(texts(binding).contains("绑定手机号"));
        type(binding.binding.editText2, phone);
        clickText(binding, "获取验证码");
        waitFor(() -> ShadowToast.showedToast("验证码已发送"));
        type(binding.binding.editText1, server().state().lastSmsCode(phone));
        screenshot(binding, "j05_binding_filled");
        clickText(binding, "绑定");
        waitFor(() -> !SpUtils.getInstance("bsm_sp").getString("appToken", "").isEmpty());
        assertEquals("wx-openid-new", server().state().member(phone).get("wxOpenid").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(binding).getNextStartedActivity().getComponent().getClassName());
    }

    /** The user refuses WeChat's sign-in request: WeChat's answer closes the blank entry screen. */
    @Test
    public void deniedSignInClosesTheEntry() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        clickText(login, "我已阅读并同意");
        tap(login.binding.fifthIcon);

        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(denied)).setup().get();
        assertTrue(entry.isFinishing());
    }

    @Test
    public void boundWeChatAccountLogsStraightIn() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        entry.viewModel.openid = "wx-openid-1001";
        entry.viewModel.getPhone("wx-openid-1001");
        waitFor(() -> !SpUtils.getInstance("bsm_sp").getString("appToken", "").isEmpty());
        JsonObject user = call("GET", "mall-multishop/member/getInfo/V2", null,
                SpUtils.getInstance("bsm_sp").getString("appToken", "")).getAsJsonObject();
        assertEquals("13800000001", user.get("memberPhone").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    /** A phone the backend refuses for a one-key log-in: its message shows and the blank entry screen closes. */
    @Test
    public void refusedLogInClosesTheEntry() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        entry.viewModel.login(entry, "13900000099");
        waitFor(entry::isFinishing);
        assertTrue(ShadowToast.showedToast("此账号尚未注册商城"));
        assertTrue(SpUtils.getInstance("bsm_sp").getString("appToken", "").isEmpty());
    }

    @Test
    public void miniProgramLinkWithSkuIdOpensMain() {
        Intent link = new Intent().putExtra("_wxappextendobject_extInfo", "{\"type\":\"A2003\",\"id\":\"5001\"}");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, link).setup().get();
        Intent main = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("5001", main.getStringExtra("skuId"));
        assertNull("the main screen is opened once", shadowOf(entry).getNextStartedActivity());
        assertTrue(entry.isFinishing());
    }
}
