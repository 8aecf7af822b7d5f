/*
 * Holds the order fields for VirtualClaimDetailActivity and runs its two network calls. initData
 * copies the intent extras into the fields, then requests the teacher QR code URLs for the SKU and
 * posts a QrCodeState to qrCodeStateLiveData. claimBenefit checks the fields, fetches the benefit
 * detail with them and posts the result to claimContentLiveData. The getters let the activity pass
 * the same fields on to the next screen.
 */
package com.example.cyymall.ui.activity.virtual.claim;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.virtual.TeacherQrCodeBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualBenefitDetailBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.Collections;

public class VirtualClaimDetailViewModel extends CyyBaseViewModel {
    /**
     * Receives a non-null bean for each successful claim request.
     */
    public final MutableLiveData<VirtualBenefitDetailBean> claimContentLiveData = new MutableLiveData<>();
    /**
     * Receives either a URL state or a message state.
     */
    public final MutableLiveData<QrCodeState> qrCodeStateLiveData = new MutableLiveData<>();

    /**
     * The defaults hold until initData runs; a null intent leaves them all empty or 0.
     */
    private String orderId = "";
    private long shopId;
    private String skuCode = "";
    private String productName = "";

    public String getOrderId() {
        return orderId;
    }

    public long getShopId() {
        return shopId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getShopName() {
        return shopName;
    }

    private String productImgUrl = "";
    private String orderTime = "";
    private String shopName = "";


    public void claimBenefit() {
        // All three keys are required. For example, shopId 0, the value when the extra was
        // missing, stops here with a warning and no request.
        if (TextUtils.isEmpty(orderId) || shopId <= 0 || TextUtils.isEmpty(skuCode)) {
            CyyIconToast.show("订单信息不完整，暂无法领取", 0, CyyIconToast.LEVEL_WARN);
            return;
        }
        // Loading is shown here and hidden again in both callbacks.
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getVirtualBenefitDetail(orderId, shopId, skuCode, new BaseObserver<>(new ResponseCallback<VirtualBenefitDetailBean>() {
            @Override
            public void onFault(String errorCode, VirtualBenefitDetailBean msgObj, String errorMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(TextUtils.isEmpty(errorMsg) ? "领取方案失败" : errorMsg, 0, CyyIconToast.LEVEL_WARN);
            }

            @Override
            public void onSuccess(VirtualBenefitDetailBean data, int httpcode) {
                showOrHideLoading(false);
                // A null body becomes an empty bean, so the observer never receives null.
                VirtualBenefitDetailBean detail = data == null ? new VirtualBenefitDetailBean() : data;
                // postValue can be called from any thread; LiveData delivers the value to the
                // observer on the main thread.
                claimContentLiveData.postValue(detail);

            }
        }));
    }

    public void initData(Intent intent) {

        if(intent != null){
            orderId = VirtualClaimDisplayPolicy.orEmpty(intent.getStringExtra("orderId"));
            shopId = intent.getLongExtra("shopId",0);
            skuCode = VirtualClaimDisplayPolicy.orEmpty(intent.getStringExtra("skuCode"));
            productName = VirtualClaimDisplayPolicy.orEmpty(intent.getStringExtra("productName"));
            productImgUrl = VirtualClaimDisplayPolicy.orEmpty(intent.getStringExtra("productImgUrl"));
            orderTime = VirtualClaimDisplayPolicy.orEmpty(intent.getStringExtra("orderTime"));
            shopName = VirtualClaimDisplayPolicy.orEmpty(intent.getStringExtra("shopName"));
        }
        // Runs even without an intent. With skuCode empty, it posts the default message at once.
        loadQrCodePlaceholder();
    }

    public void loadQrCodePlaceholder() {
        if (TextUtils.isEmpty(skuCode)) {
            qrCodeStateLiveData.postValue(QrCodeState.ofMessage("企微二维码待配置"));
            return;
        }
        // Only this one SKU is sent, and only the first returned URL is used.
        RetrofitUilts.getInstance(AppHelper.getApplication()).listTeacherQrCodeUrls(Collections.singletonList(skuCode), new BaseObserver<>(new ResponseCallback<TeacherQrCodeBean>() {
            @Override
            public void onFault(String errorCode, TeacherQrCodeBean msgObj, String errorMsg) {
                // A failure, null data and an empty URL list all post the same default message, so
                // the screen can't tell them apart.
                qrCodeStateLiveData.postValue(QrCodeState.ofMessage("企微二维码待配置"));
            }

            @Override
            public void onSuccess(TeacherQrCodeBean data, int httpcode) {
                if (data == null || data.getTeacherQrCodeUrls() == null || data.getTeacherQrCodeUrls().isEmpty()) {
                    qrCodeStateLiveData.postValue(QrCodeState.ofMessage("企微二维码待配置"));
                    return;
                }
                qrCodeStateLiveData.postValue(QrCodeState.ofUrl(data.getTeacherQrCodeUrls().get(0)));
            }
        }));
    }

    // Holds either a QR code url or a message shown in place of the QR code
    public static class QrCodeState {
        public final String url;
        public final String message;

        public QrCodeState(String url, String message) {
            this.url = url;
            this.message = message;
        }

        public String getUrl() {
            return url;
        }

        public String getMessage() {
            return message;
        }

        /**
         * The message is empty, so renderQrCode picks the image view from the URL alone. A null
         * URL still reads as empty there and falls back to the default note.
         */
        public static QrCodeState ofUrl(String url) {
            return new QrCodeState(url, "");
        }

        /**
         * The URL is empty, which renderQrCode reads as note-text mode.
         */
        public static QrCodeState ofMessage(String message) {
            return new QrCodeState("", message);
        }
    }
}
