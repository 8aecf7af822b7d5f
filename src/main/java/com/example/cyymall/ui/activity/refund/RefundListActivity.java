/*
 * Lists a shop's refund orders with pull-to-refresh and paged loading, and opens
 * RefundDetailActivity for a tapped order. initData hands the intent to RefundViewModel, then sets
 * up listeners and the adapter. refreshPage resets paging to page 1 before querying, and the
 * refundOrderList observer uses pageNum to decide whether a result replaces or extends the list. A
 * RefreshEvent, which RefundDetailActivity posts on success, triggers the same reset.
 */
package com.example.cyymall.ui.activity.refund;

import app.config.RefreshEvent;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityRefundListBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.refund.RefundOrderBean;
import com.example.cyymall.ui.activity.refund.adapter.RefundOrderAdapter;
import com.example.cyymall.ui.webView.PayActivity;

import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.common.SpUtils;
import config.ApiConfig;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class RefundListActivity extends CyyBaseVMActivity<ActivityRefundListBinding, RefundViewModel> {

    private RefundOrderAdapter refundOrderAdapter;

    /**
     * Passes the shop id as the int extra "shopId".
     */
    public static void IntoRefundListActivity(Context context, int shopId) {
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.setClass(context, RefundListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityRefundListBinding getViewBinding() {
        return ActivityRefundListBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class<RefundViewModel> getViewModelClass() {
        return RefundViewModel.class;
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    public void initData() {
        viewModel.initData(getIntent());
        initListener();
        initAdapter();
    }

    private void initAdapter() {
        refundOrderAdapter = new RefundOrderAdapter();
        // A row's order callback and a plain row tap both open the detail screen with that refund
        // order's id.
        refundOrderAdapter.setOrderListener(id -> RefundDetailActivity.IntoRefundDetailActivity(mContext,id));
        refundOrderAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RefundDetailActivity.IntoRefundDetailActivity(mContext,refundOrderAdapter.getItem(position).getId());
            }
        });
        binding.recyclerView.setAdapter(refundOrderAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no further page, the load-more indicator is finished at once, because no
                // query runs and the observer would never stop it.
                if (viewModel.hasNextPage) {
                    viewModel.queryRefundPage();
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

    @Override
    public void initListener() {
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewModel.shopBean!=null){
                    String url = ApiConfig.getBaseUrl()+"customerCenter/sales?phone="+
                            SpUtils.getInstance("bsm_sp").getString("phone","")+
                            "&afsMgId="+viewModel.shopBean.getAfsMgId();
                    PayActivity.IntoPayActivity(mContext,"",6,viewModel.shopId,url);
                }
            }
        });
    }

    private void refreshPage() {
        // Clearing the rows and setting pageNum to 1 before querying makes the observer replace
        // rather than append: after paging to page 3, a pull resets to 1 and the next result goes
        // through setList.
        refundOrderAdapter.getData().clear();
        refundOrderAdapter.notifyDataSetChanged();
        // While hasNextPage is false, load-more only stops its indicator and issues no query.
        viewModel.hasNextPage = false;
        viewModel.pageNum = 1;
        viewModel.queryRefundPage();
    }

    /**
     * Declared sticky and on the main thread, so a RefreshEvent can reload the list and touch
     * views safely.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        // Shares refreshPage with pull-to-refresh, so an event also discards any pages already
        // loaded.
        refreshPage();
    }

    @Override
    public void startObserver() {
        viewModel.refundOrderList.observe(this, new Observer<List<RefundOrderBean>>() {
            @Override
            public void onChanged(List<RefundOrderBean> refundOrderBeans) {
                // A null or empty result only stops whichever indicator is running; on page 1 the
                // adapter also shows the empty layout, while on later pages the rows already shown
                // stay.
                if (refundOrderBeans == null || refundOrderBeans.size() == 0) {
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    } else if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore();
                    }
                    if (viewModel.pageNum == 1) {
                        refundOrderAdapter.setEmptyView(R.layout.layout_empty);
                    }
                } else {
                    // Page 1 replaces the rows and any other page appends, so page 2's orders are
                    // added after page 1's.
                    if (viewModel.pageNum == 1) {
                        refundOrderAdapter.setList(refundOrderBeans);
                    } else {
                        refundOrderAdapter.addData(refundOrderBeans);
                    }
                    // Indicators stop after the data is applied; refresh is checked first, so only
                    // one of the two is finished per result.
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    } else if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }
}
