/*
 * Shows past feedback entries, one row per FeedbackRecord, binding its content and feedback time
 * into two text views of layout z2 by default.
 */
package com.example.cyymall.ui.activity.function.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.feedback.FeedbackRecord;

public class FeedBackRecordAdapter extends BaseQuickAdapter<FeedbackRecord, BaseViewHolder> {
    public FeedBackRecordAdapter() {
        this(R.layout.z2);
    }

    public FeedBackRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, FeedbackRecord item) {
        helper.setText(R.id.hh, item.getContent());
        helper.setText(R.id.Lk, item.getFeedbackAt());
    }
}
