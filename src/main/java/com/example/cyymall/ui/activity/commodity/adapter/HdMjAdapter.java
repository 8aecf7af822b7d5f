/*
 * Lists promotion tags by writing each tag's label and message into two text views of a row
 * layout. The second constructor accepts any layout that has the same two view ids.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.PromoTag;

public class HdMjAdapter extends BaseQuickAdapter<PromoTag, BaseViewHolder> {



    public HdMjAdapter() {
        this(R.layout.Z3);
    }

    public HdMjAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, PromoTag item) {

        helper.setText(R.id.hh, item.getTag());
        helper.setText(R.id.xi, item.getMsg());

    }
}
