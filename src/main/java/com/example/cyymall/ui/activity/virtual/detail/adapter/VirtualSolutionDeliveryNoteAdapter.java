/*
 * Binds delivery note rows with each note's title and content. Null notes or fields become empty
 * text, so a recycled row does not keep an earlier note's text.
 */
package com.example.cyymall.ui.activity.virtual.detail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.virtual.VirtualDeliveryNoteBean;

public class VirtualSolutionDeliveryNoteAdapter extends BaseQuickAdapter<VirtualDeliveryNoteBean, BaseViewHolder> {

    public VirtualSolutionDeliveryNoteAdapter() {
        super(R.layout.K4);
    }

    @Override
    public void convert(BaseViewHolder holder, VirtualDeliveryNoteBean item) {
        holder.setText(R.id.sh, item == null || item.getTitle() == null ? "" : item.getTitle());
        holder.setText(R.id.rh, item == null || item.getContent() == null ? "" : item.getContent());
    }
}
