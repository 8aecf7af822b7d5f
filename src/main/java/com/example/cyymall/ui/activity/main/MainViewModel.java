package com.example.cyymall.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CartReq;
import com.example.cyymall.nets.requestBean.MessageReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.responseBean.version.AppVersionBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.fragment.CartFragment.CartFragment;
import com.example.cyymall.ui.fragment.CommodityFragment.CommodityFragment;
import com.example.cyymall.ui.fragment.MyFragment.MyFragment;
import com.example.cyymall.ui.fragment.StoreFragment.ShopVisitCallback;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import app.common.SpUtils;

/**
 * 主页（底部四个标签）：标签页、购物车角标、未读消息数、版本更新弹窗、筛选面板属性，以及启动参数里的跳转目标。
 */
public class MainViewModel extends CyyBaseViewModel {
    public MutableLiveData<List<Fragment>> fragmentLiveData = new MutableLiveData<>();
    public MutableLiveData<CartBean> cartBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<AppVersionBean> appVersionBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> messageNum = new MutableLiveData<>();
    public MutableLiveData<AllPropertiesBean> allPropertiesBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> goCommodityLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> goMyLiveData = new MutableLiveData<>();
    public MutableLiveData<String> skuIdData = new MutableLiveData<>();
    public MutableLiveData<String> activityIdData = new MutableLiveData<>();
    public MutableLiveData<String> idData = new MutableLiveData<>();
    public MutableLiveData<String> messageType = new MutableLiveData<>();

    public UserBean userBean;
    public ShopBean shopBean;
    public SiteBean siteBean;
    public int shopId;
    public int siteId;
    public String phone;
    /**
     * 筛选面板“仅看有货”开关
     */
    public boolean stockFlag;

    /**
     * 读取当前会话的用户、门店和站点，再刷新购物车角标和未读消息数。
     */
    public void initData() {
        AppHelper.Session session = AppHelper.getSession();
        userBean = session.getUser();
        shopBean = session.getShop();
        siteBean = session.getSite();
        shopId = shopBean == null ? 0 : shopBean.getId();
        siteId = siteBean == null ? 0 : siteBean.getId();
        phone = SpUtils.getInstance("bsm_sp").getString("phone", "");
        orderCart();
        getNoReadCount();
    }

    /**
     * 启动参数：skuId 商品详情，id 单张优惠券，activityId 活动中心，type 推送消息（JSON），position 要打开的标签。
     */
    public void getData(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        skuIdData.setValue(extras.getString("skuId"));
        idData.setValue(extras.getString("id"));
        activityIdData.setValue(extras.getString("activityId"));
        messageType.setValue(extras.getString("type"));
        int position = extras.getInt("position", -1);
        if (position == MainTab.COMMODITY.getPosition()) {
            goCommodityLiveData.setValue(true);
        } else if (position == MainTab.MY.getPosition()) {
            goMyLiveData.setValue(true);
        }
    }

    /**
     * 按标签顺序建好四个页面，并查询版本更新弹窗和筛选面板的属性。
     */
    public void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        for (MainTab tab : MainTab.getMainTabs()) {
            switch (tab) {
                case HOME:
                    fragments.add(HomeFragment.newInstance(null));
                    break;
                case COMMODITY:
                    fragments.add(CommodityFragment.newInstance(null));
                    break;
                case CART:
                    fragments.add(CartFragment.newInstance(null));
                    break;
                case MY:
                    fragments.add(MyFragment.newInstance(null));
                    break;
            }
        }
        fragmentLiveData.setValue(fragments);
        queryVersionPop();
        getAllProperties();
    }

    /**
     * 记录一次进店访问，结果不处理。
     */
    public void shopVisit() {
        if (shopId == 0) {
            return;
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).shopVisit(shopId, new BaseObserver<>(new ShopVisitCallback()));
    }

    /**
     * 查询购物车，用于底部购物车角标；没有门店时角标清零。
     */
    public void orderCart() {
        if (shopId == 0) {
            cartBeanMutableLiveData.setValue(null);
            return;
        }
        CartReq req = new CartReq();
        req.setSiteId(siteId);
        req.setShopId(shopId);
        req.setCartModel("mix");
        RetrofitUilts.getInstance(AppHelper.getApplication()).orderCart(req, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean cartBean, int status) {
                cartBeanMutableLiveData.postValue(cartBean);
            }

            @Override
            public void onFault(String code, CartBean cartBean, String errorMsg) {
            }
        }));
    }

    public void getNoReadCount() {
        if (userBean == null) {
            messageNum.setValue(0);
            return;
        }
        MessageReq request = new MessageReq();
        if (shopId != 0) {
            request.setShopId(shopId);
        }
        if (siteId != 0) {
            request.setSiteId(siteId);
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).noReadCount(request, new BaseObserver<>(new ResponseCallback<Integer>() {
            @Override
            public void onSuccess(Integer count, int status) {
                if (count != null) {
                    messageNum.postValue(count);
                }
            }

            @Override
            public void onFault(String code, Integer count, String errorMsg) {
            }
        }));
    }

    public void queryVersionPop() {
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryVersionPop("az", new BaseObserver<>(new ResponseCallback<AppVersionBean>() {
            @Override
            public void onSuccess(AppVersionBean bean, int status) {
                appVersionBeanMutableLiveData.postValue(bean);
            }

            @Override
            public void onFault(String code, AppVersionBean bean, String errorMsg) {
            }
        }));
    }

    public void getAllProperties() {
        RetrofitUilts.getInstance(AppHelper.getApplication()).getAllProperties(new BaseObserver<>(new ResponseCallback<AllPropertiesBean>() {
            @Override
            public void onSuccess(AllPropertiesBean bean, int status) {
                allPropertiesBeanLiveData.postValue(bean);
            }

            @Override
            public void onFault(String code, AllPropertiesBean bean, String errorMsg) {
            }
        }));
    }
}
