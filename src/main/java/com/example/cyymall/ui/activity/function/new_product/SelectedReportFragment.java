/*
 * Shows the paged list of proposals with three status filters, pull-to-refresh, load-more and a
 * like button on each row. initData sets the status to "all" and starts the first load, then wires
 * up the filter buttons and the adapter. Every filter click or refresh goes through refreshPage,
 * which clears the rows and resets paging before it calls likePage. Replies arrive through the
 * view model's reportList and successBeanMutableLiveData, and onReportListLoaded uses pageNum to
 * decide whether a page replaces the rows or extends them. A successful like flips that row's like
 * flag in place instead of reloading the list.
 */
package com.example.cyymall.ui.activity.function.new_product;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;


import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentSelectedReportingBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.report.ReportBean;
import com.example.cyymall.nets.responseBean.report.SuccessBean;
import com.example.cyymall.ui.activity.function.new_product.adapter.ReportAdapter;

import app.common.ColorUtils;

import java.util.List;

public class SelectedReportFragment extends CyyBaseVMFragment<FragmentSelectedReportingBinding, ReportViewModel> {
    
    /**
     * list of report 提报列表适配器
     */
    private ReportAdapter reportAdapter;
    /**
     * 新的实例
     *
     * @return {@link SelectedReportFragment}
     */
    public static SelectedReportFragment newInstance() {
        SelectedReportFragment fragment = new SelectedReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    
    /**
     * 初始化适配器
     */
    private void initAdapter() {
        reportAdapter = new ReportAdapter();
        reportAdapter.setType(0);
        // The adapter reports the proposal id and the row position; the position is sent back with
        // the like result so that only that row is updated.
        reportAdapter.setListener((proposeId, position) -> {
            getViewModel().like(proposeId, position);
        });
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportDetailActivity.IntoReportDetailActivity(getActivity(),reportAdapter.getItem(position));
        });
        binding.recyclerView.setAdapter(reportAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a next page the indicator closes at once and no request is made;
                // hasNextPage is false until a page has been received.
                if (getViewModel().hasNextPage) {
                    getViewModel().likePage();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
            
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshPage();
            }
        });
    }

    /**
     * 开始提供观察者
     */
    @Override
    public void startObserver() {
        // The cast is needed because reportList is untyped; it holds the list of ReportBean
        // delivered by likePage.
        getViewModel().reportList.observe(this, list -> {
            onReportListLoaded((List<ReportBean>) list);
        });
        getViewModel().successBeanMutableLiveData.observe(this, object -> {
            onLikeResult((SuccessBean) object);
        });
    }
    
    /**
     * Relies on pageNum not yet being incremented for the page being delivered: 1 means the first
     * page, so the rows are replaced, and any higher value means they are appended. Example: a
     * refresh sets pageNum to 1, the reply arrives with 1 and replaces the rows, and the next
     * load-more arrives with 2 and appends.
     */
    private void onReportListLoaded(@Nullable List<ReportBean> result) {
        if (result == null || result.size() == 0) {
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }else if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
            // An empty first page shows the empty layout, while an empty later page keeps the rows
            // already shown.
            if (getViewModel().pageNum == 1) {
                reportAdapter.setEmptyView(R.layout.E3);
            }
        } else {
            if (getViewModel().pageNum == 1) {
                reportAdapter.setList(result);
            } else {
                reportAdapter.addData(result);
            }
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }else if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }
    
    private void onLikeResult(@Nullable SuccessBean successBean) {
        if (successBean != null && successBean.isSuccess()) {
            // Looks up the row by the position that was sent with the like call.
            ReportBean reportBean = reportAdapter.getItem(successBean.getPosition());
            // The flag is toggled locally: an empty value becomes "22" and any other value becomes
            // empty, so each successful call flips the row between the two states.
            if (TextUtils.isEmpty(reportBean.getIsLike())) {
                reportBean.setIsLike("22");
            } else {
                reportBean.setIsLike("");
            }
            reportAdapter.setData(successBean.getPosition(),reportBean);
            reportAdapter.notifyItemChanged(successBean.getPosition());
        }
    }
    
    /**
     * Clears the rows before resetting paging, so the next reply, delivered with pageNum 1, fills
     * an empty list; hasNextPage is reset so that load-more waits for that reply.
     */
    private void refreshPage() {
        reportAdapter.getData().clear();
        reportAdapter.notifyDataSetChanged();
        getViewModel().hasNextPage = false;
        getViewModel().pageNum = 1;
        getViewModel().likePage();
    }
    
    /**
     * 获得视图模型类型
     *
     * @return {@link Class}<{@link ReportViewModel}>
     */
    @Override
    public Class<ReportViewModel> getViewModelClass() {
        return ReportViewModel.class;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // status must be set before likePage, which sends it as the request type;
        // onReportListLoaded uses reportAdapter, so the first reply must be delivered after
        // initAdapter below has run.
        getViewModel().status = "all";
        getViewModel().likePage();
        initListener();
        initAdapter();
    }

    /**
     * 初始化监听器
     */
    public void initListener() {
        // Each filter button highlights itself with color v and drawable H, resets the other two
        // to r and Z, stores its status and reloads from page 1.
        binding.firstText.setOnClickListener(v -> {
            binding.firstText.setTextColor(ColorUtils.getColor(R.color.v));
            binding.firstText.setBackgroundResource(R.drawable.H);
            binding.secondText.setTextColor(ColorUtils.getColor(R.color.r));
            binding.secondText.setBackgroundResource(R.drawable.Z);
            binding.thirdText.setTextColor(ColorUtils.getColor(R.color.r));
            binding.thirdText.setBackgroundResource(R.drawable.Z);
            getViewModel().status = "all";
            refreshPage();
        });
        binding.secondText.setOnClickListener(v -> {
            binding.firstText.setTextColor(ColorUtils.getColor(R.color.r));
            binding.secondText.setTextColor(ColorUtils.getColor(R.color.v));
            binding.thirdText.setTextColor(ColorUtils.getColor(R.color.r));
            binding.firstText.setBackgroundResource(R.drawable.Z);
            binding.secondText.setBackgroundResource(R.drawable.H);
            binding.thirdText.setBackgroundResource(R.drawable.Z);
            getViewModel().status = "like";
            refreshPage();
        });
        binding.thirdText.setOnClickListener(v -> {
            binding.firstText.setTextColor(ColorUtils.getColor(R.color.r));
            binding.secondText.setTextColor(ColorUtils.getColor(R.color.r));
            binding.thirdText.setTextColor(ColorUtils.getColor(R.color.v));
            binding.firstText.setBackgroundResource(R.drawable.Z);
            binding.secondText.setBackgroundResource(R.drawable.Z);
            binding.thirdText.setBackgroundResource(R.drawable.H);
            getViewModel().status = "notLike";
            refreshPage();
        });
    }
    
    /**
     * 获取视图绑定
     *
     * @param inflater    充气机
     * @param container   容器
     * @return {@link FragmentSelectedReportingBinding}
     */
    @Override
    public FragmentSelectedReportingBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSelectedReportingBinding.inflate(inflater, container, false);
    }
}
