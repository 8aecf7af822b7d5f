/*
 * Lists pickup records, one row each, with the pickup quantity text, the payment time shown as the
 * pickup time, and the pickup order id. The divider is hidden on the last row only.
 */
package com.example.cyymall.ui.activity.reserve.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.reserve.TakeRecordBean;

public class TakeCommodityRecordAdapter extends BaseQuickAdapter<TakeRecordBean, BaseViewHolder> {
    public TakeCommodityRecordAdapter() {
        this(R.layout.D4);
    }

    public TakeCommodityRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, TakeRecordBean item) {
        // getItemPosition finds the item's index in the data list. The last index hides the
        // divider, and every other row shows it again after recycling.
        int position=getItemPosition(item);
        holder.setText(R.id.zh, item.getTakeQtyTxt());//提货记录，提货数量
        holder.setText(R.id.Lk, item.getPayAt());//提货时间
        holder.setText(R.id.Ph, item.getTakeOrderId());//提货单号


        if (position==getItemCount()-1){//传入一个间隔View
            holder.setGone(R.id.E3,true);
        }else {
            holder.setGone(R.id.E3,false);
        }
    }
}
