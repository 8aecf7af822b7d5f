/*
 * Shows a paged list of the user's reports, fed by MyReportViewModel.getMyReport, with
 * pull-to-refresh, load-more, and a tap that opens the report detail. A refresh can come from the
 * pull gesture or from a RefreshEvent on the EventBus. Both routes clear the adapter, reset the
 * view model's pageNum and hasNextPage, and request page 1. The reportList observer uses the view
 * model's pageNum to decide whether an arriving page replaces or extends the list, and it finishes
 * whichever animation is running.
 */
package com.example.cyymall.ui.activity.function.new_product;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.Subscribe;

import app.config.RefreshEvent;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentMyReportBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.ui.activity.function.new_product.adapter.ReportAdapter;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;


public class MyReportFragment extends CyyBaseVMFragment<FragmentMyReportBinding, MyReportViewModel> {
    private ReportAdapter reportAdapter;

    /**
     * Lets the anonymous refresh listener run the private refreshPage on a given fragment
     * instance.
     */
    public static void triggerRefresh(MyReportFragment fragment) {
        fragment.refreshPage();
    }

    private void initAdapter() {
        reportAdapter = new ReportAdapter();
        reportAdapter.setType(1);
        reportAdapter.setOnItemClickListener(((adapter, view, position) ->
                ReportDetailActivity.IntoReportDetailActivity(getActivity(), reportAdapter.getItem(position))));
        binding.recyclerView.setAdapter(reportAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a next page, load-more is finished immediately instead of issuing a
                // request.
                if (getViewModel().hasNextPage) {
                    getViewModel().getMyReport();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                triggerRefresh(MyReportFragment.this);
            }
        });
    }

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static MyReportFragment newInstance() {
        MyReportFragment fragment = new MyReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapter is cleared before the request so stale rows disappear at once, and pageNum 1
     * makes the observer use setList for the reply.
     */
    private void refreshPage() {
        reportAdapter.getData().clear();
        reportAdapter.notifyDataSetChanged();
        getViewModel().hasNextPage = false;
        getViewModel().pageNum = 1;
        getViewModel().getMyReport();
    }

    @Override
    public Class<MyReportViewModel> getViewModelClass() {
        return MyReportViewModel.class;
    }

    @Override
    public FragmentMyReportBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyReportBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        // The request is asynchronous; its result reaches the list only through the reportList
        // observer.
        getViewModel().getMyReport();
        initAdapter();
    }

    /**
     * Because the subscription is sticky, a RefreshEvent posted before this fragment subscribed is
     * still delivered on subscription. MAIN mode runs refreshPage on the UI thread, where the
     * adapter and views are touched.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        refreshPage();
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    public void startObserver() {
        getViewModel().reportList.observe(this, list -> {
            List dataSet = (List) list;
            if (dataSet != null && dataSet.size() != 0) {
                // pageNum still equals the page being delivered, because the view model calls
                // setValue before pageNum++. The first page arrives with pageNum 1 and goes to
                // setList; the second arrives with 2 and goes to addData.
                if (getViewModel().pageNum == 1) reportAdapter.setList(dataSet);
                else reportAdapter.addData(dataSet);
                reportAdapter.notifyDataSetChanged();
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();
                else if (binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();
            } else {
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();
                else if (binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();
                // An empty first page shows the empty view, while an empty later page keeps the
                // rows already loaded.
                if (getViewModel().pageNum == 1) {
                    reportAdapter.setEmptyView(R.layout.view_empty);
                }
            }
        });
    }
}
