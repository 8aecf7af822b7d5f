/*
 * Holds the pending-reservation cart and sends its requests. siteId and shopId are set in initData
 * from the fragment arguments and go into every request. The editCart and editSelectCart variants
 * merge a change into the currently held item list, and editOrderCart sends that list with a cart
 * model. orderCart sends only a model, either to refresh the cart or to clear off-stock or
 * off-sell items. Successful cart calls post the returned CartBean to cartBeanMutableLiveData. A
 * failed edit shows the error and re-fetches with "mix" so the view falls back to server state.
 */
package com.example.cyymall.ui.activity.reserve.fragment.WaitReserve;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CartEditReq;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import app.common.CartListUtils;
import app.common.GsonUtils;
import app.common.SpUtils;

import java.util.List;

public class WaitReserveViewModel extends CyyBaseViewModel {

    public int siteId;
    public int shopId;
    // 购物车列表
    public MutableLiveData<CartBean> cartBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Initialised to false so the fragment's select-all click can unbox getValue() before any cart
     * has loaded.
     */
    public MutableLiveData<Boolean> selectFlag = new MutableLiveData<>(false);
    // 门店规则
    public MutableLiveData<ReserveRuleBean> reserveRuleBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Filled by the fragment's EventBus subscriber. queryReserveRule posts to
     * reserveRuleBeanMutableLiveData instead, which the fragment does not observe.
     */
    public MutableLiveData<String> reserveRuleMutableLiveData = new MutableLiveData<>();

    /**
     * Loaded from preferences in initData; the fragment checks it for null before navigating.
     */
    public SiteBean siteBean;

    public void editCart(String cartModel, boolean flag) {
        // With no cart or an empty list there is nothing to toggle, so no request is sent.
        if (cartBeanMutableLiveData.getValue() == null || cartBeanMutableLiveData.getValue().getCartItemList() == null || cartBeanMutableLiveData.getValue().getCartItemList().size() == 0) {
            return;
        }
        // Only items that filterActivePromos returns get the new flag and go into the request.
        List<PromoBean> promoBeans = CartListUtils.filterActivePromos(cartBeanMutableLiveData.getValue().getCartItemList());
        for (int i = 0; i < promoBeans.size(); i++) {
            promoBeans.get(i).setSelectFlag(flag);
        }

        editOrderCart(cartModel, promoBeans);

    }
    public void editCart(String cartModel, PromoBean promoBean) {
        // Edits made before the first cart response are dropped.
        if (cartBeanMutableLiveData.getValue() == null) {
            return;
        }
        List<PromoBean> promoBeans = cartBeanMutableLiveData.getValue().getCartItemList();
        for (int i = 0; i < promoBeans.size(); i++) {
            // An entry matches when sku code, sale unit and good flag all agree. It is replaced
            // inside the list held by the current LiveData value, so the cached cart changes
            // before the server answers.
            if (promoBean.getSkuCode().equals(promoBeans.get(i).getSkuCode()) && promoBean.getSkuSaleUnit().equals(promoBeans.get(i).getSkuSaleUnit()) && promoBean.getItemGoodFlag().equals(promoBeans.get(i).getItemGoodFlag())) {
                promoBeans.set(i, promoBean);
            }
        }

        editOrderCart(cartModel, promoBeans);

    }
    public void editSelectCart(String cartModel, PromoBean promoBean) {
        if (cartBeanMutableLiveData.getValue() == null) {
            return;
        }
        List<PromoBean> promoBeans = cartBeanMutableLiveData.getValue().getCartItemList();
        for (int i = 0; i < promoBeans.size(); i++) {
            // Matching ignores the good flag, so entries that differ only in that flag all take
            // the new selection.
            if (promoBean.getSkuCode().equals(promoBeans.get(i).getSkuCode()) && promoBean.getSkuSaleUnit().equals(promoBeans.get(i).getSkuSaleUnit())) {
                promoBeans.get(i).setSelectFlag(promoBean.getSelectFlag());
            }
        }

        editOrderCart(cartModel, promoBeans);

    }

    public void editOrderCart(String cartModel, List<PromoBean> promoBeanList) {
        // The loading indicator is hidden again in both the success and the fault handler.
        showOrHideLoading(true);
        CartEditReq cartEditReq = new CartEditReq();
        cartEditReq.setSiteId(siteId);
        cartEditReq.setShopId(shopId);
        cartEditReq.setCartItemList(promoBeanList);
        cartEditReq.setCartModel(cartModel);
        RetrofitUilts.getInstance(AppHelper.getApplication()).reserveOrderCart(cartEditReq, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean cartBean, int status) {
                handleSuccess(cartBean, status);
            }

            @Override
            public void onFault(String errorCode, CartBean cartBean, String errorMsg) {
                handleFault(errorCode, cartBean, errorMsg);
            }

            public void handleSuccess(CartBean cartBean, int code) {
                showOrHideLoading(false);
                // Only the "delete" model produces the deleted toast; "mix" edits update silently.
                if("delete".equals(cartModel)){
                    CyyIconToast.showCenter("已删除");
                }
                cartBeanMutableLiveData.postValue(cartBean);

            }

            public void handleFault(String errorCode, CartBean cartBean, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                // After a failed edit, the full cart is re-fetched so that local changes already
                // made to the beans are replaced by server state.
                orderCart("mix");

                showOrHideLoading(false);
            }
        }));
    }

    public void initData(Bundle bundle) {
        // Re-read from the "site" key of the "bsm_sp" preferences on every call, even when the
        // bundle is null.
        siteBean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("site"), SiteBean.class);
        if (bundle != null) {

            // Bundle.getInt returns 0 when a key is absent, and that 0 is then sent in every
            // request.
            siteId = bundle.getInt("siteId");
            shopId = bundle.getInt("shopId");
            // 刷新购物车
            orderCart("mix");
        }

    }

    public void orderCart(String cartModel) {
        showOrHideLoading(true);
        CartEditReq cartEditReq = new CartEditReq();
        cartEditReq.setSiteId(siteId);
        cartEditReq.setShopId(shopId);
        cartEditReq.setCartModel(cartModel);
        RetrofitUilts.getInstance(AppHelper.getApplication()).reserveOrderCart(cartEditReq, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean cartBean, int status) {
                handleSuccess(cartBean, status);
            }

            @Override
            public void onFault(String errorCode, CartBean cartBean, String errorMsg) {
                handleFault(errorCode, cartBean, errorMsg);
            }

            public void handleSuccess(CartBean cartBean, int code) {
                showOrHideLoading(false);
                // The success toast is shown only for the two clear models, not for a plain "mix"
                // refresh.
                if("clear.off.sell".equals(cartModel) || "clear.off.stock".equals(cartModel)){
                    CyyIconToast.show("清除成功", R.mipmap.ic_success);
                }
                cartBeanMutableLiveData.postValue(cartBean);

            }

            public void handleFault(String errorCode, CartBean cartBean, String errorMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);

            }
        }));
    }

    /**
     * 查询预约规则
     */
    public void queryReserveRule() {
        // Uses the same site and shop ids as the cart calls, but shows no loading indicator.
        CategoryReq categoryReq = new CategoryReq();
        categoryReq.setSiteId(siteId);
        categoryReq.setShopId(shopId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryReserveRule(categoryReq, new BaseObserver<>(new ResponseCallback<ReserveRuleBean>() {
            @Override
            public void onSuccess(ReserveRuleBean reserveRuleBean, int status) {
                handleSuccess(reserveRuleBean, status);
            }

            @Override
            public void onFault(String errorCode, ReserveRuleBean reserveRuleBean, String errorMsg) {
                handleFault(errorCode, reserveRuleBean, errorMsg);
            }

            public void handleSuccess(ReserveRuleBean reserveRuleBean, int code) {

                reserveRuleBeanMutableLiveData.postValue(reserveRuleBean);

            }

            public void handleFault(String errorCode, ReserveRuleBean reserveRuleBean, String errorMsg) {

                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);

            }
        }));

    }
}
