/*
 * Loads inspection reports for the items of one order and exposes the outcome through three
 * LiveData values: display rows, an empty flag and an error flag. initData takes the OrderBean
 * extra, keeps its item list and starts queryInspectionReports. The query extracts SKU codes,
 * stops with an empty state when there are none, and otherwise sends them in one request. It then
 * turns the response into rows with InspectionReportUtils.filterReports against the same order
 * items. All updates use postValue, so they can be issued from the network callback.
 */
package com.example.cyymall.ui.activity.inspection;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.InspectionReportReq;
import com.example.cyymall.nets.responseBean.inspection.InspectionReportItemBean;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import utils.InspectionReportUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InspectionReportListViewModel extends CyyBaseViewModel {

    public static final String EXTRA_ORDER = "extra_order";

    public MutableLiveData<List<InspectionReportDisplayBean>> reportListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();

    public OrderBean orderBean;
    /**
     * Starts empty and is replaced only when the order carries a non-null item list. The list
     * activity copies it when opening the detail screen.
     */
    public List<OrderItemBean> orderItems = new ArrayList<>();


    public void initData(Intent intent) {
        // Without an intent, the empty state and an empty list are published and no request is
        // made.
        if (intent == null) {
            emptyLiveData.postValue(true);
            reportListLiveData.postValue(new ArrayList<>());
            return;
        }
        Serializable object = intent.getSerializableExtra(EXTRA_ORDER);
        // If the extra is missing or of another type, orderItems stays at its default empty list
        // and the query still runs on it.
        if (object instanceof OrderBean) {
            orderBean = (OrderBean) object;
            if (orderBean.getOrderItems() != null) {
                orderItems = orderBean.getOrderItems();
            }
        }
        queryInspectionReports();
    }

    public void queryInspectionReports() {

        List<String> skuCodes = InspectionReportUtils.extractSkuCodes(orderItems);
        // Clears any earlier error flag, so a retry starts from a neutral state.
        errorLiveData.postValue(false);
        // With no SKU codes, no request is sent. A warning toast, the empty flag and an empty list
        // are published instead.
        if (skuCodes.size() == 0) {
            CyyIconToast.show("当前订单暂无可查询商品", 0, CyyIconToast.LEVEL_WARN);
            emptyLiveData.postValue(true);
            reportListLiveData.postValue(new ArrayList<>());
            return;
        }

        // The loading indicator is hidden again in both onFault and onSuccess.
        showOrHideLoading(true);

        InspectionReportReq req = new InspectionReportReq();
        req.setSkuCodes(skuCodes);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .queryInspectionReportList(req, new BaseObserver<>(new ResponseCallback<List<InspectionReportItemBean>>() {
                    @Override
                    public void onFault(String message, List<InspectionReportItemBean> dataList, String requestId) {

                        showOrHideLoading(false);
                        CyyIconToast.show("网络连接超时，请稍后再试", 0, CyyIconToast.LEVEL_ERROR);
                        errorLiveData.postValue(true);
                        reportListLiveData.postValue(new ArrayList<>());
                    }

                    @Override
                    public void onSuccess(List<InspectionReportItemBean> dataList, int currentPage) {
                        showOrHideLoading(false);
                        errorLiveData.postValue(false);
                        // Rows are built from the order items matched against the returned
                        // reports, so an order with no matching reports gives an empty list.
                        List<InspectionReportDisplayBean> displayList = InspectionReportUtils.filterReports(orderItems, dataList);
                        // Emptiness is posted before the list. For example, zero rows set
                        // emptyLiveData to true.
                        emptyLiveData.postValue(displayList.size() == 0);
                        reportListLiveData.postValue(displayList);
                    }
                }));
    }
}
