/*
 * Shows one shop's and site's reserve orders as a list that grows a page at a time, with actions
 * to pay, open, cancel or take goods. The siteId and shopId launch extras go to
 * ReserveOrderViewModel.initData, which requests page 1. Each page comes back through orderList,
 * and startObserver appends it to the adapter. refreshPage empties the adapter and restarts
 * paging; it runs after a confirmed cancel (successLiveData value 1) and on a RefreshEvent. The
 * view model's pageNum and hasNextPage are shared with this screen, and initData resets them
 * before its first query.
 */
package com.example.cyymall.ui.activity.reserve;

import app.config.RefreshEvent;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityReserveOrderListBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.ui.activity.reserve.adapter.ReserveOrderListAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.webView.PayActivity;

import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;


import config.ApiConfig;

import app.common.DisplayUtils;
import app.common.SpUtils;
import app.common.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ReserveOrderListActivity extends CyyBaseVMActivity<ActivityReserveOrderListBinding, ReserveOrderViewModel> {
    private ReserveOrderListAdapter adapter;
    /**
     * Last order list the view model held before this screen started. startObserver drops that one
     * replayed value, matched by identity, and then clears this field.
     */
    private Object staleOrders;

    /**
     * Passes the two ids that ReserveOrderViewModel.initData reads back; a missing id arrives
     * there as 0, and then no page is queried.
     */
    public static void IntoReserveOrderListActivity(Context context, int siteId, int shopId) {
        Intent intent = new Intent();
        intent.putExtra("siteId", siteId);
        intent.putExtra("shopId", shopId);
        intent.setClass(context, ReserveOrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Class<ReserveOrderViewModel> getViewModelClass() {
        return ReserveOrderViewModel.class;
    }

    @Override
    public void initData() {
        // A view model that outlived the previous screen is restarted from page 1, and its
        // replayed last page is skipped, because the new adapter starts empty.
        if (viewModel.pageNum > 1) {
            staleOrders = viewModel.orderList.getValue();
            viewModel.hasNextPage = false;
            viewModel.pageNum = 1;
        }
        viewModel.initData(getIntent());
        initAdapter();
        initListener();
    }

    @Override
    public void initListener() {
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        binding.refreshLayout.setEnableRefresh(false);//禁用下拉刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // hasNextPage comes from the last response. When it is false no request is sent,
                // so the spinner is ended here because no result will arrive to end it.
                if (viewModel.hasNextPage) {
                    viewModel.queryPage();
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
     * Restarts the list from page 1. The rows are cleared first, because the observer only appends
     * and would otherwise add page 1 after the old rows.
     */
    private void refreshPage() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        // Until page 1 answers, load-more sees no next page and sends nothing, so a later page
        // cannot arrive ahead of page 1.
        viewModel.hasNextPage = false;
        viewModel.pageNum = 1;
        viewModel.queryPage();
    }

    private void initAdapter() {
        adapter = new ReserveOrderListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads from the activity's adapter field rather than the callback parameter; a
                // position with no item is ignored.
                OrderBean item = ReserveOrderListActivity.this.adapter.getItem(position);
                if (item == null) {
                    return;
                }

                ReserveOrderDetailActivity.IntoReserveOrderDetailActivity(mContext, item.getId());
            }
        });
        adapter.setOrderListener(new ReserveOrderListAdapter.OrderActionListener() {
            @Override
            public void onPayClick(OrderBean bean) {
                // The phone number saved under "phone" in the "bsm_sp" preferences, or an empty
                // string if none is saved, goes into the payment page's query string.
                String phone = SpUtils.getInstance("bsm_sp").getStringOrDefault("phone", "");
                PayActivity.IntoPayActivity(mContext, bean.getId(), 16, viewModel.shopId,
                        ApiConfig.getWebBaseUrl() + "payment?phone=" + phone + "&entry=advance");
            }

            @Override
            public void onOrderClick(OrderBean bean) {
                ReserveOrderDetailActivity.IntoReserveOrderDetailActivity(mContext, bean.getId());
            }

            @Override
            public void onCancelOrder(String s) {
                // Cancelling always asks for confirmation first; s is the order id that reaches
                // viewModel.cancelOrder.
                initDialog(s);
            }

            @Override
            public void onTakeGoods() {
                // "status" is the extra that ReserveViewModel.initData reads into position. Value
                // 1 is the index of TakeCommodityFragment in the list that initFragment builds.
                startActivity(new Intent().setClass(mContext, ReserveActivity.class).putExtra("status", 1));
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(mContext, 12.0F)));
    }

    private CyyDialog cyyDialog;

    /**
     * Builds a new dialog on each call and keeps it in cyyDialog so both button callbacks can
     * dismiss it. Only the confirm button cancels order s.
     */
    private void initDialog(String s) {

        cyyDialog = new CyyDialog(mContext, R.style.DialogStyle)
                .setMessage("确定取消订单么?");
        cyyDialog.setNoOnclickListener(getString(R.string.watting_171), () -> {
                    cyyDialog.dismiss();
                })
                .setYesOnclickListener(getString(R.string.confirm_66), () -> {
                    cyyDialog.dismiss();
                    viewModel.cancelOrder(s);
                })
                .show();
    }

    @Override
    public void startObserver() {
        viewModel.orderList.observe(this, orderBeen -> {
            if (staleOrders != null && orderBeen == staleOrders) {
                staleOrders = null;
                return;
            }
            // orderList is an untyped LiveData, so the rows of one response page are cast here.
            List<OrderBean> been = (List<OrderBean>) orderBeen;
            if (been == null || been.size() == 0) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                } else if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();  // 加载完成
                }
                // onSuccess raises pageNum in the same call that posts the list, so pageNum 2
                // means page 1 came back empty, and the empty layout is shown. An empty page 3,
                // for example, only stops the spinner and keeps the rows already shown.
                if (viewModel.pageNum == 2) {
                    adapter.setList(new ArrayList<>());
                    adapter.setEmptyView(R.layout.layout_empty_view);
                }
                return;
            }
            adapter.addData(been);
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            } else if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();  // 加载完成
            }
        });
        viewModel.successLiveData.observe(this, integer -> {
            Integer value = (Integer) integer;
            if (value == null) {
                return;
            }

            // Only value 1, which is posted after a successful cancelOrder, reloads the list from
            // page 1.
            if (value == 1) {
                refreshPage();
            }
        });
    }

    /**
     * A failed page request posts no rows, so it ends whichever indicator is running here.
     */
    @Override
    public void onShowRefresh(boolean isShow) {
        // Only a hide signal acts; isShow true leaves both indicators as they are.
        if (!isShow && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else if (!isShow && binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    /**
     * Because the subscription is sticky, a RefreshEvent posted before this screen registered is
     * still delivered when it registers, and the list reloads from page 1 on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent e) {
        refreshPage();
    }

    @Override
    public ActivityReserveOrderListBinding getViewBinding() {
        return ActivityReserveOrderListBinding.inflate(getLayoutInflater());
    }
}
