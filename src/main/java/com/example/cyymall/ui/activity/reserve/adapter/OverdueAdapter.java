/*
 * Lists overdue pickup records: date, arrived quantity and overdue quantity, with the unit from
 * setUnit appended to both quantities, plus the expected pickup time and a divider that is hidden
 * on the last row.
 */
package com.example.cyymall.ui.activity.reserve.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.reserve.OverdueBean;

public class OverdueAdapter extends BaseQuickAdapter<OverdueBean, BaseViewHolder> {
    /**
     * Appended as-is to both quantity texts, so setUnit must be called before rows bind.
     */
    private String unit;

    public OverdueAdapter() {
        this(R.layout.U3);
    }

    public OverdueAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(BaseViewHolder holder, OverdueBean item) {
        int position = this.getItemPosition(item);
        holder.setText(R.id.Lk, "" + item.getDate());//创建时间
        holder.setText(R.id.Ah, item.getArriveQty() + unit);//到货数量
        holder.setText(R.id.Yl, item.getTimeOverAt());//预计提货时间
        holder.setText(R.id.Wl, item.getTimeOverQty() + unit);//超期未提数

        // The divider is hidden on the last index and shown on every other row, because recycled
        // rows need it restored.
        if (position == getItemCount() - 1) {//底部间隔 分割线
            holder.setGone(R.id.E3, true);
        } else {
            holder.setGone(R.id.E3, false);
        }
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
