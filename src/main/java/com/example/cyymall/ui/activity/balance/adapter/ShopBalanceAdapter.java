/*
 * Binds each shop balance entry into an item_shop_balance row, showing the shop name as a title
 * that is hidden when empty, and the shop's available amount as its current balance.
 */
package com.example.cyymall.ui.activity.balance.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.balance.BalanceShopDetailBean;

import app.common.CartListUtils;

public class ShopBalanceAdapter extends BaseQuickAdapter<BalanceShopDetailBean, BaseViewHolder> {

    private String type;


    public void setType(String type) {
        this.type = type;
    }

    public ShopBalanceAdapter() {
        this(R.layout.item_shop_balance);
    }

    public ShopBalanceAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    public void convert(BaseViewHolder holder, BalanceShopDetailBean item) {
        // The title is hidden or shown again on every bind so that a recycled holder does not keep
        // an earlier row's state.
        if (TextUtils.isEmpty(item.getShopName())) {
            holder.setGone(R.id.tv_title, true);
        } else {
            holder.setGone(R.id.tv_title, false);
            holder.setText(R.id.tv_title, item.getShopName());
        }
        // The available amount must be non-null, since doubleValue is called on it directly before
        // formatting.
        holder.setText(R.id.tv_amount, "当前余额：¥" + CartListUtils.formatMoney2(item.getAvailableAmt().doubleValue()));
    }
}
