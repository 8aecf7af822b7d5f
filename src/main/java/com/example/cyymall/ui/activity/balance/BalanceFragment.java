/*
 * Shows one paged list of balance records inside the balance screen's pager, with pull-to-refresh
 * and load-more. newInstance stores type and orderSource (under "status") in the arguments, and
 * initData hands them to the view model. The view model's balanceList LiveData drives the adapter,
 * and its pageNum decides whether a delivery replaces the list or extends it. Tapping a row opens
 * BalanceDetailActivity with that record and this fragment's type.
 */
package com.example.cyymall.ui.activity.balance;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentBalanceBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.ui.activity.balance.adapter.BalanceAdapter;
import com.example.cyymall.ui.activity.balance.viewmodel.BalanceFragmentViewModel;

public class BalanceFragment extends CyyBaseVMFragment<FragmentBalanceBinding, BalanceFragmentViewModel> {
    private BalanceAdapter balanceAdapter;
    public static BalanceFragment newInstance(int type, String orderSource) {
        BalanceFragment fragment = new BalanceFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("status", orderSource);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<BalanceFragmentViewModel> getViewModelClass() {
        return BalanceFragmentViewModel.class;
    }

    @Override
    public void initData() {
        getViewModel().initFragmentData(getArguments());
        initAdapter();

    }

    private void initAdapter() {
        balanceAdapter = new BalanceAdapter();
        binding.swipeRecyclerView.setAdapter(balanceAdapter);
        // The tapped adapter item itself is passed, so the detail screen shows exactly that row's
        // data without loading it again.
        balanceAdapter.setOnItemClickListener(((baseQuickAdapter, view, position) -> {
            BalanceDetailActivity.IntoBalanceDetailActivity(getActivity(),balanceAdapter.getItem(position),getViewModel().type);
        }));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a next page the load-more spinner is stopped here, because no delivery
                // will come to the observer to stop it.
                if (getViewModel().hasNextPage) {
                    getViewModel().getData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshPage();
            }
        });
    }

    /**
     * The steps run in this order so that pageNum is already 1 when the new result arrives, which
     * makes the observer replace the list rather than append to it.
     */
    private void refreshPage() {
        //重置页码，重新加载
        //清除原数据
        balanceAdapter.getData().clear();
        balanceAdapter.notifyDataSetChanged();
        getViewModel().hasNextPage = false;
        getViewModel().pageNum = 1;
        getViewModel().getData();
    }
    @Override
    public void startObserver() {
        getViewModel().balanceList.observe(this, balanceBeans -> {
            // For a null or empty result, whichever spinner is running is stopped. The empty view
            // is set only on page 1, so an empty later page keeps the rows already shown.
            if(balanceBeans==null||balanceBeans.size()==0){
                //完成刷新
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                } else if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if(getViewModel().pageNum==1){
                    balanceAdapter.setEmptyView(R.layout.view_empty);
                }
            }else{
                // For example, pageNum 1 replaces everything through setList, while pageNum 2
                // appends its records after page 1's through addData.
                if(getViewModel().pageNum==1){
                    balanceAdapter.setList(balanceBeans);
                }else{
                    balanceAdapter.addData(balanceBeans);
                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                } else if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public FragmentBalanceBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBalanceBinding.inflate(inflater,container,false);
    }
}
