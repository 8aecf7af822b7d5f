/*
 * Binds each zone tag to a chip showing its name, with the W background and c text color when
 * selected, and the V background and r color otherwise.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.ZoneTagBean;

import app.common.ColorUtils;

public class ZoneTagAdapter extends BaseQuickAdapter<ZoneTagBean, BaseViewHolder> {

    public ZoneTagAdapter() {
        super(R.layout.N4);
    }

    public ZoneTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, ZoneTagBean item) {
        holder.setText(R.id.hh, item.getZoneTagName());
        // Both branches set the background and the color because recycled rows keep the previous
        // item's styling.
        if (item.isSelect()) {
            holder.setBackgroundResource(R.id.e1, R.drawable.W);
            holder.setTextColor(R.id.hh, ColorUtils.getColor(R.color.c));
        } else {
            holder.setBackgroundResource(R.id.e1, R.drawable.V);
            holder.setTextColor(R.id.hh, ColorUtils.getColor(R.color.r));
        }

    }
}
