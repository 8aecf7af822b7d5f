/*
 * Renders feedback categories, one row per FeedbackTypeBean, showing its name and one of two icons
 * depending on whether it is selected.
 */
package com.example.cyymall.ui.activity.function.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.FeedbackTypeBean;

public class FeedBackAdapter extends BaseQuickAdapter<FeedbackTypeBean, BaseViewHolder> {
    public FeedBackAdapter() {
        this(R.layout.d4);
    }

    public FeedBackAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, FeedbackTypeBean item) {
        helper.setText(R.id.hh, item.getFeedbackName());
        // The icon follows isSelect on each bind, so toggling a selection needs that row to be
        // rebound.
        if (item.isSelect())
            helper.setImageResource(R.id.u4, R.mipmap.l);
        else
            helper.setImageResource(R.id.u4, R.mipmap.C);
    }
}
