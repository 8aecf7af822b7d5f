/*
 * Shows a member's shop balances as a paged list with pull-to-refresh and load-more. initData
 * hands the launch Intent to the view model, sets the back button and attaches the adapter and
 * refresh listeners. A refresh clears the rows and requests the first page, while load-more asks
 * for the next page only while the view model reports one. The balanceList observer replaces or
 * appends rows based on the view model's pageNum and closes whichever refresh or load indicator is
 * running.
 */
package com.example.cyymall.ui.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityShopBalanceDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.balance.adapter.ShopBalanceAdapter;
import com.example.cyymall.ui.activity.balance.viewmodel.ShopBalanceViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ShopBalanceListDetailActivity extends CyyBaseVMActivity<ActivityShopBalanceDetailBinding, ShopBalanceViewModel> {


    /**
     * The member id travels as the "memberId" String extra, which initData passes on to the view
     * model with the whole Intent.
     */
    public static void IntoShopBalanceListDetailActivity(Context context, String memberId) {
        Intent intent = new Intent();
        intent.putExtra("memberId", memberId);
        intent.setClass(context, ShopBalanceListDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Class<ShopBalanceViewModel> getViewModelClass() {
        return ShopBalanceViewModel.class;
    }

    @Override
    public ActivityShopBalanceDetailBinding getViewBinding() {
        return ActivityShopBalanceDetailBinding.inflate(getLayoutInflater());
    }

    private ShopBalanceAdapter balanceAdapter;


    @Override
    public void initData() {
        viewModel.initData(getIntent());
        initListener();
        initAdapter();
    }

    private void initAdapter() {
        balanceAdapter = new ShopBalanceAdapter();
        binding.recyclerView.setAdapter(balanceAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ShopBalanceListDetailActivity.refreshActivityPage(ShopBalanceListDetailActivity.this);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no next page no request is made and the observer will not fire, so the
                // load-more indicator is closed here directly.
                if (viewModel.hasNextPage) {
                    viewModel.memberPointshopsInfoPage(true);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });


    }

    /**
     * This static entry point only forwards to the private refreshPage of the given instance.
     */
    public static void refreshActivityPage(ShopBalanceListDetailActivity shopBalanceListDetailActivity) {
        shopBalanceListDetailActivity.refreshPage();
    }

    private void refreshPage() {
        // Old rows are cleared and redrawn before reloading. Resetting hasNextPage makes a
        // load-more during the reload close immediately instead of requesting more.
        balanceAdapter.getData().clear();
        balanceAdapter.notifyDataSetChanged();
        viewModel.hasNextPage = false;
        viewModel.memberPointshopsInfoPage(false);
    }

    @Override
    public void initListener() {
        // The back listener is registered first, then build() is called on the title bar.
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
    }

    @Override
    public void startObserver() {

        viewModel.balanceList
                .observe(ShopBalanceListDetailActivity.this, new Observer<List>() {
                    @Override
                    public void onChanged(List shopBalances) {

                        // An empty or null result only stops the running indicator. The empty
                        // layout is set only when pageNum is 1, so an empty later page leaves the
                        // rows already shown.
                        if (shopBalances == null || shopBalances.size() == 0) {
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.finishRefresh();
                            } else if (binding.refreshLayout.isLoading()) {
                                binding.refreshLayout.finishLoadMore();
                            }

                            if (viewModel.pageNum == 1) {
                                balanceAdapter.setEmptyView(R.layout.layout_empty);
                            }
                            return;
                        }


                        // pageNum 1 means the list is replaced, as after a refresh; for any other
                        // page, such as 2, the rows are appended.
                        if (viewModel.pageNum == 1) {
                            balanceAdapter.setList(shopBalances);
                        } else {
                            balanceAdapter.addData(shopBalances);
                        }

                        // The indicator is closed only after the new rows have been applied to the
                        // adapter.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        } else if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore();
                        }

                    }
                });


    }
}
