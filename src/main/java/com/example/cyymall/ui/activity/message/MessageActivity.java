/*
 * Shows the user's message list and lets the user open a message, mark all messages as read after
 * a confirmation, or jump to the system notification settings. Data is requested in onResume from
 * the launch intent, so the list reloads whenever the page returns to the foreground.
 * startObserver pushes each messageList result into the adapter. On item click, the view model's
 * shopId, siteId and time are forwarded to the detail page. Two sticky event subscriptions close
 * the page on a dismiss or coupon event, including one posted before the page registered.
 */
package com.example.cyymall.ui.activity.message;

import app.config.AllCouponEvent;
import app.config.DismissEvent;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityMessageBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.message.adapter.MessageAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;

import org.greenrobot.eventbus.Subscribe;

import app.common.ColorUtils;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息列表
 */
public class MessageActivity extends CyyBaseVMActivity<ActivityMessageBinding, MessageViewModel> {
    private CyyDialog dialog;
    private MessageAdapter adapter;

    public static void IntoMessageActivity(Context ctx, int shopId, int siteId, String driver_time) {
        // These extras travel in the intent that onResume hands to viewModel.getData.
        Intent intent = new Intent();
        intent.putExtra("siteId", siteId);
        intent.putExtra("shopId", shopId);
        intent.putExtra("driver_time", driver_time);
        intent.setClass(ctx, MessageActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    public Class<MessageViewModel> getViewModelClass() {
        return MessageViewModel.class;
    }

    @Override
    public ActivityMessageBinding getViewBinding() {
        return ActivityMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        initListener();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MessageAdapter();
        //点击进入消息详情
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Guards against a position with no item, so the detail page is never opened with
                // a null message.
                if (adapter.getItem(position) == null) return;
                MessageDetailActivity.IntoMessageDetailActivity(mContext, viewModel.shopId, viewModel.siteId, viewModel.time, adapter.getItem(position));
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.closeNotifyTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tip is hidden only until the next onResume, which recomputes its visibility.
                binding.notifyTip.setVisibility(View.GONE);
            }
        });
        binding.readAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog();
            }
        });
        binding.openNotifySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JPushInterface.goToAppNotificationSettings(MessageActivity.this);
            }
        });

    }

    /**
     * 全部已读确认框
     */
    private void initDialog() {
        // The dialog is built once and reused, while its button listeners are attached again on
        // each open.
        if (dialog == null)
            dialog = new CyyDialog(mContext, R.style.b).setMessageStyle("确认要标记为全部已读吗", 16, ColorUtils.getColor(R.color.r), true);
        dialog.setNoOnclickListener(getString(R.string.b), ColorUtils.getColor(R.color.t), () -> {
            dialog.dismiss();
        }).setYesOnclickListener(getString(R.string.A), ColorUtils.getColor(R.color.c), () -> {
            dialog.dismiss();
            viewModel.readAll();
        }).show();
        dialog.setTitleVisibleOrGone(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning from the detail page refetches
        // the list.
        viewModel.getData(getIntent());
        // JPush reports 1 when notifications are enabled; any other value shows the tip.
        if (JPushInterface.isNotificationEnabled(this) == 1) {
            binding.notifyTip.setVisibility(View.GONE);
        } else {
            binding.notifyTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 关闭本页
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(DismissEvent dismissEvent) {
        finish();
    }

    /**
     * 关闭本页
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(AllCouponEvent allCouponEvent) {
        finish();
    }

    @Override
    public void startObserver() {
        // Observed with this activity as owner, so updates stop after it is destroyed.
        viewModel.messageList.observe(this, userMessageV2Beans -> {
            // A null or empty result clears the adapter, so previous items are not kept.
            if (userMessageV2Beans == null || userMessageV2Beans.size() == 0) {
                adapter.setList(null);
                return;
            }
            adapter.setList(userMessageV2Beans);
        });
    }

}
