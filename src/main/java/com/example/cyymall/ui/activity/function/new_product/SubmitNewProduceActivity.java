/*
 * Hosts the report pages in a ViewPager2 and lets the user switch between them with two tab
 * layouts, or open the report detail screen without a selected report. initData must call addData
 * before initAdapter, because the pager adapter is built from viewModel.fragmentList.
 */
package com.example.cyymall.ui.activity.function.new_product;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivitySubmitNewProduceBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.report.ReportBean;

import app.common.ColorUtils;

import pager.FragmentListAdapter;

/**
 * 提交新生成品活动
 *
 */
public class SubmitNewProduceActivity extends CyyBaseVMActivity<ActivitySubmitNewProduceBinding, ReportViewModel> {
    /**
     * 适配器
     */
    FragmentListAdapter adapter;

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        viewModel.addData();
        initListener();
        initAdapter();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Built from viewModel.fragmentList, whose first two entries become pages 0 and 1.
        adapter = new FragmentListAdapter(getSupportFragmentManager(), getLifecycle(), viewModel.fragmentList);
        binding.pager.setAdapter(adapter);
        binding.pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Swiping is turned off, so the page changes only through the bottomLayout and topLayout
        // clicks.
        binding.pager.setUserInputEnabled(false);
    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {
        binding.titleBar.setBackListener(v -> finish()).build();
        // Selects page 0, makes countText bold in color c and shows the first divider; topLayout
        // does the reverse for page 1.
        binding.bottomLayout.setOnClickListener(v -> {
            binding.countText.setTextColor(ColorUtils.getColor(R.color.c));
            binding.labelText.setTextColor(ColorUtils.getColor(R.color.r));
            binding.countText.setTypeface(null, Typeface.BOLD);
            binding.labelText.setTypeface(null, Typeface.NORMAL);
            binding.dividerOne.setVisibility(View.VISIBLE);
            binding.dividerTwo.setVisibility(View.GONE);
            binding.pager.setCurrentItem(0);
        });
        binding.topLayout.setOnClickListener(v -> {
            binding.countText.setTextColor(ColorUtils.getColor(R.color.r));
            binding.labelText.setTextColor(ColorUtils.getColor(R.color.c));
            binding.countText.setTypeface(null, Typeface.NORMAL);
            binding.labelText.setTypeface(null, Typeface.BOLD);
            binding.dividerOne.setVisibility(View.GONE);
            binding.dividerTwo.setVisibility(View.VISIBLE);
            binding.pager.setCurrentItem(1);
        });
        binding.hintText.setOnClickListener(v -> {
            // Passes no report, unlike a row click in the list, which passes the tapped item.
            ReportDetailActivity.IntoReportDetailActivity((Context) mContext, (ReportBean) null);
        });
    }

    /**
     * 开始观察者
     */
    @Override
    public void startObserver() {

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
     * 获取视图绑定
     *
     * @return {@link ActivitySubmitNewProduceBinding}
     */
    @Override
    public ActivitySubmitNewProduceBinding getViewBinding() {
        return ActivitySubmitNewProduceBinding.inflate(getLayoutInflater());
    }
}
