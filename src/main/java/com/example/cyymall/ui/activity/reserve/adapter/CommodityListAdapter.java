/*
 * Shows each reserved commodity as a row with its SKU name and its quantity joined to its sale
 * unit. The no-argument constructor uses a fixed layout, and the other constructor takes a
 * caller's layout.
 */
package com.example.cyymall.ui.activity.reserve.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.requestBean.ReserveCommodityDetail;

public class CommodityListAdapter extends BaseQuickAdapter<ReserveCommodityDetail, BaseViewHolder> {
    public CommodityListAdapter() {
        this(R.layout.k2);
    }

    public CommodityListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, ReserveCommodityDetail item) {
        holder.setText(R.id.hh, item.getSkuName());
        // Quantity and unit are joined with no separator, so 3 and 箱 show as 3箱.
        holder.setText(R.id.zh, item.getSkuQty() + item.getSkuSaleUnit());
    }
}
