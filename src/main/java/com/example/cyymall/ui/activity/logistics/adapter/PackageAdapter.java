/*
 * Draws each delivery batch (TransportBean) as a tab labeled "发货批次" followed by
 * ChineseNumbers.toChinese of its 1-based position. Next to the label it shows the status of the
 * first route entry. The item's select flag picks between two backgrounds and color pairs, and the
 * ViewModel sets that flag on the first batch.
 */
package com.example.cyymall.ui.activity.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.delivery.TransportBean;

import app.common.ChineseNumbers;

public class PackageAdapter extends
        BaseQuickAdapter<TransportBean, BaseViewHolder> {
    public PackageAdapter() {
        this(R.layout.V3);
    }

    public PackageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, TransportBean item) {
        int position = getItemPosition(item);
        // Position 0 is passed as 1, so the first batch gets the numeral for one.
        holder.setText(R.id.hh, "发货批次" + ChineseNumbers.toChinese(position + 1));
        // The status is cleared when the item list or route is missing or the route data is empty,
        // so a recycled row does not show another batch's status.
        if (item.getItemVOList() != null && item.getLogisticsRouteVO() != null && !item.getLogisticsRouteVO().getData().isEmpty()) {
            holder.setText(R.id.zh, item.getLogisticsRouteVO().getData().get(0).getStatus());
        } else {
            holder.setText(R.id.zh, "");
        }
        // Both branches set the background and both text colors, so recycled rows never mix the
        // selected and unselected styles.
        if (item.isSelect()) {
            holder.setBackgroundResource(R.id.e1, R.drawable.B);
            holder.setTextColor(R.id.hh, getContext().getColor(R.color.l));
            holder.setTextColor(R.id.zh, getContext().getColor(R.color.l));
        } else {
            holder.setBackgroundResource(R.id.e1, R.drawable.R);
            holder.setTextColor(R.id.hh, getContext().getColor(R.color.h));
            holder.setTextColor(R.id.zh, getContext().getColor(R.color.h));
        }


    }
}
