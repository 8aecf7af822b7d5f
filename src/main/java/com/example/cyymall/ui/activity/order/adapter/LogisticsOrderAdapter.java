/*
 * Lists the orders of a shipment. Each row shows a numbered order label and a nested list of that
 * order's items, built with a new LogisticsCommodityAdapter, and a divider that is hidden after
 * the last row.
 */
package com.example.cyymall.ui.activity.order.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.delivery.ItemOrderBean;

public class LogisticsOrderAdapter extends BaseQuickAdapter<ItemOrderBean, BaseViewHolder> {


    public LogisticsOrderAdapter() {
        this(R.layout.item_logistics_order);
    }

    public LogisticsOrderAdapter(int layoutResId) {
        super(layoutResId);

    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemOrderBean itemOrderBean) {

        // setGone(id, true) hides the view, so the order number shows only for split orders.
        baseViewHolder.setGone(R.id.tv_order_no,itemOrderBean.isSplit == false);
        // The number is 1-based, so the second row reads "订单2：" followed by its orderId.
        baseViewHolder.setText(R.id.tv_order_no, "订单"+ (getItemPosition(itemOrderBean)+1)+ "：" + itemOrderBean.getOrderId());

        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_commodity);
        // A fresh adapter is made on every bind and replaces the one a recycled row held before.
        LogisticsCommodityAdapter commodityAdapter = new LogisticsCommodityAdapter();
        recyclerView.setAdapter(commodityAdapter);
        commodityAdapter.setList(itemOrderBean.getItemVOList());

        // The divider is hidden only on the last row, where the position equals size minus 1.
        baseViewHolder.setGone(R.id.v_divider, getItemPosition(itemOrderBean) == getData().size() -1);
    }
}
