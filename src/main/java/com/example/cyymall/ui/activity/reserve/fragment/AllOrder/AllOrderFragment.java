/*
 * Shows reservation orders for one site and shop in a pull-to-refresh list, leaving requests and
 * paging state to AllOrderViewModel. newInstance stores the two ids in the arguments, and every
 * onResume hands them to the ViewModel, which restarts at page 1. Each page the ViewModel posts
 * either replaces the adapter's rows or is appended to them, depending on pageNum. The running
 * refresh or load-more indicator ends when data, an empty page or a failure arrives. Cancelling
 * goes through a confirmation dialog, and a successful cancel reloads from the first page.
 */
package com.example.cyymall.ui.activity.reserve.fragment.AllOrder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;

import app.config.RefreshOrderEvent;


import config.ApiConfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentAllOrderBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.ui.activity.reserve.ReserveOrderDetailActivity;
import com.example.cyymall.ui.activity.reserve.adapter.ReserveOrderListAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.webView.PayActivity;


import app.common.DisplayUtils;
import app.common.EventTracker;
import app.common.SpUtils;
import app.common.SpaceItemDecoration;

import java.util.ArrayList;

public class AllOrderFragment extends CyyBaseVMFragment<FragmentAllOrderBinding, AllOrderViewModel> {
    private ReserveOrderListAdapter adapter;
    private CyyDialog cyyDialog;

    @Override
    public void initData() {
        initAdapter();
        initListener();
    }

    private void initAdapter() {
        adapter = new ReserveOrderListAdapter();
        adapter.setType(1);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter field, not from the callback parameter of the
                // same name, and opens the row's detail screen by order id. A null item is
                // ignored.
                OrderBean item = AllOrderFragment.this.adapter.getItem(position);
                if (item == null) return;
                ReserveOrderDetailActivity.IntoReserveOrderDetailActivity(requireActivity(), item.getId());
            }
        });
        adapter.setOrderListener(new ReserveOrderListAdapter.OrderActionListener() {
            @Override
            public void onPayClick(OrderBean item) {
                // The saved phone number, or an empty string when none is stored under "phone",
                // goes into the payment URL with entry=advance. The pay screen also gets the order
                // id, 16 and the ViewModel's shopId.
                String phoneContent = SpUtils.getInstance("bsm_sp").getString("phone", "");
                PayActivity.IntoPayActivity(requireActivity(), item.getId(),
                        16, getViewModel().shopId, ApiConfig.getBaseUrl() + "payment?phone=" + phoneContent + "&entry=advance");
            }

            @Override
            public void onOrderClick(OrderBean item) {
                if (item == null) return;
                ReserveOrderDetailActivity.IntoReserveOrderDetailActivity(requireActivity(), item.getId());
            }

            @Override
            public void onCancelOrder(String id) {
                initDialog(id);
            }

            @Override
            public void onTakeGoods() {
                // Nothing is reloaded here; the listener only posts a RefreshOrderEvent on the
                // default EventBus for its subscribers.
                RefreshOrderEvent refreshOrderEvent = new RefreshOrderEvent();
                EventBus.getDefault().post(refreshOrderEvent);
            }
        });
        binding.swipeRecyclerView.setAdapter(adapter);
        binding.swipeRecyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getActivity(), 12.0F)));
    }

    /**
     * Builds a new dialog for each request. Confirming dismisses it and asks the ViewModel to
     * cancel the id; on success the ViewModel posts 1, which the successLiveData observer turns
     * into a full refresh.
     */
    private void initDialog(String id) {
        cyyDialog = new CyyDialog(getActivity(), R.style.b);
        cyyDialog.setMessage("确定取消订单么?");
        cyyDialog.setNoOnclickListener(getString(R.string.b), () -> {
            cyyDialog.dismiss();
        }).setYesOnclickListener(getString(R.string.A), () -> {
            cyyDialog.dismiss();
            getViewModel().cancelOrder(id);
        }).show();
    }

    /**
     * The keys must match those read by AllOrderViewModel.initData, and storeId is stored under
     * "shopId". If either id is zero, the ViewModel never queries.
     */
    public static AllOrderFragment newInstance(int siteId, int storeId) {
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle args = new Bundle();
        args.putInt("siteId", siteId);
        args.putInt("shopId", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<AllOrderViewModel> getViewModelClass() {
        return AllOrderViewModel.class;
    }

    @Override
    public FragmentAllOrderBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAllOrderBinding.inflate(inflater, container, false);
    }

    @Override
    public void startObserver() {
        getViewModel().orderList.observe(this, roomList -> {
            // A null or empty page still has to end the running indicator. queryPage increments
            // pageNum after a successful response, so pageNum 2 here means the first page came
            // back empty. In that case the rows are cleared and the empty layout is shown, while
            // an empty later page leaves the loaded rows alone.
            if (roomList == null || roomList.size() == 0) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                } else if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }

                if (getViewModel().pageNum == 2) {
                    adapter.setList(new ArrayList<>());
                    adapter.setEmptyView(R.layout.M3);
                }

                return;
            }
            // For example, after refreshPage or onResume resets paging to page 1, the first page
            // arrives with pageNum 2 and replaces the rows. Later pages arrive with pageNum 3 or
            // more and are appended.
            if (getViewModel().pageNum == 2) {
                adapter.setList(roomList);
            } else {
                adapter.addData(roomList);
            }

            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            } else if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        getViewModel().successLiveData.observe(this, isSuccess -> {
            if (isSuccess != null && isSuccess == 1) {
                refreshPage();
            }
        });
    }

    public void initListener() {
        // With auto load-more off, the next page is requested only when the user pulls up at the
        // end of the list.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a next page, the pull-up ends at once and no request is sent.
                if (getViewModel().hasNextPage) {
                    getViewModel().queryPage();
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
     * Clears the rows in place and resets paging to page 1 with no next page, so the page that
     * comes back takes the replace branch in the orderList observer.
     */
    private void refreshPage() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        getViewModel().hasNextPage = false;
        getViewModel().pageNum = 1;
        getViewModel().queryPage();
    }

    /**
     * A failed page request posts no rows, so it ends whichever indicator is running here.
     */
    @Override
    public void onShowRefresh(boolean isShow) {
        if (!isShow && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else if (!isShow && binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onResume() {
        EventTracker.logError("", "AllOrderFragment");
        super.onResume();
        // Reloads on every resume, for example after returning from the detail or pay screen.
        // Paging restarts at page 1, so the fresh first page replaces the rows; null arguments
        // leave the list untouched.
        getViewModel().initData(getArguments());
    }
}
