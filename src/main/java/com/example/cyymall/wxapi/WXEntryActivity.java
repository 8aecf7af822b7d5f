/*
 * Handles callbacks from the WeChat SDK for this app. Auth responses start the sign-in chain in
 * WXAccessViewModel. Launches that carry "_wxappextendobject_extInfo" JSON are routed to
 * MainActivity, with an id extra chosen by the JSON's type field. initView hands the launch intent
 * to the shared wxApi and then resumes any pending mini-program payment, and onNewIntent repeats
 * the routing for later intents. startObserver turns the view model's LiveData into navigation: it
 * finishes on -1, logs in or opens binding once the phone lookup returns, and starts a fresh
 * MainActivity task after login.
 */
package com.example.cyymall.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.example.cyymall.databinding.ActivityWxentryBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.h5.TypeBean;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.ui.activity.login.BindingActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.webView.PayActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.EventTracker;
import app.common.GsonUtils;
import app.common.SpUtils;
import payment.MiniProgramPayHelper;

public class WXEntryActivity extends CyyBaseVMActivity<ActivityWxentryBinding, WXAccessViewModel> implements IWXAPIEventHandler {

    @Override
    public Class<WXAccessViewModel> getViewModelClass() {
        return WXAccessViewModel.class;
    }


    @Override
    public void initData() {
        // Routing applies only when the extInfo extra is present and non-empty; otherwise nothing
        // here runs and the activity stays for the SDK callback.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String _wxappextendobject_extInfo = extras.getString("_wxappextendobject_extInfo");

            Log.e("TAG", "_wxappextendobject_extInfo=======>" + _wxappextendobject_extInfo);

            if (!TextUtils.isEmpty(_wxappextendobject_extInfo)) {
                TypeBean typeBean = null;
                try {
                    typeBean = GsonUtils.fromJsonClass(_wxappextendobject_extInfo, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("getDataType"+"数据解析异常", 0, CyyIconToast.LEVEL_ERROR);
                    finish();
                }
                if (typeBean == null) {
                    finish();
                    return;
                }
                // Each type code puts a different extra on MainActivity: A2003 sends the id as
                // skuId, A2010 as id, and A2017 sends activityId instead of id.
                if ("A2003".equals(typeBean.getType())) {
                    startActivity(new Intent().setClass(this, MainActivity.class).putExtra("skuId", typeBean.getId()));
                } else if ("A2010".equals(typeBean.getType())) {
                    startActivity(new Intent().setClass(this, MainActivity.class).putExtra("id", typeBean.getId()));
                } else if ("A2017".equals(typeBean.getType())) {
                    startActivity(new Intent().setClass(this, MainActivity.class).putExtra("activityId", typeBean.getActivityId()));
                    Log.e("TAG", "startActivity=======>MainActivity");
                }
                EventTracker.logError(this, "11111111111111111111");

                // Reached for any parsed type, including ones matching none of the three codes, so
                // an unknown type just closes the screen.
                finish();
            }
        }
    }



    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // When MyApplication.wxApi is unset, the SDK never sees the launch intent and onResp is
        // not called for it.
        if (MyApplication.wxApi != null) {
            MyApplication.wxApi.handleIntent(getIntent(), this);
        }
        // Runs on every creation, whatever the intent carried.
        restoreApp();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Builds a new IWXAPI here instead of reusing MyApplication.wxApi; the false argument
        // turns off the SDK's signature check.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // setIntent comes first so that getIntent, used for the SDK call and the extras below,
        // returns the new intent and not the original launch intent.
        setIntent(intent);
        wxapi.handleIntent(this.getIntent(), this);

        Intent intent1 = getIntent();
        Bundle extras = intent1.getExtras();
        if (extras != null) {
            String _wxappextendobject_extInfo = extras.getString("_wxappextendobject_extInfo");
            // Unlike initData, this path records the raw extInfo, even when it is null.
            EventTracker.logError(this, _wxappextendobject_extInfo);
            Log.e("TAG", "onNewIntent_extInfo=======>" + _wxappextendobject_extInfo);

            if (!TextUtils.isEmpty(_wxappextendobject_extInfo)) {
                TypeBean typeBean = null;
                try {
                    typeBean = GsonUtils.fromJsonClass(_wxappextendobject_extInfo, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("getDataType"+"数据解析异常", 0, CyyIconToast.LEVEL_ERROR);
                    finish();
                }
                if (typeBean == null) {
                    finish();
                    return;
                }
                if ("A2003".equals(typeBean.getType())) {
                    startActivity(new Intent().setClass(this, MainActivity.class).putExtra("skuId", typeBean.getId()));
                } else if ("A2010".equals(typeBean.getType())) {
                    startActivity(new Intent().setClass(this, MainActivity.class).putExtra("id", typeBean.getId()));
                } else if ("A2017".equals(typeBean.getType())) {
                    startActivity(new Intent().setClass(this, MainActivity.class).putExtra("activityId", typeBean.getActivityId()));
                    Log.e("TAG", "startActivity11=======>MainActivity");
                }
                // As in initData, any parsed type, known or not, closes the activity after
                // routing.
                finish();
            }
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }


    @Override
    public void onResp(BaseResp baseResp) {
        // Send-message responses finish here, but the switch below still runs on the same
        // response.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            finish();
        }

        EventTracker.logEvent(this, "baseResp.errCode=" + baseResp.errCode);

        // Denied, communication error, cancel and send failure all close the screen; code 19 only
        // logs and leaves the activity open.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED: {
                Log.e("WXEntryActivity", "授权出错");
                finish();
                break;
            }
            case BaseResp.ErrCode.ERR_COMM: {
                finish();
                break;
            }
            case 19: {
                Log.e("WXEntryActivity", "222222222222");
                break;
            }
            case BaseResp.ErrCode.ERR_USER_CANCEL: {
                Log.e("WXEntryActivity", "用户取消登陆");
                finish();
                break;
            }
            case BaseResp.ErrCode.ERR_SENT_FAILED: {
                finish();
                break;
            }
            case BaseResp.ErrCode.ERR_OK: {
                Log.e("WXEntryActivity", "拉起成功");
                // Only auth responses carry a code; share responses also arrive here
                if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    // An empty code starts nothing and leaves the activity open with no result
                    // posted.
                    if (!TextUtils.isEmpty(resp.code)) {

                        // The outcome comes back through the LiveData observed in startObserver,
                        // not as a return value.
                        viewModel.getAccessToken(resp.code);
                    }
                }
                break;
            }
        }
    }


    /**
     * When MiniProgramPayHelper holds a target class, this opens PayActivity, not that class, with
     * the saved extras. CLEAR_TOP with SINGLE_TOP brings back an existing PayActivity instead of
     * stacking a new one. It also records the "callZfb" flag in preferences first.
     */
    private void restoreApp() {
        Class<?> aClass = MiniProgramPayHelper.getTargetClass();
        Bundle b = MiniProgramPayHelper.getExtras();

        if (aClass != null) {
            Intent intent = new Intent(this, PayActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (b != null) {
                intent.putExtras(b);
            }
            SpUtils.getSp("bsm_sp").putString("callZfb", "A2001");
            startActivity(intent);
        }
        // Cleared on every call, even when nothing was pending, so a stored payment is resumed at
        // most once.
        MiniProgramPayHelper.clear();
    }

    @Override
    public void startObserver() {
        viewModel.successLiveData.observe(this, successCode -> {
            // Only -1 closes the screen; the null check also guards against unboxing a null
            // Integer.
            if (successCode != null && successCode == -1) {
                finish();
            }
        });
        viewModel.phoneBeanMutableLiveData.observe(this, phoneBean -> {
            if (phoneBean == null) {
                return;
            }
            //是绑定过
            if (phoneBean.isFlag()) {
                viewModel.login(mContext, phoneBean.getPhone());
            } else {
                // Passes the openid saved during the profile step, then closes this screen.
                BindingActivity.IntoBindingActivity(mContext, viewModel.openid);
                finish();
            }
        });

        viewModel.booleanMutableLiveData.observe(this, backSuccess -> {
            if (backSuccess != null && backSuccess) {
                // Writes the login flag before launching, then starts MainActivity with NEW_TASK
                // and CLEAR_TASK so this activity and the old back stack are discarded.
                SpUtils.getSp("bsm_sp").putInt("successLogin", 200);
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

    }

    @Override
    public ActivityWxentryBinding getViewBinding() {
        return ActivityWxentryBinding.inflate(getLayoutInflater());
    }
}
