/*
 * Holds the checkout state behind CommitReserveActivity. initData loads the stored user, the cart
 * items and the shop and site ids, then calls preSettleOrder, which posts the server-priced
 * ReservePayBean. createOrder sends that same bean back to confirm the order and posts the
 * resulting ConfirmOrderBean. The activity reads all results through the LiveData fields; payType
 * is written by the activity and read back when the confirmation arrives.
 */
package com.example.cyymall.ui.activity.reserve;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.requestBean.PreOrderReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.pay.ConfirmOrderBean;
import com.example.cyymall.nets.responseBean.pay.ReservePayBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import app.common.GsonUtils;
import app.common.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommitReserveViewModel extends CyyBaseViewModel {
    public int siteId;
    public int shopId;
    public int pageNum = 1;
    public UserBean userBean;
    public int payType = 0;// 2 opens the payment page, any other value the replacePay page
    public List<PromoBean> promoBeans = new ArrayList<>();
    public MutableLiveData<ReservePayBean> payBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ConfirmOrderBean> confirmOrderBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Starts as false rather than null, so the activity's getValue checks see a value before any
     * toggle.
     */
    public MutableLiveData<Boolean> isCanPay = new MutableLiveData<>(false);


    public void createOrder() {
        // Without a successful pre-settlement there is nothing to confirm, so this returns without
        // showing the loading indicator.
        if (payBeanMutableLiveData.getValue() == null || payBeanMutableLiveData.getValue().getHeaderVO() == null) {
            return;
        }
        showOrHideLoading(true);
        // The priced bean is sent back unchanged as the confirmation request body.
        RetrofitUilts.getInstance(AppHelper.getApplication()).confirmReserveOrder(payBeanMutableLiveData.getValue(), new BaseObserver<>(new ResponseCallback<ConfirmOrderBean>() {
            @Override
            public void onSuccess(ConfirmOrderBean value, int code) {
                showOrHideLoading(false);
                confirmOrderBeanMutableLiveData.postValue(value);
            }

            @Override
            public void onFault(String errorCode, ConfirmOrderBean value, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    public void initData(Intent intent) {
        // Parsed from the stored user JSON. It can be null, which the activity checks before
        // building the replacePay URL.
        userBean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
        if (intent != null) {
            Serializable cartList = intent.getSerializableExtra("cartList");
            if (cartList != null) {
                // addAll appends, so calling initData twice would send each item twice.
                promoBeans.addAll((List<PromoBean>) cartList);
            }
            // Missing ids default to 0.
            shopId = intent.getIntExtra("shopId", 0);
            siteId = intent.getIntExtra("siteId", 0);
            // An empty coupon string means no coupon list is added to the request.
            preSettleOrder("");
        }
    }

    public void preSettleOrder(String coupon) {
        showOrHideLoading(true);
        PreOrderReq preOrderReq = new PreOrderReq();
        CategoryReq categoryReq = new CategoryReq();
        categoryReq.setShopId(shopId);
        categoryReq.setSiteId(siteId);
        preOrderReq.setHeaderVO(categoryReq);
        if (!TextUtils.isEmpty(coupon)) {
            List<String> smsOfferIds = new ArrayList<>();
            smsOfferIds.add(coupon);
            preOrderReq.setSelectCouponNoList(smsOfferIds);
        }

        // The request gets the promoBeans list itself, not a copy.
        preOrderReq.setItemVOList(promoBeans);
        RetrofitUilts.getInstance(AppHelper.getApplication()).preReserveSettleOrder(preOrderReq, new BaseObserver<>(new ResponseCallback<ReservePayBean>() {
            @Override
            public void onSuccess(ReservePayBean value, int code) {
                showOrHideLoading(false);
                payBeanMutableLiveData.postValue(value);
            }

            @Override
            public void onFault(String errorCode, ReservePayBean value, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }


}
