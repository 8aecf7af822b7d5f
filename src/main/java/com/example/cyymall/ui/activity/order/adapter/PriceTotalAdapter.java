/*
 * Binds one payment row per OrderPayBean: the payment subtype description and the paid amount,
 * with the integer digits drawn larger.
 */
package com.example.cyymall.ui.activity.order.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.order.OrderPayBean;

import app.common.CartListUtils;

public class PriceTotalAdapter extends BaseQuickAdapter<OrderPayBean, BaseViewHolder> {
    public PriceTotalAdapter() {
        this(R.layout.Z3);
    }

    public PriceTotalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderPayBean item) {

        helper.setText(R.id.hh, item.getPaymentSubTypeDesc());

        // E.g. payAmt 8.0 gives "¥8" and nums 2, so indices 1–2, "8." of "¥8.00", are drawn at 18
        // dp while the "¥" and the decimals keep the layout size.
        String[] strings = ("¥" + item.getPayAmt()).split("\\.");


        int nums = 0;
        if (strings != null && strings.length != 0) {

            nums = strings[0].length();

        }

        SpannableString spannableString = new SpannableString("¥" + CartListUtils.formatMoney2(item.getPayAmt()));

        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 1, nums + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        helper.setText(R.id.xi, spannableString);

    }
}
