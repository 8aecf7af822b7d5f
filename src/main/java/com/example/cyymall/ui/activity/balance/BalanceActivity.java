/*
 * Shows the wallet balance or gift-money screen: a header with the current available amount above
 * a tabbed pager of list pages. initData first hands the launching Intent to the view model, then
 * runs initListener and initAdapter, because both read view-model state: type for the header texts
 * and icon, fragmentList and titleBeans for the pager. startObserver later fills in the amount
 * from balanceDataBeanMutableLiveData, using the same type to choose which part of the bean to
 * show.
 */
package com.example.cyymall.ui.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.common.StatusBarUtils2;

import config.ApiConfig;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityBalanceBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import pager.FragmentListAdapter;
import com.example.cyymall.ui.activity.balance.viewmodel.BalanceViewModel;
import com.example.cyymall.ui.webView.PayActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class BalanceActivity extends CyyBaseVMActivity<ActivityBalanceBinding, BalanceViewModel> {
    private FragmentListAdapter adapter;
    /**
     * Starts the screen with the int extra "type"; 1 and 2 choose the wallet or gift-money header
     * texts in initListener.
     */
    public static void IntoBalanceActivity(Context context, int type){
        Intent intent = new Intent();
        intent.putExtra("type",type);
        intent.setClass(context,BalanceActivity.class);
        context.startActivity(intent);
    }
    @Override
    public Class<BalanceViewModel> getViewModelClass() {
        return BalanceViewModel.class;
    }
    @Override
    public void initData() {
        StatusBarUtils2.setFullScreen(this,false);
        // This must run before initListener and initAdapter, since they read type, fragmentList
        // and titleBeans from the view model.
        viewModel.initData(getIntent());
        initListener();
        initAdapter();
    }
    private void initAdapter(){
        adapter = new FragmentListAdapter(getSupportFragmentManager(),getLifecycle(),viewModel.fragmentList);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Each tab's label comes from titleBeans at the same position as its page, so titleBeans
        // needs at least as many entries as fragmentList.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(""+viewModel.titleBeans.get(position).getName());
            }
        }).attach();
        // Swiping is off, so pages change only when a tab is selected through the mediator.
        binding.viewPager.setUserInputEnabled(false);
    }
    @Override
    public void initListener() {
        // Both known types hide the recharge entry textView5; any other type keeps it as laid out,
        // and then its click listener below is the only way it is used.
        if(viewModel.type==1){
            binding.textView4.setText("余额明细");
            binding.textView.setText("钱包余额");
            binding.imageView.setImageResource(R.mipmap.ic_wallet_balance);
            binding.textView5.setVisibility(View.GONE);
        }else if(viewModel.type==2){
            binding.textView4.setText("赠送金明细");
            binding.textView.setText("赠送金余额");
            binding.imageView.setImageResource(R.mipmap.ic_gift_balance);
            binding.textView5.setVisibility(View.GONE);
        }
        binding.textView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The recharge page address is the configured base URL plus "recharge?phone=" and
                // the view model's phone, and shopId is passed along.
                PayActivity.IntoPayActivity(mContext,"",6,viewModel.shopId,ApiConfig.getBaseUrl()+"recharge?phone="+viewModel.phone);

            }
        });
       binding.imageView2.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               BalanceActivity.this.finish();
           }
       });
    }

    @Override
    public void startObserver() {
        viewModel.balanceDataBeanMutableLiveData.observe(this,balanceDataBean -> {
            if (balanceDataBean==null)
                return;
            // Type 1 shows balanceVO's available amount; every other type shows pointVO's.
            if(viewModel.type==1){
                //钱包余额
                binding.textView3.setText(""+balanceDataBean.getBalanceVO().getAvailableAmt());
            }else {
                //赠送金
                binding.textView3.setText(""+balanceDataBean.getPointVO().getAvailableAmt());
            }
        });
    }

    @Override
    public ActivityBalanceBinding getViewBinding() {
        return ActivityBalanceBinding.inflate(getLayoutInflater());
    }

}
