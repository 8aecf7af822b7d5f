/*
 * Lists store records page by page, with pull-to-refresh and load-more, and opens
 * StoreDetailActivity for a tapped item. initData sets up the adapter and requests page 1 from the
 * view model. Load-more increments viewModel.pageNum only while hasNextPage is true, and refresh
 * resets paging before requesting again. startObserver uses the pageNum it shares with the view
 * model to decide whether a result replaces the list or is appended to it.
 */
package com.example.cyymall.ui.activity.function.store;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.cyymall.databinding.ActivityStoreRecordBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.fragment.MyFragment.adapter.StoreRecordAdapter;

import app.common.DisplayUtils;
import app.common.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class StoreRecordActivity extends CyyBaseVMActivity<ActivityStoreRecordBinding, StoreRecordViewModel> {

    private StoreRecordAdapter storeRecordAdapter;
    private LinearLayoutManager mLayoutManager;

    @Override
    public Class<StoreRecordViewModel> getViewModelClass() {
        return StoreRecordViewModel.class;
    }

    @Override
    public void initData() {
        initAdapter();
        binding.titleBar.setBackListener(v -> finish()).build();
        viewModel.applyList("");
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last page said there is no next page, no request is sent.
                if (viewModel.hasNextPage) {
                    viewModel.pageNum++;
                    viewModel.applyList("");
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadPage(StoreRecordActivity.this);
            }
        });
    }

    private void initAdapter() {
        mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(mContext, 12.0F)));
        storeRecordAdapter = new StoreRecordAdapter();
        storeRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped record is passed to the detail screen under the "bean" extra.
            startActivity(new Intent().setClass(StoreRecordActivity.this, StoreDetailActivity.class).putExtra("bean", storeRecordAdapter.getItem(position)));
        });
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(storeRecordAdapter);
    }

    /**
     * Setting pageNum back to 1 makes the observer replace the list instead of appending to it.
     */
    private void refreshPage() {
        viewModel.pageNum = 1;
        viewModel.hasNextPage = false;
        viewModel.applyList("");
    }

    @Override
    public void startObserver() {
        viewModel.storeRecordList.observe(this, bean -> {
            List storeRecordBeans = (List) bean;
            // Refresh is finished on every result. Load-more is finished normally while pages
            // remain; otherwise it is marked as having no more data.
            binding.refreshLayout.finishRefresh();
            if (viewModel.hasNextPage) {
                binding.refreshLayout.finishLoadMore();
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // An empty or null page leaves the current rows in place, so a refresh that returns
            // nothing keeps the old list visible.
            if (storeRecordBeans == null || storeRecordBeans.size() == 0) {
                return;
            }
            // For example, after two load-mores pageNum is 3 and that page is appended; after a
            // refresh pageNum is 1 and the list is replaced.
            if (viewModel.pageNum == 1) {
                storeRecordAdapter.setList(storeRecordBeans);
            } else {
                storeRecordAdapter.addData(storeRecordBeans);
            }
        });
    }


    /**
     * Static entry point that runs the private refreshPage on the given activity.
     */
    public static void reloadPage(StoreRecordActivity mContext) {
        mContext.refreshPage();
    }

    @Override
    public ActivityStoreRecordBinding getViewBinding() {
        return ActivityStoreRecordBinding.inflate(getLayoutInflater());
    }
}
