/*
 * Screen that lists an order's items with their inspection reports and routes taps to the report
 * detail screen. The view model publishes three LiveData values. The list feeds the adapter and
 * the item-count header, and the empty and error flags swap the adapter's empty view between a
 * plain message and a retry prompt. A tap is ignored when the row has no report. A package row
 * opens a bottom sheet of sub-SKU reports, and any other row goes directly to openDetail.
 * openDetail checks the URL and forwards a copy of the view model's order items to the detail
 * activity.
 */
package com.example.cyymall.ui.activity.inspection;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityInspectionReportListBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.ui.activity.inspection.adapter.InspectionReportAdapter;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.InspectionSubReportBottomSheet;

import java.util.ArrayList;

/**
 * 检测报告入口页。
 */
public class InspectionReportListActivity extends CyyBaseVMActivity<ActivityInspectionReportListBinding, InspectionReportListViewModel> {

    private InspectionReportAdapter adapter;
    private InspectionSubReportBottomSheet subReportBottomSheet;


    @Override
    public Class<InspectionReportListViewModel> getViewModelClass() {
        return InspectionReportListViewModel.class;
    }

    @Override
    public void initData() {

        initAdapter();
        // The adapter is built before loading starts because every loading result reaches the
        // observers, which push it into the adapter.
        viewModel.initData(getIntent());
    }

    @Override
    public void startObserver() {
        viewModel.reportListLiveData.observe(this, items -> {
            adapter.setList(items);
            // The count comes from the display rows, not the raw order items, and a null list
            // counts as 0. For example, three rows give "订单商品 (共3件)".
            int orderGoodsCount = items == null ? 0 : items.size();
            binding.textView.setText("订单商品" + " (共" + orderGoodsCount + "件)");
        });

        // Only true replaces the empty view. A false value leaves the current empty view
        // unchanged.
        viewModel.emptyLiveData.observe(this, empty -> {
            if (empty != null && empty) {
                setEmptyView(false);
            }
        });

        // Boolean.TRUE.equals also treats a null value as no error.
        viewModel.errorLiveData.observe(this, hasError -> {
            if (Boolean.TRUE.equals(hasError)) {
                setEmptyView(true);
            }
        });

    }

    @Override
    public ActivityInspectionReportListBinding getViewBinding() {
        return ActivityInspectionReportListBinding.inflate(getLayoutInflater());
    }


    private void initAdapter() {
        adapter = new InspectionReportAdapter();
        // Rows without a report do nothing. Package rows go to the sheet, and every other row
        // opens its own report.
        adapter.setOnReportClickListener(item -> {
            if (!item.hasReport()) {
                return;
            }
            if (item.isPackage()) {
                showSubReportBottomSheet(item);
                return;
            }
            // A single, non-package item passes its own SKU code as both the selected code and the
            // parent code.
            openDetail(item.getReportUrl(), item.getSkuName(), item.getSkuCode(), item.getSkuCode());
        });
        // The plain "no items" view is installed up front, so an empty list shows a message before
        // any result arrives.
        setEmptyView(false);
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * A fresh view is inflated on each call. In error mode, the retry control reruns the query
     * with the same order items.
     */
    private void setEmptyView(boolean isError) {
        View emptyView = View.inflate(mContext, R.layout.f3, null);
        TextView normalTextView = (TextView) emptyView.findViewById(R.id.hf);
        View tvError = emptyView.findViewById(R.id.wj);
        if (isError) {
            normalTextView.setText("网络连接超时，请稍后再试");
            tvError.setVisibility(View.VISIBLE);
            tvError.setOnClickListener(v -> viewModel.queryInspectionReports());
        } else {
            normalTextView.setText("当前订单暂无可查询商品");
            tvError.setVisibility(View.GONE);
        }
        adapter.setEmptyView(emptyView);
    }

    private void showSubReportBottomSheet(InspectionReportDisplayBean item) {
        // A package with no sub-SKUs opens its own URL through the two-argument overload, which
        // sends empty SKU codes. The detail view model then ends up with empty SKU and parent
        // codes.
        if (item.getSubSkus() == null || item.getSubSkus().size() == 0) {
            openDetail(item.getReportUrl(), item.getSkuName());
            return;
        }
        // The sheet is created lazily once and reused across taps.
        if (subReportBottomSheet == null) {
            subReportBottomSheet = new InspectionSubReportBottomSheet(mContext);
        }
        // Rebound on every show so the parent sku code belongs to the package currently opened
        subReportBottomSheet.setListener((actualReportUrl, actualReportTitle, selectedSkuCode) -> openDetail(actualReportUrl, actualReportTitle, selectedSkuCode, item.getSkuCode()));
        subReportBottomSheet.setData(item);
        subReportBottomSheet.showPopupWindow();
    }

    private void openDetail(String actualReportUrl, String actualReportTitle) {
        openDetail(actualReportUrl, actualReportTitle, "", "");
    }

    /**
     * A missing URL stops navigation with a warning toast. The order items are copied into a new
     * ArrayList because the detail launcher takes that type and the view model holds a plain List.
     */
    private void openDetail(String actualReportUrl, String actualReportTitle, String selectedSkuCode, String currentParentSkuCode) {
        if (actualReportUrl == null || actualReportUrl.length() == 0) {
            CyyIconToast.show("暂未上传检测报告，请联系您的业务员", 0, CyyIconToast.LEVEL_WARN);
            return;
        }
        ArrayList<OrderItemBean> orderItems = new ArrayList<>(viewModel.orderItems);
        InspectionReportDetailActivity.intoInspectionReportDetailActivity(mContext, actualReportUrl, actualReportTitle, selectedSkuCode, currentParentSkuCode, orderItems);
    }


    /**
     * A null context or order silently does nothing. The order travels under the view model's
     * EXTRA_ORDER key, which its initData reads back.
     */
    public static void intoInspectionReportListActivity(Context context, OrderBean orderBean) {
        if (context == null || orderBean == null) {
            return;
        }
        Intent intent = new Intent(context, InspectionReportListActivity.class);
        intent.putExtra(InspectionReportListViewModel.EXTRA_ORDER, orderBean);
        context.startActivity(intent);
    }
}
