/*
 * Binds account summary entries, showing each Function's value above its name with an optional bar
 * text label.
 */
package com.example.cyymall.ui.fragment.MyFragment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.my.Function;

public class AccountAdapter extends BaseQuickAdapter<Function, BaseViewHolder> {

    public AccountAdapter() {
        this(R.layout.item_account);
    }

    public AccountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, Function item) {
        helper.setText(R.id.tv_function_value, item.getFunctionValue());
        helper.setText(R.id.tv_function_name, item.getFunctionName());
        // Null or empty bar text hides the label. Both branches set visibility so a recycled row
        // never keeps the previous entry's label.
        if (TextUtils.isEmpty(item.getBarTxt())) {
            helper.setGone(R.id.tv_bar_text, true);
        } else {
            helper.setText(R.id.tv_bar_text, item.getBarTxt());
            helper.setGone(R.id.tv_bar_text, false);
        }
    }
}
