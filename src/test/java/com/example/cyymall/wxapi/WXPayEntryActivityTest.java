/*
 * Drives the WeChat payment return path end to end. A PayCallback is set on the shared
 * WeChatPayManager instance, then WXPayEntryActivity is started with intents built by the open
 * SDK's own MMessageActV2.send, so the activity gets the same extras a WeChat reply carries. The
 * first intent has errCode 0 and must reach onSuccess. The second has -2, the user-cancel code,
 * and must reach onFailure with the cancel message. Both callbacks append to one list, so the
 * final assertion checks content and order together.
 */
package com.example.cyymall.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.WeChatPayManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A WeChat pay result reaches the payment callback through the app's WXPayEntryActivity. */
public class WXPayEntryActivityTest extends AppTestBase {

    @Test
    public void weChatsPayResultReachesThePaymentCallback() {
        // Shared by both callbacks, so its order is the order in which results were delivered.
        List<String> results = new ArrayList<>();
        // Set once, before either activity is built; the second launch relies on the same
        // singleton still holding it.
        WeChatPayManager.getInstance().setCallback(new WeChatPayManager.PayCallback() {
            @Override
            public void onSuccess() {
                results.add("paid");
            }

            @Override
            public void onFailure(String msg) {
                results.add(msg);
            }
        });

        // setup() takes the activity through create, start and resume with the intent that
        // fromWeChat(0) captured.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(0)).setup().get();
        waitFor(() -> results.size() == 1);
        // The entry activity is expected to close itself once it has handed on the result.
        assertTrue(entry.isFinishing());
        // A second, separate activity instance; its result must land after the first one's.
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(-2)).setup();
        waitFor(() -> results.size() == 2);

        assertEquals(List.of("paid", "用户取消支付"), results);
    }

    /** The intent WeChat sends the app's .wxapi.WXPayEntryActivity after a payment (its message channel). */
    private static Intent fromWeChat(int errCode) {
        Context app = RuntimeEnvironment.getApplication();
        // The sender reports com.tencent.mm, the WeChat app's package, as its package name, while
        // everything else comes from the test application.
        Context weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx-prepay-1";
        Bundle bundle = new Bundle();
        // toBundle writes the response fields, including errCode, into the extras sent to the
        // activity.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        MMessageActV2.send(weChat, args);
        // send starts an activity on the wrapped application. Under Robolectric that start is only
        // recorded, so the intent is read back from the shadow application and returned for
        // buildActivity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
