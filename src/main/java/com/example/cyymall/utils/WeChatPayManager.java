/*
 * Wraps the WeChat open SDK for in-app payment as a process-wide singleton. Callers run init to
 * create and register the IWXAPI, setCallback to store one shared PayCallback, and then pay to
 * send a PayReq built from a WxPayInfo. pay reports only local failures. The final result arrives
 * through handlePayResult, which maps the SDK error code to a message and invokes the stored
 * callback on the main thread.
 */
package com.example.cyymall.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.google.gson.annotations.SerializedName;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;

/**
 * 单模块微信支付管理类
 */
public class WeChatPayManager {

    public static WeChatPayManager instance;

    public IWXAPI api;
    public String appId;
    /**
     * All callers share one callback. Setting a new one replaces the previous one, and results
     * that arrive later go to whichever callback is set at that moment.
     */
    public PayCallback callback;

    // 单例模式
    public static WeChatPayManager getInstance() {
        // The instance is created inside a lock on the class, and instance is checked again there.
        if (instance == null) {
            synchronized (WeChatPayManager.class) {
                if (instance == null) {
                    instance = new WeChatPayManager();
                }
            }
        }
        return instance;
    }

    // 支付结果回调
    public interface PayCallback {
        void onSuccess();

        void onFailure(String msg);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param appId   微信 AppID
     * @return 实例本身，用于链式调用
     */
    public WeChatPayManager init(Context context, String appId) {
        // The IWXAPI is created only on the first call, with the first appId. Later calls update
        // the appId field and register the new id on that same api object.
        this.appId = appId;
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        }
        // Registration runs on every init call, not only the first.
        api.registerApp(appId);
        return this;
    }

    /**
     * 设置支付回调
     *
     * @param callback 回调接口
     * @return 实例本身，用于链式调用
     */
    public WeChatPayManager setCallback(PayCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 发起微信支付
     *
     * @param activity 支付页面的 Activity
     * @param payInfo  支付信息
     */
    public void pay(Activity activity, WxPayInfo payInfo) {
        // Calling pay before init shows an error toast and reports a failure instead of sending.
        if (api == null) {
            CyyIconToast.show("微信支付未初始化", 0,CyyIconToast.LEVEL_ERROR);
            if (callback != null) {
                callback.onFailure("微信支付未初始化");
            }
            return;
        }

        // 检查微信是否安装
        if (!api.isWXAppInstalled()) {
            CyyIconToast.show("您暂未安装微信！", 0,CyyIconToast.LEVEL_WARN);
            if (callback != null) {
                callback.onFailure("未安装微信APP");
            }
            return;
        }

        // Only seven fields are copied. signType, extObject, needOpenAccountFlag, outMerchantNo
        // and payModel from WxPayInfo are not sent.
        PayReq req = new PayReq();
        req.appId = payInfo.getAppId();
        req.partnerId = payInfo.getPartnerId();
        req.prepayId = payInfo.getPrepayId();
        req.packageValue = payInfo.getPackageValue();
        req.nonceStr = payInfo.getNonceStr();
        req.timeStamp = payInfo.getTimeStamp();
        req.sign = payInfo.getPaySign();

        // true only means the request was handed to WeChat. Success is not reported here; it comes
        // later through handlePayResult.
        boolean sendSuccess = api.sendReq(req);
        if (!sendSuccess) {
            CyyIconToast.show("发起微信支付失败", 0,CyyIconToast.LEVEL_ERROR);
            if (callback != null) {
                callback.onFailure("发起微信支付失败");
            }
        }
    }

    /**
     * 处理支付结果，在主线程回调
     *
     * @param errCode 错误码（0：成功，-1：失败，-2：取消）
     * @param errStr  错误信息
     */
    public void handlePayResult(int errCode, String errStr) {
        // Posting to the main looper lets the callback update the UI even when the result arrives
        // on another thread. The callback is read when the post runs, not when it is queued.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            // 执行支付结果回调
            if (callback != null) {
                if (errCode == 0) {
                    callback.onSuccess();
                } else {
                    String msg = "支付失败";
                    // Examples: code 0 calls onSuccess. -1 with errStr "x" gives "支付失败：x", -2
                    // gives "用户取消支付", and any other code, such as -3, gives plain "支付失败".
                    if (errCode == -1) {
                        msg += "：" + errStr;
                    } else if (errCode == -2) {
                        msg = "用户取消支付";
                    }
                    callback.onFailure(msg);
                }
            }

        });
    }

    /**
     * 支付信息模型类
     */
    public static class WxPayInfo implements Serializable {
        /**
         * Fields map by SerializedName to JSON keys of the same name. Because the class is
         * Serializable, the object can be passed as an Intent or Bundle extra.
         */
        @SerializedName("appId") // 对应 JSON 中的 appId
        private String appId;

        @SerializedName("extObject") // 对应 JSON 中的 extObject
        private Object extObject;

        @SerializedName("needOpenAccountFlag") // 对应 JSON 中的 needOpenAccountFlag
        private Boolean needOpenAccountFlag;

        @SerializedName("nonceStr") // 对应 JSON 中的 nonceStr
        private String nonceStr;

        @SerializedName("outMerchantNo") // 对应 JSON 中的 outMerchantNo
        private Object outMerchantNo;

        @SerializedName("packageValue") // 对应 JSON 中的 packageValue
        private String packageValue;

        @SerializedName("partnerId") // 对应 JSON 中的 partnerId
        private String partnerId;

        @SerializedName("payModel") // 对应 JSON 中的 payModel
        private Object payModel;

        /**
         * paySign is sent as the request's sign field.
         */
        @SerializedName("paySign") // 对应 JSON 中的 paySign
        private String paySign;

        @SerializedName("prepayId") // 对应 JSON 中的 prepayId
        private String prepayId;

        @SerializedName("signType") // 对应 JSON 中的 signType
        private String signType;

        /**
         * timeStamp is kept as a string because PayReq.timeStamp is a String.
         */
        @SerializedName("timeStamp") // 对应 JSON 中的 timeStamp
        private String timeStamp;


        public String getAppId() {
            return appId;
        }

        public Object getExtObject() {
            return extObject;
        }

        public Boolean getNeedOpenAccountFlag() {
            return needOpenAccountFlag;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public Object getOutMerchantNo() {
            return outMerchantNo;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public Object getPayModel() {
            return payModel;
        }

        public String getPaySign() {
            return paySign;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSignType() {
            return signType;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setExtObject(Object extObject) {
            this.extObject = extObject;
        }

        public void setNeedOpenAccountFlag(Boolean needOpenAccountFlag) {
            this.needOpenAccountFlag = needOpenAccountFlag;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public void setOutMerchantNo(Object outMerchantNo) {
            this.outMerchantNo = outMerchantNo;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public void setPayModel(Object payModel) {
            this.payModel = payModel;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public void setSignType(String signType) {
            this.signType = signType;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }
    }
}
