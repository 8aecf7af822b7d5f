/*
 * Shows a finish screen with a header and a paged list of the shop's orders, leaving out the order
 * whose id was passed in. IntoEvaluateFinishActivity passes shopId and orderId as extras. initData
 * wires the listeners and the adapter before the view model reads the intent and requests the
 * first page. Each page posted to orderList goes through startObserver, which filters it, replaces
 * or appends the adapter data depending on pageNum, advances pageNum and ends the refresh or
 * load-more state. Pull-to-refresh resets the paging fields and reloads page 1, and every button
 * here calls finish() after starting its destination.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityEvaluateFinishBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.report.ReportBean;
import com.example.cyymall.ui.activity.evaluate.adapter.EvaluateAdapter;
import com.example.cyymall.ui.activity.function.new_product.ReportDetailActivity;
import com.example.cyymall.ui.activity.main.MainActivity;

import app.common.GsonUtils;
import app.common.ListUtils;
import app.common.SpUtils;
import app.common.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class EvaluateFinishActivity extends CyyBaseVMActivity<ActivityEvaluateFinishBinding, EvaluateFinishViewModel> {
    private EvaluateAdapter evaluateAdapter;

    /**
     * The extra keys "shopId" and "orderId" must match those read in
     * EvaluateFinishViewModel.initData.
     */
    public static void IntoEvaluateFinishActivity(Context context, int shopId, String orderId) {
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.putExtra("orderId", orderId);
        intent.setClass(context, EvaluateFinishActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        initListener();
        // The adapter is created before viewModel.initData sends the first request, so it already
        // exists when a result reaches the observer.
        initAdapter();
        viewModel.initData(getIntent());
    }

    private void initAdapter() {
        evaluateAdapter = new EvaluateAdapter(this);
        // The member id comes from user JSON stored under "userInfo". If parsing yields null, the
        // adapter's member id is left unset.
        String userInfo = SpUtils.getInstance("bsm_sp").getString("userInfo");
        UserBean userBean = GsonUtils.fromJsonClass(userInfo, UserBean.class);
        if (userBean != null) {
            evaluateAdapter.setMemberId(String.valueOf(userBean.getId()));
        }
        binding.recyclerView.setAdapter(evaluateAdapter);
        // The header is inflated against the RecyclerView for its layout params but not attached
        // to it; addHeaderView attaches it.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_evaluate_finish_header, binding.recyclerView, false);
        evaluateAdapter.addHeaderView(headerView);
        evaluateAdapter.setOnEvaluateListener(new EvaluateAdapter.OnEvaluateListener() {

            @Override
            public void openImagePagerActivity(List mPics, boolean mIsVideo, String url) {

            }

            @Override
            public void deleteEvaluate(String evaluateId, int position) {

            }

            @Override
            public void appendEvaluate(String evaluateId, int position) {

            }

            @Override
            public void goEvaluate(String orderId, int position) {
                // The order is taken from the adapter data at the given position, not from the
                // orderId argument. Its id, order time, shop name and site name open the
                // add-evaluate screen, and this screen closes.
                OrderBean orderBean = evaluateAdapter.getData().get(position);
                AddEvaluateActivity.IntoAddEvaluateActivity(EvaluateFinishActivity.this, viewModel.shopId, orderBean.getId()
                        , orderBean.getOrderAt(), orderBean.getShopName(), orderBean.getSiteName());
                finish();
            }

            @Override
            public void intoOrder(String orderId, String orderNo, int position) {

            }

            @Override
            public void intoCommodity(int shopId, String commodityId, int mPosition) {

            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // hasNextPage comes from the last successful response. When it is false, the
                // load-more spinner is stopped without making a request.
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

    private void refreshPage() {
        // Old rows are dropped and pageNum is reset to 1, so the first page that arrives goes
        // through setList rather than addData.
        evaluateAdapter.getData().clear();
        evaluateAdapter.setList(new ArrayList());
        getViewModel().hasNextPage = false;
        getViewModel().pageNum = 1;
        getViewModel().queryPage();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvViewEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the evaluation list for the same shop with the flag set to true, then
                // closes this screen.
                EvaluateListActivity.IntoEvaluateActivity(EvaluateFinishActivity.this,
                        viewModel.shopId, true);
                finish();
            }
        });
        binding.tvGoShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity receives goCommodity=true as an extra.
                startActivity(new Intent(EvaluateFinishActivity.this, MainActivity.class)
                        .putExtra("goCommodity", true));
                finish();
            }
        });
        binding.tvViewReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report detail screen is opened with a null ReportBean, cast to select that
                // overload.
                ReportDetailActivity.IntoReportDetailActivity(mContext, (ReportBean) null);
                finish();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarUtils2.initStatusBar(this, 0, false);
    }

    @Override
    public void startObserver() {
        // A null or empty page only ends the current refresh or load. The empty layout and
        // setEnableLoadMore(false) apply only if the adapter holds nothing yet.
        getViewModel().orderList.observe(this, list -> {
            if (list == null || list.size() == 0) {
                //加载完成
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                } else if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (evaluateAdapter.getData() == null || evaluateAdapter.getData().isEmpty()) {
                    evaluateAdapter.setEmptyView(R.layout.layout_empty);
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                return;
            }
            //保存当前页码之前先去重
            List<OrderBean> distinctList =
                    list.stream().filter(bean -> bean != null && bean.getId() != null && !viewModel.orderId.equals(bean.getId())).collect(Collectors.toList());
            // The filter above keeps only beans that are non-null, have a non-null id, and do not
            // match viewModel.orderId. orderId must be non-null, because equals is called on it.
            // Each surviving bean's item type is then reset to 0.
            for (OrderBean orderBean : distinctList) {
                //init item type
                orderBean.setItemType(0);
            }
            //可以加载更多
            binding.refreshLayout.setEnableLoadMore(true);
            // Page 1 replaces the adapter list; later pages append to it. For example, page 1 is
            // set and pageNum becomes 2, then load-more fetches page 2 and adds it.
            if (getViewModel().pageNum == 1) {
                //第一次刷新或者加载
                evaluateAdapter.setList(distinctList);
                // If the filtered first page meets ListUtils.isEmpty, for example because it held only the
                // excluded order, layoutList is hidden and layoutEmpty is shown.
                if (ListUtils.isEmpty(distinctList)) {
                    binding.layoutList.setVisibility(View.GONE);
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                evaluateAdapter.addData(distinctList);
            }
            // pageNum advances only after a non-empty page, so an empty page leaves it unchanged.
            viewModel.pageNum++;
            // Only the active gesture is finished. A refresh returns early, so it never also
            // finishes load-more.
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
                return;
            }
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public ActivityEvaluateFinishBinding getViewBinding() {
        return ActivityEvaluateFinishBinding.inflate(getLayoutInflater());
    }
}
