/*
 * Binds each group's name into a single text view of a row layout, with no selection state or
 * click handling kept here.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;

public class ChooseGroupAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {



    public ChooseGroupAdapter() {
        this(R.layout.e2);
    }

    public ChooseGroupAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    public void convert(BaseViewHolder helper, GroupBean item) {
        helper.setText(R.id.hh,item.getGroupName());

    }
}
