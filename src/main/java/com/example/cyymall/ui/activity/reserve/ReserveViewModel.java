/*
 * Holds the state behind the reserve screen: the chosen shop and site, a starting tab position,
 * three order-list fragments, and the results of several requests posted as LiveData. initData
 * reads the "status" extra into position and loads the shop and site saved as JSON in the "bsm_sp"
 * preferences. Only when both ids are nonzero does it request the cart and the take-goods counts.
 * initFragment passes those ids to each fragment, so it should run after initData. Failures in
 * orderCart and getNum are silent, while getSiteList and queryReserveRule show an error toast.
 */
package com.example.cyymall.ui.activity.reserve;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CartReq;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.requestBean.OrderNumReq;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.reserve.AllCanTakeCountBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.activity.reserve.fragment.AllOrder.AllOrderFragment;
import com.example.cyymall.ui.activity.reserve.fragment.TakeCommodity.TakeCommodityFragment;
import com.example.cyymall.ui.activity.reserve.fragment.WaitReserve.WaitReserveFragment;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResListBean;

import app.common.GsonUtils;
import app.common.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class ReserveViewModel extends CyyBaseViewModel {
    public MutableLiveData<List<Fragment>> fragmentLiveData = new MutableLiveData<>();
    /**
     * Reused list: initFragment clears and refills it, so repeated calls never stack fragments.
     * fragmentLiveData carries this same instance.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    public MutableLiveData<ShopBean> shopBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<SiteBean> siteBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CartBean> cartBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<SiteBean>> siteBeanList = new MutableLiveData<>();
    public MutableLiveData<AllCanTakeCountBean> numLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> positionLiveData = new MutableLiveData<>();
    public MutableLiveData<ReserveRuleBean> reserveRuleBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Taken from the "status" extra, with a default of 0; the order list screen sends 1 when the
     * user takes goods.
     */
    public int position = 0;
    public int shopId;
    public int siteId;

    public ReserveViewModel() {
    }

    public void getNum() {
        OrderNumReq orderNumReq = new OrderNumReq();
        // Unlike the other requests, this one is sent even when an id is 0; a zero id just leaves
        // that filter list out of the request.
        if (shopId != 0) {
            List<String> sList = new ArrayList<>();
            sList.add(shopId + "");
            orderNumReq.setShopIdList(sList);
        }

        if (siteId != 0) {
            List<String> slist = new ArrayList<>();
            slist.add(siteId + "");
            orderNumReq.setSiteIdList(slist);
        }

        RetrofitUilts.getInstance(AppHelper.getApplication()).queryAllTakeCommodityCount(orderNumReq, new BaseObserver<>(new ResponseCallback<AllCanTakeCountBean>() {
            // A failed count request posts nothing, so numLiveData keeps its previous value.
            @Override
            public void onFault(String code, AllCanTakeCountBean allCanTakeCountBean, String msg) {
            }

            @Override
            public void onSuccess(AllCanTakeCountBean data, int httpcode) {
                numLiveData.postValue(data);
            }
        }));
    }

    /**
     * The String argument shadows the shopId field. The request gets both the int field, through
     * this.shopId, and the argument.
     */
    public void getSiteList(String shopId) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getSiteList(this.shopId, shopId, new BaseObserver<ResListBean<SiteBean>>(new ResponseCallback<List<SiteBean>>() {
            @Override
            public void onFault(String code, List<SiteBean> siteBeans, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(List<SiteBean> data, int httpcode) {
                showOrHideLoading(false);
                // A null or empty result is still posted, but the cached "siteList" JSON is left
                // as it was; a non-empty result replaces it.
                if (data != null && data.size() != 0) {
                    SpUtils.getInstance("bsm_sp").put("siteList", GsonUtils.listToJson(data));
                }
                siteBeanList.postValue(data);
            }
        }));
    }

    public void initData(Intent intent) {
        if (intent != null) {
            position = intent.getIntExtra("status", 0);
        }
        // If the "shop" entry yields no ShopBean, shopId keeps its earlier value and nothing is
        // posted; the site below is read the same way.
        ShopBean shopBean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        if (shopBean != null) {
            shopId = shopBean.getId();
            shopBeanMutableLiveData.postValue(shopBean);
        }

        SiteBean siteBean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("site"), SiteBean.class);
        if (siteBean != null) {
            siteId = siteBean.getId();
            siteBeanMutableLiveData.postValue(siteBean);
        }

        // The cart and count requests need both ids. With either one missing, the method stops
        // after posting whatever shop or site it found.
        if (shopId == 0 || siteId == 0) {
            return;
        }

        orderCart();
        getNum();
    }

    public void initFragment() {
        fragmentList.clear();
        // The tab order is fixed: index 0 is WaitReserveFragment, 1 is TakeCommodityFragment and 2
        // is AllOrderFragment. Each gets the current ids, which are 0 if initData found no saved
        // shop or site.
        fragmentList.add(WaitReserveFragment.newInstance(siteId, shopId));
        fragmentList.add(TakeCommodityFragment.newInstance(siteId, shopId));
        fragmentList.add(AllOrderFragment.newInstance(siteId, shopId));
        fragmentLiveData.postValue(fragmentList);
    }

    public void orderCart() {
        // Checked here as well, because orderCart is public and can be called without going
        // through initData's check.
        if (shopId == 0 || siteId == 0) {
            return;
        }
        CartReq cartReq = new CartReq();
        cartReq.setSiteId(siteId);
        cartReq.setShopId(shopId);
        cartReq.setCartModel("append");
        RetrofitUilts.getInstance(AppHelper.getApplication()).orderCart(cartReq, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onFault(String code, CartBean cartBean, String msg) {
            }

            @Override
            public void onSuccess(CartBean data, int httpcode) {
                cartBeanMutableLiveData.postValue(data);
            }
        }));
    }

    public void queryReserveRule() {
        // No rule request is sent until both ids are known; a failure shows the message and posts
        // nothing.
        if (siteId == 0 || shopId == 0) {
            return;
        }
        CategoryReq categoryReq = new CategoryReq();
        categoryReq.setSiteId(siteId);
        categoryReq.setShopId(shopId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryReserveRule(categoryReq, new BaseObserver<>(new ResponseCallback<ReserveRuleBean>() {
            @Override
            public void onFault(String code, ReserveRuleBean reserveRuleBean, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
            }

            @Override
            public void onSuccess(ReserveRuleBean data, int httpcode) {
                reserveRuleBeanMutableLiveData.postValue(data);
            }
        }));
    }
}
