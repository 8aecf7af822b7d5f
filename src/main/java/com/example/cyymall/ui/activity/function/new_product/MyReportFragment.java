package com.example.cyymall.ui.activity.function.new_product;

import R5.f_2;

import events.RefreshEvent;

import U5.g_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentMyReportBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.ui.activity.function.new_product.adapter.ReportAdapter;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import d7.l_2;

public class MyReportFragment extends CyyBaseVMFragment<FragmentMyReportBinding, MyReportViewModel> {
    private ReportAdapter reportAdapter;

    public static void triggerRefresh(MyReportFragment fragment) {
        fragment.refreshPage();
    }

    private void initAdapter() {
        reportAdapter = new ReportAdapter();
        reportAdapter.setType(1);
        reportAdapter.setOnItemClickListener(((adapter, view, position) ->
                ReportDetailActivity.IntoReportDetailActivity(getActivity(), reportAdapter.getItem(position))));
        binding.recyclerView.setAdapter(reportAdapter);
        binding.refreshLayout.O(new g_2() {
            @Override
            public void onLoadMore(f_2 refreshLayout) {
                if (getViewModel().hasNextPage) {
                    getViewModel().getMyReport();
                } else {
                    binding.refreshLayout.a();
                }
            }

            @Override
            public void onRefresh(f_2 refreshLayout) {
                triggerRefresh(MyReportFragment.this);
            }
        });
    }

    public static MyReportFragment newInstance() {
        MyReportFragment fragment = new MyReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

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
        getViewModel().getMyReport();
        initAdapter();
    }

    @l_2(sticky = true, threadMode = ThreadMode.MAIN)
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
                if (getViewModel().pageNum == 1) reportAdapter.setList(dataSet);
                else reportAdapter.addData(dataSet);
                reportAdapter.notifyDataSetChanged();
                if (binding.refreshLayout.B()) binding.refreshLayout.s();
                else if (binding.refreshLayout.A()) binding.refreshLayout.a();
            } else {
                if (binding.refreshLayout.B()) binding.refreshLayout.s();
                else if (binding.refreshLayout.A()) binding.refreshLayout.a();
                if (getViewModel().pageNum == 1) {
                    reportAdapter.setEmptyView(R.layout.view_empty);
                }
            }
        });
    }
}
