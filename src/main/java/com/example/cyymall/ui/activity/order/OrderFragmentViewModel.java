/*
 * View-model behind an order list screen that pages orders from the server and runs follow-up
 * actions on a chosen order: cancel, confirm, buy again and shop lookup. getData reads the current
 * site and site list from shared preferences, takes the list filter from the fragment's arguments,
 * then starts the first page through getPage and queryPage. Paging state (pageNum, hasNextPage)
 * lives in fields shared between queryPage and resetPagination. The buy-again methods read
 * orderId, siteBean, shopId and orderItemBeans from fields, so the caller must set these before
 * calling them. Results go to the screen through the MutableLiveData fields, and errors go to an
 * error toast.
 */
package com.example.cyymall.ui.activity.order;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.BuyAgainBeanPoint;
import com.example.cyymall.nets.requestBean.OrderQeq;
import com.example.cyymall.nets.requestBean.OrderReq;
import com.example.cyymall.nets.responseBean.order.BuyAgainBean;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.nets.responseBean.order.OrderPayBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;
import com.google.gson.internal.$Gson$Types;

import app.common.EventTracker;
import app.common.GsonUtils;
import app.common.SpUtils;
import app.cart.model.AddCarMultiRequest;
import app.cart.model.AddCarRequest;
import app.track.TrackSdk;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OrderFragmentViewModel extends CyyBaseViewModel {
    /**
     * Next page to request; it starts at 1 and queryPage advances it only after a non-null
     * response, so a failed request retries the same page.
     */
    public int pageNum = 1;
    public boolean hasNextPage;
    /**
     * Defaults to 100, and getPage sends queryAllFlag false only while it is still 100; any other
     * value from the arguments sends true.
     */
    public int allOrderType = 100;
    public int type;
    /**
     * Each post holds only the page just fetched, not the pages before it, so the observer must
     * append them itself.
     */
    public MutableLiveData<List<OrderBean>> orderList = new MutableLiveData<>();
    /**
     * Carries a result code: 2 after a cancel or a confirm, or the caller's tag after a buy-again,
     * so observers can tell the actions apart only by that number.
     */
    public MutableLiveData<Integer> successLiveData = new MutableLiveData<>();
    public MutableLiveData<List<SiteBean>> siteBeanMutableLiveData = new MutableLiveData();
    public SiteBean siteBean;
    public int shopId;
    public OrderBean orderBean;
    /**
     * Filled in getData from the JSON stored under siteList.
     */
    private List<SiteBean> list=new ArrayList<>();

    public MutableLiveData<BuyAgainBean> buyAgainBeanMutableLiveData = new MutableLiveData<>();
    public List<OrderItemBean> orderItemBeans=new ArrayList<>();
    public String orderId;

    public MutableLiveData<ShopBean> shopBeanLiveData = new MutableLiveData<>();
    /**
     * Joins each payment's outer payment id with no separator and skips ids equal to the literal
     * text "null". A null or empty list gives "".
     */
    public static String getOrderNum(List<OrderPayBean>payBeans){
        if (payBeans==null||payBeans.size()==0)
            return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (OrderPayBean orderPayBean : payBeans) {
            if (!"null".equals(orderPayBean.getOuterPaymentId()))
                stringBuilder.append(orderPayBean.getOuterPaymentId());
        }
        return stringBuilder.toString();
    }
    /**
     * Appends a fixed display label plus '|' for each known payment subtype (point.pay,
     * balance.pay, wx.pay, zfb.kl.hf) and ignores unknown ones. For example, point.pay then wx.pay
     * gives two labels joined by one '|' once the trailing separator is cut.
     */
    public static String getPayType(List<OrderPayBean>payBeans){
        if (payBeans==null||payBeans.size()==0)
            return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (OrderPayBean orderPayBean : payBeans) {
            if ("point.pay".equals(orderPayBean.getPaymentSubType())){
                stringBuilder.append("赠送金抵扣|");
            }  else if ("balance.pay".equals(orderPayBean.getPaymentSubType())){
                stringBuilder.append("余额抵扣|");
            }else if ("wx.pay".equals(orderPayBean.getPaymentSubType())){
                stringBuilder.append("微信支付|");
            } else if ("zfb.kl.hf".equals(orderPayBean.getPaymentSubType())) {
                stringBuilder.append("支付宝支付|");
            }
        }
        // Without this guard, a list of only unknown subtypes would reach substring(0, -1) and
        // throw.
        if (stringBuilder.length()==0)
            return "";
        // drop the trailing separator
        return stringBuilder.substring(0,stringBuilder.length()-1).toString();
    }



    /**
     * Both stored values are parsed on every call, even when bundle is null. With no bundle, the
     * filter fields keep their values and no page is requested.
     */
    public void getData(Bundle bundle) {
        String jsonList = SpUtils.getSp("bsm_sp").getString("siteList");
        // Writes the raw stored site list JSON to the event tracker's error log under an empty
        // tag.
        EventTracker.logError("", jsonList);
        list = GsonUtils.fromJson2(jsonList, getSiteBeanListType());
        String siteJson = SpUtils.getSp("bsm_sp").getString("site");
        siteBean = GsonUtils.fromJsonClass(siteJson, SiteBean.class);
        if (bundle != null) {
            allOrderType = bundle.getInt("allOrderType");
            type = bundle.getInt("type");
            // shopId read here is later sent by queryPage and anotherOrderAdd. A missing key gives
            // 0, which anotherOrderAdd treats as no shop.
            shopId = bundle.getInt("shopId");
            getPage(type);
        }
    }

    /**
     * Builds List<SiteBean> as a runtime Type, because List.class alone loses the element type to
     * erasure and Gson could not produce SiteBean items. The owner is null because List is not a
     * nested type.
     */
    private Type getSiteBeanListType() {
        return $Gson$Types.newParameterizedTypeWithOwner(null, List.class, SiteBean.class);
    }

    /**
     * Requests one page of 10 orders for shopId at the current pageNum, with objectCode fixed at
     * 1. The loading indicator is shown here and hidden on both the success and the failure path.
     */
    public void queryPage(boolean queryAllFlag, String status) {
        showOrHideLoading(true);
        OrderQeq qeq = new OrderQeq();
        qeq.setShopId(shopId);
        qeq.setPageNum(pageNum);
        qeq.setStatus(status);
        qeq.setObjectCode(1);
        qeq.setQueryAllFlag(queryAllFlag);
        qeq.setPageSize(10);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryPage(qeq, new BaseObserver<>(new ResponseCallback<ResPageBean<OrderBean>>() {
            @Override
            public void onSuccess(ResPageBean<OrderBean> response, int code) {
                showOrHideLoading(false);
                // A null response leaves pageNum and hasNextPage unchanged and posts nothing, so
                // the list observer gets no update.
                if (response != null) {
                    orderList.postValue(response.getList());
                    hasNextPage = response.isHasNextPage();
                    pageNum++;
                }
            }

            @Override
            public void onFault(String code, ResPageBean<OrderBean> data, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Call this before reloading from the top. Otherwise queryPage keeps asking for the page after
     * the last one loaded.
     */
    public void resetPagination() {
        pageNum = 1;
        hasNextPage = false;
    }

    /**
     * Fire-and-forget report of a shop visit; both the result and any error are ignored.
     */
    public void shopVisit(int shopId) {
        RetrofitUilts.getInstance(AppHelper.getApplication()).shopVisit(shopId, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object response, int code) {

            }

            @Override
            public void onFault(String code, Object data, String msg) {

            }
        }));
    }

    /**
     * Maps the tab type to an order status filter. For example, with allOrderType 100 and type
     * 101, it calls queryPage(false, "os.wait.payment"). Type 100 sends an empty status. Types
     * outside 100 to 104 send no request.
     */
    public void getPage(int type) {
        boolean queryAllFlag = allOrderType == 100 ? false : true;
        if (type == 100) {
            queryPage(queryAllFlag,  "");
        } else if (type == 101) {
            queryPage(queryAllFlag,  "os.wait.payment");
        } else if (type == 102) {
            queryPage(queryAllFlag,  "os.wait.ship");
        } else if (type == 103) {
            queryPage(queryAllFlag,  "os.shipped");
        } else if (type == 103) {
            queryPage(queryAllFlag,  "os.completed");
        } else if (type == 104) {
            queryPage(queryAllFlag,  "os.completed");
        }
    }

    /**
     * This method does not show the loading indicator itself; both callbacks only hide it.
     */
    public void cancelOrder(String orderId) {
        OrderReq qeq = new OrderReq();
        qeq.setOrderId(orderId);

        RetrofitUilts.getInstance(AppHelper.getApplication()).cancelOrder(qeq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object response, int code) {
                showOrHideLoading(false);
                successLiveData.postValue(2);
            }

            @Override
            public void onFault(String code, Object data, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Confirms receipt by order id and, like cancelOrder, posts 2 on success, so an observer gets
     * the same value for either action.
     */
    public void confirmOrder(String orderId) {
        RetrofitUilts.getInstance(AppHelper.getApplication()).confirmOrder(orderId, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object response, int code) {
                showOrHideLoading(false);
                successLiveData.postValue(2);
            }

            @Override
            public void onFault(String code, Object data, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Returns quietly unless orderId and siteBean are already set on the view-model. On success it
     * posts the caller's tag, sends a tracking event for the order's items, then calls
     * anotherOrderAdd with the same items.
     */
    public void buyAgainWithSiteId(int tag){
      if (TextUtils.isEmpty(orderId)||siteBean==null)
          return;
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).buyAgainWithSiteId(orderId,siteBean.getId(), new BaseObserver<>(new ResponseCallback<BuyAgainBean>() {
            @Override
            public void onSuccess(BuyAgainBean response, int code) {
                showOrHideLoading(false);
                successLiveData.postValue(tag);
                if (orderItemBeans!=null)
                {
                    AddCarMultiRequest addCarMultiRequest=new AddCarMultiRequest();
                    List<AddCarRequest> addCarRequests=new ArrayList<>();
                    addCarMultiRequest.setSkuItemList(addCarRequests);
                    for (OrderItemBean orderItemBean : orderItemBeans) {
                        AddCarRequest addCarRequest=new AddCarRequest();
                        addCarRequest.setSkuName(orderItemBean.getSkuName());
                        addCarRequest.setSkuCode(orderItemBean.getSkuCode());
                        addCarRequest.setSkuSaleUnit(orderItemBean.getSkuSaleUnit());
                        // Spec count and quantity are sent as strings, built by concatenating with
                        // "".
                        addCarRequest.setSkuSpecNum(""+orderItemBean.getSkuSpecNum());
                        addCarRequest.setSkuQty(""+orderItemBean.getSkuQty());
                        addCarRequests.add(addCarRequest);
                    }
                    // Marks the tracked add-to-cart event as coming from the order list.
                    addCarMultiRequest.setSkuFrom("orderList_shopCar_Source");
                    TrackSdk.getInstance().sendWithCommon(addCarMultiRequest);
                }
                anotherOrderAdd();
            }

            @Override
            public void onFault(String code, BuyAgainBean data, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Asks the server whether orderId can be bought again at the current site and posts the
     * server's answer for the screen to act on. Like buyAgainWithSiteId, it needs orderId and
     * siteBean set first.
     */
    public void validateBuyAgain(){
        if (TextUtils.isEmpty(orderId)||siteBean==null)
            return;
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).validateBuyAgain(orderId, siteBean.getId(), new BaseObserver<>(new ResponseCallback<BuyAgainBean>() {
            @Override
            public void onSuccess(BuyAgainBean response, int code) {
                showOrHideLoading(false);
                buyAgainBeanMutableLiveData.postValue(response);
            }

            @Override
            public void onFault(String code, BuyAgainBean data, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Uses the orderId argument, not the field, with no site id, and posts the caller's tag on
     * success.
     */
    public void bugAgain(String orderId, int tag) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).buyAgain(orderId, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object response, int code) {
                showOrHideLoading(false);
                successLiveData.postValue(tag);
            }

            @Override
            public void onFault(String code, Object data, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
    /**
     * A null shop in a successful response posts nothing but still hides the loading indicator.
     */
    public void findByShopId(int shopId){
        RetrofitUilts.getInstance(AppHelper.getApplication()).findByShopId(shopId,true, new BaseObserver<>(new ResponseCallback<ShopBean>() {
            @Override
            public void onSuccess(ShopBean response, int code) {
                if (response!=null)
                {
                    shopBeanLiveData.postValue(response);
                }
                showOrHideLoading(false);
            }

            @Override
            public void onFault(String code, ShopBean data, String msg) {
                // Shows a fixed message instead of the server's msg for any failure of this
                // lookup.
                CyyIconToast.show("该本店已取消关联", 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

        }));
    }
    /**
     * Reports the re-ordered items (sku code and quantity only) to the server. The site id is set
     * only when siteBean exists, and the shop id only when shopId is not 0. The response and any
     * failure are ignored.
     */
    public void anotherOrderAdd() {
        BuyAgainBeanPoint buyAgainBeanPoint=new BuyAgainBeanPoint();
        if (siteBean!=null)
            buyAgainBeanPoint.setSiteId(siteBean.getId());
        if (shopId!=0)
            buyAgainBeanPoint.setShopId(shopId);
        List<OrderDetailItemBean> orderDetailItemBeans=new ArrayList<>();
        for (OrderItemBean orderItemBean : orderItemBeans) {
            OrderDetailItemBean orderDetailItemBean=new OrderDetailItemBean();
            orderDetailItemBean.setSkuCode(orderItemBean.getSkuCode());
            orderDetailItemBean.setSkuQty(orderItemBean.getSkuQty());
            orderDetailItemBeans.add(orderDetailItemBean);
        }
        buyAgainBeanPoint.setDetails(orderDetailItemBeans);
        RetrofitUilts.getInstance(AppHelper.getApplication()).anotherOrderAdd(buyAgainBeanPoint, new BaseObserver<>(new ResponseCallback<ReserveRuleBean>() {
            @Override
            public void onSuccess(ReserveRuleBean response, int code) {

            }

            @Override
            public void onFault(String code, ReserveRuleBean data, String msg) {

            }
        }));
    }
}
