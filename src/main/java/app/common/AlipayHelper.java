/*
 * Starts an Alipay payment with the SDK's PayTask on a new background thread and reports the
 * outcome to a single PayCallback on the main thread. pay checks the activity and the order string
 * first. Those rejections, and any exception thrown during the SDK call, go through
 * notifyPayFailure, which posts to the same main-looper handler. A normal result arrives at that
 * handler as a message with what 1 and the SDK's result map as obj, and handleMessage maps its
 * resultStatus to onSuccess or onFailure. The listener is one field on the shared instance, so
 * register it before pay; a later setListener redirects results that are still pending.
 */
package app.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayHelper {

    /**
     * Created lazily by getInstance and then shared, so the listener and handler belong to every
     * caller that uses getInstance.
     */
    public static AlipayHelper instance;

    public PayCallback listener;

    /**
     * Bound to the main looper, so the worker thread's result message and the posted failures both
     * reach the listener on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                Map map = (Map) msg.obj;
                // The listener is read when the message arrives, not when pay started, so a result
                // that arrives with no listener registered is logged and dropped.
                if (listener == null) {
                    PaymentLog.log(null, "alipay_pay_v2_result_ignored, listener is empty");
                    return;
                }
                if (map == null) {
                    PaymentLog.log(null, "alipay_pay_v2_result_empty");
                    listener.onFailure("支付无返回结果");
                    return;
                }
                //获取resultStatus并判断
                String resultStatus = (String) map.get("resultStatus");
                PaymentLog.log(null, "alipay_pay_v2_result, resultStatus=" + resultStatus);
                // TextUtils.equals accepts null, so a map without resultStatus falls through to
                // the last else and reports the generic failure text.
                if (TextUtils.equals(resultStatus, "9000")) {
                    //支付成功
                    listener.onSuccess();
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    listener.onFailure("用户取消支付");
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    listener.onFailure("网络连接出错");
                } else if (TextUtils.equals(resultStatus, "4000")) {
                    listener.onFailure("支付失败");
                } else {
                    listener.onFailure("支付失败");
                }
            }
        }
    };

    public static AlipayHelper getInstance() {
        if (instance == null) {
            synchronized (AlipayHelper.class) {
                if (instance == null) {
                    instance = new AlipayHelper();
                }
            }
        }
        return instance;
    }

    public interface PayCallback {
        void onSuccess();

        void onFailure(String errorMsg);
    }

    /**
     * Other name of PayCallback.
     */
    public interface PayListener extends PayCallback {
    }

    /**
     * Posts instead of calling the listener directly, so a rejection inside pay reaches the
     * listener only after pay returns. A failure is dropped if no listener is set at the time it
     * runs.
     */
    public final void notifyPayFailure(String errorMsg) {
        handler.post(() -> {
            if (listener != null) {
                listener.onFailure(errorMsg);
            }
        });
    }

    public void pay(Activity activity, String orderInfo) {
        if (activity == null || activity.isFinishing()) {
            PaymentLog.log(null, "alipay_pay_v2_rejected, activity is unavailable");
            notifyPayFailure("页面已关闭，无法发起支付");
            return;
        }

        if (TextUtils.isEmpty(orderInfo)) {
            PaymentLog.log(activity, "alipay_pay_v2_rejected, orderInfo is empty");
            notifyPayFailure("支付参数为空");
            return;
        }

        // payV2 blocks until the SDK returns, which is why this runs on its own thread rather than
        // the caller's.
        Runnable payRunnable = () -> {
            try {
                PaymentLog.log(activity, "alipay_pay_v2_begin, orderInfoLength=" + orderInfo.length());
                //构造PayTask对象
                PayTask alipay = new PayTask(activity);
                //调用支付接口
                Map<String, String> result = alipay.payV2(orderInfo, true);
                //构造Message对象
                Message msg = new Message();
                //这里把 支付成功失败等结果回调传给主线程更新 UI
                msg.what = 1;
                //支付返回的结果
                msg.obj = result;
                // handleMessage acts only on what 1; a message with any other value is ignored.
                handler.sendMessage(msg);
            } catch (Exception e) {
                PaymentLog.log(activity, "alipay_pay_v2_exception, exception=" + e.getClass().getSimpleName());
                // Any exception from building PayTask or from payV2 ends here. Only its class name
                // is logged, not the order string.
                notifyPayFailure("支付调用异常");
            }
        };

        //开启一个子线程进行调用
        new Thread(payRunnable).start();
    }

    /**
     * Replaces the single shared listener and returns this for chaining. Passing null makes later
     * results be logged and ignored.
     */
    public AlipayHelper setListener(PayCallback listener) {
        this.listener = listener;
        return this;
    }

    public AlipayHelper setCallback(PayCallback callback) {
        return setListener(callback);
    }


}
