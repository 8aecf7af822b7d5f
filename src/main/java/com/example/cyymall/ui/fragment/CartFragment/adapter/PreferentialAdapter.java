/*
 * Lists the order's promotions, each with its name and its amount shown as a discount after "-¥ ",
 * where the currency sign and integer part are bold and the integer digits are enlarged to 18dp.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import app.common.CartListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.cart.OrderPromoBean;

public class PreferentialAdapter extends BaseQuickAdapter<OrderPromoBean, BaseViewHolder> {

    public PreferentialAdapter() {
        this(R.layout.Z3);
    }

    public PreferentialAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderPromoBean item) {
        holder.setText(R.id.hh, item.getName());
        String s2 = "\u00A5" + item.getAmt();
        String money = "-\u00A5 " + CartListUtils.formatMoney2(item.getAmt());

        // i is the length of the currency sign plus the integer digits of the raw amount: 12.5
        // gives "¥12.5", first piece "¥12", so i = 3.
        String[] mStringArray = s2.split("\\.");
        int i;
        if (mStringArray == null || mStringArray.length == 0) {
            i = 0;
        } else {
            i = mStringArray[0].length();
        }
        SpannableString sp = new SpannableString(money);
        // In money the digits start at index 3, after "-¥ ", so the range 3 to 2 + i covers i - 1
        // integer digits; with i = 3 that is indices 3 and 4, provided formatMoney2 keeps the same
        // integer digits as the raw amount. The bold span starts at 1 so that it includes the
        // currency sign.
        sp.setSpan(new AbsoluteSizeSpan(18, true), 3, 2 + i, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 1, 2 + i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.xi, sp);
    }
}
