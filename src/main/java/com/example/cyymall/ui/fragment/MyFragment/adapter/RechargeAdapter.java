/*
 * Binds recharge option tiles that show an amount and the bonus given with it, and restyles the
 * tile that marks the selected option.
 */
package com.example.cyymall.ui.fragment.MyFragment.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.my.RechargeBean;

import app.common.ColorUtils;

public class RechargeAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {

    public RechargeAdapter() {
        this(R.layout.item_recharge);
    }

    public RechargeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, RechargeBean item) {
        // -1 marks the custom-amount tile, which shows its label instead of a price. Any other
        // amount gets a yuan sign prefix, so 50 shows as ¥50.
        if (item.getRechargeAmt() == -1) {
            helper.setText(R.id.tv_recharge_amount, "自定义");
        } else {
            helper.setText(R.id.tv_recharge_amount, "¥" + item.getRechargeAmt());
        }
        // A bonus of -1 shows a generic discount label. Any other value is placed between the give
        // prefix and the yuan suffix.
        if (item.getGivePointAmt() == -1.0) {
            helper.setText(R.id.tv_give_amount, "有优惠");
        } else {
            helper.setText(R.id.tv_give_amount, "送" + item.getGivePointAmt() + "元");
        }
        TextView tvMoney = helper.getView(R.id.tv_recharge_amount);
        TextView tvDiscount = helper.getView(R.id.tv_give_amount);
        // Selected tiles get the selected background, the highlight colour and bold text. Both
        // branches set each of these properties because tiles are recycled.
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.layout_recharge_item, R.drawable.bg_recharge_selected);
            tvMoney.setTextColor(ColorUtils.getColor(R.color.color_highlight));
            tvMoney.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvDiscount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.setBackgroundResource(R.id.layout_recharge_item, R.drawable.bg_recharge_normal);
            tvMoney.setTextColor(ColorUtils.getColor(R.color.color_text_normal));
            tvMoney.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvDiscount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
