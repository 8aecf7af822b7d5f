/*
 * Backs the order search screen: it keeps a keyword history stored as a JSON string list under
 * "orderSearchHistory" in the "bsm_sp" preferences, runs paged order queries for the current shop,
 * and sends order actions whose results reach the UI through LiveData. initData has to run first,
 * because it loads shopId, siteBean and the saved history. queryPage returns early while shopId is
 * 0, and the buy-again calls do nothing until orderId is set and siteBean is loaded. Paging state
 * sits in pageNum and hasNextPage: each non-null page result advances them, and setData resets
 * pageNum to 1 for a new keyword.
 */
package com.example.cyymall.ui.activity.order;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.OrderQeq;
import com.example.cyymall.nets.requestBean.OrderReq;
import com.example.cyymall.nets.responseBean.order.BuyAgainBean;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;
import com.example.networklibrary.response.ResponseBodyBean;
import com.google.gson.internal.$Gson$Types;

import app.common.GsonUtils;
import app.common.SpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OrderSearchViewModel extends CyyBaseViewModel {

    public MutableLiveData<Boolean> isDelete;
    /**
     * In-memory search history, most recent first. After each change the same list object is
     * posted to historyList and serialized back to preferences. clearData, deleteData and setData
     * each re-create it if it is null.
     */
    public List<String> dataList;
    public MutableLiveData<List<String>> historyList;
    /**
     * Each successful query posts only the orders of that one page, so earlier pages are not kept
     * here.
     */
    public MutableLiveData<List<OrderBean>> orderList;
    public MutableLiveData<BuyAgainBean> buyAgainBeanMutableLiveData;

    /**
     * Stays 0 until initData finds a stored shop, and queryPage sends nothing while it is 0.
     */
    public int shopId;

    /**
     * The next page to request. It starts at 1, rises by one after each non-null page result and
     * is reset by setData.
     */
    public int pageNum = 1;

    public boolean hasNextPage;

    public SiteBean siteBean;

    /**
     * Must be set by the caller before validateBuyAgain or buyAgainWithSiteId. confirmOrder and
     * cancelOrder take their own id parameter instead.
     */
    public String orderId;

    /**
     * confirmOrder and cancelOrder post 2 here, and buyAgainWithSiteId posts the type it was
     * given.
     */
    public MutableLiveData<Integer> successLiveData;

    public MutableLiveData<ShopBean> shopBeanLiveData;


    public OrderSearchViewModel() {
        isDelete = new MutableLiveData<>(false);
        historyList = new MutableLiveData<>();
        dataList = new ArrayList<>();
        orderList = new MutableLiveData<>();
        buyAgainBeanMutableLiveData = new MutableLiveData<>();
        successLiveData = new MutableLiveData<>();
        shopBeanLiveData = new MutableLiveData<>();
    }

    /**
     * 初始化
     */
    public void initData() {
        // If the stored shop JSON yields no object, shopId keeps its previous value, which is 0 on
        // first load.
        ShopBean shopBean = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getString("shop"), ShopBean.class);
        if (shopBean != null) {
            shopId = shopBean.getId();
        }

        siteBean = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getString("site"), SiteBean.class);

        // Replaces dataList with the parsed history, and postValue lets this run off the main
        // thread.
        dataList =  GsonUtils.fromJson2(SpUtils.getSp("bsm_sp").getString("orderSearchHistory"), getStringListType());
        historyList.postValue(dataList);
    }

    /**
     * Gson needs the List<String> runtime type because type erasure hides the element type; the
     * null owner marks List as a top-level type.
     */
    private Type getStringListType() {
        return $Gson$Types.newParameterizedTypeWithOwner(null, List.class, String.class);
    }

    public void clearData(){
        if(dataList == null){
            dataList = new ArrayList<>();
        }
        // Empties the list in place, so the object already posted to observers becomes empty too.
        dataList.clear();
        historyList.postValue(dataList);
        SpUtils.getSp("bsm_sp").put("orderSearchHistory",GsonUtils.listToJson(new ArrayList<String>()));
    }

    public void deleteData(String item){
        if(dataList == null){
            dataList = new ArrayList<>();
        }
        // List.remove(Object) drops only the first match, which is enough here because setData
        // keeps entries unique. An absent item still leads to a repost and a re-save.
        if(dataList.contains(item)){
            dataList.remove(item);
        }
        historyList.postValue(dataList);
        SpUtils.getSp("bsm_sp").put("orderSearchHistory",GsonUtils.listToJson(dataList));
    }

    /**
     * Moves the keyword to the front, or inserts it there if it is new. For example, history [a,
     * b, c] with setData("b") becomes [b, a, c]. The list has no length cap.
     */
    public void setData(String item) {
        if(dataList == null){
            dataList = new ArrayList<>();
        }
        if(dataList.contains(item)){
            dataList.remove(item);
        }
        dataList.add(0,item);
        historyList.postValue(dataList);

        // A new keyword must start from the first page, because queryPage sends whatever pageNum
        // holds.
        pageNum = 1;
        queryPage(item);

        // Saving happens after the query is only sent, since queryPage returns before the response
        // arrives.
        SpUtils.getSp("bsm_sp").put("orderSearchHistory",GsonUtils.listToJson(dataList));
    }

    /**
     * Sends the request and ignores both the success and the failure result.
     */
    public void shopVisit(int shopId) {
        RetrofitUilts.getInstance(AppHelper.getApplication()).shopVisit(shopId, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data, int resultCode) {

            }

            @Override
            public void onFault(String errCode, Object data, String errMsg) {

            }
        }));
    }

    /**
     * Requests page pageNum of 10 orders that match the keyword within shopId. Calling it again
     * with the same keyword fetches the following page: after setData it sends page 1 and leaves
     * pageNum at 2.
     */
    public void queryPage(String keyword) {
        if(shopId == 0){
            return;
        }
        showOrHideLoading(true);
        OrderQeq orderQeq = new OrderQeq();
        orderQeq.setShopId(shopId);
        orderQeq.setPageNum(pageNum);
        orderQeq.setShopKeyWord(keyword);
        orderQeq.setObjectCode(1);
        orderQeq.setQueryAllFlag(false);
        orderQeq.setPageSize(10);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryPage(orderQeq, new BaseObserver<ResponseBodyBean<ResPageBean<OrderBean>>>(new ResponseCallback<ResPageBean<OrderBean>>() {
            @Override
            public void onSuccess(ResPageBean<OrderBean> orderBeanResPageBean, int resultCode) {
                showOrHideLoading(false);
                // A null result leaves pageNum and hasNextPage unchanged, so the next call asks
                // for the same page again.
                if (orderBeanResPageBean != null) {
                    orderList.postValue(orderBeanResPageBean.getList());
                    hasNextPage = orderBeanResPageBean.isHasNextPage();
                    pageNum++;
                }
            }

            @Override
            public void onFault(String errCode, ResPageBean<OrderBean> orderBeanResPageBean, String errMsg) {
                // On failure the server message is shown as an error toast, and pageNum is not
                // advanced.
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }


    /**
     * 确认收货
     */
    public void confirmOrder(String orderId) {
        // Sends the id directly. On success it posts 2 to successLiveData, and on failure it shows
        // the server message.
        RetrofitUilts.getInstance(AppHelper.getApplication()).confirmOrder(orderId, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data, int resultCode) {
                showOrHideLoading(false);
                successLiveData.postValue(2);
            }

            @Override
            public void onFault(String errCode, Object data, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId) {
        // Unlike confirmOrder, the id is wrapped in an OrderReq body.
        OrderReq orderReq = new OrderReq();
        orderReq.setOrderId(orderId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).cancelOrder(orderReq, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data, int resultCode) {
                showOrHideLoading(false);
                successLiveData.postValue(2);
            }

            @Override
            public void onFault(String errCode, Object data, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }


    /**
     * 校验再次购买是否能再次购买
     */
    public void validateBuyAgain() {
        // TextUtils.isEmpty treats both null and "" as empty. In either case, or without a site,
        // the method returns without a request or a loading indicator.
        if (!TextUtils.isEmpty(orderId) && siteBean != null) {
            showOrHideLoading(true);
            RetrofitUilts.getInstance(AppHelper.getApplication()).validateBuyAgain(orderId, siteBean.getId(), new BaseObserver<>(new ResponseCallback<BuyAgainBean>() {
                @Override
                public void onSuccess(BuyAgainBean data, int resultCode) {
                    showOrHideLoading(false);
                    // Posts the response as received, so observers may get null if the server sent
                    // no body.
                    buyAgainBeanMutableLiveData.postValue(data);
                }

                @Override
                public void onFault(String errCode, BuyAgainBean data, String errMsg) {
                    CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }
            }));
        }
    }


    /**
     * 再次购买
     */
    public void buyAgainWithSiteId(int type) {
        if (!TextUtils.isEmpty(orderId) && siteBean != null) {
            showOrHideLoading(true);
            RetrofitUilts.getInstance(AppHelper.getApplication()).buyAgainWithSiteId(orderId, siteBean.getId(), new BaseObserver<>(new ResponseCallback<BuyAgainBean>() {
                @Override
                public void onSuccess(BuyAgainBean data, int resultCode) {
                    showOrHideLoading(false);
                    // The caller's type is only echoed back here so it can tell which action
                    // finished. The returned BuyAgainBean is not used.
                    successLiveData.postValue(type);
                }

                @Override
                public void onFault(String errCode, BuyAgainBean data, String errMsg) {
                    CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }
            }));
        }
    }


    /**
     * 根据shopId显示门店信息
     */
    public void findByShopId(int shopId) {
        // The parameter shadows the shopId field, which stays unchanged. A null shop posts nothing
        // but still hides loading.
        RetrofitUilts.getInstance(AppHelper.getApplication()).findByShopId(shopId, true, new BaseObserver<>(new ResponseCallback<ShopBean>() {
            @Override
            public void onSuccess(ShopBean data, int resultCode) {
                if (data != null) {
                    shopBeanLiveData.postValue(data);
                }
                showOrHideLoading(false);
            }

            @Override
            public void onFault(String errCode, ShopBean data, String errMsg) {
                // Any failure shows this fixed message about the shop link being cancelled instead
                // of the server's errMsg.
                CyyIconToast.show("该本店已取消关联", 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }


}
