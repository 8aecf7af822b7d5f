/*
 * Shows each top question's name as a single text line, and blanks the text for a null entry.
 */
package com.example.cyymall.ui.activity.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.qa.TopQaBean;

public class OrderFaqAdapter extends BaseQuickAdapter<TopQaBean, BaseViewHolder> {

    public OrderFaqAdapter() {
        super(R.layout.T3);
    }

    @Override
    public void convert(BaseViewHolder helper, TopQaBean item) {
        // Clearing the text prevents a recycled row from still showing the previous question's
        // name.
        if (item == null) {
            helper.setText(R.id.aj, "");
            return;
        }
        helper.setText(R.id.aj, item.getName());
    }

}
