/*
 * Holds the plan screen's state. It reads the shop, menu, SKU and menu details from the launching
 * intent, requests the benefit plan through RetrofitUilts, and publishes the title, package list
 * and empty flag as LiveData for the activity. Every path through queryPlan posts both
 * emptyLiveData and packageListLiveData: success, server fault, or missing ids. The activity
 * therefore always receives a matching pair. Values are set with postValue, so the network
 * callbacks may deliver them from any thread.
 */
package com.example.cyymall.ui.activity.virtual.plan;

import app.common.ListUtils;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.virtual.VirtualBenefitDetailBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualBenefitPackageBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class VirtualPlanViewModel extends CyyBaseViewModel {
    public final MutableLiveData<List<VirtualBenefitPackageBean>> packageListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    /**
     * Both ids stay 0 until initData reads them, and queryPlan treats any value of 0 or below as
     * missing.
     */
    private long shopId;
    private long menuId;
    private String skuCode = "";
    private String menuName = "";
    private String menuImgUrl = "";

    public String getMenuImgUrl() {
        return menuImgUrl;
    }

    public void initData(Intent intent) {
        // A null intent keeps the defaults, so queryPlan skips the request and posts the empty
        // state.
        if (intent != null) {
            shopId = intent.getLongExtra("shopId", 0L);
            menuId = intent.getLongExtra("menuId", 0L);
            skuCode = ListUtils.orEmpty(intent.getStringExtra("skuCode"));
            menuName = ListUtils.orEmpty(intent.getStringExtra("menuName"));
            menuImgUrl = ListUtils.orEmpty(intent.getStringExtra("menuImgUrl"));
        }
        // An empty menu name falls back to a fixed default title.
        titleLiveData.postValue(menuName.length() == 0 ? "查看方案" : menuName);
        queryPlan();
    }

    public void queryPlan() {
        // Without a valid shop and menu there is nothing to request.
        if (shopId > 0 && menuId > 0) {
            // The loading indicator shown here is hidden in both handleSuccess and handleFault, so
            // it is cleared on either outcome.
            showOrHideLoading(true);
            RetrofitUilts.getInstance(AppHelper.getApplication())
                    .getVirtualBenefitPlan(shopId, menuId, skuCode, new BaseObserver<>(new ResponseCallback() {
                        public void handleSuccess(VirtualBenefitDetailBean data, int all) {
                            showOrHideLoading(false);
                            // A null response or a null benefit array becomes an empty list, which
                            // then posts the empty flag as true.
                            List<VirtualBenefitPackageBean> packageBeans = data == null || data.getBenefitArray() == null
                                    ? new ArrayList<>()
                                    : data.getBenefitArray();
                            emptyLiveData.postValue(packageBeans.isEmpty());
                            packageListLiveData.postValue(packageBeans);
                        }

                        public void handleFault(String errCode, VirtualBenefitDetailBean response, String errMsg) {
                            showOrHideLoading(false);
                            // When errMsg is null or empty, a generic failure message is shown
                            // instead.
                            CyyIconToast.show((errMsg == null || errMsg.length() == 0) ? "方案加载失败" : errMsg, 0, CyyIconToast.LEVEL_WARN);
                            // A failed load shows the empty state and clears the packages, the
                            // same as a response with no packages.
                            emptyLiveData.postValue(true);
                            packageListLiveData.postValue(new ArrayList<>());
                        }

                        @Override
                        public void onFault(String errCode, Object response, String errMsg) {
                            // onFault and onSuccess receive untyped values and cast them to
                            // VirtualBenefitDetailBean before handing them to the typed handlers.
                            handleFault(errCode, (VirtualBenefitDetailBean) response, errMsg);
                        }

                        @Override
                        public void onSuccess(Object data, int all) {
                            handleSuccess((VirtualBenefitDetailBean) data, all);
                        }
                    }));
            return;
        }
        // Missing ids post the empty state directly, without a network call or a loading
        // indicator.
        emptyLiveData.postValue(true);
        packageListLiveData.postValue(new ArrayList<>());
    }
}
