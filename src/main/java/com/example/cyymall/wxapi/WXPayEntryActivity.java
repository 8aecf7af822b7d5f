/*
 * Receives WeChat payment results. The SDK parses the launch intent and any later intent, and
 * onResp forwards only pay responses, with their error code and message, to the WeChatPayManager
 * singleton before closing.
 */
package com.example.cyymall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.cyymall.utils.WeChatPayManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Relies on wxApi from onCreate, since onNewIntent only reaches an instance that already
        // exists.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of other types are ignored and leave the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WeChatPayManager.getInstance().handlePayResult(baseResp.errCode, baseResp.errStr);
            finish();
        }
    }
}
