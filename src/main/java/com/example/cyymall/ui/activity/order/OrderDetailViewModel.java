/*
 * Backs an order-detail screen. It reads the user, site and shop from the "bsm_sp" preferences and
 * the order ids from the launching Intent, then fires network requests whose results reach
 * observers only through the MutableLiveData fields. getOrderDetailData starts the detail,
 * delivery and QA requests. A successful queryOrderDetail fills orderShopId and orderSiteId, which
 * queryOnTimeRule reads, so that request must succeed first. Cancel, confirm and the buy-again
 * actions post an integer code on successLiveData, and the site-aware buy-again paths do nothing
 * until an order is loaded and siteId is non-zero. Two static helpers turn payment lists into
 * display strings.
 */
package com.example.cyymall.ui.activity.order;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.BuyAgainBeanPoint;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.requestBean.EvalRefundOrderReq;
import com.example.cyymall.nets.requestBean.OrderReq;
import com.example.cyymall.nets.requestBean.RefundItemReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.cart.RuleBean;
import com.example.cyymall.nets.responseBean.delivery.DeliveryListBean;
import com.example.cyymall.nets.responseBean.order.BuyAgainBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.nets.responseBean.order.OrderPayBean;
import com.example.cyymall.nets.responseBean.pay.OrderStoreBean;
import com.example.cyymall.nets.responseBean.qa.TopQaBoxBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import app.common.GsonUtils;
import app.common.NumberParser;
import app.common.SpUtils;
import app.cart.model.AddCarMultiRequest;
import app.cart.model.AddCarRequest;
import app.track.TrackSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Every response callback here runs showOrHideLoading(false) on both success and fault, except
 * those in getTopQa, queryOnTimeRule and anotherOrderAdd, which never touch the indicator;
 * cancelOrder and confirmOrder hide it without showing it themselves.
 */
public class OrderDetailViewModel extends CyyBaseViewModel {
    public UserBean userBean;
    public ShopBean shopBean;
    public SiteBean siteBean;
    public String phone;
    public boolean marquee;
    public int allOrderType;
    /**
     * orderId and childId come from the Intent extras, while siteId and shopId come from stored
     * preferences and stay 0 when nothing is stored.
     */
    public String orderId;
    public String childId;
    public int siteId;
    public int shopId;

    /**
     * Stay null until queryOrderDetail succeeds; orderSiteId falls back to 0 when the order's site
     * id string cannot be parsed.
     */
    public Integer orderShopId;
    public Integer orderSiteId;

    public MutableLiveData<Integer> positionLiveData = new MutableLiveData<>();
    public MutableLiveData deliverGuideMutableLiveData = new MutableLiveData();
    public MutableLiveData<OrderDetailBean> orderDetailBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Carries a result code: 2 after cancel or confirm, or the caller-supplied type after a
     * buy-again call, so the observer must tell these apart by value.
     */
    public MutableLiveData<Integer> successLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoadMore = new MutableLiveData<>();
    public MutableLiveData<DeliveryListBean> beanMutableLiveData = new MutableLiveData<>();
    /**
     * Starts as false and is replaced by the order's delivery-abnormal flag each time
     * queryOrderDetail succeeds.
     */
    public MutableLiveData<Boolean> deliveryAbnormalLiveData = new MutableLiveData<>(false);

    public MutableLiveData<TopQaBoxBean> topQaLiveData = new MutableLiveData<>();
    public MutableLiveData<BuyAgainBean> buyAgainBeanMutableLiveData = new MutableLiveData<>();

    public List<OrderDetailItemBean> originalList = new ArrayList<>();
    public List<OrderDetailItemBean> subList = new ArrayList<>();

    public List<OrderStoreBean> ysList = new ArrayList<>();//配送模块数据
    public List<OrderStoreBean> ptList = new ArrayList<>();//自提模块数据

    public MutableLiveData<RuleBean> ruleBeanMutableLiveData = new MutableLiveData<>();

    //查询订单全选
    public EvalRefundOrderReq getSelectAllStore(String orderId, List<OrderDetailItemBean> orderItem) {
        // Builds a refund evaluation request that covers every order line at its full quantity,
        // e.g. rows 1 and 2 with quantities 3 and 1 give two entries (1,3) and (2,1); an empty
        // item list gives an empty refund list.
        EvalRefundOrderReq evalRefundOrderReq = new EvalRefundOrderReq();
        evalRefundOrderReq.setOrderId(orderId);

        List<RefundItemReq> list = new ArrayList<>();
        for (int i = 0; i < orderItem.size(); i++) {
            RefundItemReq rq = new RefundItemReq();
            rq.setRowNum(orderItem.get(i).getRowNum());
            rq.setSkuQty(orderItem.get(i).getSkuQty());
            list.add(rq);
        }
        if (list.size() >= 0) {
            evalRefundOrderReq.setRefundItemList(list);
        }
        return evalRefundOrderReq;
    }

    /**
     * 订单取消
     *
     * @param orderId
     */
    public void cancelOrder(String orderId) {
        // Only the order id is set on the request body; the UI learns of success solely through
        // successLiveData.
        OrderReq oq = new OrderReq();
        oq.setOrderId(orderId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).cancelOrder(oq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object bean, int code) {
                showOrHideLoading(false);
                successLiveData.postValue(2);
            }

            @Override
            public void onFault(String status, Object bean, String message) {
                CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 订单确认
     *
     * @param orderId
     */
    public void confirmOrder(String orderId) {
        RetrofitUilts.getInstance(AppHelper.getApplication()).confirmOrder(orderId, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object bean, int code) {
                showOrHideLoading(false);
                successLiveData.postValue(2);
            }

            @Override
            public void onFault(String status, Object bean, String message) {
                CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 再来一单
     *
     * @param orderNo
     * @param type
     */
    public void bugAgain(String orderNo, int type) {
        // Unlike the site-aware variants, this sends only the order number and has no precondition
        // on a loaded order or siteId.
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).buyAgain(orderNo, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object bean, int code) {
                showOrHideLoading(false);
                successLiveData.postValue(type);
            }

            @Override
            public void onFault(String status, Object bean, String message) {
                CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
    /**
     * 订单合并点单
     */
    public void buyAgainWithSiteId(int type) {
        // Requires a loaded order and a known site; otherwise the call returns silently without
        // showing loading or any message.
        if (orderDetailBeanMutableLiveData.getValue() != null && siteId != 0) {
            showOrHideLoading(true);
            RetrofitUilts.getInstance(AppHelper.getApplication()).buyAgainWithSiteId(orderId, siteId, new BaseObserver<>(new ResponseCallback<BuyAgainBean>() {
                @Override
                public void onSuccess(BuyAgainBean buyAgainBean, int code) {
                    showOrHideLoading(false);
                    // The success code is posted before tracking and the follow-up anotherOrderAdd
                    // call, so observers may react before those run.
                    successLiveData.postValue(type);
                    // The order is read again at callback time, because the LiveData value can
                    // change while the request is in flight.
                    if (orderDetailBeanMutableLiveData.getValue() != null) {
                        AddCarMultiRequest addCarRequest = new AddCarMultiRequest();//批量加车
                        List<AddCarRequest> addCarRequestList = new ArrayList<>();
                        addCarRequest.setSkuItemList(addCarRequestList);
                        // Each order line becomes one add-to-cart entry; numeric spec and quantity
                        // are turned into strings by concatenation, e.g. quantity 2 becomes "2".
                        for (OrderDetailItemBean item : orderDetailBeanMutableLiveData.getValue().getItemVOList()) {
                            AddCarRequest req = new AddCarRequest();
                            req.setSkuName(item.getSkuName());
                            req.setSkuCode(item.getSkuCode());
                            req.setSkuSaleUnit(item.getSkuSaleUnit());
                            req.setSkuSpecNum(item.getSkuSpecNum() + "");
                            req.setSkuQty(item.getSkuQty() + "");
                            addCarRequestList.add(req);
                        }
                        // Tags the batch with its source before handing it to the tracking SDK,
                        // which is the only consumer of this request here.
                        addCarRequest.setSkuFrom("orderDetail_shopCar_Source");
                        TrackSdk.getInstance().sendWithCommon(addCarRequest);
                    }
                    // Runs after every successful site-aware buy-again, even when no order was
                    // loaded for the tracking block.
                    anotherOrderAdd();
                }

                @Override
                public void onFault(String status, BuyAgainBean buyAgainBean, String message) {
                    CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }
            }));
        }
    }
    //再来一单接口调用成功后
    public void anotherOrderAdd() {
        // Site and shop ids are left unset when they are 0, and line details are sent only when an
        // order is loaded; both outcomes of the request are ignored.
        BuyAgainBeanPoint buyAgainBeanPoint=new BuyAgainBeanPoint();
        if (this.siteId!=0) {
            buyAgainBeanPoint.setSiteId(siteId);
        }
        if (this.shopId!=0) {
            buyAgainBeanPoint.setShopId(shopId);
        }
        if (orderDetailBeanMutableLiveData.getValue() != null) {
            buyAgainBeanPoint.setDetails(orderDetailBeanMutableLiveData.getValue().getItemVOList());
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).anotherOrderAdd(buyAgainBeanPoint, new BaseObserver<>(new ResponseCallback<ReserveRuleBean>() {
            @Override
            public void onSuccess(ReserveRuleBean reserveRuleBean, int code) {
            }

            @Override
            public void onFault(String status, ReserveRuleBean reserveRuleBean, String message) {
            }
        }));
    }

    /**
     * 再来一单
     */
    public void validateBuyAgain() {
        if (orderDetailBeanMutableLiveData.getValue() != null && siteId != 0) {
            showOrHideLoading(true);
            // Posts the validation result on buyAgainBeanMutableLiveData instead of a success
            // code, leaving the next step to the observer.
            RetrofitUilts.getInstance(AppHelper.getApplication()).validateBuyAgain(orderId, siteId, new BaseObserver<>(new ResponseCallback<BuyAgainBean>() {
                @Override
                public void onSuccess(BuyAgainBean buyAgainBean, int code) {
                    showOrHideLoading(false);
                    buyAgainBeanMutableLiveData.postValue(buyAgainBean);
                }

                @Override
                public void onFault(String status, BuyAgainBean buyAgainBean, String message) {
                    CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }
            }));
        }
    }

    /**
     * Reads stored user data first so that siteId and shopId are set before any request that needs
     * them; the three requests then run concurrently and finish in no fixed order.
     */
    public void getOrderDetailData(Intent intent) {
        // When the preference store is missing, phone keeps its previous value, which is null on
        // first use.
        if (SpUtils.getSp("bsm_sp") != null) {
            phone = SpUtils.getSp("bsm_sp").getString("phone", "");
        }
        userBean= GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getString("userInfo"), UserBean.class);
        siteBean = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getString("site"), SiteBean.class);
        if (siteBean != null) {
            // A missing stored site leaves siteId at 0, which turns buyAgainWithSiteId and
            // validateBuyAgain into no-ops.
            siteId = siteBean.getId();
        }
        shopBean = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getString("shop"), ShopBean.class);
        if (shopBean != null) {
            shopId = shopBean.getId();
        }
        if (intent != null) {
            // 100 is used when the Intent carries no "allOrderType" extra.
            allOrderType = intent.getIntExtra("allOrderType", 100);
            orderId = intent.getStringExtra("orderId");
            childId = intent.getStringExtra("childId");
            // No request is started when the Intent is null, so the LiveData fields stay empty.
            queryOrderDetail(orderId, childId);
            queryOrderDelivery(orderId);
            getTopQa(4);
        }
    }

    /**
     * 查询订单物流
     *
     * @param orderId
     */
    public void queryOrderDelivery(String orderId) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryOrderDelivery(orderId, new BaseObserver<>(new ResponseCallback<DeliveryListBean>() {
            @Override
            public void onSuccess(DeliveryListBean deliveryListBean, int code) {
                showOrHideLoading(false);
                // Marks the first delivery entry as selected as a default; an empty list marks
                // nothing, and a null result is still posted.
                if (deliveryListBean != null && deliveryListBean.getDeliveryVOList().size() > 0) {
                    deliveryListBean.getDeliveryVOList().get(0).setSelect(true);
                }
                beanMutableLiveData.postValue(deliveryListBean);
            }

            @Override
            public void onFault(String status, DeliveryListBean deliveryListBean, String message) {
                // Delivery failures show no message and leave the previously posted value in
                // place.
                showOrHideLoading(false);

            }
        }));
    }

    /**
     * 查询订单详情
     *
     * @param orderId
     * @param childId
     */
    public void queryOrderDetail(String orderId, String childId) {
        showOrHideLoading(true);
        OrderReq or = new OrderReq();
        or.setOrderId(orderId);
        or.setChildId(childId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryOrderDetail(or, new BaseObserver<>(new ResponseCallback<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean orderDetailBean, int code) {
                showOrHideLoading(false);
                if (orderDetailBean != null) {
                    // These two fields are what queryOnTimeRule sends, so that method depends on
                    // this success path; a site id string such as "12" becomes 12, and an
                    // unparsable one becomes 0.
                    orderShopId = (int)orderDetailBean.getShopId();
                    orderSiteId = NumberParser.parseIntOrDefault(orderDetailBean.getSiteId(),0);
                    deliveryAbnormalLiveData.postValue(orderDetailBean.isHasDeliveryAbnormal());
                    // A null body posts nothing, so observers keep any earlier order.
                    orderDetailBeanMutableLiveData.postValue(orderDetailBean);
                }
            }

            @Override
            public void onFault(String status, OrderDetailBean orderDetailBean, String message) {
                CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * qa爆品数据
     *
     * @param type
     */
    public void getTopQa(int type) {
        RetrofitUilts.getInstance(AppHelper.getApplication()).getTopQa(type, new BaseObserver<>(new ResponseCallback<TopQaBoxBean>() {
            @Override
            public void onSuccess(TopQaBoxBean topQaBoxBean, int code) {
                topQaLiveData.postValue(topQaBoxBean);

            }

            @Override
            public void onFault(String status, TopQaBoxBean topQaBoxBean, String message) {
                // Posting null on failure lets observers clear or hide the QA section instead of
                // keeping stale data.
                topQaLiveData.postValue(null);
            }
        }));
    }

    /**
     * 查询查询配送单位情况
     */
    public void queryOnTimeRule() {
        CategoryReq categoryReq = new CategoryReq();
        // Both order ids must already be set by a successful queryOrderDetail; ids equal to 0 are
        // left off the request.
        if (orderShopId != 0) {
            categoryReq.setShopId(orderShopId);
        }
        if (orderSiteId != 0) {
            categoryReq.setSiteId(orderSiteId);
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryOnTimeRule(categoryReq, new BaseObserver<>(new ResponseCallback<RuleBean>() {
            @Override
            public void onSuccess(RuleBean ruleBean, int code) {
                ruleBeanMutableLiveData.postValue(ruleBean);

            }

            // Failures are ignored, so ruleBeanMutableLiveData keeps its previous value, or none.
            @Override
            public void onFault(String status, RuleBean ruleBean, String message) {

            }
        }));
    }

    /**
     * 拼接支付方式描述，以"|"分隔
     */
    public static String getPayType(List<OrderPayBean> orderPayBeanList) {
        // Returns "" for a null or empty list instead of building anything.
        if (orderPayBeanList == null || orderPayBeanList.size() == 0
        ) {
            return "";
        }
        StringBuilder str = new StringBuilder();

        for (OrderPayBean listItem : orderPayBeanList) {
            // Every description gets a trailing separator, and a null description is appended as
            // the text "null" by string concatenation.
            str.append(listItem.getPaymentSubTypeDesc() + "|");
        }
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            // Drops the final separator, e.g. descriptions "A" and "B" build "A|B|" and return
            // "A|B".
            return str.substring(0, str.length() - 1).toString();
        }
    }

    /**
     * Joins the outer payment ids directly with no separator, skipping empty ones and the literal
     * text "null", e.g. "P1", null, "P2" give "P1P2"; a null or empty list gives "".
     */
    public static String getOrderNum(List<OrderPayBean> orderPayBeanList) {
        if (orderPayBeanList == null || orderPayBeanList.size() == 0
        ) {
            return "";
        }
        StringBuilder str = new StringBuilder();
        for (OrderPayBean listItem : orderPayBeanList) {
            if (!TextUtils.isEmpty(listItem.getOuterPaymentId()) && !"null".equals(listItem.getOuterPaymentId()))
                str.append(listItem.getOuterPaymentId());
        }
        return str.toString();
    }
}
