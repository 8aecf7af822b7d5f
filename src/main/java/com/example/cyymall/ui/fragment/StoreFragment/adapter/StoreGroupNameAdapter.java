/*
 * Binds group-name rows and styles each one by its bean's select flag. Selected rows get drawable
 * m, a visible en, color c and bold text. Other rows get a color a background, a hidden en, color
 * r and normal text.
 */
package com.example.cyymall.ui.fragment.StoreFragment.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;

import app.common.ColorUtils;

public class StoreGroupNameAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {

    public StoreGroupNameAdapter() {
        this(R.layout.y4);
    }

    public StoreGroupNameAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, GroupBean bean) {
        TextView tv = holder.getView(R.id.hh);
        tv.setText(bean.getGroupName());
        // Both branches set all four properties, so a recycled row never keeps the other state's
        // style.
        if (bean.isSelect()) {
            holder.getView(R.id.y5).setBackgroundResource(R.drawable.m);
            holder.getView(R.id.en).setVisibility(View.VISIBLE);
            tv.setTextColor(ColorUtils.getColor(R.color.c));
            tv.setTypeface(null, Typeface.BOLD);
        } else {
            holder.getView(R.id.y5).setBackgroundColor(ColorUtils.getColor(R.color.a));
            holder.getView(R.id.en).setVisibility(View.GONE);
            tv.setTextColor(ColorUtils.getColor(R.color.r));
            tv.setTypeface(null, Typeface.NORMAL);
        }
    }

}
