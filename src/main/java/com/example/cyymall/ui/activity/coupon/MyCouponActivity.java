/*
 * Hosts three CouponFragment pages, one per coupon use status, in a ViewPager2 below a row of
 * three tab labels. IntoCouponActivity packs the site id, shop id and start page into the Intent.
 * initData passes that Intent to MyCouponViewModel, which builds the fragments, and then wires the
 * tab clicks and the pager. Every page change goes through positionLiveData: clicks and the start
 * position post an index, and the observer moves the pager and restyles the tabs. Each successful
 * fragment load posts a CouponCountEvent, which refreshEvent turns into a count on the matching
 * tab label.
 */
package com.example.cyymall.ui.activity.coupon;

import app.config.CouponCountEvent;

import pager.FragmentListAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityMyCouponBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;

import org.greenrobot.eventbus.Subscribe;

import app.common.ColorUtils;

import org.greenrobot.eventbus.ThreadMode;

public class MyCouponActivity extends CyyBaseVMActivity<ActivityMyCouponBinding, MyCouponViewModel> {
    private FragmentListAdapter myAdapter;

    public static void IntoCouponActivity(Context context, int siteId, int suppliersId, int position) {
        Intent intent = new Intent();
        intent.putExtra("siteId", siteId);
        // The suppliersId argument travels under the "shopId" key, which MyCouponViewModel reads.
        intent.putExtra("shopId", suppliersId);
        intent.putExtra("position", position);
        intent.setClass(context, MyCouponActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Class<MyCouponViewModel> getViewModelClass() {
        return MyCouponViewModel.class;
    }


    @Override
    public void initData() {
        // This must run first, because it fills fragmentList, which initAdapter hands to the pager
        // adapter.
        viewModel.initData(getIntent());
        initListener();

        initAdapter(viewModel.position);



    }

    private void initAdapter(int position) {
        myAdapter = new FragmentListAdapter(this.getSupportFragmentManager(), this.getLifecycle(), viewModel.fragmentList);
        binding.couponPager.setAdapter(myAdapter);
        //横向
        binding.couponPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        //禁止滚动
        binding.couponPager.setUserInputEnabled(false);

        // A limit of 3 covers both other pages from any start page, so all three fragments are
        // created and each loads its list and count without being visited.
        binding.couponPager.setOffscreenPageLimit(3);
        // LiveData keeps the latest value, so the observer in startObserver receives this start
        // page whether it is registered before or after the post.
        viewModel.positionLiveData.postValue(position);

    }

    @Override
    public void initListener() {
        binding.titleBar.setBackListener(v -> finish()).build();
        // Swiping is disabled, so these three clicks are the only way to change pages; indices 0,
        // 1 and 2 match the fragmentList order of statuses "1", "2" and "3".
        binding.filterLayout.setOnClickListener(v -> viewModel.positionLiveData.postValue(0));
        binding.emptyLayout.setOnClickListener(v -> viewModel.positionLiveData.postValue(1));
        binding.contentLayout.setOnClickListener(v -> viewModel.positionLiveData.postValue(2));
    }

    /**
     * MAIN delivery lets the handler change views even when the event is posted off the main
     * thread; events arrive only while this activity is registered with EventBus.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(CouponCountEvent event) {
        if (event != null) {
            // Status "1" is labelled by expiredText, the first tab. A total above zero is appended
            // in parentheses, so a total of 3 gives the label followed by "(3)", while zero keeps
            // the bare label. Statuses other than "1", "2" and "3" change nothing.
            if ("1".equals(event.getStatus())) {
                if (event.getTotal() > 0)
                    binding.expiredText.setText("待使用(" + event.getTotal() + ")");
                else {
                    binding.expiredText.setText("待使用");
                }

            } else if ("2".equals(event.getStatus())) {
                if (event.getTotal() > 0)
                    binding.availableText.setText("已使用(" + event.getTotal() + ")");
                else {
                    binding.availableText.setText("已使用");
                }

            } else if ("3".equals(event.getStatus())) {
                if (event.getTotal() > 0)
                    binding.usedText.setText("已过期(" + event.getTotal() + ")");
                else {
                    binding.usedText.setText("已过期");
                }

            }


        }
    }


    @Override
    public void startObserver() {
        viewModel.positionLiveData.observe(this, value -> {
            Integer integer = (Integer) value;
            if (integer != null) {
                // Each branch bolds and colours the selected tab label and shows only its divider;
                // an index other than 0, 1 or 2 still moves the pager but leaves the tab styling
                // unchanged.
                binding.couponPager.setCurrentItem(integer);
                if (integer == 0) {
                    binding.expiredText.setTextColor(ColorUtils.getColor(R.color.tab_selected));
                    binding.expiredText.setTypeface(null, Typeface.BOLD);
                    binding.availableText.setTypeface(null, Typeface.NORMAL);
                    binding.usedText.setTypeface(null, Typeface.NORMAL);
                    binding.availableText.setTextColor(ColorUtils.getColor(R.color.tab_normal));
                    binding.usedText.setTextColor(ColorUtils.getColor(R.color.tab_normal));
                    binding.dividerFirst.setVisibility(View.VISIBLE);
                    binding.dividerSecond.setVisibility(View.GONE);
                    binding.dividerThird.setVisibility(View.GONE);

                } else if (integer == 1) {
                    binding.expiredText.setTextColor(ColorUtils.getColor(R.color.tab_normal));
                    binding.expiredText.setTypeface(null, Typeface.NORMAL);
                    binding.availableText.setTypeface(null, Typeface.BOLD);
                    binding.usedText.setTypeface(null, Typeface.NORMAL);
                    binding.availableText.setTextColor(ColorUtils.getColor(R.color.tab_selected));
                    binding.usedText.setTextColor(ColorUtils.getColor(R.color.tab_normal));
                    binding.dividerFirst.setVisibility(View.GONE);
                    binding.dividerSecond.setVisibility(View.VISIBLE);
                    binding.dividerThird.setVisibility(View.GONE);
                } else if (integer == 2) {
                    binding.expiredText.setTextColor(ColorUtils.getColor(R.color.tab_normal));
                    binding.availableText.setTextColor(ColorUtils.getColor(R.color.tab_normal));
                    binding.usedText.setTextColor(ColorUtils.getColor(R.color.tab_selected));
                    binding.expiredText.setTypeface(null, Typeface.NORMAL);
                    binding.availableText.setTypeface(null, Typeface.NORMAL);
                    binding.usedText.setTypeface(null, Typeface.BOLD);
                    binding.dividerFirst.setVisibility(View.GONE);
                    binding.dividerSecond.setVisibility(View.GONE);
                    binding.dividerThird.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public ActivityMyCouponBinding getViewBinding() {
        return ActivityMyCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

}
