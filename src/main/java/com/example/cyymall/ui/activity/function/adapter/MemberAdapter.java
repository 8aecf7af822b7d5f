/*
 * Binds each shop member's avatar, nickname, phone and bind date into a row, and maps the account
 * type to a role label.
 */
package com.example.cyymall.ui.activity.function.adapter;

import config.ApiConfig;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.MemberBean;
import com.example.cyymall.ui.custom_view.MyImageView;

public class MemberAdapter extends BaseQuickAdapter<MemberBean,BaseViewHolder> {
    public MemberAdapter() {
        this(R.layout.k3);
    }

    public MemberAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, MemberBean item) {
        // The avatar URL is the image base URL plus the member's header path, with a placeholder
        // shown while it loads.
        Glide.with(getContext()).load(ApiConfig.getImageBaseUrl() + item.getHeaderImg()).placeholder(R.mipmap.U0).into((MyImageView)holder.getView(R.id.x3));

        holder.setText(R.id.hh,item.getMemberNick());
        holder.setText(R.id.si,item.getMemberPhone());
        holder.setText(R.id.Lk,item.getBindDate());
        // equals is called on the constant, so a null account type falls through to the empty
        // label instead of throwing; unknown types also clear the label, which matters because
        // rows are reused.
        if ("employee".equals(item.getShopAccountType()))
            holder.setText(R.id.fl,"店员");
        else if ("business".equals(item.getShopAccountType()))
            holder.setText(R.id.fl,"客户经理");
        else if ("boss".equals(item.getShopAccountType()))
            holder.setText(R.id.fl,"门店老板");
        else
            holder.setText(R.id.fl,"");
    }
}
