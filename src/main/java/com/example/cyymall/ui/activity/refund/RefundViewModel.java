/*
 * Backs the refund screens. It loads a refund order and its detail, pages refund lists for a shop,
 * builds a refund evaluation request from selected order items, uploads images, and submits,
 * cancels or updates a refund. Each network method turns the loading indicator on before its
 * request and off in both callbacks, then posts results to MutableLiveData fields that activities
 * observe. The Intent-reading methods getApplyData, getData, getSelectData and initData fill
 * shopId, orderId, childId and id, and must run before the calls that use those fields.
 * successLiveData reports which submit succeeded: 1 for cancel, 2 for save and 4 for update.
 */
package com.example.cyymall.ui.activity.refund;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.EvalRefundOrderReq;
import com.example.cyymall.nets.requestBean.RefundCancelReq;
import com.example.cyymall.nets.requestBean.RefundItemReq;
import com.example.cyymall.nets.requestBean.RefundReq;
import com.example.cyymall.nets.requestBean.RefundUpdateReq;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.nets.responseBean.refund.RefundOrderBean;
import com.example.cyymall.nets.responseBean.refund.RefundSaleBean;
import com.example.cyymall.nets.responseBean.refund.RefundSaveBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import app.common.GsonUtils;
import app.common.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundViewModel extends CyyBaseViewModel {
    public RefundOrderBean refundOrderBean;
    /**
     * Filled either directly from the Intent (type 200 in getApplyData) or from the server by
     * getById.
     */
    public MutableLiveData<RefundOrderBean> refundOrderBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<RefundSaleBean> refundSaleBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<OrderDetailItemBean>> refundList = new MutableLiveData<>();
    public MutableLiveData<RefundSaveBean> refundSaveBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Carries a code for the action that just succeeded, so observers can react per action: 1
     * cancel, 2 save, 4 upDate.
     */
    public MutableLiveData<Integer> successLiveData = new MutableLiveData<>();
    public MutableLiveData<List<OrderDetailItemBean>> orderDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<String> urlString = new MutableLiveData<>();

    /**
     * Image URLs for the refund, filled by getUrls and joined back into one string by getUrl.
     */
    public List<String> strings = new ArrayList<>();

    public MutableLiveData<List<RefundOrderBean>> refundOrderList = new MutableLiveData<>();
    /**
     * Next page to request; starts at 1 and advances only after a successful non-null page.
     */
    public int pageNum = 1;
    /**
     * Copied from the last page response; stays false until a page has loaded.
     */
    public boolean hasNextPage;
    public int shopId;
    public String orderId;

    public String id;
    /**
     * Select-all flag mirrored by the selection screen's header icon.
     */
    public boolean ivSelectAll = false;
    public EvalRefundOrderReq evalRefundOrderReq;
    /**
     * Refund entry mode read from the Intent: 200 applies to an existing refund order, 201 starts
     * from selected order items, and any other value (including the default 0) loads nothing.
     */
    public int type;

    /**
     * Reads the stored shop and the entry mode from the Intent, then publishes either the passed
     * refund order or the passed item list, and in mode 201 also starts the evaluation request.
     */
    public void getApplyData(Intent intent) {
        String shop = SpUtils.getSp("bsm_sp").getString("shop");
        shopBean = GsonUtils.fromJsonClass(shop, ShopBean.class);
        // With no stored shop, shopId keeps whatever value it already had.
        if (shopBean != null) {
            shopId = shopBean.getId();
        }
        if (intent != null) {
            type = intent.getIntExtra("refund_type", 0);
            if (type == 200) {
                refundOrderBean = (RefundOrderBean) intent.getSerializableExtra("bean");
                refundOrderBeanMutableLiveData.postValue(refundOrderBean);
            } else if (type == 201) {
                childId = intent.getStringExtra("childId");
                evalRefundOrderReq = (EvalRefundOrderReq) intent.getSerializableExtra("data");
                List<OrderDetailItemBean> list = (List<OrderDetailItemBean>) intent.getSerializableExtra("list");
                orderDetailLiveData.postValue(list);
                // Fires immediately, so the evaluation result reaches
                // refundSaveBeanMutableLiveData shortly after the item list is posted.
                evalRefundOrder(evalRefundOrderReq);
            }
        }


    }


    /**
     * Starts two independent requests for the same refund id: the order via getById and its detail
     * via queryRefundDetail.
     */
    public void getData(Intent intent) {
        String shop = SpUtils.getSp("bsm_sp").getString("shop");
        shopBean = GsonUtils.fromJsonClass(shop, ShopBean.class);
        if (intent != null) {
            id = intent.getStringExtra("orderId");
            getById(id);
            queryRefundDetail(id);
        }
    }

    /**
     * Takes the item list, order id and child id passed by SelectRefundActivity and publishes the
     * list for its adapter.
     */
    public void getSelectData(Intent intent) {
        if (intent != null) {
            List<OrderDetailItemBean> list = (List<OrderDetailItemBean>) intent.getSerializableExtra("list");
            orderId = intent.getStringExtra("id");
            childId = intent.getStringExtra("childId");
            refundList.postValue(list);
        }
    }

    public void queryRefundDetail(String id) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryRefundDetail(id, new BaseObserver<>(new ResponseCallback<RefundSaleBean>() {
            @Override
            public void onSuccess(RefundSaleBean refundSaleBean, int code) {
                showOrHideLoading(false);
                if (refundSaleBean != null) {
                    refundSaleBeanMutableLiveData.postValue(refundSaleBean);
                }
            }

            // A failed detail request only hides the loading indicator; no message is shown,
            // unlike getById.
            @Override
            public void onFault(String code, RefundSaleBean refundSaleBean, String msg) {
                showOrHideLoading(false);
            }
        }));
    }

    public void getById(String id) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getById(id, new BaseObserver<>(new ResponseCallback<RefundOrderBean>() {
            @Override
            public void onSuccess(RefundOrderBean orderBean, int code) {
                showOrHideLoading(false);
                if (orderBean != null) {
                    refundOrderBeanMutableLiveData.postValue(orderBean);
                }
            }

            @Override
            public void onFault(String code, RefundOrderBean orderBean, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Returns a new list holding only the selected items in their original order. It is empty, not
     * null, when nothing is selected; for three items with only the second selected, the result
     * has one element.
     */
    public List<OrderDetailItemBean> getSelectList(List<OrderDetailItemBean> list) {
        List<OrderDetailItemBean> clist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                clist.add(list.get(i));
            }
        }
        return clist;
    }

    /**
     * Builds the evaluation request for orderId from the selected items only, each reduced to its
     * row number and quantity.
     */
    public EvalRefundOrderReq getSelectStore(String orderId, List<OrderDetailItemBean> list) {
        EvalRefundOrderReq req = new EvalRefundOrderReq();
        req.setOrderId(orderId);
        List<RefundItemReq> refundItemReqs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                RefundItemReq refundItemReq = new RefundItemReq();
                refundItemReq.setRowNum(list.get(i).getRowNum());
                // The item's whole skuQty is sent, so each selected line is refunded in full.
                refundItemReq.setSkuQty(list.get(i).getSkuQty());
                refundItemReqs.add(refundItemReq);
            }
        }
        if (refundItemReqs.size() >= 0) {
            req.setRefundItemList(refundItemReqs);
        }
        return req;
    }
    public ShopBean shopBean;

    /**
     * Takes shopId from the Intent (0 if absent) and requests the current pageNum, which this
     * method does not reset.
     */
    public void initData(Intent intent) {
        String shop = SpUtils.getSp("bsm_sp").getString("shop");
        shopBean = GsonUtils.fromJsonClass(shop, ShopBean.class);
        if (intent != null) {
            shopId = intent.getIntExtra("shopId", 0);
            queryRefundPage();
        }
    }

    public String childId;

    /**
     * Requests one page of 10 refunds for shopId. Only that page's list is posted, so a caller
     * that wants a growing list must append it itself. Example: pageNum 1 requests page 1 and
     * becomes 2 on success; a failure leaves it at 1, so the next call retries the same page.
     */
    public void queryRefundPage() {
        showOrHideLoading(true);
        RefundReq refundReq = new RefundReq();
        refundReq.setShopId(shopId);
        refundReq.setPageNum(pageNum);
        refundReq.setPageSize(10);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryRefundPage(refundReq, new BaseObserver<>(new ResponseCallback<ResPageBean>() {
            @Override
            public void onSuccess(ResPageBean resPageBean, int code) {
                showOrHideLoading(false);
                if (resPageBean != null) {
                    refundOrderList.postValue(resPageBean.getList());
                    hasNextPage = resPageBean.isHasNextPage();
                    pageNum = pageNum + 1;
                }
            }

            @Override
            public void onFault(String code, ResPageBean resPageBean, String msg) {
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Sets every item's selection flag to b; used by the select-all toggle.
     */
    public void setSelect(List<OrderDetailItemBean> list, boolean b) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(b);
        }
    }

    /**
     * Cancels the refund with this id; on success shows a confirmation and posts code 1.
     */
    public void cancel(String id) {
        showOrHideLoading(true);
        RefundCancelReq req = new RefundCancelReq();
        req.setId(id);
        RetrofitUilts.getInstance(AppHelper.getApplication()).cancel(req, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                CyyIconToast.showCenter("已撤销");
                successLiveData.postValue(1);
            }

            @Override
            public void onFault(String code, Object data, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Replaces strings with the comma-separated parts of urls, so "a,b" gives [a, b]; null or
     * empty input leaves the previous list untouched.
     */
    public void getUrls(String urls) {
        if (!TextUtils.isEmpty(urls)) {
            strings.clear();
            if (!urls.contains(",")) {
                strings.add(urls);
            } else {
                // String.split drops trailing empty parts, so "a,b," still yields two entries.
                String[] split = urls.split(",");
                for (int i = 0; i < split.length; i++) {
                    strings.add(split[i]);
                }
            }

        }
    }

    /**
     * Joins strings with commas and no trailing comma, so [a, b] gives "a,b" and an empty list
     * gives "".
     */
    public String getUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < strings.size(); i++) {
            if (i == strings.size() - 1) {
                stringBuilder.append(strings.get(i));
            } else {
                stringBuilder.append(strings.get(i) + ",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Posts the evaluation result even when it is null, so observers must handle a null
     * RefundSaveBean.
     */
    public void evalRefundOrder(EvalRefundOrderReq req) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).evalRefundOrder(req, new BaseObserver<>(new ResponseCallback<RefundSaveBean>() {
            @Override
            public void onSuccess(RefundSaveBean refundSaveBean, int code) {
                showOrHideLoading(false);
                refundSaveBeanMutableLiveData.postValue(refundSaveBean);
            }

            @Override
            public void onFault(String code, RefundSaveBean refundSaveBean, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Uploads one image and posts its URL; an empty URL on success is ignored, and no value is
     * posted.
     */
    public void upload(String multi, String fileName) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).uploadImage(multi, fileName, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String url, int code) {
                showOrHideLoading(false);
                if (!TextUtils.isEmpty(url)) {
                    urlString.postValue(url);
                }
            }

            @Override
            public void onFault(String code, String data, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));

    }

    /**
     * Submits the refund application; on success shows a confirmation and posts code 2.
     */
    public void save(RefundSaveBean bean) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).save(bean, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                showOrHideLoading(false);
                CyyIconToast.showCenter("申请已提交，请等待处理");
                successLiveData.postValue(2);
            }

            @Override
            public void onFault(String code, String data, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Sends changes to an existing refund; on success shows a success toast and posts code 4.
     */
    public void upDate(RefundUpdateReq req) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).update(req, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                CyyIconToast.show("提交成功", R.mipmap.ic_toast_success);
                successLiveData.postValue(4);
            }

            @Override
            public void onFault(String code, Object data, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
}
