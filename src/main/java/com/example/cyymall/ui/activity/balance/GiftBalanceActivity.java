/*
 * Shows the gift balance screen: a total, a personal gift balance and a shop gift balance, above a
 * tabbed pager of balance fragments. initData enables full-screen status bar mode, hands the
 * launch Intent to the view model, wires the back and detail buttons, then builds the pager from
 * the view model's fragment and title lists. startObserver watches the balance LiveData, and each
 * bean that has a pointVO redraws the three amounts. initBalanceInfo turns one amount into styled
 * text with a tip icon and makes the text open an explanatory dialog.
 */
package com.example.cyymall.ui.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.common.CartListUtils;
import app.common.ColorUtils;
import app.common.DisplayUtils;
import app.common.StatusBarUtils2;

import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityGiftBalanceBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.balance.BalanceDataBean;
import pager.FragmentListAdapter;
import com.example.cyymall.ui.activity.balance.viewmodel.BalanceViewModel;
import com.example.cyymall.ui.custom_view.CyyDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public class GiftBalanceActivity extends CyyBaseVMActivity<ActivityGiftBalanceBinding, BalanceViewModel> {


    /**
     * The type is stored as the "type" extra of the launch Intent, which initData passes whole to
     * the view model.
     */
    public static void IntoBalanceActivity(Context context, int type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(context, GiftBalanceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Class<BalanceViewModel> getViewModelClass() {
        return BalanceViewModel.class;
    }

    @Override
    public ActivityGiftBalanceBinding getViewBinding() {
        return ActivityGiftBalanceBinding.inflate(getLayoutInflater());
    }

    private FragmentListAdapter adapter;


    @Override
    public void initData() {

        StatusBarUtils2.setFullScreen(this, false);
        // The view model gets the Intent before initAdapter reads its fragmentList and titleBeans.
        viewModel.initData(getIntent());

        initListener();

        initAdapter();

    }

    private void initAdapter() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();

        // The adapter is given the view model's own list, not a copy made here.
        List<BalanceFragment> list = viewModel.fragmentList;

        adapter = new FragmentListAdapter(fragmentManager, lifecycle, list);

        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 viewPager2 = binding.viewPager;

        // Each tab's title is taken by position from titleBeans, so titleBeans needs at least as
        // many entries as the fragment list has pages.
        new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {

                tab.setText(viewModel.titleBeans.get(position).getName() + "");

            }
        }).attach();

        //禁止手势滑动切换Fragment
        binding.viewPager.setUserInputEnabled(false);


    }

    /**
     * The amount is formatted once and split at the decimal point, so the formatted string is
     * expected to contain a dot. For a string such as "12.50", dv is {"12", "50"}, drawn as the
     * currency sign, a 1.4x-size "12", then ".50".
     */
    private void initBalanceInfo(String title, double balance, String des, TextView textView) {
        String amount = CartListUtils.formatMoney2(balance);
        String[] dv = amount.split("\\.");
        // Tapping anywhere on the text shows des in a non-cancelable dialog whose only button is
        // confirm, which just dismisses it.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CyyDialogBuilder.Builder(mContext)
                        .setCancelable(false)
                        .setMessageTextSizeRes(R.dimen.dialog_message_text_size)
                        .setMessage(des)
                        .setNoVisible(false)
                        .setNeutralVisible(false)
                        .setYesButton(getString(R.string.confirm), dialog1 -> {
                            dialog1.dismiss();
                        })
                        .build()
                        .show();
            }
        });
        // The typeface is loaded from the asset file on every call, once per balance text.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/din-bold-2.ttf");
        // The title, a 14dp tip icon with 2dp spacing, the currency sign, the integer part and the
        // fraction are appended in display order. The amount parts differ from the title in the
        // first boolean flag, and the integer part also in its 1.4 size factor.
        new SpannableBuilder(getMContext())
                .appendStyledText(title, ColorUtils.getColor(R.color.balance_text),
                        1f, typeface, false, false, false, null, 0f, SpannableBuilder.TextAlignment.NORMAL)
                .appendImage(R.mipmap.ic_balance_tip, DisplayUtils.dpToPxRounded(14f), DisplayUtils.dpToPxRounded(14f), DisplayUtils.dpToPxRounded(2f), () -> {
                    return null;
                })
                .appendStyledText("¥", ColorUtils.getColor(R.color.balance_text),
                        1f, typeface, true, false, false, null, 0f, SpannableBuilder.TextAlignment.NORMAL)
                .appendStyledText(dv[0], ColorUtils.getColor(R.color.balance_text),
                        1.4f, typeface, true, false, false, null, 0f, SpannableBuilder.TextAlignment.NORMAL)
                .appendStyledText("." + dv[1], ColorUtils.getColor(R.color.balance_text),
                        1f, typeface, true, false, false, null, 0f, SpannableBuilder.TextAlignment.NORMAL)
                .applyTo(textView);

    }

    @Override
    public void initListener() {
        binding.back.setOnClickListener(v -> finish());
        // The detail page opens only once the LiveData holds a bean with a pointVO, and the
        // memberId is passed on as a String.
        binding.shopBalanceDetail.setOnClickListener(v -> {
            if (viewModel.balanceDataBeanMutableLiveData.getValue() != null) {
                if (viewModel.balanceDataBeanMutableLiveData.getValue().getPointVO() != null){
                    ShopBalanceListDetailActivityV2.IntoShopBalanceListDetailActivity(getMContext(), viewModel.balanceDataBeanMutableLiveData.getValue().getPointVO().getMemberId()+"");
                }
            }

        });
    }


    @Override
    public void startObserver() {

        viewModel.balanceDataBeanMutableLiveData
                .observe(GiftBalanceActivity.this, new Observer<BalanceDataBean>() {
                    @Override
                    public void onChanged(BalanceDataBean bean) {
                        if (bean == null) {
                            return;
                        }

                        if (bean.getPointVO() == null) {
                            return;
                        }

                        // Each amount that is null falls back to 0, so a missing total shows as
                        // zero rather than skipping the update.
                        binding.totalBalance.setText(CartListUtils.buildPriceSpan((bean.getPointVO().getTotalAvailableAmt() != null ? bean.getPointVO().getTotalAvailableAmt() : 0), 24));

                        // The personal description says this balance belongs to the current phone
                        // number and can offset that number's orders in any linked store.
                        initBalanceInfo("个人赠送金", bean.getPointVO().getAvailableAmt() != null ? bean.getPointVO().getAvailableAmt() : 0, "当前手机号下的赠送金，可用于抵扣该手机号在任一关联门店的订单\n", binding.personalBalance);
                        // The shop description embeds the same amount, formatted again and rebuilt
                        // from its integer and fraction parts with the same 0 fallback. It also
                        // says each store's balance only offsets that phone number's orders in
                        // that store.
                        initBalanceInfo("门店赠送金", bean.getPointVO().getTotalShopPointAvailableAmt() != null ? bean.getPointVO().getTotalShopPointAvailableAmt() : 0, "当前手机号关联的门店账户下的赠送金余额合计" + CartListUtils.formatMoney2(bean.getPointVO().getTotalShopPointAvailableAmt() != null ? bean.getPointVO().getTotalShopPointAvailableAmt() : 0).split("\\.")[0] + "." + CartListUtils.formatMoney2(bean.getPointVO().getTotalShopPointAvailableAmt() != null ? bean.getPointVO().getTotalShopPointAvailableAmt() : 0).split("\\.")[1] + "元，某一门店账户下的赠送金仅可用于抵扣该手机号在该门店的订单金额\n", binding.shopBalance);
                    }

                });

    }
}
