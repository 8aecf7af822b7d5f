/*
 * Holds the checkout state for a pay-order screen and publishes each network result through its
 * own LiveData for the screen to observe. initData loads the shop and user from local storage and
 * the items from the Intent, then starts the on-time rule, pre-settlement and apply-log requests.
 * The pre-settlement result in payBeanMutableLiveData is the hub: createOrder submits it, and the
 * easy-thaw decision and prompt requests take the shop, site and SKU codes from it. Generation
 * counters drop late pre-settle and decision responses once a newer request has started. In-flight
 * flags block duplicate payment decisions and prompts.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.requestBean.PreOrderReq;
import com.example.cyymall.nets.requestBean.easythaw.EasyThawDecisionReq;
import com.example.cyymall.nets.requestBean.easythaw.EasyThawPromptReq;
import com.example.cyymall.nets.responseBean.ShopSubmitData;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.cart.DeliveryBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.cart.RuleBean;
import com.example.cyymall.nets.responseBean.commodity.UserBehaviorBean;
import com.example.cyymall.nets.responseBean.easythaw.EasyThawDecisionBean;
import com.example.cyymall.nets.responseBean.pay.ConfirmOrderBean;
import com.example.cyymall.nets.responseBean.pay.OrderHeader;
import com.example.cyymall.nets.responseBean.pay.OrderStoreBean;
import com.example.cyymall.nets.responseBean.pay.PayBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.DeliverGuide;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import app.common.CommodityRouteUtils;
import app.common.GsonUtils;
import app.common.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayOrderViewModel extends CyyBaseViewModel {

    /**
     * Intent extra key for the Serializable list that getCartList reads. Only PromoBean elements
     * are kept.
     */
    public static final String EXTRA_CART_LIST = "cartList";
    /**
     * Boolean extra; when true, resolvePreSettleItems passes the items through
     * CommodityRouteUtils.filterVirtualSolutions before they are settled.
     */
    public static final String EXTRA_VIRTUAL_BUY_NOW = "extra_virtual_buy_now";
    /**
     * Action strings for submitEasyThawPrompt. Only KEEP_CURRENT makes the request flag true;
     * GO_CONFIG or any other string sends false.
     */
    public static final String EASY_THAW_ACTION_KEEP_CURRENT = "KEEP_CURRENT";
    public static final String EASY_THAW_ACTION_GO_CONFIG = "GO_CONFIG";

    /**
     * Items sent as itemVOList by every pre-settle request. initData refills this same list
     * instance, so the requests always see its current contents.
     */
    public List<PromoBean> promoBeans = new ArrayList<>();
    public MutableLiveData<PayBean> payBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Easy-thaw decision for the current pre-settlement. requestPreSettleOrder clears it, so a
     * decision made for an older quote is never reused, and submitEasyThawPrompt does nothing
     * while it is null.
     */
    private EasyThawDecisionBean easyThawDecision;

    /**
     * Posts true only when a payment-triggered decision returns a non-null bean. It posts false on
     * a fault, when the PayBean is missing or when its header is missing.
     */
    public MutableLiveData<Boolean> easyThawDecisionResultLiveData = new MutableLiveData<>();
    public MutableLiveData<String> easyThawPromptSuccessLiveData = new MutableLiveData<>();
    public MutableLiveData<String> easyThawPromptErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<String> timeLiveData = new MutableLiveData<>();
    public MutableLiveData<DeliverGuide> deliverGuideMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ConfirmOrderBean> confirmOrderBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ShopSubmitData> mShopSubmitData = new MutableLiveData<>();

    /**
     * Posted true when there are no items to settle or when pre-settlement fails.
     */
    public MutableLiveData<Boolean> isBack = new MutableLiveData<>(false);
    public UserBean userBean ;
    public ShopBean shopBean;
    public String guide;

    public List<OrderStoreBean> ysList = new ArrayList<>();
    public List<OrderStoreBean> ptList = new ArrayList<>();

    public int shopId;
    public int siteId;

    //商品是否有变化
    public boolean hasChange =false;
    // 运费
    public double  freight =0;
    public int  payType =0;
    public boolean virtualBuyNow;

    public boolean isShowCoupon =true;

    /**
     * Pay type stored by requestEasyThawDecision(int) when a payment asks for a decision.
     */
    public int pendingPayType;

    /**
     * Coupon from the last preSettleOrder call, reused by refreshAfterDeliveryConfig. An empty
     * string means no coupon, and it is never null.
     */
    private String selectedCouponId = "";

    /**
     * True from the moment a payment-triggered decision request is sent until its callback runs.
     * Further payment calls are ignored during that time.
     */
    private boolean easyThawPaymentDecisionInFlight;

    /**
     * Blocks a second prompt submission while one is outstanding. Both callbacks clear it.
     */
    private boolean easyThawPromptInFlight;

    /**
     * Raised by each pre-settle request; callbacks compare it with the value they captured.
     * Example: a request for coupon A gets 3, then one for coupon B gets 4. If A answers after B
     * was sent, 3 != 4, so A's result is dropped.
     */
    private int preSettleGeneration;

    /**
     * Raised by each decision request. A decision response is applied only if it belongs to the
     * newest decision request and no pre-settle has started since it was sent.
     */
    private int easyThawDecisionRequestGeneration;

    /**
     * With a null Intent, only the shop and user are loaded and no request is sent. With no usable
     * items, it shows a warning, posts isBack and skips all three requests.
     */
    public void initData(Intent intent) {
        shopBean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        userBean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
        if (intent != null) {
            virtualBuyNow = intent.getBooleanExtra(EXTRA_VIRTUAL_BUY_NOW, false);
            // Clearing first stops a repeated initData from appending duplicate items.
            promoBeans.clear();
            promoBeans.addAll(resolvePreSettleItems(getCartList(intent), virtualBuyNow));
            shopId = intent.getIntExtra("shopId", 0);
            siteId = intent.getIntExtra("siteId", 0);
            if (promoBeans.isEmpty()) {
                CyyIconToast.show("请选择商品", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
                isBack.postValue(true);
                return;
            }
            queryOnTimeRule();
            preSettleOrder("");
            queryApplyLog();
        }
    }

    /**
     * A missing extra, or a value that is not a List, gives an empty list, which initData treats
     * as nothing selected.
     */
    private List<PromoBean> getCartList(Intent intent) {
        Serializable serializable = intent.getSerializableExtra(EXTRA_CART_LIST);
        List<PromoBean> itemList = new ArrayList<>();
        if (serializable instanceof List) {
            List<?> list = (List<?>) serializable;
            for (Object item : list) {
                if (item instanceof PromoBean) {
                    itemList.add((PromoBean) item);
                }
            }
        }
        return itemList;
    }

    /**
     * Faults are ignored, so mShopSubmitData keeps its previous value.
     */
    public void queryApplyLog(){
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryApplyLog(shopId,new BaseObserver<>(new ResponseCallback<ShopSubmitData>() {
            @Override
            public void onFault(String code, ShopSubmitData data, String msg) {

            }

            @Override
            public void onSuccess(ShopSubmitData data, int code) {
                mShopSubmitData.setValue(data);
            }
        }));
    }

    /**
     * Does nothing while shopId is 0. On success, the result replaces both the cached "shop" entry
     * and the field. On a fault, the field is reloaded from the cache, and code A00001 gets its
     * own message.
     */
    public void getShopInfo(){
        if (shopId == 0 ) return;
        RetrofitUilts.getInstance(AppHelper.getApplication()).findByShopId(shopId, true, new BaseObserver<>(new ResponseCallback<ShopBean>() {//获取商店信息
            @Override
            public void onFault(String code, ShopBean shopBean, String msg) {
                String shopString = SpUtils.getInstance("bsm_sp").getString("shop");
                PayOrderViewModel.this.shopBean = GsonUtils.fromJsonClass(shopString, ShopBean.class);
                if ("A00001".equals(code)){
                    CyyIconToast.show("门店失效，请重新登录", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                }else {
                    CyyIconToast.show(msg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                }
            }

            @Override
            public void onSuccess(ShopBean result, int code) {
                if(result!=null){
                    SpUtils.getInstance("bsm_sp").put("shop", GsonUtils.toJson(result));
                    shopBean = result;
                }
            }
        }));
    }

    /**
     * Shows loading and posts the site's cut-off time. A null result only hides loading.
     */
    public void getTime(){
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryDeliveryRule(siteId,new BaseObserver<>(new ResponseCallback<DeliveryBean>() {
            @Override
            public void onFault(String code, DeliveryBean data, String msg) {
                showOrHideLoading(false);
                CyyIconToast.show(msg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
            }

            @Override
            public void onSuccess(DeliveryBean result, int code) {
                showOrHideLoading(false);
                if (result != null ){
                    timeLiveData.postValue(result.getCutOffAt());
                }
            }
        }));
    }

    /**
     * Normalises null to "", so selectedCouponId is never null and the request then omits the
     * coupon list.
     */
    public void preSettleOrder(String couponId) {
        if (TextUtils.isEmpty(couponId)) {
            couponId = "";
        }
        selectedCouponId = couponId;
        requestPreSettleOrder(couponId);
    }

    /**
     * Quotes again with the same coupon after the delivery settings change.
     */
    public void refreshAfterDeliveryConfig() {
        preSettleOrder(selectedCouponId);
    }

    private void requestPreSettleOrder(String couponId) {
        // Captured before the async call so the callbacks can tell whether a newer request has
        // replaced this one.
        int generation = ++preSettleGeneration;
        // Any decision made for the previous quote no longer applies.
        easyThawDecision = null;
        showOrHideLoading(true);
        PreOrderReq preOrderReq = new PreOrderReq();
        CategoryReq categoryReq = new CategoryReq();
        categoryReq.setShopId(shopId);
        categoryReq.setSiteId(siteId);
        preOrderReq.setHeaderVO(categoryReq);
        // The coupon list is sent only when a coupon is chosen.
        if (!TextUtils.isEmpty(couponId)) {
            List<String> list = new ArrayList<>();
            list.add(couponId);
            preOrderReq.setSelectCouponNoList(list);
        }
        preOrderReq.setItemVOList(promoBeans);
        RetrofitUilts.getInstance(AppHelper.getApplication()).preSettleOrder(preOrderReq, new BaseObserver<>(new ResponseCallback<PayBean>() {
            @Override
            public void onFault(String code, PayBean data, String msg) {
                // Stale faults return before touching loading, so they cannot hide the indicator
                // of the request that is still running.
                if (generation != PayOrderViewModel.this.preSettleGeneration) {
                    return;
                }
                showOrHideLoading(false);
                CyyIconToast.show(msg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                // A failed quote leaves nothing to pay, so the screen is asked to go back.
                isBack.postValue(true);
            }

            @Override
            public void onSuccess(PayBean result, int code) {
                if (generation != PayOrderViewModel.this.preSettleGeneration) {
                    return;
                }
                showOrHideLoading(false);
                payBeanMutableLiveData.postValue(result);
            }
        }));
    }

    /**
     * Always returns a new list, so callers can change it without affecting the input. A null or
     * empty cart gives an empty list.
     */
    public static List<PromoBean> resolvePreSettleItems(List<PromoBean> cartList, boolean virtualBuyNow) {
        if (cartList == null || cartList.isEmpty()) {
            return new ArrayList<>();
        }
        if (virtualBuyNow) {
            return new ArrayList<>(CommodityRouteUtils.filterVirtualSolutions(cartList));
        }
        return new ArrayList<>(cartList);
    }


    /**
     * Does nothing, with no loading and no message, until a quote with a header exists. The remark
     * is written into the held PayBean, and that same object is sent as the order.
     */
    public void createOrder(String remark){
        if (payBeanMutableLiveData.getValue() != null && payBeanMutableLiveData.getValue().getHeaderVO() != null){
            payBeanMutableLiveData.getValue().getHeaderVO().setRemark(remark);
            showOrHideLoading(true);
            RetrofitUilts.getInstance(AppHelper.getApplication()).createOrder(payBeanMutableLiveData.getValue(),new BaseObserver<>(new ResponseCallback<ConfirmOrderBean>() {
                @Override
                public void onFault(String code, ConfirmOrderBean data, String msg) {
                    CyyIconToast.show(msg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }

                @Override
                public void onSuccess(ConfirmOrderBean result, int code) {
                    showOrHideLoading(false);
                    confirmOrderBeanMutableLiveData.postValue(result);


                }
            }));
        }



    }

    /**
     * Records a "place_order" behaviour for one SKU and quantity in this shop and site. Both
     * outcomes are ignored.
     */
    public void behaviorAdd(String skuCode, int num) {
        UserBehaviorBean behaviorBean = new UserBehaviorBean();
        behaviorBean.setNum(num);
        behaviorBean.setShopId(shopId);
        behaviorBean.setSiteId(siteId);
        behaviorBean.setSkuId(skuCode);
        behaviorBean.setUserBehavior("place_order");
        RetrofitUilts.getInstance(AppHelper.getApplication()).behaviorAdd(behaviorBean, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object result, int code) {
            }

            @Override
            public void onFault(String code, Object data, String msg) {
            }
        }));
    }

    /**
     * Payment entry point, ignored while a payment decision is in flight. Otherwise it stores the
     * pay type and asks for a decision that reports back through easyThawDecisionResultLiveData.
     */
    public void requestEasyThawDecision(int payType) {
        if (easyThawPaymentDecisionInFlight) {
            return;
        }
        pendingPayType = payType;
        requestEasyThawDecision(true);
    }

    /**
     * fromPayment decides whether the in-flight flag is used and whether the outcome is posted.
     * Without it, the decision is only stored.
     */
    private void requestEasyThawDecision(boolean fromPayment) {
        PayBean payBean = payBeanMutableLiveData.getValue();
        if (payBean == null) {
            if (fromPayment) {
                easyThawDecisionResultLiveData.postValue(false);
            }
            return;
        }
        // Both generations are captured so that a response arriving after a new quote or a newer
        // decision request is ignored.
        int orderGeneration = preSettleGeneration;
        int requestGeneration = ++easyThawDecisionRequestGeneration;
        if (fromPayment) {
            easyThawPaymentDecisionInFlight = true;
        }
        OrderHeader orderHeader = payBean.getHeaderVO();
        if (orderHeader == null) {
            // The flag was set just above, so it has to be reset here or later payments would stay
            // blocked.
            if (fromPayment) {
                easyThawPaymentDecisionInFlight = false;
                easyThawDecisionResultLiveData.postValue(false);
            }
            return;
        }
        List<String> skuCodes = new ArrayList<>();
        if (payBean.getItemVOList() != null) {
            for (OrderStoreBean item : payBean.getItemVOList()) {
                // Only items with a non-empty SKU and the easy-thaw flag count. The list may be
                // empty, and the request is still sent.
                if (item == null || TextUtils.isEmpty(item.getSkuCode()) || !item.isEasyThawFlag()) {
                    continue;
                }
                skuCodes.add(item.getSkuCode());
            }
        }
        EasyThawDecisionReq req = new EasyThawDecisionReq(orderHeader.getShopId(), orderHeader.getSiteId(), skuCodes);
        RetrofitUilts.getInstance(AppHelper.getApplication()).easyThawDecision(req, new BaseObserver<>(new ResponseCallback<EasyThawDecisionBean>() {
            @Override
            public void onSuccess(EasyThawDecisionBean result, int code) {
                if (fromPayment) {
                    // Cleared before the staleness check, so a dropped stale response still
                    // unblocks the next payment attempt.
                    easyThawPaymentDecisionInFlight = false;
                }
                if (orderGeneration != preSettleGeneration || requestGeneration != easyThawDecisionRequestGeneration) {
                    return;
                }
                easyThawDecision = result;
                if (fromPayment) {
                    easyThawDecisionResultLiveData.postValue(result != null);
                }
            }

            @Override
            public void onFault(String code, EasyThawDecisionBean data, String msg) {
                if (fromPayment) {
                    easyThawPaymentDecisionInFlight = false;
                }
                if (orderGeneration != preSettleGeneration || requestGeneration != easyThawDecisionRequestGeneration) {
                    return;
                }
                easyThawDecision = null;
                if (fromPayment) {
                    easyThawDecisionResultLiveData.postValue(false);
                }
            }
        }));
    }

    /**
     * Null before a decision arrives, after a fault, and again once a new pre-settle starts.
     */
    public EasyThawDecisionBean getEasyThawDecision() {
        return easyThawDecision;
    }

    /**
     * Clears the one-shot value with setValue, so it must be called on the main thread; the same
     * holds for the two methods below.
     */
    public void consumeEasyThawDecisionResult() {
        easyThawDecisionResultLiveData.setValue(null);
    }

    public void consumeEasyThawPromptSuccess() {
        easyThawPromptSuccessLiveData.setValue(null);
    }

    public void consumeEasyThawPromptError() {
        easyThawPromptErrorLiveData.setValue(null);
    }

    /**
     * Returns silently, posting nothing, if a prompt is outstanding, no decision is held or the
     * quote has no header. Unlike the decision request, it sends every non-empty SKU code whatever
     * its easy-thaw flag. The action is posted on success; on a fault, the error code is posted
     * and a message is shown.
     */
    public void submitEasyThawPrompt(String action) {
        if (easyThawPromptInFlight || easyThawDecision == null) {
            return;
        }

        PayBean payBean = payBeanMutableLiveData.getValue();
        OrderHeader orderHeader = payBean == null ? null : payBean.getHeaderVO();
        if (orderHeader == null) {
            return;
        }

        List<String> skuCodes = new ArrayList<>();
        if (payBean.getItemVOList() != null) {
            for (OrderStoreBean item : payBean.getItemVOList()) {
                if (item == null || TextUtils.isEmpty(item.getSkuCode())) {
                    continue;
                }
                skuCodes.add(item.getSkuCode());
            }
        }

        easyThawPromptInFlight = true;
        // shopId is widened to long here. The boolean is true only for KEEP_CURRENT.
        EasyThawPromptReq req = new EasyThawPromptReq(
                (long) orderHeader.getShopId(),
                orderHeader.getSiteId(),
                skuCodes,
                EASY_THAW_ACTION_KEEP_CURRENT.equals(action));
        RetrofitUilts.getInstance(AppHelper.getApplication()).easyThawPrompt(req, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object result, int code) {
                easyThawPromptInFlight = false;
                easyThawPromptSuccessLiveData.postValue(action);
            }

            @Override
            public void onFault(String code, Object data, String msg) {
                easyThawPromptInFlight = false;
                easyThawPromptErrorLiveData.postValue(code);
                CyyIconToast.show(msg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }


    /**
     * Latest on-time rule; faults leave it unchanged.
     */
    public MutableLiveData<RuleBean> ruleBeanMutableLiveData = new MutableLiveData<>();

    /**
     * shopId and siteId are set only when they are non-zero; otherwise the request keeps
     * CategoryReq's own defaults.
     */
    public void queryOnTimeRule(){
        CategoryReq categoryReq = new CategoryReq();
        if (shopId != 0){
            categoryReq.setShopId(shopId);
        }
        if(siteId != 0){
            categoryReq.setSiteId(siteId);
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryOnTimeRule(categoryReq,new BaseObserver<>(new ResponseCallback<RuleBean>() {
            @Override
            public void onFault(String code, RuleBean data, String msg) {

            }

            @Override
            public void onSuccess(RuleBean result, int code) {
                ruleBeanMutableLiveData.postValue(result);
            }
        }));
    }


}
