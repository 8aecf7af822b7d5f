/*
 * Prepares the balance screen. initData reads the saved phone and shop JSON from the "bsm_sp"
 * preferences, takes the shop id when that JSON parses, reads the type extra from the intent,
 * builds three tabs, and then requests the member's account info. The result is delivered through
 * balanceDataBeanMutableLiveData.
 */
package com.example.cyymall.ui.activity.balance.viewmodel;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.balance.BalanceDataBean;
import com.example.cyymall.nets.responseBean.order.TitleBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.activity.balance.BalanceFragment;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import app.common.GsonUtils;
import app.common.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class BalanceViewModel extends CyyBaseViewModel {

    public MutableLiveData<BalanceDataBean> balanceDataBeanMutableLiveData = new MutableLiveData<>();

    public String phone;
    public int shopId;
    /**
     * Defaults to 0 when the intent or its "type" extra is missing, and the same value is passed
     * to every tab fragment.
     */
    public int type;
    public List<BalanceFragment> fragmentList = new ArrayList<>();
    public List<TitleBean> titleBeans = new ArrayList<>();

    public void initData(Intent intent) {

        phone = SpUtils.getSp("bsm_sp").getString("phone", "");
        String shopStr = SpUtils.getSp("bsm_sp").getString("shop");
        ShopBean shopBean = GsonUtils.fromJsonClass(shopStr, ShopBean.class);
        // When the shop entry is missing or does not parse, shopId keeps its previous value, which
        // starts at 0.
        if (shopBean != null) {
            shopId = shopBean.getId();
        }
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
        }
        setTitleBeans();
        getMemberAccountInfo();
    }

    /**
     * Both lists are cleared first, so calling initData again rebuilds the three tabs instead of
     * adding copies. Entries are added in pairs, so titleBeans at index i names fragmentList at
     * index i: "全部" with status "", then "已充值" with "recharge", then "已消费" with "consume".
     */
    private void setTitleBeans() {
        titleBeans.clear();
        fragmentList.clear();
        TitleBean titleBean = new TitleBean();
        titleBean.setName("全部");
        titleBean.setType(100);
        titleBeans.add(titleBean);
        fragmentList.add(BalanceFragment.newInstance(type, ""));


        TitleBean titleBean1 = new TitleBean();
        titleBean1.setName("已充值");
        titleBean1.setType(101);
        titleBeans.add(titleBean1);
        fragmentList.add(BalanceFragment.newInstance(type, "recharge"));

        TitleBean titleBean2 = new TitleBean();
        titleBean2.setName("已消费");
        titleBean2.setType(102);
        titleBeans.add(titleBean2);
        fragmentList.add(BalanceFragment.newInstance(type, "consume"));
    }

    public void getMemberAccountInfo() {
        RetrofitUilts.getInstance(AppHelper.getApplication()).getMemberAccountInfo(new BaseObserver<>(new ResponseCallback<BalanceDataBean>() {
            @Override
            public void onSuccess(BalanceDataBean result, int code) {

                // The result is posted exactly as received, including null.
                balanceDataBeanMutableLiveData.postValue(result);

            }

            @Override
            public void onFault(String errorStr, BalanceDataBean result, String errCode) {

                // A failure only hides the loading indicator; no message is shown and the LiveData
                // keeps its last value.
                showOrHideLoading(false);

            }

        }));
    }


}
