/*
 * Lists a product's evaluations page by page under five filter tags and links to writing a new
 * evaluation. initData builds the tags and hands the intent to the view model. Tag taps,
 * pull-to-refresh and load-more set the view model's filter and paging fields and call queryPage.
 * Each page posted to overViewData updates the tag counts, replaces or extends the adapter
 * depending on whether pageNum is 1, and, when non-empty, collects image and video URLs for the
 * pager and advances pageNum. The refresh and load-more animations are stopped in that observer,
 * or directly in onLoadMore when there is no next page.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityCommodityEvaluateBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.ui.activity.commodity.adapter.OverViewEvaluateAdapter;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerAutoAddActivity;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.custom_view.ReviewTagLayout;
import com.example.cyymall.utils.AppHelper;

import app.common.ListUtils;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CommodityEvaluateActivity extends CyyBaseVMActivity<ActivityCommodityEvaluateBinding, CommodityEvaluateViewModel> {

    private OverViewEvaluateAdapter latestEvaluateAdapter;

    private ArrayList<ReviewTagLayout.TagItem> tagItems;

    /**
     * Puts the shop id and SKU code into the intent that initData later hands to the view model.
     */
    public static void IntoCommodityEvaluateActivity(Context mContext, int shopId,String skuCode) {
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.putExtra("skuCode", skuCode);
        intent.setClass(mContext, CommodityEvaluateActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initData() {
        initAdapter();
        initListener();

        // Status 0 reveals the summary layout, whose click opens login; status 1 reveals the
        // filter layout, whose click opens the store application screen; any other value leaves
        // both as the layout defines them.
        int userStatus = AppHelper.getUserStatus();

        if (userStatus == 0) {
            binding.summaryLayout.setVisibility(View.VISIBLE);
        }
        if (userStatus == 1) {
            binding.filterLayout.setVisibility(View.VISIBLE);
        }

        // Tag order matters: onTagClick maps positions 1 to 4 to latest, picture, skuLevel A and
        // skuLevel C, while position 0 keeps only the reset defaults.
        tagItems = new ArrayList<>();
        tagItems.add(new ReviewTagLayout.TagItem("全部评价", true));
        tagItems.add(new ReviewTagLayout.TagItem("最新", false));
        tagItems.add(new ReviewTagLayout.TagItem("图/视频", false));
        tagItems.add(new ReviewTagLayout.TagItem("好评", false));
        tagItems.add(new ReviewTagLayout.TagItem("差评", false));
        binding.reviewTagLayout.setTagItems(tagItems);

        viewModel.initData(getIntent());
    }

    private void initAdapter() {
        latestEvaluateAdapter = new OverViewEvaluateAdapter();
        latestEvaluateAdapter.setOnEvaluateListener(new OverViewEvaluateAdapter.OnEvaluateListener() {
            @Override
            public void openImagePagerActivity(List<String> urlImageList, boolean isVideo, String url) {
                // The pager gets the whole collected URL list plus the tapped URL's index in it,
                // along with the current filter flags, skuLevel, skuCode and pageNum.
                int curIndex = viewModel.imageVideoUrls.indexOf(url);
                ImagePagerAutoAddActivity.IntoImagePagerActivity(mContext, isVideo, viewModel.imageVideoUrls, curIndex,
                        String.valueOf(viewModel.shopId),viewModel.isPicture,viewModel.isLatest,viewModel.skuLevel,viewModel.skuCode,viewModel.pageNum);
            }
        });
        binding.recyclerView.setAdapter(latestEvaluateAdapter);
        latestEvaluateAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    @Override
    public void initListener() {
        binding.titleBar.setBackListener(v -> {
            finish();
        }).build();
        binding.summaryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent().setClass(mContext, LoginActivity.class));
            }
        });
        binding.filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent().setClass(mContext, StoreApplyActivity.class));
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a next page the query is skipped, but finishLoadMore is still needed to
                // stop the footer animation.
                if (getViewModel().hasNextPage) {
                    viewModel.queryPage();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshPage();
            }
        });
        binding.reviewTagLayout.setOnTagClickListener(new ReviewTagLayout.OnTagClickListener() {
            @Override
            public void onTagClick(ReviewTagLayout.TagItem tag, int position) {
                // Reset first so only the tapped tag's filter is active. For example, tapping the
                // good-review tag after the bad-review one sets pageNum to 1, clears isLatest and
                // isPicture, and changes skuLevel from C to A.
                refreshParam();
                switch (position) {
                    case 1:
                        viewModel.isLatest = true;
                        break;
                    case 2:
                        viewModel.isPicture = true;
                        break;
                    case 3:
                        viewModel.skuLevel = "A";
                        break;
                    case 4:
                        viewModel.skuLevel = "C";
                        break;
                }
                viewModel.queryPage();
            }

        });
        binding.footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddEvaluateActivity.IntoAddEvaluateActivityMore(mContext, viewModel.shopId, viewModel.orderId, viewModel.shopName,viewModel.siteName, "CommodityEvaluateActivity");
            }
        });
    }

    /**
     * Keeps the current filter but empties the adapter and restarts at page 1, so the observer's
     * pageNum 1 branch replaces the list.
     */
    private void refreshPage() {
        latestEvaluateAdapter.getData().clear();
        latestEvaluateAdapter.setList(new ArrayList<>());
        getViewModel().hasNextPage = false;
        getViewModel().pageNum = 1;
        getViewModel().queryPage();
    }


    /**
     * Clears every filter field and returns paging to page 1; the adapter is not cleared here but
     * replaced when page 1 arrives.
     */
    private void refreshParam() {
        viewModel.pageNum = 1;
        viewModel.isLatest = false;
        viewModel.isPicture = false;
        viewModel.skuLevel = "";
    }

    /**
     * Matching by contains lets counts be rewritten on later pages, since a tag already reading 最新
     * (5) still contains 最新; the all-reviews tag gets no count.
     */
    private void updateTags(LatestEvaluateBean temp) {
        for (ReviewTagLayout.TagItem tag : tagItems) {
            if (tag.getText().contains("最新")) {
                tag.setText("最新" + " (" + temp.getLatestTotal() + ")");
            }
            if (tag.getText().contains("图/视频")) {
                tag.setText("图/视频" + " (" + temp.getVideoTotal() + ")");
            }
            if (tag.getText().contains("好评")) {
                tag.setText("好评" + " (" + temp.getGoodTotal() + ")");
            }
            if (tag.getText().contains("差评")) {
                tag.setText("差评" + " (" + temp.getBadTotal() + ")");
            }
        }

        binding.reviewTagLayout.setTagItems(tagItems);
    }

    @Override
    public void startObserver() {
        viewModel.waitOrderList.observe(this, commodityEvaluateList -> {
            // The footer is shown only when the view model reports a positive count of unevaluated
            // orders containing this product.
            if (viewModel.waitTotal > 0) {
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.allCommentText.setText("当前有" + viewModel.waitTotal + "笔含该商品的订单未评价！快来评价吧！");
            }
        });

        viewModel.overViewData.observe(this, temp -> {
            updateTags(temp);
            List<LatestEvaluateBean.EvaluateVOListBean> evaluateVOList = temp.getEvaluateVOList();
            if (null != evaluateVOList && !evaluateVOList.isEmpty()) {
                // The footer's AddEvaluateActivity launch reads these two names, so they come from
                // the first entry of the latest non-empty page.
                viewModel.shopName=evaluateVOList.get(0).getShopName();
                viewModel.siteName=evaluateVOList.get(0).getSiteName();
                // a full page of 10 means more may follow
                binding.refreshLayout.setEnableLoadMore(evaluateVOList.size() == 10);
                // pageNum 1 means a fresh query, so the list and collected URLs are replaced;
                // later pages append. Clearing before the addAll below keeps only this page's
                // URLs.
                if (getViewModel().pageNum == 1) {
                    Log.e("pageNum1", "===========" + viewModel.pageNum);
                    latestEvaluateAdapter.setList(evaluateVOList);
                    viewModel.imageVideoUrls.clear();
                } else {
                    latestEvaluateAdapter.addData(evaluateVOList);
                }
                if (ListUtils.isNotEmpty(temp.getUrlList())) {
                    viewModel.imageVideoUrls.addAll(temp.getUrlList());
                }
                // Advanced only after a non-empty page, so the next load asks for the following
                // page; for example, after pages 1 and 2 have arrived it is 3.
                viewModel.pageNum += 1;
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                } else if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
            } else {
                // An empty first page clears the list; an empty later page keeps what is shown and
                // only stops the animation.
                if (getViewModel().pageNum == 1) {
                    latestEvaluateAdapter.getData().clear();
                    latestEvaluateAdapter.setList(evaluateVOList);
                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                } else if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                // With nothing shown at all, load-more is turned off so the empty view cannot
                // trigger further queries.
                if (latestEvaluateAdapter.getData() == null || latestEvaluateAdapter.getData().isEmpty()) {
                    latestEvaluateAdapter.setEmptyView(R.layout.layout_empty_view);
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }
        });
    }
    @Override
    public ActivityCommodityEvaluateBinding getViewBinding() {
        return ActivityCommodityEvaluateBinding.inflate(getLayoutInflater());
    }
}
