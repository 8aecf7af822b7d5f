/*
 * Binds each balance change entry into an item_balance row: a title taken from the sub-type
 * description and hidden when that is empty, a signed amount coloured as income or expense, the
 * time it was created, and the balance left after the change.
 */
package com.example.cyymall.ui.activity.balance.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.balance.BalanceDetailBean;

import app.common.ColorUtils;
import app.common.CartListUtils;

public class BalanceAdapter extends BaseQuickAdapter<BalanceDetailBean, BaseViewHolder> {

    private String type;


    public void setType(String type) {
        this.type = type;
    }

    public BalanceAdapter() {
        this(R.layout.item_balance);
    }

    public BalanceAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    public void convert(BaseViewHolder holder, BalanceDetailBean item) {
        // A null or empty description hides the title, and the else branch makes it visible again,
        // which matters because a recycled holder may still carry the hidden state from an earlier
        // row.
        if (TextUtils.isEmpty(item.getSubTypeDesc())) {
            holder.setGone(R.id.tv_title, true);
        } else {
            holder.setGone(R.id.tv_title, false);
            holder.setText(R.id.tv_title, item.getSubTypeDesc());
        }
        // Only strictly positive changes take the "+¥" prefix and the income colour, so a zero
        // change is shown with "-¥"; for example 12.5 becomes "+¥" plus the formatted 12.5.
        if (item.getChangeAmt() > 0.00) {
            holder.setText(R.id.tv_amount, "+¥" + CartListUtils.formatMoney2(item.getChangeAmt()));
            holder.setTextColor(R.id.tv_amount, ColorUtils.getColor(R.color.color_income));
        } else {
            holder.setText(R.id.tv_amount, "-¥" + CartListUtils.formatMoney2(item.getChangeAmt()));
            holder.setTextColor(R.id.tv_amount, ColorUtils.getColor(R.color.color_expense));
        }
        holder.setText(R.id.tv_time, item.getCreateAt());
        holder.setText(R.id.tv_balance, "当前余额：¥" + CartListUtils.formatMoney2(item.getAfterAmt()));
    }
}
