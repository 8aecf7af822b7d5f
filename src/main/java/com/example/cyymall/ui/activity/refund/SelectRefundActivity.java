/*
 * Lets the user choose which order items to refund. The item list, order id and child id come in
 * through the Intent, go through the view model into refundList, and are observed into the
 * adapter. Tapping an item toggles it, the header icon selects or clears all, and confirming opens
 * ApplySalesActivity in mode 201 with an evaluation request built from the selected items. A
 * sticky RefreshEvent closes the screen.
 */
package com.example.cyymall.ui.activity.refund;

import app.config.RefreshEvent;

import android.content.Context;
import android.content.Intent;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivitySelectRefundBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.ui.activity.refund.adapter.SelectStoreAdapter;
import com.example.cyymall.ui.custom_view.CyyIconToast;

import org.greenrobot.eventbus.Subscribe;

import app.common.CartListUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SelectRefundActivity extends CyyBaseVMActivity<ActivitySelectRefundBinding, RefundViewModel> {
    /**
     * Puts the list in the Intent as Serializable, so the passed List implementation must be
     * serializable.
     */
    public static void IntoSelectRefundActivity(Context context, String id, String childId, List<OrderDetailItemBean> list) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("childId", childId);
        intent.putExtra("list", (Serializable) list);
        intent.setClass(context, SelectRefundActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Class<RefundViewModel> getViewModelClass() {
        return RefundViewModel.class;
    }

    @Override
    public void initData() {
        viewModel.getSelectData(getIntent());
        initListener();
        initAdapter();
    }

    private SelectStoreAdapter adapter;

    private void initAdapter() {
        adapter = new SelectStoreAdapter();
        // After each toggle, the select-all flag is recomputed from all items so that the header
        // icon matches when the last item is checked or unchecked.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CartListUtils.toggleItemSelect(this.adapter.getData(), position);
            viewModel.ivSelectAll = CartListUtils.isAllItemsSelected(this.adapter.getData());
            if (viewModel.ivSelectAll) {
                binding.backIcon.setImageResource(R.mipmap.ic_check_selected);
            } else {
                binding.backIcon.setImageResource(R.mipmap.ic_check_normal);
            }
            this.adapter.notifyDataSetChanged();
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.titleBar.setBackListener(v -> finish()).build();
        // Flips select-all and applies it to every item, overriding any individual choices.
        binding.backIcon.setOnClickListener(v -> {
            viewModel.ivSelectAll = !viewModel.ivSelectAll;
            viewModel.setSelect(adapter.getData(), viewModel.ivSelectAll);
            adapter.notifyDataSetChanged();
            if (viewModel.ivSelectAll) {
                binding.backIcon.setImageResource(R.mipmap.ic_check_selected);
            } else {
                binding.backIcon.setImageResource(R.mipmap.ic_check_normal);
            }
        });
        binding.secondText.setOnClickListener(v -> {
            // getSelectList never returns null, so only the size check decides; the list is
            // rebuilt on each call.
            if (viewModel.getSelectList(adapter.getData()) != null && viewModel.getSelectList(adapter.getData()).size() > 0) {
                // Passes no refund order, the request built from the selected items, and mode 201,
                // which makes the apply screen start its evaluation.
                ApplySalesActivity.IntoApplySalesActivity(mContext, null, viewModel.getSelectStore(viewModel.orderId, adapter.getData()), viewModel.childId, viewModel.getSelectList(adapter.getData()), 201);
            } else {
                CyyIconToast.show("请选择商品",0,CyyIconToast.LEVEL_WARN);
            }
        });
    }

    /**
     * Sticky delivery means a RefreshEvent posted before this screen registered still closes it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        finish();
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    public void startObserver() {
        // A null or empty list is ignored, leaving the adapter's current items in place.
        viewModel.refundList.observe(this, list -> {
            if (list != null && list.size() != 0) {
                adapter.setList(list);
            }
        });
    }

    @Override
    public ActivitySelectRefundBinding getViewBinding() {
        return ActivitySelectRefundBinding.inflate(getLayoutInflater());
    }
}
