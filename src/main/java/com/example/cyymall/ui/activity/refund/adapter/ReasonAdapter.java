/*
 * Shows refund reasons as rows of text with a selected or unselected icon, read from each
 * `ReasonBean`'s select flag. The flag is only read here, so changing a selection means updating
 * the bean and rebinding the row.
 */
package com.example.cyymall.ui.activity.refund.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.refund.ReasonBean;

public class ReasonAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {
    public ReasonAdapter() {
        this(R.layout.d4);
    }

    public ReasonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(final BaseViewHolder holder, final ReasonBean item) {
        holder.setText(R.id.hh,item.getReason());
        // Each branch sets the icon, so a recycled row never keeps the icon from another reason.
        if(item.isSelect()){
            holder.setImageResource(R.id.u4,R.mipmap.l);

        }else{
            holder.setImageResource(R.id.u4,R.mipmap.C);

        }

    }
}
