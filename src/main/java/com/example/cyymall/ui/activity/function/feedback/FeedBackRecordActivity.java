/*
 * Shows the user's feedback records as a paged list with pull-to-refresh and load-more, and opens
 * a detail screen when a record is tapped. Pages come from FeedBackViewModel.feedbackPage, which
 * publishes each page on feedBackList. The observer here either replaces or extends the adapter
 * data, then stops whichever refresh or load-more animation is running. The activity and view
 * model share pageNum and hasNextPage: the view model advances them after each successful page,
 * and refreshPage resets them before asking for page 1 again.
 */
package com.example.cyymall.ui.activity.function.feedback;

import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityFeedBackRecordBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.function.adapter.FeedBackRecordAdapter;

import app.common.DisplayUtils;
import app.common.SpaceItemDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;


import java.util.List;

public class FeedBackRecordActivity extends CyyBaseVMActivity<ActivityFeedBackRecordBinding, FeedBackViewModel> {
    FeedBackRecordAdapter adapter;

    private void initAdapter() {
        adapter = new FeedBackRecordAdapter();
        adapter.setOnItemClickListener(((adapter, view, position) ->
                FeedBackDetailActivity.IntoFeedBackDetailActivity(mContext, this.adapter.getItem(position))));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(mContext, 12f)));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the last response reported no further page, load-more is finished at once,
                // so the footer spinner does not keep running without a request behind it.
                if (viewModel.hasNextPage) {
                    viewModel.feedbackPage();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                triggerRefresh(FeedBackRecordActivity.this);
            }
        });
    }

    public static void triggerRefresh(FeedBackRecordActivity activity) {
        activity.refreshPage();
    }

    /**
     * Clearing the adapter is required because the observer uses setList only while the adapter is
     * empty; without the clear, a fresh page 1 would be appended below the old rows.
     */
    private void refreshPage() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        // Resetting pageNum to 1 makes feedbackPage request the first page, and hasNextPage stays
        // false until that response sets it.
        viewModel.hasNextPage = false;
        viewModel.pageNum = 1;
        viewModel.feedbackPage();
    }

    @Override
    public Class<FeedBackViewModel> getViewModelClass() {
        return FeedBackViewModel.class;
    }

    @Override
    public void initData() {
        viewModel.feedbackPage();
        initListener();
        initAdapter();
    }

    @Override
    public void initListener() {
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
    }

    @Override
    public void startObserver() {
        viewModel.feedBackList.observe(this, list -> {
            List dataSet = (List) list;
            // A null or empty list, which is also what a failed request posts, still has to end
            // the running refresh or load-more animation.
            if (dataSet != null && dataSet.size() != 0) {
                // The first page after a clear replaces the data; later pages append, so page 2's
                // ten rows follow page 1's ten.
                if (adapter.getData().isEmpty()) adapter.setList(dataSet);
                else adapter.addData(dataSet);
                adapter.notifyDataSetChanged();
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();
                else if (binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();
            } else {
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();
                else if (binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();
                // The empty view appears only when nothing at all has been loaded; an empty later
                // page leaves the existing rows alone.
                if (adapter.getData().isEmpty()) {
                    adapter.setEmptyView(R.layout.view_empty);
                }
            }
        });
    }

    @Override
    public ActivityFeedBackRecordBinding getViewBinding() {
        return ActivityFeedBackRecordBinding.inflate(getLayoutInflater());
    }
}
